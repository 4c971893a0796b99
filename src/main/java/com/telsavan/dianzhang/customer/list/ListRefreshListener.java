/*
 * Routes pull gestures on the customer list back to CustomerListFragment, branching on its
 * searchType. Pulling down resets to page 1 and reloads the current mode, and pulling up requests
 * the current page without clearing the list.
 */
package com.telsavan.dianzhang.customer.list;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.telsavan.dianzhang.base.LogUtil;

final class ListRefreshListener implements OnRefreshListener2<ListView> {
    private CustomerListFragment fragment;

    ListRefreshListener(CustomerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        LogUtil.i("searchType===" + this.fragment.searchType);
        this.fragment.page = 1;
        if(this.fragment.searchType == 1) {
            this.fragment.reloadStatistics();
        } else {
            this.fragment.reloadCustomerList();
        }
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        if(this.fragment.searchType == 1) {
            // page is not advanced here; in list mode handleListInfo already advanced it after the
            // last full page and appends the new items to the kept list.
            this.fragment.requestStatistics(this.fragment.searchCategory);
        } else {
            this.fragment.requestCustomerList();
        }
    }
}
