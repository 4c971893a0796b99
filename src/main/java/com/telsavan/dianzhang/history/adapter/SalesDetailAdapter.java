/*
 * Builds list rows of sales detail that cannot be clicked. Each row shows an Item's percent in a
 * colored oval, its name and money, plus a sub-layout of card figures. A row view is inflated once
 * and its child views are cached in a SalesDetailHolder tag. It is then refilled from items and
 * colors at the same position, and the card sub-layout is shown or hidden by position alone.
 */
package com.telsavan.dianzhang.history.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.today.unit.Item;

import java.util.List;

/**
 * 历史模块,消咯的adapter
 * 
 */
public final class SalesDetailAdapter extends BaseAdapter {
	private Context context;
	private List<Item> items;
	/**
	 * Color resource ids, one per row. With fewer than getCount() entries, getView throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private int[] colors;

	public SalesDetailAdapter(Context context, List<Item> items, int[] colors) {
		super();
		this.context = context;
		this.items = items;
		this.colors = colors;
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		SalesDetailHolder holder;
		if (convertView == null) {
			holder = new SalesDetailHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.history_adapter_sales_detail, null);
			holder.kaikashuView = (TextView) convertView
					.findViewById(R.id.xlmxView0);
			holder.nameView = (TextView) convertView.findViewById(R.id.mclistMCView);
			holder.chongkashuView = (TextView) convertView
					.findViewById(R.id.xlmxView19);
			holder.huakajinView = (TextView) convertView
					.findViewById(R.id.xlmxView21);
			holder.moneyView = (TextView) convertView.findViewById(R.id.mclistView3);
			holder.huakaTotalView = (TextView) convertView
					.findViewById(R.id.xlmxView22);
			holder.percentView = (TextView) convertView.findViewById(R.id.mclistView1);
			holder.rowLayout = (LinearLayout) convertView
					.findViewById(R.id.xlmxLinearLayout4);
			convertView.setTag(holder);
		} else {
			holder = (SalesDetailHolder) convertView.getTag();
		}

		// 第0行和第3行不显示卡数据
		if (position == 0 || position == 3) {
			holder.rowLayout.setVisibility(View.GONE);
		} else {
			// VISIBLE must be set explicitly, because a view recycled from row 0 or 3 would still
			// have the layout hidden.
			holder.rowLayout.setVisibility(View.VISIBLE);
		}

		// The card values are still written on rows 0 and 3; they just sit in the hidden layout.
		Item item = items.get(position);
		// A fresh oval on each call keeps a reused view from showing a prior row's color.
		GradientDrawable drawable = new GradientDrawable();
		drawable.setColor(context.getResources().getColor(colors[position]));
		drawable.setShape(GradientDrawable.OVAL);
		holder.percentView.setBackgroundDrawable(drawable);
		holder.percentView.setText(item.getPercent() + "%");
		holder.nameView.setText(item.getName());
		holder.kaikashuView.setText(item.getKaikashu()+"");
		holder.moneyView.setText(item.getMoney()+ "");
		holder.kaikashuView.setText(item.getKaikashu()+"");
		holder.chongkashuView.setText(item.getChongkashu() + "");
		holder.huakaTotalView.setText(item.getHuakachongkashu()
				+ item.getHuakakaikashu() + "");
		holder.huakajinView.setText(item.getHuakajin() + "");
		return convertView;
	}
}
