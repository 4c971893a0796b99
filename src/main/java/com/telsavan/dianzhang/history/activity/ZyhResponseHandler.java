/*
 * Receives the text response of a HistoryZYHActivity history request. It logs under
 * Const.HISTORY_ZYH, passes successful bodies to handleResult, and closes the progress dialog on
 * both success and failure.
 */
package com.telsavan.dianzhang.history.activity;

import com.loopj.android.http.TextHttpResponseHandler;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.LogUtil;

import org.apache.http.Header;

final class ZyhResponseHandler extends TextHttpResponseHandler {
	
	private HistoryZYHActivity activity;
	
	ZyhResponseHandler(HistoryZYHActivity activity){
		this.activity = activity;
	}
	/**
	 * A failed request shows the activity's failure toast and then dismisses the dialog opened
	 * before the request.
	 */
	public final void onFailure(int statuscode, Header[] header, String msg,
			Throwable thr) {
		LogUtil.i(Const.HISTORY_ZYH, "failure############" + msg);
		activity.showToastFailure();
		activity.dismissDialog();
	}

	/**
	 * The response is handled first and the dialog dismissed afterwards, so the dialog covers the
	 * view update.
	 */
	public final void onSuccess(int statuscode, Header[] header, String response) {
		LogUtil.i(Const.HISTORY_ZYH, "onSuccess############" + response);
		activity.handleResult(response);
		activity.dismissDialog();
	}
}
