/*
 * Contract for script-callable objects: a Call names a method, its arguments and its source
 * location.
 */
package app.script;

public interface MethodHandler {

	public Reply call(Call call);

	public class Call {

		public String method;
		public Object[] args;

		public String file;
		public int line;

	}

	public class Reply {

		public Object value;

		public Throwable error;

		public boolean success;

	}

}
