/*
 * Shows one row per VipInfo card with name, card, department and number. It also shows a label,
 * unit and type icon chosen by card type, and a card photo can replace that icon. Rows are
 * recycled through a VipInfoViewHolder held as the tag. The convertView parameter itself is
 * reassigned when a row is inflated and is then returned. Photos load through the ImageLoader
 * singleton.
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
import com.telsavan.dianzhang.bean.VipInfo;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public final class VipInfoAdapter extends BaseAdapter {
	private Context context;
	private List<VipInfo> vipList;
	public VipInfoAdapter(final Context context, final List<VipInfo> vipList) {
		this.context = context;
		this.vipList = vipList;
	}

	@Override
	public final int getCount() {
		// There is no null check, so the list must not be null.
		return vipList.size();
	}

	@Override
	public final Object getItem(final int position) {
		return vipList.get(position);
	}

	@Override
	public final long getItemId(final int position) {
		return position;
	}

	@Override
	public final View getView(final int position, View convertView, final ViewGroup parent) {
		VipInfoViewHolder holder;
		// Inflation and the seven lookups happen only for a new row. A recycled row reuses the
		// holder kept in its tag.
		if (convertView == null) {
			holder = new VipInfoViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.vip_info_item, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_vip_info_name);
			holder.balanceLabelView =  (TextView) convertView.findViewById(R.id.tv_vip_info_balance_label);
			holder.cardView =  (TextView) convertView.findViewById(R.id.tv_vip_info_card);
			holder.numView = (TextView) convertView.findViewById(R.id.tv_vip_info_num);
			holder.typeIconView =  (ImageView) convertView.findViewById(R.id.iv_vip_info_type_icon);
			holder.departmentView =  (TextView) convertView.findViewById(R.id.tv_vip_info_department);
			holder.unitView =  (TextView) convertView.findViewById(R.id.tv_vip_info_unit);
			convertView.setTag(holder);
		} else{
			holder = (VipInfoViewHolder) convertView.getTag();
		}
		final VipInfo info = vipList.get(position);
		holder.nameView.setText(info.getName());
		holder.cardView.setText(info.getCard());
		holder.departmentView.setText(info.getDepartment());
		holder.numView.setText(info.getNum());
		// Types 2 and 3 share the same label text and differ only in icon, while types 1 and 4
		// each have their own label. Every one of the four sets the unit from getUnit.
		final int cardtype = info.getCardtype();
		if(cardtype==1){
			holder.balanceLabelView.setText("余额：");
			holder.unitView.setText(info.getUnit());
			holder.typeIconView.setImageResource(R.drawable.vip_balance_icon);
		}else if(cardtype==2){
			holder.balanceLabelView.setText("余次：");
			holder.unitView.setText(info.getUnit());
			holder.typeIconView.setImageResource(R.drawable.vip_times_icon);
		}else if(cardtype==3){
			holder.balanceLabelView.setText("余次：");
			holder.unitView.setText(info.getUnit());
			holder.typeIconView.setImageResource(R.drawable.vip_items_icon);
		}else if(cardtype==4){
			holder.balanceLabelView.setText("折扣：");
			holder.unitView.setText(info.getUnit());
			holder.typeIconView.setImageResource(R.drawable.vip_discount_icon);
		}
		// The type icon is set first. When this check on the photo returns false, the photo is
		// loaded into the same view and takes its place once loaded. Otherwise a load still pending
		// for the card the recycled row showed before is cancelled, so it cannot cover the icon.
		if(!com.loopj.android.http.HttpUtil.isEmpty(info.getPhoto())){
			ImageLoader.getInstance().displayImage( info.getPhoto(), holder.typeIconView, ImageLoaderOptions.optionsCard);
		}else{
			ImageLoader.getInstance().cancelDisplayTask(holder.typeIconView);
		}
		return convertView;
	}
}
