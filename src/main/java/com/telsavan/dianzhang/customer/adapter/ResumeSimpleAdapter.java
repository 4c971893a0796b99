/*
 * Binds CustomerResume records to simpler rows showing date, name, amount and department, one row
 * per record in list order. Each row view carries a ResumeSimpleViewHolder as its tag, so the
 * views are looked up only when a row is inflated. The first row alone shows the timeline dot and
 * a 20-pixel top padding. The list is held by reference and never replaced.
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

public final class ResumeSimpleAdapter extends BaseAdapter {
	private Context context;
	private List<CustomerResume> resumes;
	public ResumeSimpleAdapter(final Context context, final List<CustomerResume> resumes) {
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
		return position;
	}

	@Override
	public final View getView(final int position, final View convertView, final ViewGroup parent) {
		View view;
		ResumeSimpleViewHolder holder;
		// The layout is inflated only when no recycled view is offered. Otherwise the holder is
		// taken back from the tag.
		if (convertView == null) {
			holder = new ResumeSimpleViewHolder();
			view =LayoutInflater.from(context).inflate(R.layout.customer_resume_simple_item, null);
			holder.departmentView = (TextView) view.findViewById(R.id.tv_resume_simple_department);
			holder.moneyView = (TextView) view.findViewById(R.id.tv_resume_simple_money);
			holder.dateView = (TextView) view.findViewById(R.id.tv_resume_simple_date);
			holder.nameView = (TextView) view.findViewById(R.id.tv_resume_simple_name);
			holder.timelineView = (ImageView) view.findViewById(R.id.iv_customer_resume_timeline_dot);
			view.setTag(holder);
		} else{
			view = convertView;
			holder = (ResumeSimpleViewHolder) view.getTag();
		}
		// Only the first row shows the timeline dot
		if(position == 0){
			holder.timelineView.setVisibility(View.VISIBLE);
			// Both branches set visibility and padding so that a recycled row drops the first
			// row's dot and padding. INVISIBLE still reserves the dot's space.
			view.setPadding(0, 20, 0, 0);
		} else {
			holder.timelineView.setVisibility(View.INVISIBLE);
			view.setPadding(0, 0, 0, 0);
		}
		final CustomerResume resum = resumes.get(position);

		// The shown date is HttpUtil.formatDate applied to the raw getXiaofeiriqi value.
		final String date = com.loopj.android.http.HttpUtil.formatDate(resum
				.getXiaofeiriqi());
		holder.dateView.setText(date);
		holder.nameView.setText(resum.getName());
		holder.moneyView.setText(resum.getMoney());
		holder.departmentView.setText(resum.getDepartment());
		return view;
	}
}
