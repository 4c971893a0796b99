/*
 * Receives the text response of a loopj HTTP request for HistoryYJDetailActivity. A failure is
 * logged and shown as a failure toast; a success is logged and its raw body is passed, with the
 * activity, to the static parseResult. Both callbacks close the dialog last.
 */
package com.telsavan.dianzhang.history.activity;

import com.telsavan.dianzhang.base.LogUtil;

import org.apache.http.Header;

final class HistoryYjDetailResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {

    private HistoryYJDetailActivity activity;

    HistoryYjDetailResponseHandler(HistoryYJDetailActivity obj) {
        activity = obj;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString,
                          Throwable throwable) {
        // The log tag is the activity's url field rather than a fixed Const tag, so it changes
        // with that field.
        LogUtil.i(activity.url, "failure############" + responseString);
        activity.showToastFailure();
        // Dismissing on failure too means the dialog never stays open after a failed request.
        activity.dismissDialog();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        LogUtil.i(activity.url, "onSuccess############" + responseString);
        HistoryYJDetailActivity.parseResult(activity, responseString);
        // Dismissed only after parseResult returns.
        activity.dismissDialog();
    }
}
