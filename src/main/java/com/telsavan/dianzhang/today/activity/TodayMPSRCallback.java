/*
 * Handles the reply to the request TodayMPSRActivity posts, parsing it into ItemTodayKCKInfo. On
 * status 0 it appends money rows and then count rows to the activity's list. It shows the money
 * total and draws bars from the money rows alone. Any other status shows the server message; every
 * outcome, failure included, dismisses the progress dialog.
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

final class TodayMPSRCallback extends TextHttpResponseHandler {
	private TodayMPSRActivity act;

	TodayMPSRCallback(TodayMPSRActivity activity) {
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
		ItemTodayKCKInfo stateInfo = JSON.parseObject(response,
				ItemTodayKCKInfo.class);
		// Only status 0 updates the screen; other values leave the list, total and bars as they
		// were.
		if (stateInfo.getStatus() == 0) {

			List<Item> moneyItems = stateInfo.getMoney();
			List<Item> numItems = stateInfo.getNum();
			// items is reset only in initData, so repeated successes would keep appending.
			act.items.addAll(moneyItems);
			act.items.addAll(numItems);
			// Count rows are left out of the total and the percentages, so bar widths reflect
			// money alone.
			float total = Tool.getMoneyTotle(moneyItems);
			act.totalView.setText(Tool.getStringMoney(total + ""));

			List<Item> calculatedItems = Tool.getNumPercent(moneyItems, total);
			act.adapter = new ItemListAdapter(act.context,
					act.items);
			act.listView.setAdapter(act.adapter);
			act.showBars(calculatedItems);
		} else {
			Tool.showToast(act.context, stateInfo.getMsg());
		}
		act.dismissDialog();
	}
}
