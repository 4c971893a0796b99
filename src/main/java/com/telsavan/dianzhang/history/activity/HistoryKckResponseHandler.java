/*
 * Receives the text response of a loopj HTTP request for HistoryKCKActivity. A failure is logged
 * and shown as a failure toast; a success is logged and its raw body is passed to handleResult.
 * Both callbacks close the activity's dialog last.
 */
package com.telsavan.dianzhang.history.activity;

import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.LogUtil;

import org.apache.http.Header;

final class HistoryKckResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {

    private HistoryKCKActivity activity;

    HistoryKckResponseHandler(HistoryKCKActivity obj) {
        activity = obj;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString,
                          Throwable throwable) {
        // A null body prints as "null" here, since string concatenation accepts null.
        LogUtil.i(Const.HISTORY_KCK, "failure############" + responseString);
        activity.showToastFailure();
        // Dismissing here too means the dialog closes on failure as well as on success.
        activity.dismissDialog();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        LogUtil.i(Const.HISTORY_KCK, "onSuccess############" + responseString);
        activity.handleResult(responseString);
        // Dismissed only after handleResult returns, so the dialog stays up meanwhile.
        activity.dismissDialog();
    }
}
