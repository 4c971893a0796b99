/*
 * Shows refunds over a date range. It reads start and end texts from the intent and posts them to
 * Const.HISTORY_TK. The reply's items become an animated refund amount and count, a donut chart, a
 * vertical label, a percentage list and a three-column grid. Unlike the two sales activities, it
 * loads activity_history_rafund, shows no rate or profit, and takes all its colors from Const. The
 * date texts are shared by requestData, which sends them, and onClick, which bounds each picker by
 * the other.
 */
package com.telsavan.dianzhang.history.activity;

import android.app.DatePickerDialog;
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
import com.telsavan.dianzhang.history.adapter.PercentItemAdapter;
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

public class HistoryTKActivity extends BaseActivity {
	private TextView startDateText;
	private TextView endDateText;
	private LinearLayout startDateLayout;
	private LinearLayout endDateLayout;
	private DountChartView chartView;
	private NoScrollListView listView;
	private RiseNumberTextView moneyNumber;
	private RiseNumberTextView countNumber;
	private VerticalTextView verticalLabel;
	private List<Item> items;
	private NoScrollGridView gridView;
	private PercentItemAdapter listAdapter;
	private ProportionItemAdapter gridAdapter;
	private TextView refundMoneyTitle;
	private TextView refundCountTitle;
	private TextView unitText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadView(R.layout.activity_history_rafund);
	}

	@Override
	protected void find() {
		startDateText = ((TextView) findViewById(R.id.start_date_text));
		endDateText = ((TextView) findViewById(R.id.end_date_text));
		startDateLayout = ((LinearLayout) findViewById(R.id.start_date_layout));
		endDateLayout = ((LinearLayout) findViewById(R.id.end_date_layout));
		setActionBar("退卡-历史");
		verticalLabel = (VerticalTextView) findViewById(R.id.daliy_label);
		chartView = (DountChartView) findViewById(R.id.chart_view);
		listView = (NoScrollListView) findViewById(R.id.history_listview);

		gridView = (NoScrollGridView) findViewById(R.id.proportion_story_gv);
		// The grid is forced to three columns in code, whatever the layout declares.
		gridView.setNumColumns(3);
		refundMoneyTitle = (TextView) findViewById(R.id.money_title);
		moneyNumber = (RiseNumberTextView) findViewById(R.id.money_text);
		// The count title is looked up under rise_number_total_percent_text_title, not the
		// rise_number_percent_text_title id used by the sales activities.
		refundCountTitle = (TextView) findViewById(R.id.rise_number_total_percent_text_title);
		countNumber = (RiseNumberTextView) findViewById(R.id.number_text);
		unitText = (TextView) findViewById(R.id.unit_text);

		refundMoneyTitle.setText("退卡金额");
		refundCountTitle.setText("退卡数量");
		unitText.setText("张");

	}

	@Override
	protected void initData() {

		// These extras must be dotted year.month.day text, as the picker splits on dots and the
		// request swaps them for dashes.
		startDateText.setText(getIntent().getStringExtra("start"));
		endDateText.setText(getIntent().getStringExtra("end"));
		// Keeps items non-null until a reply arrives.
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
	 * Sends the texts with dots changed to dashes. The handler object is built with this activity.
	 */
	final void requestData() {
		RequestParams params = new RequestParams();
		params.put("startDate", startDateText.getText().toString().replace(".", "-"));
		params.put("endDate", endDateText.getText().toString().replace(".", "-"));
		LogUtil.i(Const.HISTORY_TK, "params############" + params);
		HttpUtil.post(Const.HISTORY_TK, params, new HistoryTkResponseHandler(this));
	}

	/**
	 * Only status 0 updates the views. Any other status shows the reply's message as a toast.
	 */
	protected final void handleResponse(String response) {
		ItemInfo info = JSON.parseObject(response, ItemInfo.class);
		if (info.getStatus() == 0) {
			items = info.getData();
			Item totle = Tool.getTotle(items);
			String stringMoney = Tool.getStringMoney(totle.getMoney() + "");
			// A money string carrying 万 is displayed unchanged. Otherwise setFloatNumber animates
			// the raw amount.
			if (stringMoney.contains("万")) {
				moneyNumber.setText(stringMoney);
			} else {
				moneyNumber.setFloatNumber(totle.getMoney()).startRise();
			}

			// NumberFormatException is thrown if the total's num is not a whole number string.
			countNumber.setIntNumber(Integer.parseInt(totle.getNum()))
					.startRise();

			// The percentage list replaces items before the label, chart and both adapters read
			// it.
			items = Tool.getMoneyPercent(items, totle.getMoney());
			// Const.history_TK_colors feeds the label and chart, while Const.history_TK_sort_color
			// feeds both adapters.
			verticalLabel.setValues(items, Const.history_TK_colors);
			chartView
					.setData(items, User.getUser().getCurshopbrand(),
							User.getUser().getCurshopname(),
							Const.history_TK_colors, "金额(%)");
			listAdapter = new PercentItemAdapter(context, items,
					Const.history_TK_sort_color);
			listView.setAdapter(listAdapter);
			gridAdapter = new ProportionItemAdapter(context, items,
					Const.history_TK_sort_color);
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
			// Keeps the start date no later than the end date.
			datePickerDialog.getDatePicker().setMaxDate(
					Tool.stringtoLong(endDateText.getText().toString()
							.replace(".", "-")));
			datePickerDialog.show();
			break;
		case R.id.end_date_layout:
			DatePickerDialog endDatePickerDialog = createDatePicker(endDateText);
			// The start date is the earliest allowed end date. The latest allowed one is now minus
			// 86,400,000 ms, which rules out today.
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
	 * Builds the dialog without showing it, so onClick can set the picker's limits first.
	 */
	private DatePickerDialog createDatePicker(TextView dataText) {
		DatePickerDialog dialog = null;

		if (dataText.getText().toString().trim().length() == 0) {
			// An empty text opens the dialog on c's year, month and day with the first-date
			// listener. Filled text opens on its own date with the second-date listener.
			dialog = new DatePickerDialog(this, R.style.DatePickerDialogTheme,
					new HistoryTkFirstDateListener(this, dataText), c.get(Calendar.YEAR),
					c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
		} else {
			// the text holds a date as year.month.day
			String[] data = dataText.getText().toString().trim().split("\\.");
			// split needs the escaped dot because its argument is a regex. One is subtracted from
			// the month since DatePickerDialog months run 0 to 11, so "7" opens on index 6. Text
			// lacking three numeric parts throws.
			dialog = new DatePickerDialog(this, R.style.DatePickerDialogTheme,
					new HistoryTkSecondDateListener(this, dataText),
					Integer.parseInt(data[0]),
					Integer.parseInt(data[1]) - 1,
					Integer.parseInt(data[2]));

		}
		return dialog;
	}
}
