package com.loopj.android.http;

/**
 * The app's name for RequestParams, with put named a.
 */
public class r extends RequestParams {

	public void a(String key, String value) {
		put(key, value);
	}
}
