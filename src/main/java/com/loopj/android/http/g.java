package com.loopj.android.http;

/**
 * The app's name for the JSON reply handler: its handlers override the callbacks of
 * JsonHttpResponseHandler.
 */
public class g extends JsonHttpResponseHandler {
}
