/*
 * Closes the employee project selector when its top-bar back button is tapped, by calling finish
 * on the activity it was built with.
 */
package com.telsavan.dianzhang.ranking.activity;

import android.view.View;

final class SelectorFinishClickListener implements View.OnClickListener {

	SelectorFinishClickListener(EmployeeProjectSelectorActivity activity) {
		this.activity = activity;
	}

	private com.telsavan.dianzhang.ranking.activity.EmployeeProjectSelectorActivity activity;

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
