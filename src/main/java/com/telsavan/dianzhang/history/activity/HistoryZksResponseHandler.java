/*
 * Receives the text response of a loopj HTTP request for HistoryZKSActivity. A failure is logged
 * and shown as a failure toast; a success is logged and its raw body is passed, together with the
 * activity, to the static parseResult. Both callbacks close the dialog last.
 */
package com.telsavan.dianzhang.history.activity;

import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.LogUtil;

import org.apache.http.Header;

final class HistoryZksResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {

    private HistoryZKSActivity activity;

    HistoryZksResponseHandler(HistoryZKSActivity obj) {
        activity = obj;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString,
                          Throwable throwable) {
        LogUtil.i(Const.HISTORY_ZKS, "failure############" + responseString);
        activity.showToastFailure();
        // Dismissing on failure too means the dialog never stays open after a failed request.
        activity.dismissDialog();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        LogUtil.i(Const.HISTORY_ZKS, "onSuccess############" + responseString);
        // parseResult is static, so the activity it must update is passed in as its first
        // argument.
        HistoryZKSActivity.parseResult(activity, responseString);
        // Dismissed only after parseResult returns, so the dialog stays up while the body is
        // applied.
        activity.dismissDialog();
    }
}
