/*
 * Handles the reply to the request TodayKCKSRActivity posts, writing results straight into that
 * activity's package-private fields. On status 0 it parses the body into ItemTodayKCKInfo, fills
 * the list with money rows and then count rows, shows the money total, and draws bars from the
 * money rows alone. A non-zero status shows the server's message as a toast instead. Every path,
 * failure included, ends by dismissing the dialog that initData opened.
 */
package com.telsavan.dianzhang.today.activity;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.TextHttpResponseHandler;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.LogUtil;
import com.telsavan.dianzhang.base.Tool;
import com.telsavan.dianzhang.today.adapter.ItemListAdapter;
import com.telsavan.dianzhang.today.unit.Item;
import com.telsavan.dianzhang.today.unit.ItemTodayKCKInfo;

import org.apache.http.Header;

import java.util.List;

final class KckResponseHandler extends TextHttpResponseHandler {
	private TodayKCKSRActivity activity;

	KckResponseHandler(TodayKCKSRActivity activity) {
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
		ItemTodayKCKInfo stateInfo = JSON.parseObject(response,
				ItemTodayKCKInfo.class);
		// Status 0 is the only success value; any other value leaves the list, total and bars
		// untouched.
		if (stateInfo.getStatus() == 0) {

			List<Item> moneyItems = stateInfo.getMoney();
			List<Item> numItems = stateInfo.getNum();
			// items is emptied only in initData, so a second success would append its rows after
			// the rows already there.
			activity.items.addAll(moneyItems);
			activity.items.addAll(numItems);
			// The total and the percentages use moneyItems only, so count rows never enter the
			// money total or the bar widths.
			float total = Tool.getMoneyTotle(moneyItems);
			activity.totalView.setText(Tool.getStringMoney(total + ""));
			List<Item> calculatedItems = Tool.getNumPercent(moneyItems, total);
			activity.adapter = new ItemListAdapter(activity.context,
					activity.items);
			activity.listView.setAdapter(activity.adapter);
			activity.showBars(calculatedItems);
		} else {
			Tool.showToast(activity.context, stateInfo.getMsg());
		}
		activity.dismissDialog();
	}
}
