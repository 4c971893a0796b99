/*
 * Handles taps inside the history filter dialog. The close button only dismisses the dialog. Each
 * department option stores its key in HistoryFragment.department, closes the dialog, shows the
 * waiting dialog and reloads history. The chosen date range is left unchanged, and ids it does not
 * know are ignored.
 */
package com.telsavan.dianzhang.main.panels;

import android.view.View;

import com.telsavan.dianzhang.R;

/**
 * 历史数据筛选点击事件
 */
final class FilterClickListener implements View.OnClickListener {
	private HistoryFragment fragment;
	
	FilterClickListener(HistoryFragment fragment) { 
		this.fragment = fragment; 
	}
	
	@Override
	public final void onClick(final View v) {
		switch (v.getId()) {
		case R.id.close:
			fragment.dialog.dismiss();;
			break;
			
			/*
			 * 美发部门
			 */
		case R.id._ranking_project_sub_meifa:
			// loadHistory reads this field when it builds the request, so the key has to be set
			// before the reload below.
			fragment.department = "meifa";
			fragment.dialog.dismiss();
			fragment.showDialog();
			fragment.loadHistory();
			break;

			/*
			 * 美容部门
			 */
		case R.id._ranking_project_sub_meirong:
			fragment.department = "meirong";
			fragment.dialog.dismiss();
			fragment.showDialog();
			fragment.loadHistory();
			break;

			/*
			 * 美甲部门
			 */
		case R.id._ranking_project_sub_meijia:
			fragment.department = "meijia";
			fragment.dialog.dismiss();
			fragment.showDialog();
			fragment.loadHistory();
			break;
		/*
		 * 综合部门
		 */
		case R.id._ranking_project_sub_zonghe:
			fragment.department = "zonghe";
			fragment.dialog.dismiss();
			fragment.showDialog();
			fragment.loadHistory();
			break;
			/*
			 * 全部
			 */
		case R.id._ranking_project_sub_quanbu:
			fragment.department = "quanbu";
			fragment.dialog.dismiss();
			fragment.showDialog();
			fragment.loadHistory();
			break;
		default:
			break;
		}
	}
}
