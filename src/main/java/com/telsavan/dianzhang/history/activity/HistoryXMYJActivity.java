/*
 * Shows project performance for a date range. The start and end dates arrive as intent extras,
 * loadData posts them to Const.HISTORY_XMYG, and parseResult fills the totals, donut chart,
 * vertical legend, ranked list and proportion grid from the JSON reply. Tapping either date row
 * opens a DatePickerDialog through onClick and showDatePicker. The start date can be no later than
 * the shown end date, and the end date must fall between the start date and yesterday. Dates are
 * shown with dots, turned into dashes before being sent or converted to milliseconds, and split on
 * the dots again when a picker opens.
 */
package com.telsavan.dianzhang.history.activity;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.HttpUtil;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseActivity;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.LogUtil;
import com.telsavan.dianzhang.base.Tool;
import com.telsavan.dianzhang.bean.User;
import com.telsavan.dianzhang.dount.DountChartView;
import com.telsavan.dianzhang.history.adapter.PerformanceAdapter;
import com.telsavan.dianzhang.today.adapter.ProportionItemAdapter;
import com.telsavan.dianzhang.today.unit.Item;
import com.telsavan.dianzhang.today.unit.ItemInfo;
import com.telsavan.dianzhang.view.NoScrollGridView;
import com.telsavan.dianzhang.view.NoScrollListView;
import com.telsavan.dianzhang.view.RiseNumberTextView;
import com.telsavan.dianzhang.view.VerticalTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HistoryXMYJActivity extends BaseActivity {

	TextView startDateText;
	TextView endDateText;
	private LinearLayout startDateLayout;
	private LinearLayout endDateLayout;

	RiseNumberTextView moneyText;
	RiseNumberTextView numText;

	DountChartView chartView;

	TextView rateText;

	VerticalTextView verticalText;

	TextView prseText;

	NoScrollListView listView;

	NoScrollGridView gridView;

	List<Item> items;

	/**
	 * Drawable resource ids, three in all, handed to PerformanceAdapter as icons.
	 */
	int[] iconIds = new int[] { R.drawable.badge_first, R.drawable.badge_second,
			R.drawable.badge_third };

	/**
	 * Ready-made ARGB values, not resource ids. The vertical legend and the donut chart both get
	 * this array, so their colors line up.
	 */
	int[] colors = new int[] { Color.rgb(49, 179, 231), Color.rgb(55, 149, 185),
				Color.rgb(179, 239, 237) };

	/**
	 * Color resource ids, unlike colors above, handed to the proportion grid.
	 */
	int[] sortColors = new int[] { R.color.history_xmyj_1, R.color.history_xmyj_2, R.color.history_xmyj_3 };

	PerformanceAdapter itemAdapter;

	ProportionItemAdapter gridAdapter;

	@Override
	public void setListener() {
		startDateLayout.setOnClickListener(this);
		endDateLayout.setOnClickListener(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// HistoryYJDetailActivity uses the same layout, so any view id looked up in find must stay
		// in it.
		loadView(R.layout.activity_today_money);
	}

	@Override
	protected void find() {
		startDateText = (TextView) findViewById(R.id.start_date);
		endDateText = (TextView) findViewById(R.id.end_date);
		startDateLayout = (LinearLayout) findViewById(R.id.start_layout);
		endDateLayout = (LinearLayout) findViewById(R.id.end_layout);
		setActionBar("项目业绩-历史");
		chartView = (DountChartView) findViewById(R.id.chartview);
		listView = (NoScrollListView) findViewById(R.id.listview);
		gridView = (NoScrollGridView) findViewById(R.id.gridview);

		moneyText = (RiseNumberTextView) findViewById(R.id.money_text);

		rateText = (TextView) findViewById(R.id.workrate_text);

		numText = (RiseNumberTextView) findViewById(R.id.cutnum_text);

		prseText = (TextView) findViewById(R.id.performance_text);

		verticalText = (VerticalTextView) findViewById(R.id.vertical_mls);
	}

	/**
	 * Both dates are read from the on-screen text, so a value shown as y.m.d is sent as y-m-d. The
	 * response handler is given this activity.
	 */
	protected final void loadData() {
		RequestParams params = new RequestParams();
		params.put("startDate", startDateText.getText().toString()
				.replace(".", "-"));
		params.put("endDate",
				endDateText.getText().toString().replace(".", "-"));
		LogUtil.i(Const.HISTORY_XMYG, "params############" + params);
		HttpUtil.post(Const.HISTORY_XMYG, params,
				new HistoryXmyjResponseHandler(this));
	}

	/**
	 * Only status 0 updates the screen; any other status shows the reply's msg as a toast and
	 * leaves every view as it was. The total is taken from the raw items before getMoneyPercent
	 * replaces the list, because that call divides by the total money. The chart, legend and both
	 * adapters all get the replaced list. Integer.parseInt on the total's num throws
	 * NumberFormatException if it is not a whole number.
	 */
	static void parseResult(HistoryXMYJActivity activity, String result) {
		ItemInfo info = JSON.parseObject(result, ItemInfo.class);
		if (info.getStatus() == 0) {
			activity.items = info.getData();
			Item totle = Tool.getTotle(activity.items);
			activity.rateText.setText(String.valueOf(info.getYejizhanbi()));
			String stringMoney = Tool.getStringMoney(String.valueOf(totle
					.getMoney()));
			// amounts already shortened to "万" are shown as text, others are animated
			if (stringMoney.contains("万")) {
				activity.moneyText.setText(stringMoney);
			} else {
				activity.moneyText.setFloatNumber(totle.getMoney()).startRise();
			}
			activity.numText.setIntNumber(Integer.parseInt(totle.getNum()))
					.startRise();
			activity.prseText.setText(String.valueOf(totle.getPrse()));
			activity.items = Tool.getMoneyPercent(activity.items,
					totle.getMoney());
			activity.verticalText.setValues(activity.items, activity.colors);
			activity.chartView.setData(activity.items, User.getUser()
					.getCurshopbrand(), User.getUser().getCurshopname(),
					activity.colors, "金额(%)");
			activity.itemAdapter = new PerformanceAdapter(activity,
					activity.items, activity.iconIds, true, false,
					activity.startDateText.getText().toString(),
					activity.endDateText.getText().toString(), R.color.history_percent_text);
			activity.listView.setAdapter(activity.itemAdapter);
			activity.gridAdapter = new ProportionItemAdapter(activity.context,
					activity.items, activity.sortColors);
			activity.gridView.setAdapter(activity.gridAdapter);
		} else {
			Tool.showToast(activity.context, info.getMsg());
		}
	}

	@Override
	protected void initData() {
		// Both dates come from the launching intent. items starts as an empty list, so it is
		// non-null before any reply arrives.
		startDateText.setText(getIntent().getStringExtra("start"));
		endDateText.setText(getIntent().getStringExtra("end"));
		items = new ArrayList<Item>();
		showDialog();
		loadData();
	}

	/**
	 * With empty text, the picker opens on the year, month and day read from c. Otherwise the text
	 * is split on literal dots (split takes a regex, hence the escape), and the month is lowered
	 * by one because DatePickerDialog counts months from 0, so a month part of 7 opens on index 6.
	 * The text needs three numeric parts, or the parse and indexing throw. The two branches attach
	 * different listener classes.
	 */
	private DatePickerDialog showDatePicker(TextView textView) {
		DatePickerDialog datePicker;
		if (textView.getText().toString().trim().length() == 0) {
			datePicker = new DatePickerDialog(this,
					R.style.Translucent_NoTitle,
					new HistoryXmyjFirstDateListener(this, textView),
					c.get(Calendar.YEAR), c.get(Calendar.MONTH),
					c.get(Calendar.DAY_OF_MONTH));
		} else {
			String[] strings = textView.getText().toString().trim()
					.split("\\.");
			datePicker = new DatePickerDialog(this,
					R.style.Translucent_NoTitle,
					new HistoryXmyjSecondDateListener(this, textView),
					Integer.parseInt(strings[0]),
					Integer.parseInt(strings[1]) - 1,
					Integer.parseInt(strings[2]));
		}
		return datePicker;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.start_layout:
			DatePickerDialog dp = showDatePicker(startDateText);
			// The start picker cannot go past the end date that is currently shown.
			dp.getDatePicker().setMaxDate(
					Tool.stringtoLong(endDateText.getText().toString()
							.replace(".", "-")));
			dp.show();
			break;
		case R.id.end_layout:
			DatePickerDialog daPickerDialog = showDatePicker(endDateText);
			// The end picker cannot go before the start date, and its upper bound is now minus
			// 86,400,000 ms (one day), so yesterday is the latest day it offers.
			daPickerDialog.getDatePicker().setMinDate(
					Tool.stringtoLong(startDateText.getText().toString()
							.replace(".", "-")));
			daPickerDialog.getDatePicker().setMaxDate(
					System.currentTimeMillis() - 24 * 60 * 60 * 1000);
			daPickerDialog.show();
			break;
		}
	}
}
