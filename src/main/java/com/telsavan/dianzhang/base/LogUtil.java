/*
 * Wraps android.util.Log with either the fixed tag "dianzhang" or a tag the caller gives.
 * String.valueOf logs a null message as the text "null".
 */
package com.telsavan.dianzhang.base;

import android.util.Log;

/**
 * 日志
 */
public class LogUtil {
	private static final String TAG = "dianzhang";

	public static void i(String msg) {
		Log.i(TAG, String.valueOf(msg));
	}

	public static void i(String tag, String msg) {
		Log.i(tag, String.valueOf(msg));
	}

	public static void e(String msg) {
		Log.e(TAG, String.valueOf(msg));
	}

	public static void e(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
	}

	public static void e(Object owner, String msg) {
		// Tags the entry with the owner's simple class name.
		Log.e(owner.getClass().getSimpleName(), String.valueOf(msg));
	}
}
