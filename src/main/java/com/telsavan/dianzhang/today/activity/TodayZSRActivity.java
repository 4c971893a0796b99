/*
 * Shows today's totals as a plain list with a money total and no bar strip or legend. find binds
 * the shared activity_today_zsr layout. initData starts an empty items list and posts a request
 * with no parameters. TodayZSRCallback then replaces items, sets totalView and the list adapter,
 * and dismisses the dialog.
 */
package com.telsavan.dianzhang.today.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.HttpUtil;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseActivity;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.bean.User;
import com.telsavan.dianzhang.today.adapter.ItemListAdapter;
import com.telsavan.dianzhang.today.unit.Item;
import com.telsavan.dianzhang.view.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

public class TodayZSRActivity extends BaseActivity {
	/**
	 * listView, totalView, adapter and items are package-private because TodayZSRCallback assigns
	 * them directly.
	 */
	NoScrollListView listView;
	TextView totalView;
	private TextView shopInfoView;
	ItemListAdapter adapter;
	List<Item> items;

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		loadView(R.layout.activity_today_zsr);
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void setListener() {
	}

	@Override
	protected void find() {
		setActionBar("总收入-今日");
		listView = (NoScrollListView) findViewById(R.id.kck_lv);
		shopInfoView = (TextView) findViewById(R.id.today_storeinfo);
		totalView = (TextView) findViewById(R.id.kck_tv_total);
		shopInfoView.setText(User.getUser().getCurshopbrand()
				+ User.getUser().getCurshopname());
	}

	@Override
	protected void initData() {
		// A placeholder until the callback stores the response's list in this field.
		items = new ArrayList<Item>();
		// The dialog stays up until the callback calls dismissDialog, which happens on success, on
		// a non-zero status and on failure.
		showDialog();
		RequestParams params = new RequestParams();
		HttpUtil
				.post(Const.TODAY_ZSR, params,
						new TodayZSRCallback(this));
		shopInfoView.setText(User.getUser().getCurshopbrand()
				+ User.getUser().getCurshopname());
	}
}
