/*
 * Shows a performance breakdown for a date range, configured by the launching intent. initData
 * reads the title, chart label, money caption, endpoint URL and three color arrays, then calls
 * loadData, which posts the dates, dots changed to dashes, to that URL. parseResult turns the JSON
 * reply into totals, a donut chart, a vertical legend, a list and a proportion grid. find hides
 * the time-rate row of the shared layout. The date pickers keep the start no later than the end
 * date, and the end between the start date and yesterday.
 */
package com.telsavan.dianzhang.history.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.HttpUtil;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseActivity;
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

public class HistoryYJDetailActivity extends BaseActivity {
	private TextView hiddenText;
	private LinearLayout hiddenLayout;
	private TextView startDateText;
	private TextView endDateText;
	private LinearLayout startDateLayout;
	private LinearLayout endDateLayout;

	RiseNumberTextView moneyText;
	RiseNumberTextView numText;

	DountChartView chartView;

	TextView prseText;

	NoScrollListView listView;

	NoScrollGridView gridView;

	List<Item> items;

	PerformanceAdapter itemAdapter;

	ProportionItemAdapter gridAdapter;

	VerticalTextView verticalText;

	/**
	 * Set from the colors extra and used by both the legend and the donut chart. This and the two
	 * arrays below stay null until initData runs, and getIntArrayExtra returns null when an extra
	 * is missing.
	 */
	int[] chartColors;

	/**
	 * Set from the color extra and passed to PerformanceAdapter.
	 */
	int[] barColors;

	/**
	 * Set from the sort_color extra and passed to the proportion grid.
	 */
	int[] sortColors;

	private TextView moneyNameText;

	/**
	 * Label handed to the donut chart, read from the typeName extra.
	 */
	String typeName;

	private String moneyName;

	/**
	 * Endpoint read from the url extra. loadData also uses it as its log tag.
	 */
	String url;

	@Override
	public void setListener() {
		startDateLayout.setOnClickListener(this);
		endDateLayout.setOnClickListener(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadView(R.layout.activity_today_money);
	}

	@Override
	protected void find() {
		startDateText = (TextView) findViewById(R.id.start_date);
		endDateText = (TextView) findViewById(R.id.end_date);
		startDateLayout = (LinearLayout) findViewById(R.id.start_layout);
		endDateLayout = (LinearLayout) findViewById(R.id.end_layout);
		verticalText = (VerticalTextView) findViewById(R.id.vertical_mls);
		chartView = (DountChartView) findViewById(R.id.chartview);
		listView = (NoScrollListView) findViewById(R.id.listview);
		gridView = (NoScrollGridView) findViewById(R.id.gridview);
		moneyNameText = (TextView) findViewById(R.id.money_name_text);
		hiddenText = (TextView) findViewById(R.id.time_rate_text);
		hiddenLayout = (LinearLayout) findViewById(R.id.time_rate_layout);
		// GONE removes the rate text and its row from the layout, so they take up no space.
		hiddenText.setVisibility(View.GONE);
		hiddenLayout.setVisibility(View.GONE);

		moneyText = (RiseNumberTextView) findViewById(R.id.money_text);
		numText = (RiseNumberTextView) findViewById(R.id.cutnum_text);
		prseText = (TextView) findViewById(R.id.performance_text);
	}

	/**
	 * url must already be set by initData, because it is both the POST target and the log tag.
	 */
	protected final void loadData() {
		RequestParams params = new RequestParams();
		params.put("startDate", startDateText.getText().toString()
				.replace(".", "-"));
		params.put("endDate",
				endDateText.getText().toString().replace(".", "-"));
		LogUtil.i(url, "params############" + params);
		HttpUtil.post(url, params, new HistoryYjDetailResponseHandler(
				this));
	}

	/**
	 * Status 0 is the only success path; any other status just shows msg as a toast. As in the
	 * project screen, the total comes from the raw items before getMoneyPercent replaces the list
	 * with money shares. The chart label is typeName, not a fixed string. The list adapter gets
	 * barColors, false and two empty strings, where the project screen passes badge icons, true
	 * and the shown dates. A num on the total that is not a whole number makes Integer.parseInt
	 * throw.
	 */
	static void parseResult(HistoryYJDetailActivity activity, String result) {
		ItemInfo info = JSON.parseObject(result, ItemInfo.class);
		if (info.getStatus() == 0) {
			activity.items = info.getData();
			Item totle = Tool.getTotle(activity.items);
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
			activity.verticalText.setValues(activity.items, activity.chartColors);
			activity.chartView.setData(activity.items, User.getUser()
					.getCurshopbrand(), User.getUser().getCurshopname(),
					activity.chartColors, activity.typeName);
			activity.itemAdapter = new PerformanceAdapter(activity.context,
					activity.items, activity.barColors, false, false, "", "",
					R.color.history_percent_text);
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
		startDateText.setText(getIntent().getStringExtra("start"));
		endDateText.setText(getIntent().getStringExtra("end"));
		items = new ArrayList<Item>();
		Intent intent = getIntent();
		// The title extra becomes the action bar title.
		setActionBar(intent.getStringExtra("title"));
		intent.getStringExtra("title");
		// These extras must be read before loadData below, because the request uses url and
		// parseResult uses the labels and colors.
		typeName = intent.getStringExtra("typeName");
		moneyName = intent.getStringExtra("moneyName");
		url = intent.getStringExtra("url");
		barColors = intent.getIntArrayExtra("color");
		chartColors = intent.getIntArrayExtra("colors");
		sortColors = intent.getIntArrayExtra("sort_color");
		// The money caption is shown as soon as it is read, before any reply arrives.
		moneyNameText.setText(moneyName);
		showDialog();
		loadData();
	}

	/**
	 * Empty text opens the picker on the year, month and day read from c. Otherwise the dotted
	 * date is split on escaped dots, and its month is lowered by one for DatePickerDialog's
	 * zero-based months. Each branch attaches a different listener bound to the same TextView.
	 */
	private DatePickerDialog showDatePicker(TextView textView) {
		DatePickerDialog datePicker;
		if (textView.getText().toString().trim().length() == 0) {
			datePicker = new DatePickerDialog(this,
					R.style.Translucent_NoTitle,
					new HistoryYjDetailFirstDateListener(this, textView),
					c.get(Calendar.YEAR), c.get(Calendar.MONTH),
					c.get(Calendar.DAY_OF_MONTH));
		} else {
			String[] strings = textView.getText().toString().trim()
					.split("\\.");
			datePicker = new DatePickerDialog(this,
					R.style.Translucent_NoTitle,
					new HistoryYjDetailSecondDateListener(this, textView),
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
			// The start cannot be later than the end date currently shown.
			dp.getDatePicker().setMaxDate(
					Tool.stringtoLong(endDateText.getText().toString()
							.replace(".", "-")));
			dp.show();
			break;
		case R.id.end_layout:
			DatePickerDialog daPickerDialog = showDatePicker(endDateText);
			// The end cannot be earlier than the start date, or later than 86,400,000 ms (one day)
			// before now.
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
