/*
 * Shows one staff member's profile and the per-item figures for a date range. The Staff arrives as
 * JSON in the "staff" extra. initData fills the header, sets the range from the first of the
 * current month to today, and calls loadDetail, which posts the staff id and range to
 * Const.STAFF_DETAIL. handleDetailResponse then fills the total and builds an ItemAdapter that
 * carries the same id and range on to each row's page. The range is held only as dot-separated
 * text in the two date TextViews, and each date picker is bounded by the other date.
 */
package com.telsavan.dianzhang.staff.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.HttpUtil;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseActivity;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.DialogUtil;
import com.telsavan.dianzhang.base.ImageLoaderOptions;
import com.telsavan.dianzhang.base.Tool;
import com.telsavan.dianzhang.base.UILApplication;
import com.telsavan.dianzhang.staff.adapter.ItemAdapter;
import com.telsavan.dianzhang.staff.unit.Staff;
import com.telsavan.dianzhang.staff.unit.StaffDetailInfo;
import com.telsavan.dianzhang.today.unit.Item;
import com.telsavan.dianzhang.view.NoScrollListView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Calendar;
import java.util.List;

public class StaffDetailActivity extends BaseActivity{
	
	private ImageView photoView;
	private ImageView sexView;
	private TextView nameView;
	private TextView jobView;
	private TextView departmentView;
	TextView totalView;
	NoScrollListView listView;
	ItemAdapter adapter;
	private ImageLoader imageLoader;
	/**
	 * Parsed from the intent in initData; the request, the call button and the adapter all read
	 * from it, so it must be set before loadDetail runs.
	 */
	Staff staff;
    private RelativeLayout callLayout;
    
	
    /**
     * These hold the range as "year.month.day" text without zero padding. They are the only store
     * of the range and are read by loadDetail, by the picker bounds and by handleDetailResponse.
     */
    TextView startDateView;
    TextView endDateView;
    
    private LinearLayout startDateLayout;
    private LinearLayout endDateLayout;

	public StaffDetailActivity() {
		new StaffDetailResponseHandler(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadView(R.layout.activity_staff_detail);
	}


	@Override
	protected void find() {
		startDateView = (TextView) findViewById(R.id.texv_start_date);
		endDateView = (TextView) findViewById(R.id.texv_end_date);
		startDateLayout = (LinearLayout) findViewById(R.id.line_start_date);
		endDateLayout = (LinearLayout) findViewById(R.id.line_end_date);
		photoView = (ImageView) findViewById(R.id.imav_photo);
		sexView = (ImageView) findViewById(R.id.imav_sex);
		nameView = (TextView) findViewById(R.id.texv_name);
		jobView = (TextView) findViewById(R.id.texv_imei);
		departmentView = (TextView) findViewById(R.id.texv_sex);
		totalView = (TextView) findViewById(R.id.texv_total_num);
		listView = (NoScrollListView) findViewById(R.id.lisv_items);
		callLayout = (RelativeLayout) findViewById(R.id.rela_call);
		
		startDateView = (TextView) findViewById(R.id.texv_start_date);
		endDateView = (TextView) findViewById(R.id.texv_end_date);
	}

	@Override
	protected void initData() {
		// Calendar.MONTH counts from 0, hence the +1, which createDatePicker subtracts again. The
		// start is always day 1 of this month, so on the first of a month both views show the same
		// day.
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH)+1;
		int day = c.get(Calendar.DATE);
		
		startDateView.setText(year+"."+month+".1");
		endDateView.setText(year+"."+month+"."+day);
		
		// fastjson turns the JSON written by StaffClickListener back into a Staff; every line
		// below dereferences staff, so the extra must hold one.
		staff = JSON.parseObject(getIntent().getStringExtra("staff"), Staff.class);
		imageLoader = UILApplication.getInstance().getImageLoader();
		
    	// Sex 1 picks the male placeholder head and indicator; any other value gets the female
    	// ones.
    	if(staff.getSex() == 1){
    		   imageLoader.displayImage(staff.getPhoto(), photoView, ImageLoaderOptions.optionsDefaultHead4FxsMan);
    		   sexView.setBackgroundResource(R.drawable.bg_indicator_man);
       }else{
    		   imageLoader.displayImage(staff.getPhoto(), photoView, ImageLoaderOptions.optionsDefaultHead4FxsWomen);
    		   sexView.setBackgroundResource(R.drawable.bg_indicator_women);
       }
       // Department codes are compared as strings, so getDepartment() must not be null. A code
       // other than "1", "2" or "3" leaves the layout's own text in the view.
       if(staff.getDepartment().equals("1")){
    	   departmentView.setText("部门：美发");
       }else if(staff.getDepartment().equals("2")){
    	   departmentView.setText("部门：美容");
       }else if(staff.getDepartment().equals("3")){
    	   departmentView.setText("部门：美甲");
       }
       jobView.setText(staff.getJob());
       nameView.setText(staff.getName());
       setActionBar(staff.getName());
       // The request is sent last because loadDetail reads the staff id and both date texts set
       // above.
       showDialog();
       loadDetail();
	}

	@Override
	public void setListener() {
		callLayout.setOnClickListener(this);
		startDateLayout.setOnClickListener(this);
		endDateLayout.setOnClickListener(this);
	}
	
	
	/**
	 * Opens a picker on the date held in textView. Empty text starts it at today from c. Otherwise
	 * the text is split on the dot (a regex, hence the escape) and the month is shifted back to
	 * 0-based, so text ending ".7.15" opens on month index 6, day 15. The two branches attach
	 * different listener classes. Text that does not split into three numbers throws.
	 */
	private DatePickerDialog createDatePicker(TextView textView){
		DatePickerDialog datePickerDialog;
    	if(textView.getText().toString().trim().length() == 0){
    		datePickerDialog = new DatePickerDialog(this, 
    				R.style.Translucent_NoTitle, 
    				new StaffDetailDateSetListener(this, textView), 
    				c.get(Calendar.YEAR), 
    				c.get(Calendar.MONTH), 
    				c.get(Calendar.DATE));
    	}else{
    		String[] dates = textView.getText().toString().trim().split("\\.");
    		datePickerDialog = new DatePickerDialog(this, 
    				R.style.Translucent_NoTitle, 
    				new StaffDetailDatePickerListener(this, textView), 
    				Integer.parseInt(dates[0]), 
    				Integer.parseInt(dates[1])-1, 
    				Integer.parseInt(dates[2]));
    	}
    	
    	return datePickerDialog;
	}

	static DialogUtil getDialogUtil(StaffDetailActivity activity) {
		return null;
	}

	/**
	 * Status 0 fills the total and the list; any other status shows the reply's msg as a toast and
	 * leaves the page as it was. Each success builds a new ItemAdapter that copies the date texts
	 * as they stand when the reply arrives, still in dot form.
	 */
	static void handleDetailResponse(StaffDetailActivity activity, String response) {
		StaffDetailInfo info = JSON.parseObject(response, StaffDetailInfo.class);
		if (info.getStatus() == 0) {
			List<Item> data = info.getData();
			activity.totalView.setText(Tool.getStringMoney(info.getZongjine() + ""));
			activity.adapter = new ItemAdapter(activity, data, activity.staff.getStaffid(),
					activity.startDateView.getText().toString(), activity.endDateView.getText().toString());
			activity.listView.setAdapter(activity.adapter);
		} else {
			Tool.showToast(activity.context, info.getMsg());
		}
	}
	
	/**
	 * The server gets dashes: "year.month.day" becomes "year-month-day" with no padding added, so
	 * ".3.1" is sent as "-3-1". The reply goes to a new StaffDetailResponseHandler bound to this
	 * activity.
	 */
	protected final void loadDetail(){
		RequestParams params = new RequestParams();
		params.put("staffid", staff.getStaffid());
		params.put("startDate", startDateView.getText().toString().replace(".", "-"));
		params.put("endDate", endDateView.getText().toString().replace(".", "-"));
		
		HttpUtil.post(Const.STAFF_DETAIL, params, new StaffDetailResponseHandler(this));
    }


	@Override
	public void onClick(View view) {
        switch (view.getId()) {
		case R.id.rela_call:
	        // ACTION_DIAL only opens the dialer with the number filled in; the user still places
	        // the call.
	        Uri uri = Uri.parse("tel:"+staff.getMtel());
	        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
	        startActivity(intent);
			break;
			
		case R.id.line_start_date:
			DatePickerDialog dialog = createDatePicker(startDateView);
			// The start may not be later than the end now shown; the end text is converted with
			// dashes in the same way as for the server.
			dialog.getDatePicker().setMaxDate(Tool.stringtoLong(endDateView.getText().toString().replace(".", "-")));
    		dialog.show();
			break;
			
		case R.id.line_end_date:
			dialog = createDatePicker(endDateView);
			// The end may not be earlier than the start and may be at most now minus one day, so
			// the latest date the picker allows is yesterday.
			dialog.getDatePicker().setMinDate(Tool.stringtoLong(startDateView.getText().toString().replace(".", "-")));
			dialog.getDatePicker().setMaxDate(System.currentTimeMillis()-DateUtils.DAY_IN_MILLIS);
    		dialog.show();
			break;

		default:
			break;
		}
	}
}
