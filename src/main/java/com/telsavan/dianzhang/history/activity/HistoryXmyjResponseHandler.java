/*
 * Receives the text response of a loopj HTTP request for HistoryXMYJActivity. A failure is logged
 * and shown as a failure toast; a success is logged and its raw body is passed, together with the
 * activity, to the static parseResult. Both callbacks close the dialog last.
 */
package com.telsavan.dianzhang.history.activity;

import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.LogUtil;

import org.apache.http.Header;

final class HistoryXmyjResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {

    private HistoryXMYJActivity activity;

    HistoryXmyjResponseHandler(HistoryXMYJActivity obj) {
        activity = obj;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString,
            Throwable throwable) {
        LogUtil.i(Const.HISTORY_XMYG, "failure############" + responseString);
        activity.showToastFailure();
        // Dismissing on failure too means the dialog never stays open after a failed request.
        activity.dismissDialog();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        LogUtil.i(Const.HISTORY_XMYG, "onSuccess############" + responseString);
        // parseResult is static, so the activity it must update is passed in as its first
        // argument.
        HistoryXMYJActivity.parseResult(activity, responseString);
        // Dismissed after parseResult returns, so the dialog remains while the response is
        // applied.
        activity.dismissDialog();
    }
}
