/*
 * Static debug helpers writing to System.err: debugEnabled starts from the tfo.debug system
 * property, and printStack prints the current call stack under a label without throwing anything.
 */
package com.tf.base;

import java.io.PrintStream;

public abstract class DebugPrinter {
	public static final PrintStream out = System.err;

	public static boolean debugEnabled = Boolean.getBoolean("tfo.debug");
	public static boolean stackEnabled = false;

	public static boolean isDebugEnabled() {
		return debugEnabled;
	}

	public static void println(String s) {
		out.println(s);
	}

	public static void printStack(String s) {
		Throwable t = new Throwable(s);
		t.printStackTrace(out);
	}

}
