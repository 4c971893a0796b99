/*
 * Closes the ranking details screen when its top-bar back button is tapped, by calling finish on
 * the activity it was built with.
 */
package com.telsavan.dianzhang.ranking.activity;

import android.view.View;

final class DetailFinishClickListener implements View.OnClickListener {

	DetailFinishClickListener(EmployeeProjectDetailsActivity activity) {
		this.activity = activity;
	}

	private com.telsavan.dianzhang.ranking.activity.EmployeeProjectDetailsActivity activity;

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
