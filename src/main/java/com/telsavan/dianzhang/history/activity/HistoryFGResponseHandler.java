/*
 * Completion callback for HistoryFGActivity's history request. It logs the raw body under the
 * activity's url. On success it passes the text to handleResult, and on failure it shows a failure
 * toast. Both paths end by dismissing the progress dialog that the date listeners show before each
 * request.
 */
package com.telsavan.dianzhang.history.activity;

import com.loopj.android.http.TextHttpResponseHandler;
import com.telsavan.dianzhang.base.LogUtil;

import org.apache.http.Header;

final class HistoryFGResponseHandler extends TextHttpResponseHandler {
	private HistoryFGActivity activity;
	HistoryFGResponseHandler(HistoryFGActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		LogUtil.i(activity.url, "failure############"+responseString);
		activity.showToastFailure();
		activity.dismissDialog();
	}

	@Override
	public final void onSuccess(int statusCode, Header[] headers, String responseString) {
		LogUtil.i(activity.url, "onSuccess############"+responseString);
		// handleResult runs before dismissDialog, so the dialog stays up while the views are
		// filled.
		activity.handleResult(responseString);
		activity.dismissDialog();
	}
}
