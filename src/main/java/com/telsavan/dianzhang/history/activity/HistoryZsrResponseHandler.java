/*
 * Receives the text response of a loopj HTTP request for HistoryZSRActivity. A failure is logged
 * and shown as a failure toast; a success is logged and its raw body is handed to handleResult.
 * Both callbacks close the activity's dialog last.
 */
package com.telsavan.dianzhang.history.activity;

import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.LogUtil;

import org.apache.http.Header;

final class HistoryZsrResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {

    private HistoryZSRActivity activity;

    HistoryZsrResponseHandler(HistoryZSRActivity obj) {
        activity = obj;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString,
                          Throwable throwable) {
        // A null body prints as "null" here, since string concatenation accepts null.
        LogUtil.i(Const.HISTORY_ZSR, "failure############" + responseString);
        activity.showToastFailure();
        // Dismissing on failure too means the dialog never stays open after a failed request.
        activity.dismissDialog();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        LogUtil.i(Const.HISTORY_ZSR, "onSuccess############" + responseString);
        activity.handleResult(responseString);
        // The dialog is dismissed after handleResult returns, so it stays visible while the body
        // is applied.
        activity.dismissDialog();
    }
}
