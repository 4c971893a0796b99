/*
 * Funnels both structured failure callbacks into the string form: a JSON object or array body is
 * turned back into its text, and a missing body stays null. Subclasses therefore override a single
 * onFailure.
 */
package com.loopj.android.http;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app's JSON reply handler: JsonHttpResponseHandler whose failures all reach
 * onFailure(int, Header[], String, Throwable), the form the app's handlers override, also when
 * the failure has no body (no connection) or a JSON body.
 */
public class JsonResponseHandler extends JsonHttpResponseHandler {

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		onFailure(statusCode, headers, errorResponse == null ? null : errorResponse.toString(), throwable);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
		onFailure(statusCode, headers, errorResponse == null ? null : errorResponse.toString(), throwable);
	}
}
