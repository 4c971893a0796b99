/*
 * Binds a list of Item rows for the history summary screen, showing each item's name, number and
 * unit with a fixed icon chosen by row position. The context and the start and end dates are
 * package-private so HistoryClickListener can read them when a row is tapped. Rows are recycled
 * through an ItemViewHolder kept as the view tag.
 */
package com.telsavan.dianzhang.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.today.unit.Item;

import java.util.List;

public final class ItemListAdapter extends BaseAdapter {
	Context context;

	String startDate;
	String endDate;
	private List<Item> items;
	/**
	 * One icon per row index. getView indexes this array by position, so the list must hold at
	 * most ten items or binding throws ArrayIndexOutOfBoundsException.
	 */
	private int[] iconIds={R.drawable.history_main_icon_1,
			R.drawable.history_main_icon_2,
			R.drawable.history_main_icon_3,
			R.drawable.history_main_icon_4,
			R.drawable.history_main_icon_5,
			R.drawable.history_main_icon_6,
			R.drawable.history_main_icon_7,
			R.drawable.history_main_icon_8,
			R.drawable.history_main_icon_9,
			R.drawable.history_main_icon_10};
	public ItemListAdapter(Context ctx, List<Item> items, String start, String end) {
		context = ctx;
		this.items = items;
		this.startDate = start;
		this.endDate = end;
	}
	@Override
	public int getCount() {
		return items.size();
	}
	@Override
	public Object getItem(int position) {
		return items.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ItemViewHolder holder = null;
		// A new row is inflated and its child views are looked up only once; recycled rows reuse
		// the holder stored in their tag.
		if (convertView == null) {
			holder = new ItemViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_history, null);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.item_name_text);
			holder.numView = (TextView) convertView
					.findViewById(R.id.item_num_text);
			holder.unitView = (TextView) convertView
					.findViewById(R.id.item_unit_text);
			holder.badgeView = (ImageView) convertView
					.findViewById(R.id.item_status_image);
			holder.layout=(LinearLayout) convertView.findViewById(R.id.item_line_linear_layout);
			holder.iconView=(ImageView) convertView.findViewById(R.id.item_icon_image);
			convertView.setTag(holder);
		} else {
			holder = (ItemViewHolder) convertView.getTag();
		}
		// Set visible on every bind, because a recycled row may come from any earlier position.
		holder.badgeView.setVisibility(View.VISIBLE);

		final Item item = items.get(position);
		holder.nameView.setText(item.getName());
		holder.numView.setText(item.getNum() + "");
		holder.unitView.setText(item.getUnit());
		holder.iconView.setBackgroundResource(iconIds[position]);
		// A fresh listener is set on each bind, so a recycled row opens the screen for its current
		// position and not the one it was first built for.
		holder.layout.setOnClickListener(new HistoryClickListener(this, item, position));
		return convertView;
	}
}
