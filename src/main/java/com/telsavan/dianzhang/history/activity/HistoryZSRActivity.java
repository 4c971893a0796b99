/*
 * Displays history totals for a date range split two ways, into payment items and consume items;
 * each has a rising total, a donut chart, a colored list and a proportion grid. initData takes the
 * start and end dates from the intent extras, shows the progress dialog and posts them to
 * Const.HISTORY_ZSR with a HistoryZsrResponseHandler, and handleResult applies a reply body to all
 * these views. Tapping a date field opens a picker bounded so the range stays ordered, and the two
 * toggle layouts animate their lists in or out. Each status-0 reply builds new adapters for both
 * lists and both grids.
 */
package com.telsavan.dianzhang.history.activity;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.HttpUtil;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseActivity;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.Tool;
import com.telsavan.dianzhang.bean.User;
import com.telsavan.dianzhang.dount.DountChartView;
import com.telsavan.dianzhang.history.adapter.ColorListAdapter;
import com.telsavan.dianzhang.today.adapter.ProportionItemAdapter;
import com.telsavan.dianzhang.today.unit.Item;
import com.telsavan.dianzhang.today.unit.ItemZSRInfo;
import com.telsavan.dianzhang.view.NoScrollGridView;
import com.telsavan.dianzhang.view.NoScrollListView;
import com.telsavan.dianzhang.view.RiseNumberTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HistoryZSRActivity extends BaseActivity {

    /**
     * Handles the two list toggles and the two date fields; each toggle swaps its button drawable
     * and plays the shared show or hide animation.
     */
    @Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.zsr_payment_toggle_layout:
			// isShown is true only when the list and all its ancestors are visible, so a list
			// inside a hidden parent counts as closed and takes the show branch.
			if(paymentList.isShown()){
				paymentToggleLayout.setBackgroundResource(R.drawable.close_button);
				paymentList.startAnimation(hideAnimation);
				// The hide branch never changes visibility itself and leaves that to the listener
				// on hideAnimation; because both lists share this one Animation, the listener is
				// replaced on every hide click.
				hideAnimation.setAnimationListener(new HistoryZsrAnimationListener(this));
			}else{
				paymentToggleLayout.setBackgroundResource(R.drawable.open_button);
				paymentList.startAnimation(showAnimation);
				// Unlike the hide branch, the show branch makes the list visible at once.
				paymentList.setVisibility(View.VISIBLE);
			}
			break;
		case R.id.zsr_consume_toggle_layout:
			if(consumeList.isShown()){
				consumeToggleLayout.setBackgroundResource(R.drawable.close_button);
				consumeList.startAnimation(hideAnimation);
				// This is the same shared hideAnimation as the payment toggle, here given an
				// AnimationEndHideListener, so the listener from the most recent hide click is the
				// one in effect.
				hideAnimation.setAnimationListener(new AnimationEndHideListener(this));
			}else{
				consumeToggleLayout.setBackgroundResource(R.drawable.open_button);
				consumeList.startAnimation(showAnimation);
				consumeList.setVisibility(View.VISIBLE);
				// The task is posted rather than run directly, so ScrollToBottomTask executes
				// after the layout pass that measures the newly visible consume list.
				scrollView.post(new ScrollToBottomTask(this));
			}
			break;
		case R.id.start_date_layout:
			DatePickerDialog startDatePickerDialog = createDatePickerDialog(startDateText);
			// The start picker cannot go past the end date currently shown: the end text has its
			// dots turned into dashes, is converted by Tool.stringtoLong and becomes the max date.
			startDatePickerDialog.getDatePicker().setMaxDate(Tool.stringtoLong(endDateText.getText().toString().replace(".", "-")));
			startDatePickerDialog.show();
			break;
		case R.id.end_date_layout:
			DatePickerDialog endDatePickerDialog = createDatePickerDialog(endDateText);
			// The end picker is bounded below by the current start date, so the chosen range
			// cannot invert.
			endDatePickerDialog.getDatePicker().setMinDate(Tool.stringtoLong(startDateText.getText().toString().replace(".", "-")));
			// The upper bound is now minus DateUtils.DAY_IN_MILLIS (86,400,000 ms), so today is
			// out of reach and yesterday is the latest selectable day.
			endDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis()-DateUtils.DAY_IN_MILLIS);
			endDatePickerDialog.show();
			break;
		default:
			break;
		}
	}

    /**
     * Builds a picker for dateText that opens on the date already shown in it, or on c when the
     * text is blank; each branch wires a different listener class.
     */
    private DatePickerDialog createDatePickerDialog(TextView dateText) {
		DatePickerDialog dialog = null;
		if(dateText.getText().toString().trim().length()==0){
			// For blank text, year, month and day are read from c and ZsrDatePickListener handles
			// the result.
			dialog = new DatePickerDialog(HistoryZSRActivity.this,R.style.Translucent_NoTitle,
					new ZsrDatePickListener(this,dateText),c.get(Calendar.YEAR),c.get(Calendar.MONTH),c.get(Calendar.DAY_OF_MONTH));
		}else{
			String date = dateText.getText().toString().trim();
			// split takes a regex, so the dot is escaped; a bare "." would match every character
			// and leave no parts. The text needs three numeric parts, or parseInt or the index
			// access throws.
			String[] dateArr = date.split("\\.");
			// The middle part is the 1-based month shown to the user, so 1 is subtracted for the
			// picker: text Y.12.31 opens on month index 11.
			dialog = new DatePickerDialog(HistoryZSRActivity.this,R.style.Translucent_NoTitle,
					new ZsrDateSetListener(this,dateText),Integer.parseInt(dateArr[0]),Integer.parseInt(dateArr[1])-1,Integer.parseInt(dateArr[2]));
		}
		return dialog;
	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadView(R.layout.activity_history_zsr);
    }

    @Override
    protected void find() {
    	startDateText = (TextView) findViewById(R.id.start_date_text);
		endDateText = (TextView) findViewById(R.id.end_date_text);
		startDateLayout = (LinearLayout) findViewById(R.id.start_date_layout);
		endDateLayout = (LinearLayout) findViewById(R.id.end_date_layout);
    	setActionBar("总收入-历史");
    	paymentChart = (DountChartView) findViewById(R.id.zsr_payment_chart);
    	consumeChart = (DountChartView) findViewById(R.id.zsr_consume_chart);
    	paymentToggleLayout = (LinearLayout) findViewById(R.id.zsr_payment_toggle_layout);
    	consumeToggleLayout = (LinearLayout) findViewById(R.id.zsr_consume_toggle_layout);
    	paymentGrid = (NoScrollGridView) findViewById(R.id.zsr_payment_grid);
    	consumeGrid = (NoScrollGridView) findViewById(R.id.zsr_consume_grid);
    	paymentList = (NoScrollListView) findViewById(R.id.zsr_payment_list);
    	consumeList = (NoScrollListView) findViewById(R.id.zsr_consume_list);
    	paymentTotalText = (RiseNumberTextView) findViewById(R.id.zsr_payment_total_text);
    	consumeTotalText = (RiseNumberTextView) findViewById(R.id.zsr_consume_total_text);
    	showAnimation = AnimationUtils.loadAnimation(this, R.anim.animation_show);
    	hideAnimation = AnimationUtils.loadAnimation(this, R.anim.animation_hide);
    	scrollView = (ScrollView) findViewById(R.id.zsr_scrollview);
    }

    @Override
    protected void initData() {
    	// The initial range comes from the intent extras "start" and "end". They must be dotted
    	// Y.M.D text, because the pickers split on dots and loadHistory swaps dots for dashes.
    	startDateText.setText(getIntent().getStringExtra("start"));
    	endDateText.setText(getIntent().getStringExtra("end"));
    	// The empty lists keep paymentItems and consumeItems non-null until a successful reply
    	// replaces them.
    	paymentItems = new ArrayList<Item>();
    	consumeItems = new ArrayList<Item>();
    	// The progress dialog is shown first, so there is a dialog to dismiss when the request
    	// completes.
    	showDialog();
    	loadHistory();
    }

    @Override
    public void setListener() {
    	paymentToggleLayout.setOnClickListener(this);
    	consumeToggleLayout.setOnClickListener(this);
    	startDateLayout.setOnClickListener(this);
		endDateLayout.setOnClickListener(this);
    }
    
    protected final void loadHistory() {
    	RequestParams params = new RequestParams();
		// The server receives dashes: a displayed Y.M.D is sent as Y-M-D. Only the separators
		// change, so single-digit months and days stay unpadded.
		params.put("startDate", startDateText.getText().toString().replace(".", "-"));
		params.put("endDate", endDateText.getText().toString().replace(".", "-"));
		// The reply is delivered to a HistoryZsrResponseHandler built around this activity.
		HttpUtil.post(Const.HISTORY_ZSR, params, new HistoryZsrResponseHandler(this));
	}

    // Parses the response and fills totals, charts, lists and grids
    void handleResult(String result) {
    	ItemZSRInfo info = JSON.parseObject(result, ItemZSRInfo.class);
    	// Status 0 is the success case; any other status toasts the server message and leaves the
    	// current views unchanged.
    	if(info.getStatus()==0){
    		paymentItems = info.getZhifufangshi();
    		consumeItems = info.getXiaofeileixing();
    		// Both totals are computed before the percentage pass, since getNumPercent takes the
    		// total as its second argument.
    		float paymentTotal = Tool.getMoneyTotle(paymentItems);
    		float consumeTotal = Tool.getMoneyTotle(consumeItems);
    		// setFloatNumber returns the view, so startRise is chained on the same instance and
    		// animates toward the new total.
    		paymentTotalText.setFloatNumber(paymentTotal).startRise();
    		consumeTotalText.setFloatNumber(consumeTotal).startRise();
    		// The percent-annotated lists replace the raw ones, so the charts, lists and grids
    		// below all read the same items.
    		paymentItems = Tool.getNumPercent(paymentItems, paymentTotal);
    		consumeItems = Tool.getNumPercent(consumeItems, consumeTotal);
    		// Each chart gets its items, the current shop brand and name from User.getUser(), its
    		// four-entry rgb color array and a caption string.
    		paymentChart.setData(paymentItems, User.getUser().getCurshopbrand(), User.getUser().getCurshopname(), paymentColors, "支付方式");
    		consumeChart.setData(consumeItems, User.getUser().getCurshopbrand(), User.getUser().getCurshopname(), consumeColors, "消费类型");
    		// New adapters are created on each successful reply and replace the previous ones.
    		// Lists and grids take the color resource ids, while the charts take the rgb ints.
    		paymentListAdapter = new ColorListAdapter(context, paymentItems, paymentColorIds, false, "", "");
    		consumeListAdapter = new ColorListAdapter(context, consumeItems, consumeColorIds, false, "", "");
    		paymentList.setAdapter(paymentListAdapter);
    		consumeList.setAdapter(consumeListAdapter);
    		paymentGridAdapter = new ProportionItemAdapter(context, paymentItems, paymentColorIds);
    		consumeGridAdapter = new ProportionItemAdapter(context, consumeItems, consumeColorIds);
    		paymentGrid.setAdapter(paymentGridAdapter);
    		consumeGrid.setAdapter(consumeGridAdapter);
    	}else{
    		Tool.showToast(context, info.getMsg());
    	}
    }
    
    RiseNumberTextView paymentTotalText,consumeTotalText;
    private LinearLayout paymentToggleLayout,consumeToggleLayout;
    DountChartView paymentChart,consumeChart;
    NoScrollGridView paymentGrid,consumeGrid;
    NoScrollListView paymentList,consumeList;
    /**
     * Both animations are loaded once in find and shared by both lists.
     */
    private Animation showAnimation,hideAnimation;
    /**
     * The payment and consume arrays each hold four colors and four color ids.
     */
    int[] paymentColors = {Color.rgb(221, 33, 33),Color.rgb(221, 111, 111),Color.rgb(219, 113, 35),Color.rgb(159, 65, 65)};
    int[] paymentColorIds = {R.color.history_zsr_payment_1,R.color.history_zsr_payment_2,R.color.history_zsr_payment_3,R.color.history_zsr_payment_4};
    int[] consumeColors = {Color.rgb(221, 33, 33),Color.rgb(255, 0, 0),Color.rgb(219, 113, 35),Color.rgb(159, 65, 65)};
    int[] consumeColorIds = {R.color.history_zsr_consume_1,R.color.history_zsr_consume_2,R.color.history_zsr_consume_3,R.color.history_zsr_consume_4};
    /**
     * handleResult replaces these references outright instead of changing the lists in place.
     */
    List<Item> paymentItems,consumeItems;
    ColorListAdapter paymentListAdapter,consumeListAdapter;
    ProportionItemAdapter paymentGridAdapter,consumeGridAdapter;
    ScrollView scrollView;
    private TextView startDateText,endDateText;
    private LinearLayout startDateLayout,endDateLayout;
}
