/*
 * Supplies the legend grid under the bar strip, one cell per Item with a colored swatch and the
 * item's name. Activities pass the list and color array they use for the bars, so cell order
 * follows bar order. Cells are inflated from item_bardetail_grid only when none is available for
 * reuse. Their swatch and label views are kept in a ProportionItemHolder on the view's tag.
 */
package com.telsavan.dianzhang.today.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.today.unit.Item;

import java.util.List;

public final class ProportionItemAdapter extends BaseAdapter {
	private List<Item> items;
	private Context context;
	/**
	 * The same array the activity indexes for bar colors; it is held, not copied.
	 */
	private int[] colors;

	public ProportionItemAdapter(Context context, List<Item> items,
			int[] colors) {
		this.items = items;
		this.context = context;
		this.colors = colors;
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
		// Ids are positions, so they shift if the list changes.
		return index;
	}

	@Override
	public final View getView(int index, View convertView, ViewGroup parent) {
		ProportionItemHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(this.context).inflate(
					R.layout.item_bardetail_grid, null);
			holder = new ProportionItemHolder();
			holder.bar = (TextView) convertView
					.findViewById(R.id.today_layout_bar1);
			holder.label = (TextView) convertView
					.findViewById(R.id.item_tv_2);
			convertView.setTag(holder);
		} else {
			holder = (ProportionItemHolder) convertView.getTag();
		}
		Item item = this.items.get(index);
		// colors are only applied when there is exactly one per item
		if (this.colors.length == this.items.size()) {
			holder.bar.setBackgroundResource(this.colors[index]);
		}
		holder.label.setText(item.getName());
		return convertView;
	}
}
