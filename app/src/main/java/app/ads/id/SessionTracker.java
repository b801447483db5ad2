/*
 * Tracks when the app's activities are in the foreground and tells TrackerListeners about session
 * starts and ends. All notification goes through one handler. Message 0 is sent on the first
 * getInstance call: it sets the start time and hooks activity lifecycle callbacks. Message 1
 * reports a resume after a pause, message 2 reports a pause with the time spent, and message 3
 * adds a listener. sessionStart is -1 before setup, an elapsedRealtime value during a session and
 * 0 after a pause.
 */
package app.ads.id;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import app.ads.platform.lifecycle.LifecycleMonitor;
import core.AppContext;
import util.HandlerFactory;
import util.Logger;

import java.util.HashSet;

public class SessionTracker{
    public static SessionTracker sInstance;
    public volatile Handler handler;
    public final HashSet<TrackerListener> listeners = new HashSet<>();
    /**
     * Volatile because both the lifecycle callbacks and the handler callback read and write it.
     */
    public volatile long sessionStart;
    public String activityName;

    public SessionTracker(){
        super();
        this.sessionStart = -1;
        this.activityName = null;
        // The handler name is StringConstants.PREFIX plus a decoded suffix. isEmpty on a non-empty
        // literal is false, so the name is never null.
        this.handler = HandlerFactory.create(TextUtils.isEmpty("M-") ? null : (StringConstants.PREFIX + decodeString("004=jfhljkim")), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what){
                    // Runs once after construction and marks the session as started.
                    // dispatchForeground with force false notifies no one, so this first start is
                    // never announced.
                    case 0:
                        SessionTracker.setSessionStart(SessionTracker.this, SystemClock.elapsedRealtime());
                        dispatchForeground(SessionTracker.this, false);
                        initTracking(SessionTracker.this);
                        break;
                    case 1:
                        dispatchForeground(SessionTracker.this, true);
                        break;
                    // msg.obj is the stay time that onActivityPaused boxes as a Long.
                    case 2:
                        dispatchSessionEnd(SessionTracker.this, (long)msg.obj, true);
                        break;
                    case 3:
                        try{
                            TrackerListener listener = (TrackerListener) msg.obj;
                            if(listener != null){
                                SessionTracker.getListeners(SessionTracker.this).add(listener);
                                // A new listener is told at once whether a session is running.
                                // Only a positive sessionStart counts, so -1 and 0 both report
                                // false.
                                listener.onSessionUpdate(SessionTracker.getSessionStart(SessionTracker.this) > 0, true, 0);
                            }
                        }
                        catch (Throwable e){
                            Logger.getInstance().report(e);
                        }
                        break;
                }
                // Returning false lets the Handler also run its own handleMessage.
                return false;
            }
        });
    }

    /**
     * Decodes the string through StringCodec with the fixed value 101; PageViewTask builds its
     * event keys with it.
     */
    public static String decodeString(String input) {
        return StringCodec.decode(input, 101);
    }

    /**
     * The duplicate check sees only listeners that the handler has already added, because the add
     * itself runs later on the handler thread.
     */
    public void addListener(TrackerListener listener){
        if(listener == null){
            return;
        }
        synchronized (listeners) {
            if(listeners.contains(listener)){
                return;
            }
            // The listener is added on the handler thread
            if(handler != null){
                Message message = new Message();
                message.what = 3;
                message.obj = listener;
                handler.sendMessage(message);
            }
        }
    }

    /**
     * The first call creates the tracker and posts message 0 to start tracking; the method lock
     * keeps it to one instance.
     */
    public static synchronized SessionTracker getInstance(){
        if(sInstance == null){
            sInstance = new SessionTracker();
            if(sInstance.handler != null){
                sInstance.handler.sendEmptyMessage(0);
            }
        }
        return sInstance;
    }

    public static void initTracking(SessionTracker tracker) {
        tracker.registerLifecycle();
    }

    public static void dispatchSessionEnd(SessionTracker tracker, long stayTime, boolean force) {
        tracker.notifySessionEnd(stayTime, force);
    }

    public static void dispatchForeground(SessionTracker tracker, boolean force) {
        tracker.notifyForeground(force);
    }

    /**
     * True only between a pause and the next resume; -1 before setup does not count as idle.
     */
    public boolean isIdle(){
        return sessionStart == 0;
    }

    public final void registerLifecycle(){
        LifecycleMonitor.getInstance(AppContext.getContext()).addCallbacks(new LifecycleMonitor.Callbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                try{
                    // A resume starts a new session only after a pause has set sessionStart to 0.
                    if (SessionTracker.getSessionStart(SessionTracker.this) == 0) {
                        SessionTracker.setSessionStart(SessionTracker.this, SystemClock.elapsedRealtime());
                        if (SessionTracker.getHandler(SessionTracker.this) != null) {
                            SessionTracker.getHandler(SessionTracker.this).sendEmptyMessage(1);
                        }
                    }
                    SessionTracker.setActivityName(SessionTracker.this, (activity == null ? null : activity.toString()));
                }
                catch (Throwable e){}
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {
                try{
                    // Only a pause of the activity last recorded as resumed, or a pause when none
                    // is recorded, ends the session. Example: resumed at elapsed 10000 ms and
                    // paused at 25000 ms gives a stay time of 15000; if sessionStart is not
                    // positive, the stay time is 0.
                    if (SessionTracker.getActivityName(SessionTracker.this) == null || SessionTracker.getActivityName(SessionTracker.this).equals((activity == null ? null : activity.toString()))) {
                        if (SessionTracker.getHandler(SessionTracker.this) != null) {
                            long stayTime = 0;
                            if (SessionTracker.getSessionStart(SessionTracker.this) > 0) {
                                stayTime = (SystemClock.elapsedRealtime() - SessionTracker.getSessionStart(SessionTracker.this));
                            }
                            Message msg = new Message();
                            msg.what = 2;
                            msg.obj = Long.valueOf(stayTime);
                            SessionTracker.getHandler(SessionTracker.this).sendMessage(msg);
                        }
                        SessionTracker.setSessionStart(SessionTracker.this, 0);
                        SessionTracker.setActivityName(SessionTracker.this, null);
                    }
                }
                catch (Throwable e){}
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // A destroy while a session is still running ends it the same way a pause would.
                if(SessionTracker.getSessionStart( SessionTracker.this) > 0){
                    onActivityPaused(activity);
                }
            }
        });
    }

    /**
     * Listeners get start false and the stay time; with force false nothing is sent.
     */
    public final void notifySessionEnd(long stayTime, boolean force){
        if(force){
            notifyListeners(false, false, stayTime);
        }
    }

    /**
     * Reports a start with foreground false and time 0.
     */
    public final void notifyForeground(boolean force){
        if(force){
            notifyListeners(true, false, 0);
        }
    }

    /**
     * Listeners are called in HashSet iteration order, which is unspecified.
     */
    public final void notifyListeners(boolean start, boolean foreground, long stayTime){
        synchronized (listeners){
            for(TrackerListener listener : listeners){
                listener.onSessionUpdate(start, foreground, stayTime);
            }
        }
    }

    public static Handler getHandler(SessionTracker tracker) {
        return tracker.handler;
    }

    public static String setActivityName(SessionTracker tracker, String name) {
        tracker.activityName = name;
        return name;
    }

    public static long setSessionStart(SessionTracker tracker, long start) {
        tracker.sessionStart = start;
        return start;
    }

    public static String getActivityName(SessionTracker tracker) {
        return tracker.activityName;
    }

    public static long getSessionStart(SessionTracker tracker) {
        return tracker.sessionStart;
    }

    public static HashSet getListeners(SessionTracker tracker) {
        return tracker.listeners;
    }
}
