package com.loopj.android.http;

/**
 * The app's name for the text reply handler: its handlers override the callbacks of
 * TextHttpResponseHandler.
 */
public abstract class w extends TextHttpResponseHandler {
}
