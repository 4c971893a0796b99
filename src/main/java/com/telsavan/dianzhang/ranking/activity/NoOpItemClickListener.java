/*
 * Item listener for the details list that ignores every tap; the activity passed in is not kept.
 */
package com.telsavan.dianzhang.ranking.activity;

import android.view.View;
import android.widget.AdapterView;

final class NoOpItemClickListener implements AdapterView.OnItemClickListener {

	NoOpItemClickListener(EmployeeProjectDetailsActivity activity) {
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	}

}
