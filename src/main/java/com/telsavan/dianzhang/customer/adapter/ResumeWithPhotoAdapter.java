/*
 * Binds CustomerResume records to rows that add category, count and a picture to the date, name,
 * department and amount fields, one row per record in list order. Views are cached in a
 * ResumeWithPhotoViewHolder kept as the row tag. The picture is loaded asynchronously through the
 * app's shared ImageLoader with the optionsDefaultMaiPin options. As in the other resume adapters,
 * only the first row shows the timeline dot and extra top padding. The list is kept by reference.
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
import com.telsavan.dianzhang.base.ImageLoaderOptions;
import com.telsavan.dianzhang.base.UILApplication;
import com.telsavan.dianzhang.bean.CustomerResume;
import com.telsavan.dianzhang.view.roundimageview.RoundedImageView;

import java.util.List;

public final class ResumeWithPhotoAdapter extends BaseAdapter {
	private Context context;
	private List<CustomerResume> resumes;
	public ResumeWithPhotoAdapter(final Context context, final List<CustomerResume> resumes) {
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
		ResumeWithPhotoViewHolder holder;
		// Eight child views are looked up once, when a row is inflated. A recycled row reuses the
		// holder from its tag.
		if (convertView == null) {
			holder = new ResumeWithPhotoViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.customer_resume_with_photo_item, null);
			holder.numView = (TextView) view.findViewById(R.id.tv_customer_resume_num);
			holder.moneyView = (TextView) view.findViewById(R.id.tv_customer_resume_money);
			holder.departmentView = (TextView) view.findViewById(R.id.tv_customer_resume_department);
			holder.nameView = (TextView) view.findViewById(R.id.tv_customer_resume_name);
			holder.dateView = (TextView) view.findViewById(R.id.tv_customer_resume_date);
			holder.cateView = (TextView) view.findViewById(R.id.tv_customer_resume_cate);
			holder.timelineDot = (ImageView) view.findViewById(R.id.iv_customer_resume_timeline_dot);
			holder.pictureView = (RoundedImageView) view.findViewById(R.id.iv_customer_resume_picture);
			view.setTag(holder);
		} else{
			view = convertView;
			holder = (ResumeWithPhotoViewHolder) view.getTag();
		}
		
		// Only the first row shows the timeline dot
		if(position == 0){
			// Both branches set the dot and padding, because a recycled row may carry either
			// state. INVISIBLE keeps the dot's layout space.
			holder.timelineDot.setVisibility(View.VISIBLE);
			view.setPadding(0, 20, 0, 0);
		} else {
			holder.timelineDot.setVisibility(View.INVISIBLE);
			view.setPadding(0, 0, 0, 0);
		}
		final CustomerResume resum = resumes.get(position);

		// The raw getXiaofeiriqi value is formatted by HttpUtil.formatDate before it is shown.
		final String date = com.loopj.android.http.HttpUtil.formatDate(resum
				.getXiaofeiriqi());
		holder.dateView.setText(date);
		holder.nameView.setText(resum.getName());
		holder.departmentView.setText(resum.getDepartment());
		holder.moneyView.setText(resum.getMoney());
		holder.cateView.setText(resum.getCate());
		holder.numView.setText(resum.getNum());
		// The image request is tied to the holder's view, so binding a recycled row again replaces
		// any pending request it had for an earlier record. Placeholder and failure images come
		// from the options object.
		UILApplication.getInstance().getImageLoader().displayImage(resum.getPicture(), holder.pictureView, ImageLoaderOptions.optionsDefaultMaiPin);
		return view;
	}
}
