/*
 * Shows one staff member's figures for a date range in a single list. initData puts the extras
 * "start" and "end" in the two date labels, opens the progress dialog and posts the staff id and
 * range. handleResult parses the reply and fills the footer totals and the list, where each row
 * carries its share of the total money. Tapping either date label opens a picker whose range is
 * bounded by the other label.
 */
package com.telsavan.dianzhang.staff.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.HttpUtil;
import com.loopj.android.http.RequestParams;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseActivity;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.Tool;
import com.telsavan.dianzhang.history.adapter.PerformanceAdapter;
import com.telsavan.dianzhang.staff.unit.ItemStaffXMYjInfo;
import com.telsavan.dianzhang.today.unit.Item;
import com.telsavan.dianzhang.view.NoScrollListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 卖品业绩
 * 
 */
public class StaffMPYJActivity extends BaseActivity
{
	TextView totalNumView, totalMoneyView, totalPriceView;// 底部时间总金额部分
	NoScrollListView listView;
	List<Item> items;
	PerformanceAdapter adapter;
	private TextView startDateView, endDateView, titleLabel, countLabel,
			priceLabel;// 配置开始时间和结束时间

	private LinearLayout startDateLayout;
	private LinearLayout endDateLayout;
	/**
	 * These are the background drawables passed to PerformanceAdapter, and all three entries are
	 * the same grid_none drawable.
	 */
	int[] colors = new int[]
	{ R.drawable.grid_none, R.drawable.grid_none, R.drawable.grid_none };

	@Override
	protected void find()
	{
		startDateView = (TextView) findViewById(R.id.start_date_view);
		endDateView = (TextView) findViewById(R.id.end_date_view);
		startDateLayout = (LinearLayout) findViewById(R.id.start_date_layout);
		endDateLayout = (LinearLayout) findViewById(R.id.end_date_layout);
		setActionBar("卖品业绩-员工");
		listView = (NoScrollListView) findViewById(R.id.asv1);
		totalNumView = (TextView) findViewById(R.id.totallNum);
		totalMoneyView = (TextView) findViewById(R.id.totallPrice);
		totalPriceView = (TextView) findViewById(R.id.totallMonney);
		titleLabel = (TextView) findViewById(R.id.title_label);
		countLabel = (TextView) findViewById(R.id.count_label);
		priceLabel = (TextView) findViewById(R.id.price_label);
		titleLabel.setText("卖品业绩");
		countLabel.setText("卖品数量");
		priceLabel.setText("卖品单价");
	}

	@Override
	protected void initData()
	{
		// The extras must be dot-separated year, month and day. The picker splits on the dots and
		// the request turns them into dashes.
		startDateView.setText(getIntent().getStringExtra("start"));
		endDateView.setText(getIntent().getStringExtra("end"));
		items = new ArrayList<Item>();
		showDialog();
		requestData();
	}

	/**
	 * 选择开始或结束日期
	 * 
	 * @param v
	 */

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.start_date_layout:
			DatePickerDialog startDatePickerDialog = createDatePickerDialog(startDateView);
			// The start picker cannot go past the current end date. The end text has its dots
			// replaced by dashes before Tool.stringtoLong turns it into the millisecond value that
			// setMaxDate takes.
			startDatePickerDialog.getDatePicker().setMaxDate(
					Tool.stringtoLong(endDateView.getText().toString()
							.replace(".", "-")));
			startDatePickerDialog.show();
			break;
		case R.id.end_date_layout:
			DatePickerDialog endDatePickerDialog = createDatePickerDialog(endDateView);
			// The end picker cannot go below the start date. Its upper bound is now minus
			// 86,400,000 ms (24*60*60*1000, which fits in an int), so the latest date offered is
			// yesterday.
			endDatePickerDialog.getDatePicker().setMinDate(
					Tool.stringtoLong(startDateView.getText().toString()
							.replace(".", "-")));
			endDatePickerDialog.getDatePicker().setMaxDate(
					System.currentTimeMillis() - 24 * 60 * 60 * 1000);
			endDatePickerDialog.show();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		loadView(R.layout.statistic_staff);
	}

	/**
	 * 创建DatePickerDialog
	 * 
	 * @param dateView
	 * @return
	 */
	private DatePickerDialog createDatePickerDialog(TextView dateView)
	{
		DatePickerDialog datePickerDialog = null;
		// When the label is empty, the picker opens on the year, month and day read from c, and a
		// StaffMpyjDateSetListener receives the choice.
		if (dateView.getText().toString().trim().length() == 0)
			datePickerDialog = new DatePickerDialog(StaffMPYJActivity.this,
					R.style.Translucent_NoTitle, new StaffMpyjDateSetListener(
							this, dateView), c.get(Calendar.YEAR),
					c.get(Calendar.MONTH), c.get(Calendar.DATE));
		else
		{
			// Otherwise the label must hold three dot-separated numbers, or parseInt or the array
			// index throws. The month is lowered by one because DatePickerDialog counts months
			// from zero, so a month part of 03 opens on index 2. This branch attaches a
			// StaffMpyjDatePickerListener instead.
			String[] dates = dateView.getText().toString().trim()
					.split("\\.");
			datePickerDialog = new DatePickerDialog(StaffMPYJActivity.this,
					R.style.Translucent_NoTitle,
					new StaffMpyjDatePickerListener(this, dateView), Integer
							.parseInt(dates[0]), Integer
							.parseInt(dates[1]) - 1, Integer
							.parseInt(dates[2]));
		}
		return datePickerDialog;
	}

	/**
	 * 请求
	 */
	protected final void requestData()
	{
		// Sends the staff id from the intent and both label dates with dots replaced by dashes.
		// The reply goes to a StaffMpyjHttpHandler built around this activity.
		RequestParams params = new RequestParams();
		params.put("staffid", (getIntent().getStringExtra("staffid")));
		params.put("startDate", startDateView.getText().toString()
				.replace(".", "-"));
		params.put("endDate", endDateView.getText().toString().replace(".", "-"));
		HttpUtil.post(Const.STAFF_MPYJ, params, new StaffMpyjHttpHandler(this));
	}

	/**
	 * 解析返回数据并显示
	 * 
	 * @param activity
	 * @param result
	 */
	static void handleResult(StaffMPYJActivity activity, String result)
	{
		ItemStaffXMYjInfo info = JSON.parseObject(result,
				ItemStaffXMYjInfo.class);
		// Only status 0 counts as success. Any other status leaves the list and totals untouched
		// and shows the reply's msg as a toast.
		if (info.getStatus() == 0)
		{
			activity.items = info.getData();
			// The total must exist before the percentages, because getMoneyPercent measures each
			// row against total.getMoney(). items is then replaced by the list that call returns.
			Item total = Tool.getTotle(activity.items, info.getTotal());
			activity.totalMoneyView.setText(Tool.getStringMoney(total
					.getMoney() + ""));
			activity.totalNumView.setText(total.getNum() + "");
			activity.totalPriceView.setText(total.getPrse() + "");
			activity.items = Tool.getMoneyPercent(activity.items,
					total.getMoney());
			// A new adapter is built on each successful reply, so the list shows this reply's
			// rows.
			activity.adapter = new PerformanceAdapter(activity.context,
					activity.items, activity.colors, false, false, "", "",
					R.color.staff_percent_text);
			activity.listView.setAdapter(activity.adapter);
		}
		else
		{
			Tool.showToast(activity.context, info.getMsg());
		}
	}

	/**
	 * 绑定事件
	 */

	@Override
	public void setListener()
	{
		startDateLayout.setOnClickListener(this);
		endDateLayout.setOnClickListener(this);
	}
}
