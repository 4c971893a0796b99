/*
 * Pages StaffListFragment's staff list. Pulling down restarts from page 1, and pulling up asks for
 * more through the same requestStaff call.
 */
package com.telsavan.dianzhang.main.panels;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

/**
 * 拉式刷新
 */
final class PullRefreshListener implements OnRefreshListener2 {

    private StaffListFragment owner;

    PullRefreshListener(StaffListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Page, list and adapter are reset before the request so the first page replaces the old
        // rows instead of adding to them; Mode.BOTH restores pull-up loading for the new first
        // page.
        owner.page = 1;
        owner.staffs.clear();
        owner.adapter.notifyDataSetChanged();
        owner.listView.setMode(Mode.BOTH);
        owner.requestStaff();
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Pull-up leaves page untouched; requestStaff decides which page is fetched.
        owner.requestStaff();
    }

}
