/*
 * Shows one staff member's figures for a date range in one list, using StaffTCYJAdapter. initData
 * copies the "start" and "end" extras into the date labels, opens the progress dialog and posts
 * the staff id and range. handleResult then fills the footer totals and the list, where each row
 * carries its share of the total money. Each date label opens a picker bounded by the other label.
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
import com.telsavan.dianzhang.staff.unit.ItemStaffXMYjInfo;
import com.telsavan.dianzhang.staff.unit.StaffTCYJAdapter;
import com.telsavan.dianzhang.today.unit.Item;
import com.telsavan.dianzhang.view.NoScrollListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 套餐业绩
 * 
 */
public class StaffTCYJActivity extends BaseActivity
{
	TextView totalNumView, totalMoneyView, totalPriceView;// 底部时间总金额部分
	NoScrollListView listView;
	List<Item> items;
	StaffTCYJAdapter adapter;
	private TextView startDateView, endDateView, titleLabel, countLabel,
			priceLabel;// 配置开始时间和结束时间

	private LinearLayout startDateLayout;
	private LinearLayout endDateLayout;

	@Override
	protected void find()
	{
		startDateView = (TextView) findViewById(R.id.start_date_view);
		endDateView = (TextView) findViewById(R.id.end_date_view);
		startDateLayout = (LinearLayout) findViewById(R.id.start_date_layout);
		endDateLayout = (LinearLayout) findViewById(R.id.end_date_layout);
		setActionBar("套餐业绩-员工");
		listView = (NoScrollListView) findViewById(R.id.asv1);
		totalNumView = (TextView) findViewById(R.id.totallNum);
		totalMoneyView = (TextView) findViewById(R.id.totallPrice);
		totalPriceView = (TextView) findViewById(R.id.totallMonney);
		titleLabel = (TextView) findViewById(R.id.title_label);
		countLabel = (TextView) findViewById(R.id.count_label);
		priceLabel = (TextView) findViewById(R.id.price_label);
		titleLabel.setText("套餐业绩");
		countLabel.setText("套餐数量");
		priceLabel.setText("套餐单价");
	}

	@Override
	protected void initData()
	{
		// Both extras need the dot-separated year.month.day form, because createDatePickerDialog
		// splits on dots and requestData rewrites them as dashes.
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
			// The start picker's upper bound is the end label's date, with dots turned into dashes
			// and converted by Tool.stringtoLong into the milliseconds that setMaxDate expects.
			startDatePickerDialog.getDatePicker().setMaxDate(
					Tool.stringtoLong(endDateView.getText().toString()
							.replace(".", "-")));
			startDatePickerDialog.show();
			break;
		case R.id.end_date_layout:
			DatePickerDialog endDatePickerDialog = createDatePickerDialog(endDateView);
			// The end picker runs from the start label's date up to the current time minus
			// 86,400,000 ms, which makes yesterday the last day offered.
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
		// An empty label opens the picker on the year, month and day taken from c, and attaches a
		// StaffTcyjDateSetListener.
		if (dateView.getText().toString().trim().length() == 0)
			datePickerDialog = new DatePickerDialog(StaffTCYJActivity.this,
					R.style.Translucent_NoTitle, new StaffTcyjDateSetListener(
							this, dateView), c.get(Calendar.YEAR),
					c.get(Calendar.MONTH), c.get(Calendar.DATE));
		else
		{
			// A filled label must split into exactly usable parts at indexes 0 to 2, or the parse
			// throws. The month part is reduced by one for the zero-based DatePickerDialog month,
			// so 12 becomes 11. This branch attaches a StaffTcyjDatePickerListener.
			String[] dates = dateView.getText().toString().trim()
					.split("\\.");
			datePickerDialog = new DatePickerDialog(StaffTCYJActivity.this,
					R.style.Translucent_NoTitle,
					new StaffTcyjDatePickerListener(this, dateView), Integer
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
		// Posts the intent's staffid and both dates with dashes instead of dots.
		// StaffTcyjHttpHandler, built around this activity, receives the reply.
		RequestParams params = new RequestParams();
		params.put("staffid", (getIntent().getStringExtra("staffid")));
		params.put("startDate", startDateView.getText().toString()
				.replace(".", "-"));
		params.put("endDate", endDateView.getText().toString().replace(".", "-"));
		HttpUtil.post(Const.STAFF_TCYJ, params, new StaffTcyjHttpHandler(this));
	}

	/**
	 * 解析返回数据并显示
	 * 
	 * @param activity
	 * @param result
	 */
	static void handleResult(StaffTCYJActivity activity, String result)
	{
		ItemStaffXMYjInfo info = JSON.parseObject(result,
				ItemStaffXMYjInfo.class);
		// A status other than 0 shows the reply's msg as a toast and keeps the current list and
		// totals.
		if (info.getStatus() == 0)
		{
			activity.items = info.getData();
			// The total Item comes from the rows plus the reply's total. Its money feeds both the
			// footer and getMoneyPercent, so it must be built before items is replaced with the
			// percentage list.
			Item total = Tool.getTotle(activity.items, info.getTotal());
			activity.totalMoneyView.setText(Tool.getStringMoney(total
					.getMoney() + ""));
			activity.totalNumView.setText(total.getNum() + "");
			activity.totalPriceView.setText(total.getPrse() + "");
			activity.items = Tool.getMoneyPercent(activity.items,
					total.getMoney());
			// StaffTCYJAdapter is given only the context and the rows, with no background
			// drawables. A fresh adapter replaces the old one on each successful reply.
			activity.adapter = new StaffTCYJAdapter(activity.context,
					activity.items);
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
