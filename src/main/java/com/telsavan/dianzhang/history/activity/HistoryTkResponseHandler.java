/*
 * Receives the text response of a loopj HTTP request for HistoryTKActivity. A failure is logged
 * and shown as a failure toast; a success is logged and its raw body goes to handleResponse. Both
 * callbacks close the activity's dialog last.
 */
package com.telsavan.dianzhang.history.activity;

import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.LogUtil;

import org.apache.http.Header;

final class HistoryTkResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {

    private HistoryTKActivity activity;

    HistoryTkResponseHandler(HistoryTKActivity obj) {
        activity = obj;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString,
                          Throwable throwable) {
        LogUtil.i(Const.HISTORY_TK, "failure############" + responseString);
        activity.showToastFailure();
        // Dismissing on failure too means the dialog never stays open after a failed request.
        activity.dismissDialog();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        LogUtil.i(Const.HISTORY_TK, "onSuccess############" + responseString);
        activity.handleResponse(responseString);
        // dismissDialog follows handleResponse, so the dialog stays up while the body is applied.
        activity.dismissDialog();
    }
}
