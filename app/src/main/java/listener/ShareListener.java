/*
 * A single no-argument callback, onShare, that implementers supply.
 */
package listener;

public interface ShareListener {
    void onShare();
}
