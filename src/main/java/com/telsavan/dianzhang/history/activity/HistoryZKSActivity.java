/*
 * Shows the total customer count for a date range, plus a list of shares by category. loadData
 * posts the dates, dots changed to dashes, to Const.HISTORY_ZKS. parseResult turns items 2 and 3
 * of the reply into the animated count, calculatePercents sets each item's percent against that
 * count, and a ColorPlainAdapter renders the list. Brand and shop name come from User.getUser()
 * when the views are found. The date pickers keep the start no later than the end date, and the
 * end between the start date and yesterday.
 */
package com.telsavan.dianzhang.history.activity;

import android.app.DatePickerDialog;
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
import com.telsavan.dianzhang.base.Tool;
import com.telsavan.dianzhang.bean.User;
import com.telsavan.dianzhang.history.adapter.ColorPlainAdapter;
import com.telsavan.dianzhang.today.unit.Item;
import com.telsavan.dianzhang.today.unit.ItemInfo;
import com.telsavan.dianzhang.view.NoScrollListView;
import com.telsavan.dianzhang.view.RiseNumberTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HistoryZKSActivity extends BaseActivity {

	private TextView brandText;
	private TextView shopNameText;
	private TextView startDateText;
	private TextView endDateText;
	private LinearLayout startDateLayout;
	private LinearLayout endDateLayout;

	RiseNumberTextView numText;

	NoScrollListView listView;

	List<Item> items;

	ColorPlainAdapter storeAdapter;

	/**
	 * Eight color resource ids, matching the eight positions that calculatePercents handles,
	 * passed to ColorPlainAdapter.
	 */
	int[] colors = new int[] { R.color.red_1, R.color.red_2, R.color.red_3,
			R.color.red_4, R.color.orange_1, R.color.orange_2, R.color.orange_3, R.color.orange_4 };

	@Override
	public void setListener() {
		startDateLayout.setOnClickListener(this);
		endDateLayout.setOnClickListener(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadView(R.layout.activity_today_people);
	}

	@Override
	protected void find() {
		startDateText = (TextView) findViewById(R.id.start_date);
		endDateText = (TextView) findViewById(R.id.end_date);
		startDateLayout = (LinearLayout) findViewById(R.id.start_layout);
		endDateLayout = (LinearLayout) findViewById(R.id.end_layout);
		setActionBar("总客数-历史");
		brandText = (TextView) findViewById(R.id.brand);
		shopNameText = (TextView) findViewById(R.id.shop_name);
		// The header texts are filled once from the current user, not from the server reply.
		brandText.setText(User.getUser().getCurshopbrand());
		shopNameText.setText(User.getUser().getCurshopname());
		listView = (NoScrollListView) findViewById(R.id.listview);
		numText = (RiseNumberTextView) findViewById(R.id.cutnum_text);
	}

	/**
	 * The dates are read from the on-screen text, dots replaced by dashes, and this activity goes
	 * to the response handler.
	 */
	protected final void loadData() {
		RequestParams params = new RequestParams();
		params.put("startDate", startDateText.getText().toString()
				.replace(".", "-"));
		params.put("endDate",
				endDateText.getText().toString().replace(".", "-"));
		HttpUtil.post(Const.HISTORY_ZKS, params,
				new HistoryZksResponseHandler(this));
	}

	/**
	 * Only status 0 updates the screen; otherwise msg is shown as a toast. The reply needs at
	 * least four items, or get(2) and get(3) throw IndexOutOfBoundsException.
	 */
	static void parseResult(HistoryZKSActivity activity, String result) {
		ItemInfo info = JSON.parseObject(result, ItemInfo.class);
		if (info.getStatus() == 0) {
			activity.items = info.getData();
			// the total is the sum of items 2 and 3
			List<Item> list = new ArrayList<Item>();
			list.add(activity.items.get(2));
			list.add(activity.items.get(3));
			int numTotle = Tool.getNumTotle(list);
			activity.numText.setIntNumber(numTotle).startRise();
			// calculatePercents changes the items in place and returns the same list, so the sum
			// must already have been taken.
			activity.items = calculatePercents(activity.items, numTotle);
			activity.storeAdapter = new ColorPlainAdapter(activity.context,
					activity.items, activity.colors, false, "", "");
			activity.listView.setAdapter(activity.storeAdapter);
		} else {
			Tool.showToast(activity.context, info.getMsg());
		}
	}

	@Override
	protected void initData() {
		// Dates come from the start and end intent extras. items starts empty, so it is non-null
		// before the first reply.
		startDateText.setText(getIntent().getStringExtra("start"));
		endDateText.setText(getIntent().getStringExtra("end"));
		items = new ArrayList<Item>();
		showDialog();
		loadData();
	}

	private DatePickerDialog showDatePicker(TextView textView) {
		DatePickerDialog datePicker;
		// Empty text opens the picker on the year, month and day from c. Otherwise the dotted text
		// is split on escaped dots, and the month is lowered by one because DatePickerDialog
		// months start at 0.
		if (textView.getText().toString().trim().length() == 0) {
			datePicker = new DatePickerDialog(this,
					R.style.Translucent_NoTitle,
					new HistoryZksFirstDateListener(this, textView),
					c.get(Calendar.YEAR), c.get(Calendar.MONTH),
					c.get(Calendar.DAY_OF_MONTH));
		} else {
			String[] strings = textView.getText().toString().trim()
					.split("\\.");
			datePicker = new DatePickerDialog(this,
					R.style.Translucent_NoTitle,
					new HistoryZksSecondDateListener(this, textView),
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
			dp.getDatePicker().setMaxDate(
					Tool.stringtoLong(endDateText.getText().toString()
							.replace(".", "-")));
			dp.show();
			break;
		case R.id.end_layout:
			// The end picker is bounded below by the start date and above by now minus one day in
			// milliseconds, so yesterday is the latest day it offers.
			DatePickerDialog daPickerDialog = showDatePicker(endDateText);
			daPickerDialog.getDatePicker().setMinDate(
					Tool.stringtoLong(startDateText.getText().toString()
							.replace(".", "-")));
			daPickerDialog.getDatePicker().setMaxDate(
					System.currentTimeMillis() - 24 * 60 * 60 * 1000);
			daPickerDialog.show();
			break;
		}
	}

	// Items 0-5 come in pairs: the first of a pair gets its share of the total,
	// the second the remainder (0 when it is empty); items 6 and 7 get their own share.
	static List<Item> calculatePercents(List<Item> items, float total) {
		// An empty list is returned unchanged, and positions past index 7 are never given a
		// percent.
		if (items.size() > 0) {
			for (int i = 0; i < items.size(); i++) {

				switch (i) {
				// The share is 100 * num / total in float, truncated toward zero by the int cast.
				// For example, num 13 with a total of 50 gives 26, and 2 of 3 gives 66.66, so 66.
				// With a total of 0, the division gives infinity or NaN, which the cast turns into
				// Integer.MAX_VALUE or 0.
				case 0:
					items.get(i).setPercent(
							(int) (100 * Float.valueOf(items.get(i).getNum()) / total));
					break;
				case 1:
					// This reads index 0's percent, so it depends on the loop having handled index
					// 0 first. Continuing the example, num 37 after a 26 gives 74, so the pair
					// adds up to exactly 100 whenever this item's num is positive. A num that is
					// not a whole number makes Integer.parseInt throw.
					if (Integer.parseInt(items.get(i).getNum()) > 0) {

						items.get(i).setPercent(100 - items.get(0).getPercent());

					} else {
						items.get(i).setPercent(0);

					}

					break;
				case 2:

					items.get(i).setPercent(
							(int) (100 * Float.valueOf(items.get(i).getNum()) / total));
					break;
				case 3:
					if (Integer.parseInt(items.get(i).getNum()) > 0) {

						// Same pairing as above, reading the percent just set at index 2.
						items.get(i).setPercent(100 - items.get(2).getPercent());

					} else {
						items.get(i).setPercent(0);

					}
					break;
				case 4:

					items.get(i).setPercent(
							(int) (100 * Float.valueOf(items.get(i).getNum()) / total));

					break;
				case 5:
					if (Integer.parseInt(items.get(i).getNum()) > 0) {

						// Same pairing again, reading the percent just set at index 4.
						items.get(i).setPercent(100 - items.get(4).getPercent());

					} else {
						items.get(i).setPercent(0);

					}
					break;
				case 6:

					// Items 6 and 7 are each divided by the same total on their own, with no
					// remainder step, so together they need not make 100.
					items.get(i).setPercent(
							(int) (100 * Float.valueOf(items.get(i).getNum()) / total));
					break;
				case 7:

					items.get(i).setPercent(
							(int) (100 * Float.valueOf(items.get(i).getNum()) / total));
					break;
				}

			}
			return items;
		} else {
			return items;
		}

	}
}
