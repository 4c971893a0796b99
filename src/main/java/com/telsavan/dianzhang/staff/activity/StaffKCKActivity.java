/*
 * Shows a staff member's figures as three stat rows with a money total. It is opened from row 0 of
 * ItemAdapter, which supplies the "staffid", "start" and "end" extras. initData copies the
 * dot-form dates into the TextViews, and loadDetail posts them to Const.STAFF_KCK with dashes.
 * handleKckResponse turns the reply into rows for an ItemStatAdapter. The date pickers work as on
 * the detail page: start is bounded by end, and end is bounded by start and by yesterday.
 */
package com.telsavan.dianzhang.staff.activity;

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
import com.telsavan.dianzhang.base.Tool;
import com.telsavan.dianzhang.staff.adapter.ItemStatAdapter;
import com.telsavan.dianzhang.today.unit.Item;
import com.telsavan.dianzhang.today.unit.ItemTodayInfo;
import com.telsavan.dianzhang.view.NoScrollListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 开充卡明细
 */
public class StaffKCKActivity extends BaseActivity {
	TextView totalView;
    NoScrollListView listView;
    List<Item> items;
    ItemStatAdapter adapter;
    private TextView startDateView;
    private TextView endDateView;
    
    private LinearLayout startDateLayout;
    private LinearLayout endDateLayout;
	/**
	 * Holds one badge background per row. ItemStatAdapter indexes this array by position, so it
	 * needs at least as many entries as the three rows handleKckResponse builds.
	 */
	int[] backgrounds = new int[]{R.drawable.bg_indicator_orage, R.drawable.bg_indicator_orage, R.drawable.bg_indicator_orage};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadView(R.layout.activity_staff_kck);
	}


	@Override
	protected void find() {
		startDateView = (TextView) findViewById(R.id.texv_start_date);
		endDateView = (TextView) findViewById(R.id.texv_end_date);
		startDateLayout = (LinearLayout) findViewById(R.id.line_start_date);
		endDateLayout = (LinearLayout) findViewById(R.id.line_end_date);
		setActionBar("开充卡-员工");
        listView = (NoScrollListView) findViewById(R.id.lisv_kck);
        totalView = (TextView) findViewById(R.id.texv_total_money);
	}

	@Override
	protected void initData() {
		// The dates keep the dot form the detail page had, so createDatePicker can split them and
		// loadDetail converts them to dashes.
		startDateView.setText(getIntent().getStringExtra("start"));
		endDateView.setText(getIntent().getStringExtra("end"));
        // items must exist before the first reply, because each reply clears and refills this same
        // list.
        items = new ArrayList<Item>();
        showDialog();
		loadDetail();
	}
	

	@Override
	public void setListener() {
		startDateLayout.setOnClickListener(this);
		endDateLayout.setOnClickListener(this);
	}
	
	
	/**
	 * Uses the same rule as the detail page. Empty text starts at today from c; otherwise the
	 * month in the text is shifted back to 0-based, so ".7.15" opens on month index 6. The two
	 * branches attach different listener classes.
	 */
	private DatePickerDialog createDatePicker(TextView textView){
		DatePickerDialog datePickerDialog;
    	if(textView.getText().toString().trim().length() == 0){
    		datePickerDialog = new DatePickerDialog(this, 
    				R.style.Translucent_NoTitle, 
    				new StaffKckDateSetListener(this, textView), 
    				c.get(Calendar.YEAR), 
    				c.get(Calendar.MONTH), 
    				c.get(Calendar.DATE));
    	}else{
    		String[] dates = textView.getText().toString().trim().split("\\.");
    		datePickerDialog = new DatePickerDialog(this, 
    				R.style.Translucent_NoTitle, 
    				new StaffKckDatePickerListener(this, textView), 
    				Integer.parseInt(dates[0]), 
    				Integer.parseInt(dates[1])-1, 
    				Integer.parseInt(dates[2]));
    	}
    	
    	return datePickerDialog;
	}

	/**
	 * On a status other than 0 the reply's msg is toasted and the rows stay as they were. On
	 * success the reply's data must hold at least three items or get throws; any items after the
	 * third are ignored.
	 */
	static void handleKckResponse(StaffKCKActivity activity, String response) {
		ItemTodayInfo info = JSON.parseObject(response, ItemTodayInfo.class);
		if (info.getStatus() == 0) {
			// Cleared before filling, so repeated loads do not stack rows.
			activity.items.clear();
			List<Item> data = info.getData();
			// the first two items make up the total and get percentages; the third is appended as it is
			List<Item> list = new ArrayList<Item>();
			for (int i = 0; i < 2; i++) {
				list.add(data.get(i));
			}
			Item total = Tool.getTotle(list);
			activity.totalView.setText(Tool.getStringMoney(total.getMoney() + ""));
			activity.items.addAll(Tool.getMoneyPercent(list, total.getMoney()));
			// The third item is added unchanged and is not part of the total shown above.
			activity.items.add(data.get(2));
			activity.adapter = new ItemStatAdapter(activity.context, activity.items, activity.backgrounds);
			activity.listView.setAdapter(activity.adapter);
			return;
		}
		Tool.showToast(activity.context, info.getMsg());
	}
	
	protected final void loadDetail(){
		RequestParams params = new RequestParams();
		// The id is read from the intent on every load rather than kept in a field; it is the
		// staffId that ItemAdapter was built with.
		params.put("staffid", getIntent().getStringExtra("staffid"));
		params.put("startDate", startDateView.getText().toString().replace(".", "-"));
		params.put("endDate", endDateView.getText().toString().replace(".", "-"));
		
		HttpUtil.post(Const.STAFF_KCK, params, new StaffKckHttpHandler(this));
    }


	@Override
	public void onClick(View view) {
        switch (view.getId()) {
			
		case R.id.line_start_date:
			DatePickerDialog dialog = createDatePicker(startDateView);
			dialog.getDatePicker().setMaxDate(Tool.stringtoLong(endDateView.getText().toString().replace(".", "-")));
    		dialog.show();
			break;
			
		case R.id.line_end_date:
			dialog = createDatePicker(endDateView);
			dialog.getDatePicker().setMinDate(Tool.stringtoLong(startDateView.getText().toString().replace(".", "-")));
			// As on the detail page, the end may not be before the start or later than one day
			// before now.
			dialog.getDatePicker().setMaxDate(System.currentTimeMillis()-DateUtils.DAY_IN_MILLIS);
    		dialog.show();
			break;

		default:
			break;
		}
	}
}
