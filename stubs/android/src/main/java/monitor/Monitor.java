/* Stand-in for the closed one-key-login SDK's monitor, which the facade can create. */
package monitor;

public class Monitor {
}
