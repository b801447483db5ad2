/*
 * Session callback: start flag, foreground flag, and elapsed milliseconds.
 */
package app.ads.id;

public interface TrackerListener {
    void onSessionUpdate(boolean start, boolean foreground, long time);
}
