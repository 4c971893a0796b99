/*
 * Ends the employee ranking activity when its top-left button is tapped.
 */
package com.telsavan.dianzhang.ranking;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
	private EmployeeAllInComeActivity activity;

	FinishClickListener(EmployeeAllInComeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
