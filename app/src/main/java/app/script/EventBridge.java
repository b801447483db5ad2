/*
 * Holds one Listener and forwards named events with argument lists to it, returning its result, or
 * null when no listener is set.
 */
package app.script;

import java.util.ArrayList;

public class EventBridge {

	public Listener listener;

	public EventBridge(Listener listener) {
		this.listener = listener;
	}

	public Object dispatch(String eventName, ArrayList<Object> eventArguments) {
		if (this.listener == null) {
			return null;
		}
		return this.listener.onEvent(eventName, eventArguments);
	}

	public interface Listener {
		public Object onEvent(String eventName, ArrayList<Object> eventArguments);
	}

}
