/*
 * Reloads TodayFragment's figures for the current category when its scroll view is pulled down;
 * TodayResponseHandler ends the refresh animation when the reply or failure arrives.
 */
package com.telsavan.dianzhang.main.panels;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;

/**
 * 今日数据下拉刷新监听
 */
final class ScrollRefreshListener implements OnRefreshListener<ScrollView> {

    private TodayFragment owner;

    ScrollRefreshListener(TodayFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
        owner.loadData();
    }

}
