/*
 * Feeds a list of customer consumption records into a list view, one row per record. Each row
 * shows the order number, points, date and time, spending, card top-up and three option
 * checkboxes. Each row's expand button gets a ResumeExpandListener; on click, that listener fills
 * the row's nested list through a XiangxiAdapter and shows or hides the detail area. The detail
 * layout reaches the listener as a tag on the button, and the listener stores the adapter it
 * builds back in detailAdapter.
 */
package com.telsavan.dianzhang.customer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopj.android.http.HttpUtil;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.bean.CustomerResumeHis;
import com.telsavan.dianzhang.view.NoScrollListView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class CustomerResumeAdapter extends BaseAdapter {

	Context context;

	/**
	 * Replaced wholesale by setResumes; it must be non-null, since getCount and getItem use it
	 * directly.
	 */
	private List<CustomerResumeHis> resumes;

	public CustomerResumeAdapter(Context context, List<CustomerResumeHis> data) {
		this.context = context;
		this.resumes = data;
	}

	/**
	 * Only swaps the reference and does not notify the list view itself.
	 */
	public final void setResumes(List<CustomerResumeHis> data) {
		this.resumes = data;
	}

	@Override
	public final int getCount() {
		return resumes.size();
	}

	@Override
	public final Object getItem(int paramInt) {
		return resumes.get(paramInt);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@SuppressWarnings("deprecation")
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated on every call and convertView is not reused, so each row starts
		// from the layout's own checkbox and visibility states.
		ResumeViewHolder holder = new ResumeViewHolder(this);

		convertView = LayoutInflater.from(context).inflate(R.layout.customer_resume_list_item,
				null);
		holder.dateText = (TextView) convertView.findViewById(R.id.customer_resume_list_item_date);
		holder.consumeText = (TextView) convertView.findViewById(R.id.customer_resume_list_item_consume);
		holder.expandButton = (ImageView) convertView.findViewById(R.id.customer_resume_list_item_expand);
		holder.detailList = (NoScrollListView) convertView.findViewById(R.id.customer_resume_list_item_detail_list);
		holder.scoreText = (TextView) convertView.findViewById(R.id.customer_resume_list_item_score);
		holder.openCardText = (TextView) convertView.findViewById(R.id.customer_resume_list_item_open_card);
		holder.numberText = (TextView) convertView.findViewById(R.id.customer_resume_list_item_number);
		convertView.findViewById(R.id.customer_resume_list_item_head);
		holder.detailLayout = (RelativeLayout) convertView.findViewById(R.id.customer_resume_list_item_detail_layout);
		holder.createWayTwoBox = (CheckBox) convertView.findViewById(R.id.customer_resume_list_item_create_way_two);
		holder.createWayZeroBox = (CheckBox) convertView.findViewById(R.id.customer_resume_list_item_create_way_zero);
		holder.countBox = (CheckBox) convertView.findViewById(R.id.customer_resume_list_item_count);
		holder.createWayOneBox = (CheckBox) convertView.findViewById(R.id.customer_resume_list_item_create_way_one);
		// the expand button carries the detail layout so its click listener can toggle it
		holder.expandButton.setTag(R.id.customer_resume_list_item_detail_layout,
				holder.detailLayout);
		convertView.setTag(holder);

		CustomerResumeHis resume = resumes.get(position);
		holder.numberText.setText(resume.getDanhao());
		holder.scoreText.setText(resume.getZongjifen()+"");
		// The stored date is in seconds, and multiplying by 1000 gives the milliseconds Date
		// expects: 1500 becomes 1500000. The long literal makes the product long even if the value
		// is an int.
		long time = resume.getDate() * 1000L;
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		Date date = new Date(time);
		String dateStr = format.format(date);
		holder.dateText.setText(dateStr + " " + resume.getTime());
		holder.consumeText.setText(resume.getZongxiaofei()+"");
		// An empty top-up value shows as 0 instead of a blank field.
		if(HttpUtil.isEmpty(resume.getKaichongka())){
			holder.openCardText.setText("0");
		}else{
			holder.openCardText.setText(resume.getKaichongka());
		}
		
		// Only the box matching the value 0, 1 or 2 is checked; any other value leaves all three
		// as inflated.
		if(resume.getChuangshoufangshi()==1){
			holder.createWayOneBox.setChecked(true);
		}else if(resume.getChuangshoufangshi()==2){
			holder.createWayTwoBox.setChecked(true);
		}else if(resume.getChuangshoufangshi()==0){
			holder.createWayZeroBox.setChecked(true);
		}
		
		if(resume.getJisuankeshu()==1){
			holder.countBox.setChecked(true);
		}
		
		// Each row gets its own listener, bound to that row's button, nested list and record.
		holder.expandButton.setOnClickListener(new ResumeExpandListener(this,
				holder.expandButton, holder.detailList, resume));

		return convertView;
	}

	/**
	 * Holds the detail adapter last built by any row's ResumeExpandListener, so it refers to one
	 * row at a time.
	 */
	XiangxiAdapter detailAdapter;

}
