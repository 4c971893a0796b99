/*
 * Handles taps inside the department filter dialog: it always dismisses the dialog and re-enables
 * the filter button, then, unless close was tapped, stores the chosen department and reloads with
 * the same topId. An id matching no case keeps the current department but still reloads.
 */
package com.telsavan.dianzhang.ranking.activity;

import android.view.View;

import com.telsavan.dianzhang.R;

 final class FilterClickListener implements View.OnClickListener {

	FilterClickListener(EmployeeProjectDetailsActivity activity) {
		this.activity = activity;
	}

	private com.telsavan.dianzhang.ranking.activity.EmployeeProjectDetailsActivity activity;

	@Override
	public final void onClick(View v) {
		activity.dialog.dismiss();
		activity.filterEnabled = true;
		switch (v.getId()) {
		case R.id.close:
			return;
		case R.id._ranking_project_sub_meifa:
			activity.department = "meifa";
			break;
		case R.id._ranking_project_sub_meirong:
			activity.department = "meirong";
			break;
		case R.id._ranking_project_sub_meijia:
			activity.department = "meijia";
			break;
		case R.id._ranking_project_sub_zonghe:
			activity.department = "zonghe";
			break;
		case R.id._ranking_project_sub_quanbu:
			activity.department = "quanbu";
			break;
		}
		activity.showDialog();
		activity.loadRanking(activity.topId);

	}
}
