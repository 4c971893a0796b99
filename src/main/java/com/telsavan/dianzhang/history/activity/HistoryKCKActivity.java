/*
 * Shows card opening and recharge history for a date range from fixed Const settings. find binds
 * the views and sets the action bar and fixed label texts. initData copies the "start" and "end"
 * extras into the date views and posts them to Const.HISTORY_KCK with a HistoryKckResponseHandler
 * built on this activity. handleResult turns a parsed ItemInfo into totals, two vertical per-item
 * count columns, a donut chart, a sales detail list and a proportion grid, all colored from
 * Const.history_KCK_colors or Const.history_KCK_sort_color. The date rows open pickers limited by
 * the other date, as in the FG history screen.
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
import com.telsavan.dianzhang.base.LogUtil;
import com.telsavan.dianzhang.base.Tool;
import com.telsavan.dianzhang.bean.User;
import com.telsavan.dianzhang.dount.DountChartView;
import com.telsavan.dianzhang.history.adapter.SalesDetailAdapter;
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

public class HistoryKCKActivity extends BaseActivity {
	
	private TextView openCountLabel;
	private TextView chargeCountLabel;
	private TextView cardUnitLabel;
	private TextView timesUnitLabel;
	private TextView totalDeductLabel;
	//收入金额
	RiseNumberTextView moneyView;
	//开卡数量
	TextView openCountView;
	//充卡次数
	RiseNumberTextView chargeNumView;
	//总划卡金额
	TextView deductView;
	NoScrollListView listView;
	List<Item> items;
	DountChartView chartView;
	SalesDetailAdapter listAdapter;
	ProportionItemAdapter gridAdapter;
	NoScrollGridView gridView;
	VerticalTextView leftTextView;
	VerticalTextView rightTextView;
	private TextView incomeLabel;
	private	TextView startDateView;
	private	TextView endDateView;
	private LinearLayout startLayout,endLayout;

	/**
	 * 创建 月份 日期 的选择器
	 */
	private DatePickerDialog buildDatePicker(TextView textview)
	{
		DatePickerDialog dpickDialog;
		// An empty date view opens the picker at the values read from c with
		// HistoryKckFirstDateListener; otherwise it opens at the view's own date with
		// HistoryKckSecondDateListener.
		if(textview.getText().toString().trim().length()==0){
			dpickDialog = new DatePickerDialog(this , R.style.Translucent_NoTitle , new HistoryKckFirstDateListener(this, textview) , c.get(Calendar.YEAR) , c.get(Calendar.MONTH) , c.get(Calendar.DATE));
		}else{
			// The text must be year.month.day split on a literal dot, and the month is shifted
			// down by one because picker months are zero-based. A malformed text throws here.
			String date[]=textview.getText().toString().trim().split("\\.");
			dpickDialog = new DatePickerDialog(this , R.style.Translucent_NoTitle , new HistoryKckSecondDateListener(this, textview) , Integer.parseInt(date[0]), Integer.parseInt(date[1])-1, Integer.parseInt(date[2]));
		}
		return dpickDialog;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadView(R.layout.activity_history_kck);
	}

	final void handleResult(String response) {
		ItemInfo info = JSON.parseObject(response, ItemInfo.class);
		// Only status 0 fills the views. Every other status falls through to the toast below.
		if (info.getStatus() == 0) {
			items = info.getData();
			// kckTotal is a single Item holding the summed money, open count, charge count and
			// deduction for all items, and it drives the four headline values.
			Item kckTotal = Tool.getKCKTotle(items);
			String stringMoney = Tool.getStringMoney(String.valueOf(kckTotal.getMoney()));
			// amounts already formatted in units of ten thousand are shown as plain text
			if (stringMoney.contains("万")) {
				moneyView.setText(stringMoney);
			} else {
				moneyView.setFloatNumber(kckTotal.getMoney()).startRise();
			}
			// The charge count animates from zero, while the open count and the deduction are set
			// as plain text with no animation.
			chargeNumView.setIntNumber(kckTotal.getChongkashu()).startRise();
			openCountView.setText(String.valueOf(kckTotal.getKaikashu()));
			deductView.setText(String.valueOf(kckTotal.getHuakajin()));
			// Each item's percentage is taken against the total money, and this replaced list is
			// the one used by the chart, list and grid.
			items = Tool.getMoneyPercent(items, kckTotal.getMoney());
			// Two parallel lists are built in item order, each holding only a num: one with the
			// open count and one with the charge count. The vertical text views therefore line up
			// index by index with the chart colors.
			List<Item> openCountItems = new ArrayList<Item>();
			List<Item> chargeCountItems = new ArrayList<Item>();
			for (int i = 0; i < items.size(); i++) {
				Item openCountItem = new Item();
				Item chargeCountItem = new Item();
				openCountItem.setNum(String.valueOf(items.get(i).getKaikashu()));
				chargeCountItem.setNum(String.valueOf(items.get(i).getChongkashu()));
				openCountItems.add(openCountItem);
				chargeCountItems.add(chargeCountItem);
			}
			leftTextView.setValues(openCountItems, Const.history_KCK_colors);
			rightTextView.setValues(chargeCountItems, Const.history_KCK_colors);
			// The chart uses the same color array as the two vertical columns, so each item has
			// the same color in all three.
			chartView.setData(items, User.getUser().getCurshopbrand(),
					User.getUser().getCurshopname(), Const.history_KCK_colors, "金额(%)");
			listAdapter = new SalesDetailAdapter(context, items, Const.history_KCK_sort_color);
			listView.setAdapter(listAdapter);
			gridAdapter = new ProportionItemAdapter(context, items, Const.history_KCK_sort_color);
			gridView.setAdapter(gridAdapter);
			// The return keeps the failure toast below from showing after a successful fill.
			return;
		}
		Tool.showToast(context, info.getMsg());
	}

	protected final void requestHistory() {
		RequestParams params = new RequestParams();
		// Dates go to the server with hyphens in place of dots, read from the views at the moment
		// of the call.
		params.put("startDate", startDateView.getText().toString().replace(".", "-"));
		params.put("endDate", endDateView.getText().toString().replace(".", "-"));
		LogUtil.i(Const.HISTORY_KCK, "params############" + params);
		HttpUtil.post(Const.HISTORY_KCK, params, new HistoryKckResponseHandler(this));
	}

	@Override
	protected void find() {
		startDateView = ((TextView) findViewById(R.id.tv_start_date));
		endDateView = ((TextView) findViewById(R.id.tv_end_date));
		startLayout = (LinearLayout)findViewById(R.id.ll_start_time);
		endLayout = (LinearLayout)findViewById(R.id.ll_end_time);
		
		// The action bar title is set here rather than in initData, so it is in place as soon as
		// the views are bound.
		setActionBar("开充卡-历史");
		leftTextView = (VerticalTextView)findViewById(R.id.tv_shop_hand_left);
		rightTextView = (VerticalTextView)findViewById(R.id.tv_shop_hand_right);
		chartView = (DountChartView)findViewById(R.id.chart);
		listView = (NoScrollListView)findViewById(R.id.list_view);
		gridView = (NoScrollGridView)findViewById(R.id.il_items_grid);
 

		// 收入金额 money
		incomeLabel = ((TextView) findViewById(R.id.tv_3));
		moneyView = ((RiseNumberTextView) findViewById(R.id.money));

		// 开充数量 数量
		openCountLabel = ((TextView) findViewById(R.id.total_num_label));
		openCountView = ((TextView) findViewById(R.id.total_num));
		cardUnitLabel = ((TextView) findViewById(R.id.unit1));

		// 充卡次数 次数
		chargeNumView = ((RiseNumberTextView) findViewById(R.id.tv_charge_times));
		chargeCountLabel = ((TextView) findViewById(R.id.tv_6));

		// 总划卡金额
		totalDeductLabel = ((TextView) findViewById(R.id.tv_9));
		deductView = ((TextView) findViewById(R.id.tv_deduct_money));
		timesUnitLabel = ((TextView) findViewById(R.id.unit2));

		// Label and unit texts are fixed here, so the layout's own texts for these views are
		// overwritten.
		incomeLabel.setText("收入金额");

		// 开充卡数量
		openCountLabel.setText("开卡数量");

		chargeCountLabel.setText("充卡数量");
		totalDeductLabel.setText("总划卡金额");
		cardUnitLabel.setText("张");
		timesUnitLabel.setText("次");
	}

	@Override
	protected void initData() {
		// Both extras are expected in dotted form, which buildDatePicker and requestHistory both
		// rely on.
		startDateView.setText(getIntent().getStringExtra("start"));
		endDateView.setText(getIntent().getStringExtra("end"));
		items = new ArrayList<Item>();
		// The progress dialog is shown before the request is posted.
		showDialog();
		requestHistory();
	}

	@Override
	public void onClick(View v) {
		DatePickerDialog mDatePicker;
		switch (v.getId()) {
		case R.id.ll_start_time:
			mDatePicker = buildDatePicker(startDateView);
			// The start picker's latest date is the end date currently shown.
			mDatePicker.getDatePicker().setMaxDate(
					Tool.stringtoLong(endDateView.getText().toString()
							.replace(".", "-")));
			mDatePicker.show();
			break;
		case R.id.ll_end_time:
			mDatePicker = buildDatePicker(endDateView);
			mDatePicker.getDatePicker().setMinDate(
					Tool.stringtoLong(startDateView.getText().toString()
							.replace(".", "-")));
			// The end picker's latest date is now minus one day (86,400,000 ms), and its earliest
			// is the start date.
			mDatePicker.getDatePicker().setMaxDate(
					System.currentTimeMillis() - 1000 * 60 * 60 * 24);
			mDatePicker.show();
			break;
		}
	}

	@Override
	public void setListener() {
		startLayout.setOnClickListener(this);
		endLayout.setOnClickListener(this);
	}

}
