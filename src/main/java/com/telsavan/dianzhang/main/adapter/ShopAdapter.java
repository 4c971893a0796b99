/*
 * Binds shops to rows that show a status icon, the brand and shop text, and a checkbox, and styles
 * the chosen shops in one of two ways. In multi mode a row is styled from the shop's own
 * isSelected flag. In single mode it is styled by comparing the shop id with the current user's
 * shop, which also forces that row's checkbox on. Rows are recycled through a ShopViewHolder kept
 * as the view tag.
 */
package com.telsavan.dianzhang.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.bean.Shop;
import com.telsavan.dianzhang.bean.User;

import java.util.List;

/**
 * 门店的适配器
 * 
 */
public final class ShopAdapter extends BaseAdapter {

	private Context context;
	private List<Shop> shops;

	/**
	 * Defaults to false, so a new adapter starts in single mode.
	 */
	private boolean multiMode;

	public ShopAdapter(Context context, List<Shop> shops) {
		this.context = context;
		this.shops = shops;
	}

	/**
	 * 设置多选模式
	 */
	public void setMultiMode(boolean multiMode) {
		// Only stores the flag; rows already on screen keep their styling until getView runs
		// again, for example after notifyDataSetChanged.
		this.multiMode = multiMode;
	}

	@Override
	public int getCount() {
		return shops.size();
	}

	@Override
	public Object getItem(int position) {
		return shops.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ShopViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.system_shopswitch_item, null);
			holder = new ShopViewHolder();
			holder.statusIcon = (ImageView) convertView
					.findViewById(R.id.shop_status);
			holder.brandText = (TextView) convertView
					.findViewById(R.id.shop_text);
			holder.checkBox = (CheckBox) convertView
					.findViewById(R.id.shop_checkbox);
			convertView.setTag(holder);
		} else {
			holder = (ShopViewHolder) convertView.getTag();
		}
		Shop shop = shops.get(position);

		holder.brandText.setText(shop.getBrand() + "  " + shop.getShop());
		// The checkbox first mirrors isSelected in both modes; single mode may then turn it on but
		// never off.
		holder.checkBox.setChecked(shop.isSelected());

		if (multiMode) {// 多选模式
			if (shop.isSelected()) {
				holder.brandText.setTextColor(0xFF8FB700);
				holder.statusIcon.setImageResource(R.drawable.point_qingse);
			} else {
				holder.brandText.setTextColor(0xFFCACACA);
				holder.statusIcon
						.setImageResource(R.drawable.point_white);
			}
		} else {// 单选模式
			User user = User.getUser();
			// With no user, single mode sets neither the text color nor the icon on this row.
			if (user != null) {
				if (user.getCurshop().equals(shop.getShopid())) {
					holder.brandText.setTextColor(0xFF8FB700);
					holder.statusIcon.setImageResource(R.drawable.point_qingse);
					holder.checkBox.setChecked(true);
				} else {
					holder.brandText.setTextColor(0xFFCACACA);
					holder.statusIcon
							.setImageResource(R.drawable.point_white);
				}
			}

		}
		return convertView;
	}

}
