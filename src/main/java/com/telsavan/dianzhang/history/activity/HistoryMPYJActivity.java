/*
 * Shows one sales total over a date range. It fills two date texts from the launching intent and
 * posts them to Const.HISTORY_MPYG. It then turns the JSON reply into an animated money figure, a
 * count, a rate, a profit text, a donut chart, a vertical label, a list and a grid. The two date
 * texts are the state everything shares: requestData sends them, onClick bounds each picker by the
 * other, and handleResponse hands them to the list adapter. Date picks go to the listener classes
 * built in createDatePicker, which get this activity and the tapped text.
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

public class HistoryMPYJActivity extends BaseActivity {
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
	 * iconIds, colors and colorIds hold three entries each. colors are packed ARGB ints built with
	 * Color.rgb and go to the label and chart. colorIds are color resource ids and go to the grid
	 * adapter, so the two color arrays cannot stand in for each other.
	 */
	int[] iconIds = { R.drawable.goods_icon, R.drawable.pack_icon,
			R.drawable.shuijiao_icon };
	int[] colors = { Color.rgb(65, 213, 65), Color.rgb(33, 169, 33),
			Color.rgb(159, 233, 159) };
	int[] colorIds = { R.color.history_color_07,
			R.color.history_color_08, R.color.history_color_09 };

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
		setActionBar("卖品业绩-历史");
		chartView = (DountChartView) findViewById(R.id.chart_view);
		listView = (NoScrollListView) findViewById(R.id.history_listview);
		gridView = (NoScrollGridView) findViewById(R.id.proportion_story_gv);
		moneyNumber = (RiseNumberTextView) findViewById(R.id.money_text);
		performanceRateText = (TextView) findViewById(R.id.percent_text);
		countNumber = (RiseNumberTextView) findViewById(R.id.number_text);
		profitText = (TextView) findViewById(R.id.profit_text);
		percentTitle = (TextView) findViewById(R.id.rise_number_percent_text_title);
		titleText = (TextView) findViewById(R.id.money_title);
		// The layout activity_history_goods is also loaded by HistoryTCYJActivity, so each
		// activity writes its own titles into these shared views.
		percentTitle.setText("卖品业绩占比");
		titleText.setText("卖品业绩");
		verticalLabel = (VerticalTextView) findViewById(R.id.daliy_label);
	}

	@Override
	protected void initData() {
		// The extras are expected as year.month.day text: createDatePicker splits it on dots and
		// requestData turns the dots into dashes. An empty text sends createDatePicker to its
		// fallback branch.
		startDateText.setText(getIntent().getStringExtra("start"));
		endDateText.setText(getIntent().getStringExtra("end"));
		// items starts as an empty list so it is never null before a reply replaces it.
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
	 * Only the displayed texts are read, so the extras must be set first. A text of the form
	 * year.month.day goes out as year-month-day. The post carries a handler built with this
	 * activity.
	 */
	protected final void requestData() {
		RequestParams params = new RequestParams();
		params.put("startDate", startDateText.getText().toString().replace(".", "-"));
		params.put("endDate", endDateText.getText().toString().replace(".", "-"));
		LogUtil.i(Const.HISTORY_MPYG, "params############" + params);
		HttpUtil.post(Const.HISTORY_MPYG, params,
				new HistoryMpyjResponseHandler(this));
	}

	/**
	 * A status of 0 takes the success branch. Any other status only shows the reply's message as a
	 * toast and leaves the views as they were.
	 */
	protected void handleResponse(String response) {
		ItemInfo info = JSON.parseObject(response, ItemInfo.class);
		if (info.getStatus() == 0) {
			items = info.getData();
			Item totle = Tool.getTotle(items);
			performanceRateText.setText(info.getYejizhanbi() + "");
			String stringMoney = Tool.getStringMoney(totle.getMoney() + "");
			// If Tool.getStringMoney's formatted text contains 万, that text is shown as is.
			// Otherwise the raw money value animates through setFloatNumber.
			if (stringMoney.contains("万")) {
				moneyNumber.setText(stringMoney);
			} else {
				moneyNumber.setFloatNumber(totle.getMoney()).startRise();
			}

			// Integer.parseInt throws NumberFormatException if the total's num is not a plain
			// integer string such as "12".
			countNumber.setIntNumber(Integer.parseInt(totle.getNum()))
					.startRise();
			profitText.setText(totle.getPrse() + "");

			// items is replaced before the label, chart and adapters are fed, so all four get the
			// same list carrying money percentages of the total.
			items = Tool.getMoneyPercent(items, totle.getMoney());
			verticalLabel.setValues(items, colors);
			chartView
					.setData(items, User.getUser().getCurshopbrand(),
							User.getUser().getCurshopname(),
							colors, "金额(%)");
			// The two true flags differ from the false, false passed by HistoryTCYJActivity. The
			// dates go in their displayed dotted form, not the dashed request form.
			listAdapter = new PerformanceAdapter(this, items, iconIds,
					true, true, startDateText.getText().toString(),
					endDateText.getText().toString(), R.color.history_percent_text);
			listView.setAdapter(listAdapter);
			gridAdapter = new ProportionItemAdapter(context, items,
					colorIds);
			gridView.setAdapter(gridAdapter);

		} else {
			Tool.showToast(context, info.getMsg());
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.start_date_layout:
			DatePickerDialog datePickerDialog = createDatePicker(startDateText);
			// The start picker cannot pass the current end date.
			datePickerDialog.getDatePicker().setMaxDate(
					Tool.stringtoLong(endDateText.getText().toString()
							.replace(".", "-")));
			datePickerDialog.show();
			break;
		case R.id.end_date_layout:
			DatePickerDialog endDatePickerDialog = createDatePicker(endDateText);
			// The end picker is bounded below by the start date. Its upper bound is 86,400,000 ms
			// before now, so the latest day it offers is yesterday.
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
	 * Builds a picker that is not shown yet. onClick adds the bounds and calls show afterwards.
	 */
	private DatePickerDialog createDatePicker(TextView dataText) {
		DatePickerDialog dialog = null;
		if (dataText.getText().toString().trim().length() == 0) {
			// An empty text opens on the year, month and day read from c, with the first-date
			// listener. A filled text opens on its own date, with the second-date listener.
			dialog = new DatePickerDialog(this, R.style.DatePickerDialogTheme,
					new HistoryMpyjFirstDateListener(this, dataText), c.get(Calendar.YEAR),
					c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
		} else {
			// the text holds a date as year.month.day
			String[] data = dataText.getText().toString().trim().split("\\.");
			// The split pattern escapes the dot because split takes a regex and a bare dot matches
			// any character. The month is lowered by one because DatePickerDialog counts months
			// from 0, so text month 12 opens on index 11. Text without three numeric parts throws
			// here.
			dialog = new DatePickerDialog(this, R.style.DatePickerDialogTheme,
					new HistoryMpyjSecondDateListener(this, dataText),
					Integer.parseInt(data[0]),
					Integer.parseInt(data[1]) - 1,
					Integer.parseInt(data[2]));
		}
		return dialog;
	}
}
