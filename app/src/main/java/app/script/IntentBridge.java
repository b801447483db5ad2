/*
 * Broadcast receiver that forwards each received Intent to a script-side EventBridge as an
 * "onReceive" event. Scripts install the bridge by calling "setHandler" through the name-based
 * dispatcher; until then, broadcasts are ignored.
 */
package app.script;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public class IntentBridge extends BroadcastReceiver implements MethodHandler{

	public EventBridge handler;

	@Override
	public Reply call(Call call) {
		Reply reply = new Reply();
		try {
			if ("setHandler".equals(call.method) && call.args.length == 1 && call.args[0] != null && call.args[0] instanceof EventBridge) {
				setHandler((EventBridge)call.args[0]);
			} else {
				reply.error = new NoSuchMethodException("method name: " + call.method + " at line: " + call.file + "(" + call.line + ")");
			}
		} catch (Throwable e) {
			reply.error = e;
		}
		return reply;
	}

	public final void setHandler(EventBridge handler) {
		this.handler = handler;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (this.handler != null) {
			// Anything thrown while the event is dispatched is swallowed, so a script error never
			// escapes onReceive.
			try {
				ArrayList<Object> args = new ArrayList<Object>(1);
				args.add(intent);
				this.handler.dispatch("onReceive", args);
			} catch (Throwable e) {
			}
		}
	}

}
