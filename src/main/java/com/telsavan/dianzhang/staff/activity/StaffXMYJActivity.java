/*
 * Shows one staff member's figures for a date range split across three lists. After the staff id
 * and range are posted, handleResult takes data, data1 and data2 from the reply. It builds the
 * footer from the first list and the reply's total, and gives every row of all three lists a share
 * of that one total money. Date labels open pickers bounded by each other, as in the other
 * per-staff screens.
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
 * 项目业绩
 * 
 * 
 */
public class StaffXMYJActivity extends BaseActivity
{
	TextView totalNumView, totalMoneyView, totalPriceView;// 底部时间总金额部分
	/**
	 * The lists are filled from the reply's data, data1 and data2 in that order.
	 */
	NoScrollListView firstListView, secondListView, thirdListView;
	List<Item> primaryItems, secondaryItems, tertiaryItems;
	PerformanceAdapter primaryAdapter, secondaryAdapter, tertiaryAdapter;
	private TextView startDateView, endDateView, titleLabel, countLabel,
			priceLabel;// 配置开始时间和结束时间

	private LinearLayout startDateLayout;
	private LinearLayout endDateLayout;

	/**
	 * twoColors is used by the first and third lists and threeColors by the second. The three
	 * entries of threeColors are the same grid_none_right drawable.
	 */
	int[] twoColors = new int[]
	{ R.drawable.grid_none, R.drawable.grid_none };
	int[] threeColors = new int[]
	{ R.drawable.grid_none_right, R.drawable.grid_none_right,
			R.drawable.grid_none_right };

	@Override
	protected void find()
	{
		startDateView = (TextView) findViewById(R.id.start_date_view);
		endDateView = (TextView) findViewById(R.id.end_date_view);
		startDateLayout = (LinearLayout) findViewById(R.id.start_date_layout);
		endDateLayout = (LinearLayout) findViewById(R.id.end_date_layout);
		setActionBar("项目业绩-员工");
		thirdListView = (NoScrollListView) findViewById(R.id.asv3);
		firstListView = (NoScrollListView) findViewById(R.id.asv1);
		secondListView = (NoScrollListView) findViewById(R.id.asv2);
		totalNumView = (TextView) findViewById(R.id.totallNum);
		totalMoneyView = (TextView) findViewById(R.id.totallPrice);
		totalPriceView = (TextView) findViewById(R.id.totallMonney);
		titleLabel = (TextView) findViewById(R.id.title_label);
		countLabel = (TextView) findViewById(R.id.count_label);
		priceLabel = (TextView) findViewById(R.id.price_label);
		titleLabel.setText("项目业绩");
		countLabel.setText("项目数量");
		priceLabel.setText("项目单价");
	}

	@Override
	protected void initData()
	{
		// The range extras must be in dot-separated year.month.day form, which the picker parsing
		// and the dash rewrite both rely on.
		startDateView.setText(getIntent().getStringExtra("start"));
		endDateView.setText(getIntent().getStringExtra("end"));
		primaryItems = new ArrayList<Item>();
		secondaryItems = new ArrayList<Item>();
		tertiaryItems = new ArrayList<Item>();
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
			// The start date may not be later than the end label, converted by Tool.stringtoLong
			// after its dots become dashes.
			startDatePickerDialog.getDatePicker().setMaxDate(
					Tool.stringtoLong(endDateView.getText().toString()
							.replace(".", "-")));
			startDatePickerDialog.show();
			break;
		case R.id.end_date_layout:
			DatePickerDialog endDatePickerDialog = createDatePickerDialog(endDateView);
			// The end date lies between the start label and one day before now, because the upper
			// bound subtracts 86,400,000 ms from the current time.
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
		// An empty label falls back to the year, month and day from c and uses
		// StaffXmyjDateSetListener.
		if (dateView.getText().toString().trim().length() == 0)
			datePickerDialog = new DatePickerDialog(StaffXMYJActivity.this,
					R.style.Translucent_NoTitle, new StaffXmyjDateSetListener(
							this, dateView), c.get(Calendar.YEAR),
					c.get(Calendar.MONTH), c.get(Calendar.DATE));
		else
		{
			// A filled label is split on dots and needs three numeric parts. The month drops by
			// one because DatePickerDialog months start at zero, so 01 opens at 0. This branch
			// uses StaffXmyjDatePickerListener.
			String[] dates = dateView.getText().toString().trim()
					.split("\\.");
			datePickerDialog = new DatePickerDialog(StaffXMYJActivity.this,
					R.style.Translucent_NoTitle,
					new StaffXmyjDatePickerListener(this, dateView), Integer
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
		// Sends staffid from the intent plus the two dates with dashes. StaffXmyjHttpHandler
		// receives the reply.
		RequestParams params = new RequestParams();
		params.put("staffid", (getIntent().getStringExtra("staffid")));
		params.put("startDate", startDateView.getText().toString()
				.replace(".", "-"));
		params.put("endDate", endDateView.getText().toString().replace(".", "-"));
		HttpUtil.post(Const.STAFF_XMYJ, params, new StaffXmyjHttpHandler(this));
	}

	/**
	 * 解析返回数据并显示
	 * 
	 * @param activity
	 * @param result
	 */
	static void handleResult(StaffXMYJActivity activity, String result)
	{
		ItemStaffXMYjInfo info = JSON.parseObject(result,
				ItemStaffXMYjInfo.class);
		// Anything but status 0 only shows msg in a toast, leaving the three lists as they were.
		if (info.getStatus() == 0)
		{
			activity.primaryItems = info.getData();
			activity.secondaryItems = info.getData1();
			activity.tertiaryItems = info.getData2();
			// Only the first list is combined with the reply's total to make the footer Item. The
			// second and third lists are passed to the one-argument getTotle, and the Items it
			// returns are not kept.
			Item total = Tool.getTotle(activity.primaryItems, info.getTotal());
			Tool.getTotle(activity.secondaryItems);
			Tool.getTotle(activity.tertiaryItems);
			activity.totalMoneyView.setText(Tool.getStringMoney(total
					.getMoney() + ""));
			activity.totalNumView.setText(total.getNum() + "");
			activity.totalPriceView.setText(total.getPrse() + "");
			// All three lists are measured against the first list's total money, not against their
			// own totals. Each list is replaced by what getMoneyPercent returns before its adapter
			// is built.
			activity.primaryItems = Tool.getMoneyPercent(
					activity.primaryItems, total.getMoney());
			activity.secondaryItems = Tool.getMoneyPercent(
					activity.secondaryItems, total.getMoney());
			activity.tertiaryItems = Tool.getMoneyPercent(
					activity.tertiaryItems, total.getMoney());
			activity.primaryAdapter = new PerformanceAdapter(activity.context,
					activity.primaryItems, activity.twoColors, false, false,
					"", "", R.color.staff_percent_text);
			// The second list uses the three grid_none_right backgrounds, while the first and
			// third use the two grid_none ones.
			activity.secondaryAdapter = new PerformanceAdapter(
					activity.context, activity.secondaryItems,
					activity.threeColors, false, false, "", "", R.color.staff_percent_text);
			activity.tertiaryAdapter = new PerformanceAdapter(activity.context,
					activity.tertiaryItems, activity.twoColors, false, false,
					"", "", R.color.staff_percent_text);
			// Each list view gets a newly built adapter on each successful reply.
			activity.firstListView.setAdapter(activity.primaryAdapter);
			activity.secondListView.setAdapter(activity.secondaryAdapter);
			activity.thirdListView.setAdapter(activity.tertiaryAdapter);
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
