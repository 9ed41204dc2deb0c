/*
 * Static v, d, i and e overloads with empty bodies, so call sites can keep logging calls with or
 * without a tag or Throwable and nothing is written. None of the arguments is read, and no method
 * reads or writes state.
 */
package com.obdetro.maintainpadcontractor.demo;

/**
 * Logger whose methods discard all messages.
 *
 */
public class Logger {

	private static String TAG = "LWPrint SDK Sample";

	/**
	 * Every overload returns immediately; the format string is not evaluated beyond the caller
	 * building it.
	 */
	public static void v(String format) {
	}

	public static void v(String format, String tag) {
	}

	public static void v(String format, String tag, Throwable t) {
	}

	public static void v(String format, Throwable t) {
	}

	public static void d(String format) {
	}

	public static void d(String format, String tag) {
	}

	public static void d(String format, String tag, Throwable t) {
	}

	public static void d(String format, Throwable t) {
	}

	public static void i(String format) {
	}

	public static void i(String format, String tag) {
	}

	public static void i(String format, String tag, Throwable t) {
	}

	public static void i(String format, Throwable t) {
	}

	public static void e(String format) {
	}

	public static void e(String format, String tag) {
	}

	public static void e(String format, String tag, Throwable t) {
	}

	public static void e(String format, Throwable t) {
	}

}
