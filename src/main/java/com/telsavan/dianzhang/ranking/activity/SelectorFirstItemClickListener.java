/*
 * Opens the details screen for the tapped row of the first list, sending that row's firstItems
 * label as 'type' and API selector 2, which picks the project endpoint there.
 */
package com.telsavan.dianzhang.ranking.activity;

import android.view.View;
import android.widget.AdapterView;

final class SelectorFirstItemClickListener implements AdapterView.OnItemClickListener {

	SelectorFirstItemClickListener(EmployeeProjectSelectorActivity activity) {
		this.activity = activity;
	}

	private com.telsavan.dianzhang.ranking.activity.EmployeeProjectSelectorActivity activity;

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String type = activity.firstItems[position];
		activity.jump(EmployeeProjectDetailsActivity.class, "type", type, "jiekouT", 2);
	}

}
