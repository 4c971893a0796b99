/*
 * Handles every button in the employee filter popup. It always dismisses the dialog first, then
 * shows a toast naming the type whose button was pressed; the close button matches no case, so it
 * only dismisses.
 */
package com.telsavan.dianzhang.ranking;

import android.view.View;

import com.telsavan.dianzhang.R;

final class TypeDialogClickListener implements View.OnClickListener {
	private EmployeeAllInComeActivity activity;

	TypeDialogClickListener(EmployeeAllInComeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dialog.dismiss();
		switch (v.getId()) {
		case R.id._ranking_project_sub_quanbu:// 全部
			activity.showToast("全部");
			break;
		case R.id._ranking_project_sub_meifa:// 美发
			activity.showToast("美发");
			break;
		case R.id._ranking_project_sub_meirong:// 美容
			activity.showToast("美容");
			break;
		case R.id._ranking_project_sub_meijia:// 美甲
			activity.showToast("美甲");
			break;
		}
	}

}
