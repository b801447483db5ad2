/*
 * Gives scripts 32-bit integer bit operations through a name-keyed dispatcher. Each branch first
 * checks the argument count and that every argument is a non-null Integer, then calls the matching
 * helper. Any mismatch yields a NoSuchMethodException in reply.error that names the method and the
 * caller's file and line.
 */
package app.script;

public class MathHandler implements MethodHandler {

	@Override
	public Reply call(Call call) {
		Reply reply = new Reply();
		try {
			if ("andOperation".equals(call.method) && call.args.length == 2 && call.args[0] != null && call.args[0] instanceof Integer && call.args[1] != null && call.args[1] instanceof Integer) {
				// The Integer is converted to a string and parsed back, which gives the same int
				// value as unboxing it.
				reply.value = and(Integer.parseInt(call.args[0].toString()), Integer.parseInt(call.args[1].toString()));
			} else if ("orOperation".equals(call.method) && call.args.length == 2 && call.args[0] != null && call.args[0] instanceof Integer && call.args[1] != null && call.args[1] instanceof Integer) {
				reply.value = or(Integer.parseInt(call.args[0].toString()), Integer.parseInt(call.args[1].toString()));
			} else if ("rMoveOperation".equals(call.method) && call.args.length == 2 && call.args[0] != null && call.args[0] instanceof Integer && call.args[1] != null && call.args[1] instanceof Integer) {
				reply.value = shiftRight(Integer.parseInt(call.args[0].toString()), Integer.parseInt(call.args[1].toString()));
			} else if ("lMoveOperation".equals(call.method) && call.args.length == 2 && call.args[0] != null && call.args[0] instanceof Integer && call.args[1] != null && call.args[1] instanceof Integer) {
				reply.value = shiftLeft(Integer.parseInt(call.args[0].toString()), Integer.parseInt(call.args[1].toString()));
			} else if ("xOperation".equals(call.method) && call.args.length == 1 && call.args[0] != null && call.args[0] instanceof Integer) {
				reply.value = not(Integer.parseInt(call.args[0].toString()));
			} else if ("xorOperation".equals(call.method) && call.args.length == 2 && call.args[0] != null && call.args[0] instanceof Integer && call.args[1] != null && call.args[1] instanceof Integer) {
				reply.value = xor(Integer.parseInt(call.args[0].toString()), Integer.parseInt(call.args[1].toString()));
			} else {
				reply.error = new NoSuchMethodException("method name: " + call.method + " at line: " + call.file + "(" + call.line + ")");
			}
		} catch (Throwable e) {
			reply.error = e;
		}
		return reply;
	}

	public int and(int opl, int opr) {
		return (opl & opr);
	}

	public int or(int opl, int opr) {
		return (opl | opr);
	}

	/**
	 * This is an arithmetic shift that copies the sign bit, so shiftRight(-8, 1) is -4. Java uses
	 * only the low five bits of the shift count, so a count of 33 acts as 1.
	 */
	public int shiftRight(int num, int bit) {
		return (num >> bit);
	}

	/**
	 * Bits shifted past bit 31 are lost, and the count is taken modulo 32, so shiftLeft(1, 33) is
	 * 2.
	 */
	public int shiftLeft(int num, int bit) {
		return (num << bit);
	}

	/**
	 * This is the bitwise complement, equal to -number - 1, so not(5) is -6.
	 */
	public int not(int number) {
		return (~number);
	}

	public int xor(int opl, int opr) {
		return (opl ^ opr);
	}

}
