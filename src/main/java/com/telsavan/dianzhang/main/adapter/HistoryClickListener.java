/*
 * Handles a tap on one row of the history summary list by opening the detail screen that matches
 * the row's position. ItemListAdapter creates one listener per bound row, passing itself, the
 * row's Item and its position. onClick reads the adapter's context, startDate and endDate at click
 * time, so the screen always gets the date range the adapter currently holds. A row whose number
 * is zero opens nothing. Each screen is started with a left-push transition, which needs the
 * adapter's context to be an Activity.
 */
package com.telsavan.dianzhang.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.Tool;
import com.telsavan.dianzhang.history.activity.HistoryFGActivity;
import com.telsavan.dianzhang.history.activity.HistoryKCKActivity;
import com.telsavan.dianzhang.history.activity.HistoryMPYJActivity;
import com.telsavan.dianzhang.history.activity.HistoryTCYJActivity;
import com.telsavan.dianzhang.history.activity.HistoryTKActivity;
import com.telsavan.dianzhang.history.activity.HistoryXMYJActivity;
import com.telsavan.dianzhang.history.activity.HistoryZKSActivity;
import com.telsavan.dianzhang.history.activity.HistoryZSRActivity;
import com.telsavan.dianzhang.history.activity.HistoryZXKActivity;
import com.telsavan.dianzhang.history.activity.HistoryZYHActivity;
import com.telsavan.dianzhang.today.unit.Item;

final class HistoryClickListener implements View.OnClickListener {

	/**
	 * Row index in the adapter, and the only thing that picks the target activity; values outside
	 * 0 to 9 match no case, so the click does nothing.
	 */
	private final int position;
	private ItemListAdapter adapter;
	private final Item item;

	HistoryClickListener(ItemListAdapter adapter, Item item, int position) {
		this.adapter = adapter;
		this.item = item;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// Rows with a zero value open nothing. Float.valueOf yields a boxed Float that is unboxed
		// for this comparison, so both 0.0 and -0.0 count as zero.
		if(Float.valueOf(item.getNum())==0){
			return;
		}
		Intent intent;
		// Positions 0 to 7 and 9 each start their own activity with the range passed as plain
		// "start" and "end" string extras. Position 8 differs in packing its extras into a Bundle
		// first.
		switch (position) {
		case 0:
			intent = new Intent(adapter.context, HistoryZSRActivity.class);
			intent.putExtra("start", adapter.startDate);
			intent.putExtra("end", adapter.endDate);
			adapter.context.startActivity(intent);
			((Activity) adapter.context).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			break;
		case 1:
			intent = new Intent(adapter.context, HistoryZKSActivity.class);
			intent.putExtra("start", adapter.startDate);
			intent.putExtra("end", adapter.endDate);
			adapter.context.startActivity(intent);
			((Activity) adapter.context).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			break;
		case 2:
			intent = new Intent(adapter.context, HistoryZXKActivity.class);
			intent.putExtra("start", adapter.startDate);
			intent.putExtra("end", adapter.endDate);
			adapter.context.startActivity(intent);
			((Activity) adapter.context).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			break;
		case 3:
			intent = new Intent(adapter.context, HistoryZYHActivity.class);
			intent.putExtra("start", adapter.startDate);
			intent.putExtra("end", adapter.endDate);
			adapter.context.startActivity(intent);
			((Activity) adapter.context).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			break;
		case 4:
			intent = new Intent(adapter.context, HistoryXMYJActivity.class);
			intent.putExtra("start", adapter.startDate);
			intent.putExtra("end", adapter.endDate);
			adapter.context.startActivity(intent);
			((Activity) adapter.context).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			break;
		case 5:
			intent = new Intent(adapter.context, HistoryTCYJActivity.class);
			intent.putExtra("start", adapter.startDate);
			intent.putExtra("end", adapter.endDate);
			adapter.context.startActivity(intent);
			((Activity) adapter.context).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			break;
		case 6:
			intent = new Intent(adapter.context, HistoryMPYJActivity.class);
			intent.putExtra("start", adapter.startDate);
			intent.putExtra("end", adapter.endDate);
			adapter.context.startActivity(intent);
			((Activity) adapter.context).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			break;
		case 7:
			intent = new Intent(adapter.context, HistoryKCKActivity.class);
			intent.putExtra("start", adapter.startDate);
			intent.putExtra("end", adapter.endDate);
			adapter.context.startActivity(intent);
			((Activity) adapter.context).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			break;
		case 8:
			intent = new Intent(adapter.context, HistoryFGActivity.class);
			// The bundle comes from Tool.getBundle, given three literal strings and the HISTORY_FG
			// constants from Const. history_FG_sort_color is passed twice, in the second and
			// fourth constant slots.
			Bundle bundle = Tool.getBundle("\u8fd4\u5de5-\u5386\u53f2",
					"\u91d1\u989d(%)", "\u603b\u8fd4\u5de5",
					Const.HISTORY_FG,Const.history_FG_sort_color,
					Const.history_FG_colors,Const.history_FG_sort_color);
			// Bundle puts replace existing keys, so isClick, start and end win over any same-named
			// entries already in the bundle from Tool.getBundle.
			bundle.putBoolean("isClick", true);
			bundle.putString("start", adapter.startDate);
			bundle.putString("end", adapter.endDate);
			intent.putExtras(bundle);
			adapter.context.startActivity(intent);
			((Activity) adapter.context).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			break;
		case 9:
			intent = new Intent(adapter.context, HistoryTKActivity.class);
			intent.putExtra("start", adapter.startDate);
			intent.putExtra("end", adapter.endDate);
			adapter.context.startActivity(intent);
			((Activity) adapter.context).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			break;
		}
		
	}

}
