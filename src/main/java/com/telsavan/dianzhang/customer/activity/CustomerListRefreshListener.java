/*
 * Sends both pull directions on the customer list to the same action, chosen by the activity's
 * reloadMode. Mode 1 reloads statistics, and any other mode loads customers.
 */
package com.telsavan.dianzhang.customer.activity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

final class CustomerListRefreshListener
	implements OnRefreshListener2 {

	private CustomerListActivity listActivity;

	CustomerListRefreshListener(final CustomerListActivity listActivity) {
		this.listActivity = listActivity;
	}

	@Override
	public final void onPullDownToRefresh(final PullToRefreshBase refreshView) {
		// reloadMode is read at each gesture, so changing it on the activity changes what the next
		// pull does.
		if(this.listActivity.reloadMode == 1) {
			this.listActivity.reloadStatistics();
		} else {
			this.listActivity.loadCustomers();
		}
	}

	@Override
	public final void onPullUpToRefresh(final PullToRefreshBase refreshView) {
		if(this.listActivity.reloadMode == 1) {
			this.listActivity.reloadStatistics();
		} else {
			this.listActivity.loadCustomers();
		}
	}

}
