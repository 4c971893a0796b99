/*
 * Shows the package total for a date range. It loads the same layout as HistoryMPYJActivity and
 * sets its own titles. The start and end texts come from the intent, are posted to
 * Const.HISTORY_TCYG, and the JSON reply becomes totals, a percentage list, a donut chart, a
 * vertical label, a list and a grid. Those two texts are the shared state: requestData sends them,
 * onClick uses each one to bound the other's picker, and handleResponse passes them on to
 * PerformanceAdapter.
 */
package com.telsavan.dianzhang.history.activity;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateUtils;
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

public class HistoryTCYJActivity extends BaseActivity {
	TextView startDateText;
	TextView endDateText;
	private LinearLayout startDateLayout;
	private LinearLayout endDateLayout;

	DountChartView chartView;
	NoScrollListView listView;
	NoScrollGridView gridView;
	TextView performanceRateText;
	TextView profitText;
	RiseNumberTextView moneyNumber;
	RiseNumberTextView countNumber;
	VerticalTextView verticalLabel;
	List<Item> items;

	PerformanceAdapter listAdapter;
	ProportionItemAdapter gridAdapter;
	private TextView percentTitle;
	private TextView titleText;

	/**
	 * Four entries in each of iconIds, colors and colorIds, against three in HistoryMPYJActivity.
	 * colors holds ARGB ints for the label and chart, and colorIds holds color resource ids for
	 * the grid adapter.
	 */
	int[] iconIds = { R.drawable.person_icon, R.drawable.combinationi_icon,
			R.drawable.fifty_icon, R.drawable.onehundred_icon };
	int[] colors = { Color.rgb(239, 97, 0), Color.rgb(241, 149, 0),
			Color.rgb(255, 181, 0), Color.rgb(255, 223, 0) };
	int[] colorIds = { R.color.history_color_01,
			R.color.history_color_02, R.color.history_color_03,
			R.color.history_color_04 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadView(R.layout.activity_history_goods);
	}

	@Override
	protected void find() {
		startDateText = ((TextView) findViewById(R.id.start_date_text));
		endDateText = ((TextView) findViewById(R.id.end_date_text));
		startDateLayout = ((LinearLayout) findViewById(R.id.start_date_layout));
		endDateLayout = ((LinearLayout) findViewById(R.id.end_date_layout));
		setActionBar("套餐业绩-历史");
		chartView = (DountChartView) findViewById(R.id.chart_view);
		listView = (NoScrollListView) findViewById(R.id.history_listview);
		gridView = (NoScrollGridView) findViewById(R.id.proportion_story_gv);
		percentTitle = (TextView) findViewById(R.id.rise_number_percent_text_title);
		titleText = (TextView) findViewById(R.id.money_title);
		moneyNumber = (RiseNumberTextView) findViewById(R.id.money_text);
		performanceRateText = (TextView) findViewById(R.id.percent_text);
		countNumber = (RiseNumberTextView) findViewById(R.id.number_text);
		profitText = (TextView) findViewById(R.id.profit_text);
		// Both titles live in the shared layout, which HistoryMPYJActivity fills with its own
		// wording.
		percentTitle.setText("套餐业绩占比");
		titleText.setText("套餐业绩");
		verticalLabel = (VerticalTextView) findViewById(R.id.daliy_label);
	}

	@Override
	protected void initData() {
		// createDatePicker and requestData both read these texts, so they must hold dotted
		// year.month.day values. An empty text makes the picker start from c instead.
		startDateText.setText(getIntent().getStringExtra("start"));
		endDateText.setText(getIntent().getStringExtra("end"));
		// An empty list stands in until handleResponse swaps in the reply's data.
		items = new ArrayList<Item>();
		showDialog();
		requestData();
	}

	@Override
	public void setListener() {
		startDateLayout.setOnClickListener(this);
		endDateLayout.setOnClickListener(this);
	}

	/**
	 * Each dot becomes a dash before sending, so dotted text goes out as year-month-day. The
	 * handler receives this activity.
	 */
	protected final void requestData() {
		RequestParams params = new RequestParams();
		params.put("startDate", startDateText.getText().toString().replace(".", "-"));
		params.put("endDate", endDateText.getText().toString().replace(".", "-"));
		LogUtil.i(Const.HISTORY_TCYG, "params############" + params);
		HttpUtil.post(Const.HISTORY_TCYG, params, new HistoryTcyjResponseHandler(this));
	}

	/**
	 * Anything but status 0 ends in a toast of the reply's message, and no view is touched.
	 */
	protected void handleResponse(String response) {
		ItemInfo itemsInfo = JSON.parseObject(response, ItemInfo.class);
		if (itemsInfo.getStatus() == 0) {
			items = itemsInfo.getData();
			// The money, num and prse fields of this total Item feed the headline views.
			Item totleItem = Tool.getTotle(items);
			performanceRateText.setText(itemsInfo.getYejizhanbi() + "");
			String stringMoney = Tool.getStringMoney(totleItem.getMoney() + "");
			// A formatted amount that already contains 万 is set as plain text. Smaller amounts run
			// the rise animation from the raw float.
			if (stringMoney.contains("万")) {
				moneyNumber.setText(stringMoney);
			} else {
				moneyNumber.setFloatNumber(totleItem.getMoney()).startRise();
			}
			// The total's num must parse as an int, or NumberFormatException is thrown.
			countNumber.setIntNumber(Integer.parseInt(totleItem.getNum()))
					.startRise();
			profitText.setText(totleItem.getPrse() + "");
			// items is replaced with the percentage list before any chart or adapter is fed, so
			// they all share one list.
			items = Tool.getMoneyPercent(items, totleItem.getMoney());
			verticalLabel.setValues(items, colors);
			chartView
					.setData(items, User.getUser().getCurshopbrand(),
							User.getUser().getCurshopname(),
							colors, "金额(%)");
			// The false, false flags here stand against true, true in HistoryMPYJActivity. The
			// date strings are the dotted display texts.
			listAdapter = new PerformanceAdapter(context, items, iconIds,
					false, false, startDateText.getText().toString(),
					endDateText.getText().toString(), R.color.history_percent_text);
			listView.setAdapter(listAdapter);
			gridAdapter = new ProportionItemAdapter(context, items,
					colorIds);
			gridView.setAdapter(gridAdapter);
		} else {
			Tool.showToast(context, itemsInfo.getMsg());
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.start_date_layout:
			DatePickerDialog datePickerDialog = createDatePicker(startDateText);
			// Caps the start date at the end date currently shown.
			datePickerDialog.getDatePicker().setMaxDate(
					Tool.stringtoLong(endDateText.getText().toString()
							.replace(".", "-")));
			datePickerDialog.show();
			break;
		case R.id.end_date_layout:
			DatePickerDialog endDatePickerDialog = createDatePicker(endDateText);
			// The end date may not precede the start date. It may go no later than one day,
			// 86,400,000 ms, before the current time, which keeps today out of reach.
			endDatePickerDialog.getDatePicker().setMinDate(
					Tool.stringtoLong(startDateText.getText().toString()
							.replace(".", "-")));
			endDatePickerDialog.getDatePicker().setMaxDate(
					System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS);// 减去一天的时间
			endDatePickerDialog.show();
			break;
		}
	}

	/**
	 * Returns an unshown dialog. The caller must set the min and max dates before calling show.
	 */
	private DatePickerDialog createDatePicker(TextView dataText) {
		DatePickerDialog dialog = null;
		if (dataText.getText().toString().trim().length() == 0) {
			// With no text, the dialog's initial date comes from c and the first-date listener is
			// used. Otherwise the text's own date is used with the second-date listener.
			dialog = new DatePickerDialog(this, R.style.DatePickerDialogTheme,
					new HistoryTcyjFirstDateListener(this, dataText), c.get(Calendar.YEAR),
					c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
		} else {
			// the text holds a date as year.month.day
			String[] data = dataText.getText().toString().trim().split("\\.");
			// The escaped regex splits on literal dots. DatePickerDialog months are zero-based,
			// hence the minus one: "1" opens on index 0. A missing or non-numeric part throws.
			dialog = new DatePickerDialog(this, R.style.DatePickerDialogTheme,
					new HistoryTcyjSecondDateListener(this, dataText),
					Integer.parseInt(data[0]),
					Integer.parseInt(data[1]) - 1,
					Integer.parseInt(data[2]));
		}
		return dialog;
	}
}
