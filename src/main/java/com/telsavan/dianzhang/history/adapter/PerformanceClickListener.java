/*
 * Opens the performance detail screen for a tapped PerformanceAdapter row, sliding it in from the
 * left. Each of rows 0, 1 and 2 chooses between two Tool.getBundle calls according to the
 * adapter's salesMode, so six different bundles are possible. The adapter's start and end dates
 * are attached either way, and any other position does nothing.
 */
package com.telsavan.dianzhang.history.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.Tool;
import com.telsavan.dianzhang.history.activity.HistoryYJDetailActivity;

final class PerformanceClickListener implements View.OnClickListener {
	private final int position;
	/**
	 * The adapter is read at click time, so salesMode and the dates reflect its field values at
	 * that moment.
	 */
	private PerformanceAdapter adapter;

	PerformanceClickListener(PerformanceAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public void onClick(View v) {

		Intent intent = new Intent(adapter.context, HistoryYJDetailActivity.class);

		switch (position) {
		case 0:// 美发
			// When salesMode is set, the bundle is built from the MPYG constants; otherwise it is
			// built from the XMYG constants.
			if (adapter.salesMode) {
				intent.putExtras(Tool.getBundle("美发-卖品业绩", "美发", "卖品项目业绩",
						Const.HISTORY_MPYG_MF, Const.history_MPYG_MF_color,
						Const.history_MPYG_MF_colors, Const.history_MPYG_MF_sort_color));
				intent.putExtra("start", adapter.startDate);
				intent.putExtra("end", adapter.endDate);
			} else {
				intent.putExtras(Tool.getBundle("美发-项目业绩", "美发", "美发项目业绩",
						Const.HISTORY_XMYG_MF, Const.history_XMYG_MF_color,
						Const.history_XMYG_MF_colors, Const.history_XMYG_MF_sort_color));
				intent.putExtra("start", adapter.startDate);
				intent.putExtra("end", adapter.endDate);

			}
			// Lets the start succeed from a context that is not an Activity, though the cast below
			// still needs one.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// The transition is overridden right after startActivity so that it applies to this
			// launch. The cast throws ClassCastException if the context is not an Activity.
			adapter.context.startActivity(intent);
			((Activity) adapter.context).overridePendingTransition(
					R.anim.push_left_in, R.anim.push_left_out);
			break;
		case 1:// 美容
			if (adapter.salesMode) {
				intent.putExtras(Tool.getBundle("美容-卖品业绩", "美容", "美容卖品业绩",
						Const.HISTORY_MPYG_MR, Const.history_MPYG_MR_color,
						Const.history_MPYG_MR_colors, Const.history_MPYG_MR_sort_color));
				intent.putExtra("start", adapter.startDate);
				intent.putExtra("end", adapter.endDate);
			} else {
				intent.putExtras(Tool.getBundle("美容-项目业绩", "美容", "美容项目业绩",
						Const.HISTORY_XMYG_MR, Const.history_XMYG_MR_color,
						Const.history_XMYG_MR_colors, Const.history_XMYG_MR_sort_color));
				intent.putExtra("start", adapter.startDate);
				intent.putExtra("end", adapter.endDate);

			}
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			adapter.context.startActivity(intent);
			((Activity) adapter.context).overridePendingTransition(
					R.anim.push_left_in, R.anim.push_left_out);
			break;
		case 2:// 美甲
			if (adapter.salesMode) {
				intent.putExtras(Tool.getBundle("美甲-卖品业绩", "美甲", "美甲卖品业绩",
						Const.HISTORY_MPYG_MJ, Const.history_MPYG_MJ_color,
						Const.history_MPYG_MJ_colors, Const.history_MPYG_MJ_sort_color));
				intent.putExtra("start", adapter.startDate);
				intent.putExtra("end", adapter.endDate);
			} else {
				intent.putExtras(Tool.getBundle("美甲-项目业绩", "美甲", "美甲项目业绩",
						Const.HISTORY_XMYG_MJ, Const.history_XMYG_MJ_color,
						Const.history_XMYG_MJ_colors, Const.history_XMYG_MJ_sort_color));
				intent.putExtra("start", adapter.startDate);
				intent.putExtra("end", adapter.endDate);

			}
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			adapter.context.startActivity(intent);
			((Activity) adapter.context).overridePendingTransition(
					R.anim.push_left_in, R.anim.push_left_out);
			break;

		// Positions beyond 2 leave the Intent unused and start nothing.
		default:
			break;
		}

	}

}
