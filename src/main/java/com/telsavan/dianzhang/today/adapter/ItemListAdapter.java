/*
 * Supplies a list view with one row per Item, showing its name, amount and unit. getView inflates
 * item_listview only when no row is available for reuse and keeps the three text views in an
 * ItemHolder on the view's tag, so reused rows skip the lookups. The adapter holds the list it is
 * given, not a copy, so it reads whatever that list contains when getCount and getView run.
 */
package com.telsavan.dianzhang.today.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.Tool;
import com.telsavan.dianzhang.today.unit.Item;

import java.util.List;

public final class ItemListAdapter extends BaseAdapter {
	private List<Item> items;
	private Context context;

	public ItemListAdapter(Context context, List<Item> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public final int getCount() {
		return this.items.size();
	}

	@Override
	public final Object getItem(int index) {
		return this.items.get(index);
	}

	@Override
	public final long getItemId(int index) {
		// Ids are positions, so an id changes when rows are inserted before it.
		return index;
	}

	@Override
	public final View getView(int index, View convertView, ViewGroup parent) {
		ItemHolder holder;
		// With no view to reuse, a row is inflated and its holder stored as the tag; otherwise
		// that tag is read back.
		if (convertView == null) {
			holder = new ItemHolder();
			convertView = LayoutInflater.from(this.context).inflate(
					R.layout.item_listview, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.item_tv_1);
			holder.amountView = (TextView) convertView.findViewById(R.id.item_tv_2);
			holder.unitView = (TextView) convertView.findViewById(R.id.item_tv_3);
			convertView.setTag(holder);
		} else {
			holder = (ItemHolder) convertView.getTag();
		}
		Item item = items.get(index);
		holder.nameView.setText(item.getName());
		// quantities and customer counts are shown as plain numbers, the rest as money
		if (item.getName().contains("数量") || item.getName().contains("客数")) {
			holder.amountView.setText(item.getNum() + "");
		} else {
			// The amount is turned into a string by concatenation before Tool.getStringMoney
			// formats it.
			holder.amountView.setText(Tool.getStringMoney(item.getNum() + ""));
		}
		holder.unitView.setText(item.getUnit());
		return convertView;
	}

}
