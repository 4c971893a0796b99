/*
 * Handles taps inside the staff filter dialog. Close only dismisses the dialog. Each department
 * option stores its key, dismisses the dialog, shows the waiting dialog and restarts paging from
 * the first page under that department. Ids it does not know are ignored.
 */
package com.telsavan.dianzhang.main.panels;

import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.telsavan.dianzhang.R;

/**
 * 员工数据筛选点击事件
 */
final class StaffFilterClickListener implements View.OnClickListener {
	private StaffListFragment fragment;
	
	StaffFilterClickListener(StaffListFragment fragment) { 
		this.fragment = fragment; 
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.close:
			fragment.dialog.dismiss();
			break;

			/*
			 * 美发部门
			 */
		case R.id._ranking_project_sub_meifa:
			fragment.department = "meifa";
			fragment.dialog.dismiss();
			fragment.showDialog();
			// Paging restarts at 1 and the list is emptied because applyStaffInfo appends each
			// page to staffs; without the clear, the new department's rows would follow the old
			// ones.
			fragment.page = 1;
			fragment.staffs.clear();
			// Notifying here removes the old rows from the screen while the request is still
			// running.
			fragment.adapter.notifyDataSetChanged();
			// Pull-up loading is turned back on, since applyStaffInfo switches to pull-from-start
			// after the previous department's last page.
			fragment.listView.setMode(PullToRefreshBase.Mode.BOTH);
			fragment.requestStaff();
			break;

			/*
			 * 美容部门
			 */
		case R.id._ranking_project_sub_meirong:
			fragment.department = "meirong";
			fragment.dialog.dismiss();
			fragment.showDialog();
			fragment.page = 1;
			fragment.staffs.clear();
			fragment.adapter.notifyDataSetChanged();
			fragment.listView.setMode(PullToRefreshBase.Mode.BOTH);
			fragment.requestStaff();
			break;

			/*
			 * 美甲部门
			 */
		case R.id._ranking_project_sub_meijia:
			fragment.department = "meijia";
			fragment.dialog.dismiss();
			fragment.showDialog();
			fragment.page = 1;
			fragment.staffs.clear();
			fragment.adapter.notifyDataSetChanged();
			fragment.listView.setMode(PullToRefreshBase.Mode.BOTH);
			fragment.requestStaff();
			break;
		/*
		 * 综合部门
		 */
		case R.id._ranking_project_sub_zonghe:
			fragment.department = "zonghe";
			fragment.dialog.dismiss();
			fragment.showDialog();
			fragment.page = 1;
			fragment.staffs.clear();
			fragment.adapter.notifyDataSetChanged();
			fragment.listView.setMode(PullToRefreshBase.Mode.BOTH);
			fragment.requestStaff();
			break;
			/*
			 * 全部
			 */
		case R.id._ranking_project_sub_quanbu:
			fragment.department = "quanbu";
			fragment.dialog.dismiss();
			fragment.showDialog();
			fragment.page = 1;
			fragment.staffs.clear();
			fragment.adapter.notifyDataSetChanged();
			fragment.listView.setMode(PullToRefreshBase.Mode.BOTH);
			fragment.requestStaff();
			break;
		default:
			break;
		}
	}
}
