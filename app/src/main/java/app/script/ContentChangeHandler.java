/*
 * Content observer that forwards change notifications to a script-side EventBridge. Scripts
 * install the bridge through the name-based call dispatcher, and each later onChange sends an
 * "onChange" event carrying the selfChange flag.
 */
package app.script;

import android.database.ContentObserver;

import java.util.ArrayList;

public class ContentChangeHandler extends ContentObserver implements MethodHandler {

	public EventBridge handler;

	public ContentChangeHandler() {
		// With a null Handler, ContentObserver runs onChange directly on the notifying thread
		// instead of posting it to a looper.
		super(null);
	}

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
	public void onChange(boolean selfChange) {
		// Changes that arrive before setHandler has been called are dropped.
		if (this.handler != null) {
			ArrayList<Object> args = new ArrayList<Object>(1);
			args.add(Boolean.valueOf(selfChange));
			this.handler.dispatch("onChange", args);
		}
	}

}
