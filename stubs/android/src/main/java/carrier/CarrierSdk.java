/*
 * Stand-in for the closed one-key-login SDK: the carrier of this device's SIM. There is no SIM and
 * no carrier network here, so the type is always 0 (1 移动, 2 联通, 3 电信 on a phone).
 */
package carrier;

public class CarrierSdk {

    public static int getOperatorType() {
        return 0;
    }
}
