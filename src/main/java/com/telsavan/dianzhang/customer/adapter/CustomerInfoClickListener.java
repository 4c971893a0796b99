/*
 * Opens CustomerInfoActivity for one customer when its row's click area is tapped. It passes the
 * Customer under the "customer" extra and plays a slide transition from the right.
 */
package com.telsavan.dianzhang.customer.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.bean.Customer;
import com.telsavan.dianzhang.customer.activity.CustomerInfoActivity;

final class CustomerInfoClickListener implements View.OnClickListener {
	private CustomerAdapter adapter;
	private Customer customer;

	public CustomerInfoClickListener(final CustomerAdapter adapter,
			final Customer customer) {
		this.adapter = adapter;
		this.customer = customer;
	}

	@Override
	public final void onClick(final View v) {
			// The adapter's context is read at click time. The cast below throws
			// ClassCastException unless that context is an Activity.
			final Intent intent = new Intent(adapter.context,
					CustomerInfoActivity.class);
			intent.putExtra("customer", customer);
			adapter.context.startActivity(intent);
			((Activity) adapter.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}
}
