/*
 * Wraps a range of instructions and a constant pool as a callable script function. invoke places
 * the arguments on a stack forked from the shared runtime and runs the range, collecting results.
 * tryInvoke turns the outcome into a CallResult that scripts can query. compile builds a new
 * one-argument function whose instructions take parameters one at a time and then call this
 * function.
 */
package app.script;

import java.util.ArrayList;
import java.util.LinkedList;

import text.StringUtils;
import ld.OperandStack;

public class ScriptFunction {

	public String name;

	public int argCount;

	public int offset;

	public int length;

	public InstructionSet code;

	public OperandStack runtime;

	public ScriptFunction(String name, int argCount, ArrayList<Instruction> instructionSet, ArrayList<Object> constantPool, int offset, int length, OperandStack runtime) {
		this.name = name;
		this.argCount = argCount;
		this.code = new InstructionSet(instructionSet, constantPool);
		this.offset = offset;
		this.length = length;
		this.runtime = runtime;
	}

	public LinkedList<Object> invoke(Object... args) throws Throwable {
		// Arguments are pushed onto the forked stack, not onto this.runtime. They are pushed
		// last-to-first, so args[0] ends on top.
		OperandStack runtime = this.runtime.fork();
		// bind arguments
		if (this.argCount != 0) {
			if (args.length == this.argCount) {
				for (int i = args.length - 1; i >= 0; i--) {
					runtime.push(args[i]);
				}
			} else if (args.length < this.argCount) {
				// Missing trailing parameters are filled with nulls pushed below the given
				// arguments. For example, argCount 3 with one argument gives two nulls, then
				// args[0].
				for (int i = args.length; i < this.argCount; i++) {
					runtime.push((Object)null);
				}
				for (int i = args.length - 1; i >= 0; i--) {
					runtime.push(args[i]);
				}
			} else {
				// Surplus arguments are packed, starting at the last declared parameter, into one
				// list that takes that parameter's slot. For example, argCount 2 with (a, b, c)
				// pushes [b, c], then a.
				ArrayList<Object> restargs = new ArrayList<Object>(0);
				for (int i = this.argCount - 1; i < args.length; i++) {
					restargs.add(args[i]);
				}
				runtime.push(restargs);
				for (int i = this.argCount - 2; i >= 0; i--) {
					runtime.push(args[i]);
				}
			}
		}
		// invoke function
		LinkedList<Object> results = new LinkedList<Object>();
		this.code.execute(this.offset, this.length, runtime, results);
		return results;
	}

	public static class CallResult implements MethodHandler  {

		public Object result;

		public Throwable error;

		public CallResult() {

		}

		public boolean isError() {
			return error != null;
		}

		@Override
		public Reply call(Call call) {
			Reply reply = new Reply();
			try {
				if ("isError".equals(call.method) && call.args.length == 0) {
					reply.value = Boolean.valueOf(isError());
				} else if ("getError".equals(call.method) && call.args.length == 0) {
					reply.value = this.error;
				} else if ("getResult".equals(call.method) && call.args.length == 0) {
					reply.value = this.result;
				} else {
					reply.error = new NoSuchMethodException("method name: " + call.method + " at line: " + call.file + "(" + call.line + ")");
				}
			} catch (Throwable e) {
				reply.error = e;
			}
			return reply;
		}

	}

	/**
	 * Never throws: a thrown error lands in error, and result is the first collected value, or
	 * null when there are none.
	 */
	public CallResult tryInvoke(Object... args) {
		CallResult callResult = new CallResult();
		try {
			LinkedList<Object> results = invoke(args);
			if (!results.isEmpty()) {
				callResult.result = results.get(0);
			}
		} catch (Throwable e) {
			callResult.error = e;
		}
		return callResult;
	}

	/**
	 * The result has argCount 1, an empty constant pool, and covers every emitted instruction from
	 * offset 0.
	 */
	public ScriptFunction compile(OperandStack runtime, String file, int line) {
		ArrayList<Instruction> chips = new ArrayList<Instruction>();
		emit(file, line, chips, 0);
		return new ScriptFunction(null, 1, chips, new ArrayList<Object>(), 0, chips.size(), runtime);
	}

	/**
	 * Emits one nested level per parameter. Each level below the first is wrapped in 29 (operand
	 * 1) ... 30 and declares "argN" with opcode 1. The deepest level loads the arguments in
	 * reverse and emits the call. For argCount 2 the output is 1 arg1, 29, 1 arg2, 3 arg2, 3 arg1,
	 * call, [28], 30, 28.
	 */
	public final void emit(String file, int line, ArrayList<Instruction> chips, int i) {

		if (i != 0) {
			Instruction lambda = new Instruction(29);
			lambda.file = file;
			lambda.line = line;
			lambda.operand = 1;
			chips.add(lambda);
		}

		Instruction argument = new Instruction(1);
		argument.file = file;
		argument.line = line;
		argument.name = StringUtils.newBuilder("arg").append(i + 1).toString();
		chips.add(argument);

		if (i >= this.argCount - 1) {
			for (int j = this.argCount - 1; j >= 0; j--) {
				Instruction load = new Instruction(3);
				load.file = file;
				load.line = line;
				load.name = StringUtils.newBuilder("arg").append(j + 1).toString();
				chips.add(load);
			}
			// An unnamed function is referenced directly through opcode 2 holding this object and
			// called with 32. A named one is called by name with 31.
			if (this.name == null) {
				Instruction peek = new Instruction(2);
				peek.file = file;
				peek.line = line;
				peek.function = this;
				chips.add(peek);

				Instruction call = new Instruction(32);
				call.file = file;
				call.line = line;
				call.operand = this.argCount;
				chips.add(call);
			} else {
				Instruction callm = new Instruction(31);
				callm.file = file;
				callm.line = line;
				callm.name = this.name;
				callm.operand = this.argCount;
				chips.add(callm);
			}

			boolean returned = false;
			// The trailing 28 is added only when this function's own instructions contain no
			// opcode 28.
			for (Instruction chip : this.code.getInstructions()) {
				if (chip.opcode == 28) {
					returned = true;
					break;
				}
			}

			if (!returned) {
				Instruction ret = new Instruction(28);
				ret.file = file;
				ret.line = line;
				chips.add(ret);
			}
		} else {
			emit(file, line, chips, i + 1);
			Instruction ret = new Instruction(28);
			ret.file = file;
			ret.line = line;
			chips.add(ret);
		}

		if (i != 0) {
			Instruction restore = new Instruction(30);
			restore.file = file;
			restore.line = line;
			chips.add(restore);
		}

	}

}
