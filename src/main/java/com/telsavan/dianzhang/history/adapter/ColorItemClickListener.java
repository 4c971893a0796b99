/*
 * Opens the detail screen for one tapped row of a ColorListAdapter list, sliding it in from the
 * left. Each listener is bound to the adapter and to the row position it was made for. Rows 0, 1
 * and 2 each get their own bundle from Tool.getBundle, plus the adapter's start and end dates, and
 * any other position does nothing.
 */
package com.telsavan.dianzhang.history.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.Tool;
import com.telsavan.dianzhang.history.activity.HistoryFGActivity;

final class ColorItemClickListener implements View.OnClickListener {
	private final int position;
	/**
	 * Only the adapter itself is held, so its context and date fields are read when the click
	 * happens rather than when the listener is made.
	 */
	private ColorListAdapter adapter;

	ColorItemClickListener(ColorListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, HistoryFGActivity.class);

		switch (position) {
		case 0:
			intent.putExtras(Tool.getBundle("美发-返工", "美发", "美发返工次数",
					Const.HISTORY_FG_MF, Const.history_FG_MF_sort_color,
					Const.history_FG_MF_colors, Const.history_FG_MF_sort_color));
			intent.putExtra("start", adapter.startDate);
			intent.putExtra("end", adapter.endDate);
			// Lets startActivity run even when the stored context is not an Activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// overridePendingTransition must come after startActivity for the slide to apply to
			// this launch. The cast throws ClassCastException if the adapter's context is not an
			// Activity, and by then the screen has already been started.
			adapter.context.startActivity(intent);
			((Activity) adapter.context).overridePendingTransition(
					R.anim.push_left_in, R.anim.push_left_out);
			break;
		case 1:
			intent.putExtras(Tool.getBundle("美容-返工", "美容", "美容返工次数",
					Const.HISTORY_FG_MR, Const.history_FG_MR_sort_color,
					Const.history_FG_MR_colors, Const.history_FG_MR_sort_color));
			intent.putExtra("start", adapter.startDate);
			intent.putExtra("end", adapter.endDate);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			adapter.context.startActivity(intent);
			((Activity) adapter.context).overridePendingTransition(
					R.anim.push_left_in, R.anim.push_left_out);
			break;
		case 2:
			intent.putExtras(Tool.getBundle("美甲-返工", "美甲", "美甲返工次数",
					Const.HISTORY_FG_MJ, Const.history_FG_MJ_sort_color,
					Const.history_FG_MJ_colors, Const.history_FG_MJ_sort_color));
			intent.putExtra("start", adapter.startDate);
			intent.putExtra("end", adapter.endDate);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			adapter.context.startActivity(intent);
			((Activity) adapter.context).overridePendingTransition(
					R.anim.push_left_in, R.anim.push_left_out);
			break;

		// Positions above 2 start nothing; ColorListAdapter hides the arrow on row 3 to match.
		default:
			break;
		}

	}
}
