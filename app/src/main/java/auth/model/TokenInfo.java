/*
 * Mutable holder for one token's state: access code, mobile, phone number, result code, validity
 * flag, expiry, timestamp and token string, each with a getter and setter. Nothing is checked or
 * derived, and fields keep zero, false or null until set.
 */
package auth.model;

public class TokenInfo extends BaseEntity {

    private long timestamp;
    private String accessCode;
    private String mobile;
    private String phoneNumber;
    private int code;
    /**
     * Changes only through setValid and is not computed from expiry.
     */
    private boolean valid;
    private long expiry;
    private String token;

    public TokenInfo() {

    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public long getExpiry() {
        return expiry;
    }

    /**
     * Stores the value exactly as given, with no unit conversion.
     */
    public void setTimestamp(long mDeviceElapsedRealtimeMillis) {
        this.timestamp = mDeviceElapsedRealtimeMillis;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setExpiry(long mTokenExpiryTimeMillis) {
        this.expiry = mTokenExpiryTimeMillis;
    }

    public boolean isValid() {
        return valid;
    }

    public String getToken() {
        return token;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Sets only the mobile, and every other field keeps its default.
     */
    public TokenInfo(String mobile) {
        this.mobile = mobile;
    }

    public int getCode() {
        return code;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getAccessCode() {
        return accessCode;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setAccessCode(String accessCode){
        this.accessCode = accessCode;
    }

}
