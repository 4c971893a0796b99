/*
 * Handles the reply to the request TodayLDSRActivity posts. On status 0 it takes the parsed data
 * list as the activity's items and shows its money total. It then swaps items for the list
 * Tool.getNumPercent returns, binds that list to the list view and draws the bars. Otherwise it
 * toasts the server message, and every path dismisses the progress dialog.
 */
package com.telsavan.dianzhang.today.activity;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.TextHttpResponseHandler;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.LogUtil;
import com.telsavan.dianzhang.base.Tool;
import com.telsavan.dianzhang.today.adapter.ItemListAdapter;
import com.telsavan.dianzhang.today.unit.Item;
import com.telsavan.dianzhang.today.unit.ItemTodayInfo;

import org.apache.http.Header;

import java.util.List;

final class LdsrResponseHandler extends TextHttpResponseHandler {
	private TodayLDSRActivity activity;

	LdsrResponseHandler(TodayLDSRActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onFailure(int statusCode, Header[] headers,
			String response, Throwable throwable) {
		LogUtil.i(Const.TODAY_MAIN, "failure############" + response);
		activity.showToastFailure();
		activity.dismissDialog();
	}

	@Override
	public final void onSuccess(int statusCode, Header[] headers,
			String response) {
		LogUtil.i(Const.TODAY_MAIN, "onSuccess############" + response);
		ItemTodayInfo stateInfo = JSON.parseObject(response,
				ItemTodayInfo.class);
		if (stateInfo.getStatus() == 0) {
			// Replaces the empty list from initData, so only this response's rows are shown.
			activity.items = stateInfo.getData();
			float total = Tool.getMoneyTotle(activity.items);
			activity.totalView.setText(Tool.getStringMoney(total + ""));
			List<Item> calculatedItems = Tool.getNumPercent(activity.items, total);
			// showBars takes no argument and reads activity.items, so this assignment must come
			// before that call; the list view and the bars then share one list.
			activity.items = calculatedItems;
			activity.adapter = new ItemListAdapter(activity.context,
					activity.items);
			activity.listView.setAdapter(activity.adapter);
			activity.showBars();
		} else {
			Tool.showToast(activity.context, stateInfo.getMsg());
		}
		activity.dismissDialog();
	}
}
