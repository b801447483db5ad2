/*
 * Unchecked exception that carries a message and a cause, but prints only its message text, so
 * neither stack frames nor the cause chain appear.
 */
package app.script;

import java.io.PrintStream;
import java.io.PrintWriter;

import text.StringUtils;

public final class BridgeException extends RuntimeException {

	public BridgeException(String message, Throwable cause) {
		super(message, cause);
	}

	@Override
	public void printStackTrace(PrintStream s) {
		s.println(StringUtils.newBuilder("").append(getMessage()).toString());
	}

	@Override
	public void printStackTrace(PrintWriter s) {
		s.println(StringUtils.newBuilder("").append(getMessage()).toString());
	}

}
