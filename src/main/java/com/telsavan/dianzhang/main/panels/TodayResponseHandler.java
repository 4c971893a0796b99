/*
 * Receives the reply to TodayFragment.loadData's post as text and hands it to the fragment. Both
 * outcomes dismiss the loading dialog and end the pull-refresh animation, so neither stays up
 * after a request. On success bindData runs first; on failure the fragment's failure toast is
 * shown instead.
 */
package com.telsavan.dianzhang.main.panels;

import com.loopj.android.http.TextHttpResponseHandler;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.LogUtil;

import org.apache.http.Header;

final class TodayResponseHandler extends TextHttpResponseHandler {

    private TodayFragment owner = null;

    TodayResponseHandler(TodayFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        LogUtil.i(Const.TODAY_MAIN, "failure############" + responseString);
        owner.showToastFailure();
        owner.dismissDialog();
        owner.refreshView.onRefreshComplete();
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, String responseString) {
        LogUtil.i(Const.TODAY_MAIN, "onSuccess############" + responseString);
        // bindData checks the reply's status and either fills the views or shows the server
        // message.
        owner.bindData(responseString);
        owner.dismissDialog();
        owner.refreshView.onRefreshComplete();
    }

}
