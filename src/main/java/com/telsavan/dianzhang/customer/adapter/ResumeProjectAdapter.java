/*
 * Binds a list of CustomerResume records to rows that show date, name, department, amount and
 * project text, one row per record in list order. Rows are recycled through a
 * ResumeProjectViewHolder stored as the view tag. Only the first row shows the timeline dot and
 * gets extra top padding. The list is held by reference and never replaced.
 */
package com.telsavan.dianzhang.customer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.bean.CustomerResume;

import java.util.List;

public final class ResumeProjectAdapter extends BaseAdapter {
	private Context context;
	private List<CustomerResume> resumes;
	public ResumeProjectAdapter(final Context context, final List<CustomerResume> resumes) {
		this.context = context;
		this.resumes = resumes;
	}

	@Override
	public final int getCount() {
		// There is no null check, so the list must not be null.
		return resumes.size();
	}

	@Override
	public final Object getItem(final int position) {
		return resumes.get(position);
	}

	@Override
	public final long getItemId(final int position) {
		// The position is used as the id.
		return position;
	}

	@Override
	public final View getView(final int position, final View convertView, final ViewGroup parent) {
		View view;
		ResumeProjectViewHolder holder;
		// Views are looked up only when a row is inflated. A recycled row reuses the holder found
		// in its tag.
		if (convertView == null) {
			holder = new ResumeProjectViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.customer_resume_project_item, null);
			holder.timelineView = (ImageView) view.findViewById(R.id.iv_customer_resume_timeline_dot);
			holder.departmentView = (TextView) view.findViewById(R.id.tv_resume_project_department);
			holder.dateView = (TextView) view.findViewById(R.id.tv_resume_project_date);
			holder.projectView = (TextView) view.findViewById(R.id.tv_customer_resume_project);
			holder.nameView = (TextView) view.findViewById(R.id.tv_resume_project_name);
			holder.moneyView =  (TextView) view.findViewById(R.id.tv_resume_project_money);
			view.setTag(holder);
		} else{
			view = convertView;
			holder = (ResumeProjectViewHolder) view.getTag();
		}
		
		// Only the first row shows the timeline dot
		if(position == 0){
			holder.timelineView.setVisibility(View.VISIBLE);
			// Visibility and padding are set in both branches because a recycled row may first
			// have been bound at either position. INVISIBLE keeps the dot's space, so the text
			// lines up with the first row, and setPadding takes raw pixels.
			view.setPadding(0, 20, 0, 0);
		}else {
			holder.timelineView.setVisibility(View.INVISIBLE);
			view.setPadding(0, 0, 0, 0);
		}
		final CustomerResume resum = resumes.get(position);

		// HttpUtil.formatDate turns the raw getXiaofeiriqi value into the shown date string, and
		// its format is decided there.
		final String date = com.loopj.android.http.HttpUtil.formatDate(resum
				.getXiaofeiriqi());
		holder.dateView.setText(date);
		holder.nameView.setText(resum.getName());
		holder.departmentView.setText(resum.getDepartment());
		holder.moneyView.setText(resum.getMoney());
		holder.projectView.setText(resum.getXiangmu());
		return view;
	}
}
