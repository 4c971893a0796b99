/*
 * Handles the reply to the request TodayZXKActivity posts. On status 0 it stores the parsed data
 * as items and shows their money total. It then replaces items with the percentage list, binds the
 * list view and draws the bars from that field. Other statuses toast the server message, and every
 * outcome dismisses the dialog.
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

final class TodayZXKCallback extends TextHttpResponseHandler {
	private TodayZXKActivity act;

	TodayZXKCallback(TodayZXKActivity activity) {
		this.act = activity;
	}

	@Override
	public final void onFailure(int statusCode, Header[] headers,
			String response, Throwable throwable) {
		LogUtil.i(Const.TODAY_MAIN, "failure############" + response);
		act.showToastFailure();
		act.dismissDialog();
	}

	@Override
	public final void onSuccess(int statusCode, Header[] headers,
			String response) {
		LogUtil.i(Const.TODAY_MAIN, "onSuccess############" + response);
		ItemTodayInfo stateInfo = JSON.parseObject(response,
				ItemTodayInfo.class);
		if (stateInfo.getStatus() == 0) {
			// Overwrites the placeholder from initData, so only this response's rows appear.
			act.items = stateInfo.getData();
			float total = Tool.getMoneyTotle(act.items);
			act.totalView.setText(Tool.getStringMoney(total + ""));
			List<Item> calculatedItems = Tool.getNumPercent(act.items, total);
			// showBars reads act.items, so the percentage list must be stored here before it is
			// called; list and bars then show the same rows.
			act.items = calculatedItems;
			act.adapter = new ItemListAdapter(act.context,
					act.items);
			act.listView.setAdapter(act.adapter);
			act.showBars();
		} else {
			Tool.showToast(act.context, stateInfo.getMsg());
		}
		act.dismissDialog();
	}
}
