/*
 * Reacts to a tap on an employee ranking row with a toast showing the row's position, for example
 * "position = 3" for the row at position 3.
 */
package com.telsavan.dianzhang.ranking;

import android.view.View;
import android.widget.AdapterView;

final class EmployeeItemClickListener implements AdapterView.OnItemClickListener {
	private EmployeeAllInComeActivity activity;

	EmployeeItemClickListener(EmployeeAllInComeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.showToast("position = " + position);
	}
}
