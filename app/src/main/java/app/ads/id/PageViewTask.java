/*
 * A task that either hooks up a session listener or records an event that carries its tag. While
 * the task is pending, execute installs one shared listener, and after that every session start
 * schedules another PageViewTask. Otherwise it records a timestamped event map through
 * EventRecorder.
 */
package app.ads.id;

import java.util.HashMap;

public class PageViewTask extends PeriodicTask{
    public static TrackerListener listener;

    public PageViewTask() {
        // Created in state 0 and started at once.
        super("p", 0, null, 0);
        setState(0);
        start();
    }

    @Override
    public void execute() {
        if(isPending()){
            ensureListener();
        }
        else{
            HashMap<String, Object> event = new HashMap<String, Object>();
            event.put(SessionTracker.decodeString("004fSfk^gk"), "PVMT");
            event.put(SessionTracker.decodeString("008jMfh,fkfMfg6nk"), tag);
            EventRecorder.getInstance().record(System.currentTimeMillis(), event);
        }
    }

    /**
     * Returns true only for the call that installs the listener; the class lock stops two threads
     * from both adding one.
     */
    public static boolean ensureListener(){
        synchronized (PageViewTask.class) {
            if(listener != null){
                return false;
            }
            listener = new TrackerListener() {
                @Override
                public void onSessionUpdate(boolean start, boolean foreground, long time) {
                    // Only session starts schedule a task, passing -1 and the current time as its
                    // arguments.
                    if(start){
                        ServiceStrings.getInstance().schedule(0, PageViewTask.class, new Object[]{-1, System.currentTimeMillis()}, 0);
                    }
                }
            };
            SessionTracker.getInstance().addListener(listener);
        }
        return true;
    }
}
