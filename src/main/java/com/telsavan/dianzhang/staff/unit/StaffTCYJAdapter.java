/*
 * Feeds a list of Item into a list view, one row per item, using the item_staff_tcyj_item layout.
 * getView inflates a row only when no recycled view is offered. It keeps the row's nine TextViews
 * in an ItemView holder stored as the view's tag, then fills every field from the item at that
 * position. Two of the fields are percentages worked out in getView from the item's zhiding and
 * money values rather than read directly.
 */
package com.telsavan.dianzhang.staff.unit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.today.unit.Item;

import java.util.List;

public class StaffTCYJAdapter extends BaseAdapter {
	/**
	 * Held by reference and never copied, so getCount and getItem reflect later changes to the
	 * list; it must not be null, because getCount calls size() on it.
	 */
	private List<Item> list;
	private Context context;

	public StaffTCYJAdapter(Context context, List<Item> list) {
		super();
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is just the position, so ids change if the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemView holder = null;
		// A null convertView means no recycled row is available; the holder caches the lookups so
		// findViewById runs once per inflated row, not once per bind.
		if (convertView == null) {
			holder = new ItemView();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_staff_tcyj_item, null);

			holder.per_tv = (TextView) convertView
					.findViewById(R.id.per_tv);
			holder.name_tv = (TextView) convertView
					.findViewById(R.id.name_tv);
			holder.num_tv = (TextView) convertView
					.findViewById(R.id.num_tv);
			holder.money_tv = (TextView) convertView
					.findViewById(R.id.money_tv);
			holder.prse_tv = (TextView) convertView
					.findViewById(R.id.prse_tv);
			holder.zd_num_tv = (TextView) convertView
					.findViewById(R.id.zd_num_tv);
			holder.fzd_num_tv = (TextView) convertView
					.findViewById(R.id.fzd_num_tv);
			holder.fzd_per_tv = (TextView) convertView
					.findViewById(R.id.fzd_per_tv);
			holder.zd_per_tv = (TextView) convertView
					.findViewById(R.id.zd_per_tv);

			convertView.setTag(holder);
		} else {
			holder = (ItemView) convertView.getTag();
		}

		// Every field, including both percentages, is rewritten on each call, so a recycled row
		// never shows text left over from its previous item.
		Item item = list.get(position);
		holder.per_tv.setText(item.getPercent() + "%");
		holder.name_tv.setText(item.getName());
		holder.num_tv.setText(item.getNum() + "");
		holder.money_tv.setText(item.getMoney() + "");
		holder.prse_tv.setText(item.getPrse() + "");
		holder.zd_num_tv.setText(item.getZhiding() + "");
		holder.fzd_num_tv.setText(item.getFeizhiding() + "");

		// Multiplying by 100 before dividing, then casting, drops any fraction: zhiding 1 with
		// money 3 gives 33, shown as 33%.
		int zhidingPercent = (int)(100 * item.getZhiding() / item.getMoney());
		holder.zd_per_tv.setText(zhidingPercent + "%");
		// The other share is the remainder 100 - zhidingPercent, shown only when feizhiding is
		// positive. With zhiding 30 of 120 it reads 75%.
		if(item.getFeizhiding()>0){
			int feizhidingPercent = 100 - zhidingPercent;
			holder.fzd_per_tv.setText(feizhidingPercent + "%");
		}else{
			holder.fzd_per_tv.setText("0%");
		}
		
		
		return convertView;
	}

	/**
	 * Tied to one inflated row through setTag; its fields are looked up once in getView and reused
	 * whenever that row is recycled.
	 */
	class ItemView {
		TextView per_tv;// 占比
		TextView name_tv;// 员工
		TextView num_tv;// 接单量
		TextView money_tv;//销售额
		TextView prse_tv;// 销售提成
		
		TextView zd_per_tv;//指定预估占比
		TextView fzd_per_tv;//非指定预估占比
		TextView zd_num_tv;//指定接单量
		TextView fzd_num_tv;//非指定接单量

	}

}
