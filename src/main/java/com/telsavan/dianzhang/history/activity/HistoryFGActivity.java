/*
 * Shows a history breakdown for a date range. initData reads the title, endpoint url, labels,
 * color arrays and clickability from the launching Intent, fills the two date views and posts the
 * range through requestHistory with a HistoryFGResponseHandler built on this activity.
 * handleResult parses a response string as ItemInfo and feeds its items to an animated total, the
 * donut chart, a colored list and a proportion grid. Tapping either date row opens a picker
 * limited by the other date, and the picker listeners receive this activity and the tapped date
 * view.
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
import com.telsavan.dianzhang.history.adapter.ColorListAdapter;
import com.telsavan.dianzhang.today.adapter.ProportionItemAdapter;
import com.telsavan.dianzhang.today.unit.Item;
import com.telsavan.dianzhang.today.unit.ItemInfo;
import com.telsavan.dianzhang.view.NoScrollGridView;
import com.telsavan.dianzhang.view.NoScrollListView;
import com.telsavan.dianzhang.view.RiseNumberTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HistoryFGActivity extends BaseActivity {

	private	TextView startDateView;
	private	TextView endDateView;
	private List<Item> items;
	private DountChartView chartView;
	private int[] sortColors;
	private ColorListAdapter listAdapter;
	private ProportionItemAdapter gridAdapter;
	private NoScrollGridView gridView;
	private NoScrollListView listView;
	private String title;
	private String typeName;
	private String moneyName;
	private int[] colors;
	private boolean clickable = false;
	private LinearLayout startLayout,endLayout;
	String url;
	private RiseNumberTextView totalView;
	private TextView moneyLabel;

	/**
	 * 创建 月份 日期 的选择器
	 */
	private DatePickerDialog buildDatePicker(TextView textview)
	{
		DatePickerDialog dpickDialog;
		// An empty date view opens the picker at the values read from c and wires
		// HistoryFGDateListener; a filled one opens at its own date with
		// HistoryFGDefaultDateListener.
		if(textview.getText().toString().trim().length()==0){
			dpickDialog = new DatePickerDialog(this , R.style.Translucent_NoTitle , new HistoryFGDateListener(this, textview) , c.get(Calendar.YEAR) , c.get(Calendar.MONTH) , c.get(Calendar.DATE));
		}else{
			// The text must read year.month.day, and the dot is escaped because split takes a
			// regex. A text month of 3 becomes picker month 2, because DatePickerDialog months
			// start at zero. Fewer than three parts or non-digit text throws here.
			String date[]=textview.getText().toString().trim().split("\\.");
			dpickDialog = new DatePickerDialog(this , R.style.Translucent_NoTitle , new HistoryFGDefaultDateListener(this, textview) , Integer.parseInt(date[0]), Integer.parseInt(date[1])-1, Integer.parseInt(date[2]));
		}
		return dpickDialog;
	}

	final void requestHistory() {
		RequestParams params = new RequestParams();
		// The server gets hyphenated dates, so year.month.day is sent as year-month-day. Both
		// dates are read from the views at call time, so a call after a date change sends the new
		// range.
		params.put("startDate", startDateView.getText().toString().replace(".", "-"));
		params.put("endDate", endDateView.getText().toString().replace(".", "-"));
		LogUtil.i(url, "params############" + params);
		HttpUtil.post(url, params, new HistoryFGResponseHandler(this));
	}

	protected final void handleResult(String response) {
		ItemInfo info = JSON.parseObject(response, ItemInfo.class);
		// Status 0 marks success; any other status only shows the server message as a toast and
		// leaves the current chart, list and grid in place.
		if (info.getStatus() == 0) {
			items = info.getData();
			int total = Tool.getNumTotle(items);
			totalView.setIntNumber(Tool.getNumTotle(items)).startRise();
			
			// Percentages are computed against the total taken before this replacement, and the
			// chart, list and grid all receive the returned list that carries them.
			items = Tool.getNumPercent(items, total);
			chartView.setData(items, User.getUser().getCurshopbrand(),
					User.getUser().getCurshopname(), colors, typeName);
			// Adapters are rebuilt on every successful response and get the current date texts and
			// the clickable flag from the Intent.
			listAdapter = new ColorListAdapter(this, items, sortColors,
					clickable, startDateView.getText().toString(), endDateView
							.getText().toString());
			listView.setAdapter(listAdapter);
			gridAdapter = new ProportionItemAdapter(context, items, sortColors);
			gridView.setAdapter(gridAdapter);
		} else {
			Tool.showToast(context, info.getMsg());
		}
	}


	@Override
	public void onClick(View v) {
		DatePickerDialog mDatePicker;
		switch (v.getId()) {
		case R.id.ll_start_time:
			mDatePicker = buildDatePicker(startDateView);
			// The start date cannot be picked after the end date currently shown.
			mDatePicker.getDatePicker().setMaxDate(
					Tool.stringtoLong(endDateView.getText().toString()
							.replace(".", "-")));
			mDatePicker.show();
			break;
		case R.id.ll_end_time:
			mDatePicker = buildDatePicker(endDateView);
			// The end picker runs from the start date up to now minus 86,400,000 ms
			// (1000*60*60*24, which fits in an int), so yesterday is the latest choice.
			mDatePicker.getDatePicker().setMinDate(
					Tool.stringtoLong(startDateView.getText().toString()
							.replace(".", "-")));
			mDatePicker.getDatePicker().setMaxDate(
					System.currentTimeMillis() - 1000 * 60 * 60 * 24);
			mDatePicker.show();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadView(R.layout.activity_history_fg);
	}

	@Override
	protected void find() {
		startDateView = ((TextView) findViewById(R.id.tv_start_date));
		endDateView = ((TextView) findViewById(R.id.tv_end_date));
		startLayout = (LinearLayout)findViewById(R.id.ll_start_time);
		endLayout = (LinearLayout)findViewById(R.id.ll_end_time);
		chartView = (DountChartView)findViewById(R.id.chart);
		listView = (NoScrollListView)findViewById(R.id.list_view);
		gridView = (NoScrollGridView)findViewById(R.id.il_items_grid);
		moneyLabel = (TextView)findViewById(R.id.tv_6);
		totalView = (RiseNumberTextView)findViewById(R.id.tv_charge_times);
	}



	@Override
	public void setListener() {
		startLayout.setOnClickListener(this);
		endLayout.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		// The extras "start" and "end" must already be in dotted form, since both the picker
		// parsing and the hyphen replacement depend on it.
		startDateView.setText(getIntent().getStringExtra("start"));
		endDateView.setText(getIntent().getStringExtra("end"));
		items = new ArrayList<Item>();
		Intent intent = getIntent();
		title = intent.getStringExtra("title");
		typeName = intent.getStringExtra("typeName");
		moneyName = intent.getStringExtra("moneyName");
		// url has to be set before requestHistory, which uses it as both the log tag and the post
		// target.
		url = intent.getStringExtra("url");
		colors = intent.getIntArrayExtra("colors");
		sortColors = intent.getIntArrayExtra("sort_color");
		clickable = intent.getBooleanExtra("isClick", false);
		// moneyLabel comes from find, so find must have run before initData.
		moneyLabel.setText(moneyName);
		setActionBar(title);
		// The progress dialog is shown before the request is sent.
		showDialog();
		requestHistory();
	}


}
