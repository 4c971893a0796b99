/*
 * Shows one staff member's counts for a date range in four lists. After posting the staff id and
 * range, handleResult takes data through data3 from the reply and builds the footer from the first
 * list alone. Rows get a share of the first list's total count rather than of money. The layout
 * has no money total, and the date labels open pickers bounded by each other.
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
 * 总客数
 * 
 */
public class StaffZKSActivity extends BaseActivity
{
	/**
	 * Only count and price are shown in the footer, so there is no money view here.
	 */
	TextView totalNumView, totalPriceView;// 底部时间总金额部分
	NoScrollListView firstListView, secondListView, thirdListView,
			fourthListView;
	List<Item> primaryItems, secondaryItems, tertiaryItems, quaternaryItems;
	PerformanceAdapter primaryAdapter, secondaryAdapter, tertiaryAdapter,
			quaternaryAdapter;
	private TextView startDateView, endDateView;// 配置开始时间和结束时间

	private LinearLayout startDateLayout;
	private LinearLayout endDateLayout;

	/**
	 * twoColors backs the first and third lists; threeColors backs the second and fourth.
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
		setActionBar("总客数-员工");
		thirdListView = (NoScrollListView) findViewById(R.id.asv3);
		firstListView = (NoScrollListView) findViewById(R.id.asv1);
		secondListView = (NoScrollListView) findViewById(R.id.asv2);
		fourthListView = (NoScrollListView) findViewById(R.id.asv4);
		totalNumView = (TextView) findViewById(R.id.totallNum);
		totalPriceView = (TextView) findViewById(R.id.totallMonney);
	}

	@Override
	protected void initData()
	{
		startDateView.setText(getIntent().getStringExtra("start"));
		// Both extras are expected as dot-separated year.month.day, because the picker and the
		// request depend on that form.
		endDateView.setText(getIntent().getStringExtra("end"));
		primaryItems = new ArrayList<Item>();
		secondaryItems = new ArrayList<Item>();
		tertiaryItems = new ArrayList<Item>();
		quaternaryItems = new ArrayList<Item>();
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
			// The end label, with dots changed to dashes and converted by Tool.stringtoLong, is
			// the latest date the start picker allows.
			startDatePickerDialog.getDatePicker().setMaxDate(
					Tool.stringtoLong(endDateView.getText().toString()
							.replace(".", "-")));
			startDatePickerDialog.show();
			break;
		case R.id.end_date_layout:
			DatePickerDialog endDatePickerDialog = createDatePickerDialog(endDateView);
			// The start label is the earliest date the end picker allows. The latest is the
			// current time minus 86,400,000 ms, so today cannot be picked.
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
		loadView(R.layout.statistic_staff_zks);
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
		// With an empty label the picker starts from the year, month and day in c, using
		// StaffZksDateSetListener.
		if (dateView.getText().toString().trim().length() == 0)
			datePickerDialog = new DatePickerDialog(StaffZKSActivity.this,
					R.style.Translucent_NoTitle, new StaffZksDateSetListener(
							this, dateView), c.get(Calendar.YEAR),
					c.get(Calendar.MONTH), c.get(Calendar.DATE));
		else
		{
			// A filled label must split on dots into year, month and day. The month is lowered by
			// one for DatePickerDialog, so 06 opens at 5, and StaffZksDatePickerListener is
			// attached.
			String[] dates = dateView.getText().toString().trim()
					.split("\\.");
			datePickerDialog = new DatePickerDialog(StaffZKSActivity.this,
					R.style.Translucent_NoTitle,
					new StaffZksDatePickerListener(this, dateView), Integer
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
		// Posts staffid from the intent and the dashed dates to Const.STAFF_ZKS, handing the reply
		// to StaffZksHttpHandler.
		RequestParams params = new RequestParams();
		params.put("staffid", (getIntent().getStringExtra("staffid")));
		params.put("startDate", startDateView.getText().toString()
				.replace(".", "-"));
		params.put("endDate", endDateView.getText().toString().replace(".", "-"));
		HttpUtil.post(Const.STAFF_ZKS, params, new StaffZksHttpHandler(this));
	}

	/**
	 * 解析返回数据并显示，占比按总客数计算
	 * 
	 * @param activity
	 * @param result
	 */
	static void handleResult(StaffZKSActivity activity, String result)
	{
		ItemStaffXMYjInfo info = JSON.parseObject(result,
				ItemStaffXMYjInfo.class);
		// If status is not 0, only the reply's msg is shown as a toast.
		if (info.getStatus() == 0)
		{
			activity.primaryItems = info.getData();
			activity.secondaryItems = info.getData1();
			activity.tertiaryItems = info.getData2();
			activity.quaternaryItems = info.getData3();
			// Unlike the money screens, no server total is passed in, so the footer Item comes
			// only from the first list's rows. The other three calls keep no result.
			Item total = Tool.getTotle(activity.primaryItems);
			Tool.getTotle(activity.secondaryItems);
			Tool.getTotle(activity.tertiaryItems);
			Tool.getTotle(activity.quaternaryItems);
			activity.totalNumView.setText(total.getNum() + "");
			activity.totalPriceView.setText(total.getPrse() + "");
			// getNum is a string and must parse as a float, or a NumberFormatException ends the
			// update before any list is set.
			float totalNum = Float.parseFloat(total.getNum());
			// The first three lists get their percentages from Tool.getNumPercent against the
			// first list's count. Each list is replaced by the returned list.
			activity.primaryItems = Tool.getNumPercent(activity.primaryItems,
					totalNum);
			activity.secondaryItems = Tool.getNumPercent(
					activity.secondaryItems, totalNum);
			activity.tertiaryItems = Tool.getNumPercent(
					activity.tertiaryItems, totalNum);
			// The fourth list's first two rows get their percentages by hand, truncated by the int
			// cast. For example, 37 of 120 gives 3700/120 = 30.83, shown as 30. The list must have
			// at least two rows or get throws. Rows after index 1 keep whatever percent they had.
			// A zero total gives Infinity, cast to Integer.MAX_VALUE, or 0/0 = NaN, cast to 0.
			activity.quaternaryItems.get(0).setPercent(
					(int) (Float.valueOf(activity.quaternaryItems.get(0)
							.getNum()) * 100.0F / totalNum));
			activity.quaternaryItems.get(1).setPercent(
					(int) (Float.valueOf(activity.quaternaryItems.get(1)
							.getNum()) * 100.0F / totalNum));
			activity.primaryAdapter = new PerformanceAdapter(activity.context,
					activity.primaryItems, activity.twoColors, false, false,
					"", "", R.color.staff_percent_text);
			activity.secondaryAdapter = new PerformanceAdapter(
					activity.context, activity.secondaryItems,
					activity.threeColors, false, false, "", "", R.color.staff_percent_text);
			activity.tertiaryAdapter = new PerformanceAdapter(activity.context,
					activity.tertiaryItems, activity.twoColors, false, false,
					"", "", R.color.staff_percent_text);
			// The fourth list reuses threeColors, like the second.
			activity.quaternaryAdapter = new PerformanceAdapter(
					activity.context, activity.quaternaryItems,
					activity.threeColors, false, false, "", "", R.color.staff_percent_text);
			// The four list views each get the new adapter built from this reply.
			activity.firstListView.setAdapter(activity.primaryAdapter);
			activity.secondListView.setAdapter(activity.secondaryAdapter);
			activity.thirdListView.setAdapter(activity.tertiaryAdapter);
			activity.fourthListView.setAdapter(activity.quaternaryAdapter);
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
