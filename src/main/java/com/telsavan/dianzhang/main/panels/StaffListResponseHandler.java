/*
 * Receives the staff list reply as plain text and hands the raw text to
 * StaffListFragment.applyStaffInfo. The reply body is logged on both paths.
 */
package com.telsavan.dianzhang.main.panels;

import com.loopj.android.http.TextHttpResponseHandler;
import com.telsavan.dianzhang.base.LogUtil;

import org.apache.http.Header;

/**
 * Handles the staff list response for StaffListFragment. Both paths end the pull-to-refresh state
 * and close the loading dialog.
 */
final class StaffListResponseHandler extends TextHttpResponseHandler {

    private StaffListFragment owner;

    StaffListResponseHandler(StaffListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        LogUtil.i("CustomerListActivity", "failure############" + responseString);
        // On failure the rows already shown are left as they are.
        owner.showToastFailure();
        owner.listView.onRefreshComplete();
        owner.dismissDialog();
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, String responseString) {
        LogUtil.i("CustomerListActivity", "onSuccess############" + responseString);
        // The refresh indicator stops before applyStaffInfo runs, so it stops even if applying the
        // reply fails.
        owner.listView.onRefreshComplete();
        owner.applyStaffInfo(responseString);
        owner.dismissDialog();
    }

}
