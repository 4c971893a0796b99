/*
 * Handles the reply to the request TodayZSRActivity posts. On status 0 it takes the parsed data as
 * the activity's items and shows their money total. It puts a customer-count row first and binds
 * the list. Any other status toasts the server message, and all outcomes dismiss the progress
 * dialog.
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

final class TodayZSRCallback extends TextHttpResponseHandler {
	private TodayZSRActivity act;

	TodayZSRCallback(TodayZSRActivity todayZSRActivity) {
		this.act = todayZSRActivity;
	}

	@Override
	public final void onFailure(int statusCode, Header[] headers,
			String response, Throwable throwable) {
		LogUtil.i(Const.TODAY_ZSR, "failure############" + response);
		act.showToastFailure();
		act.dismissDialog();
	}

	@Override
	public final void onSuccess(int statusCode, Header[] headers,
			String response) {
		LogUtil.i(Const.TODAY_ZSR, "onSuccess############" + response);
		ItemTodayInfo stateInfo = JSON.parseObject(response,
				ItemTodayInfo.class);
		if (stateInfo.getStatus() == 0) {
			act.items = stateInfo.getData();
			// The total is taken before the count row is inserted, so the customer count never
			// adds into the money total.
			float total = Tool.getMoneyTotle(act.items);
			act.totalView.setText(Tool.getStringMoney(total + ""));
			Item keshu = new Item();
			// The name contains 客数, so ItemListAdapter shows this row's number as a plain count
			// rather than as money.
			keshu.setName("总客数");
			keshu.setNum(stateInfo.getZongkeshu());
			keshu.setUnit("人");
			// Index 0 puts the count above every data row.
			act.items.add(0, keshu);
			act.adapter = new ItemListAdapter(act.context,
					act.items);
			act.listView.setAdapter(act.adapter);
		} else {
			Tool.showToast(act.context, stateInfo.getMsg());
		}
		act.dismissDialog();
	}
}
