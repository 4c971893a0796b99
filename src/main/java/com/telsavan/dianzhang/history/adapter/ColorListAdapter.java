/*
 * Builds list rows that each show an Item's percent as white text inside a filled oval, together
 * with its name, count and unit. A row view is inflated once and its child views are cached in a
 * ColorListHolder tag; each getView call then refills them from items and colors at the same
 * index. When clickable, each row gets a ColorItemClickListener, which reads this adapter's
 * context and date fields.
 */
package com.telsavan.dianzhang.history.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.today.unit.Item;

import java.util.List;

/**
 * 带颜色和数字单位的listview<br>
 * 
 */
public final class ColorListAdapter extends BaseAdapter {
	Context context;
	private List<Item> items;
	/**
	 * Color resource ids, one per row. The array must have at least getCount() entries, or getView
	 * throws ArrayIndexOutOfBoundsException.
	 */
	private int[] colors;
	/**
	 * When false, rows get no listener and their arrow visibility is left as the layout sets it.
	 */
	private boolean clickable = false;
	String startDate;
	String endDate;

	public ColorListAdapter(Context context, List<Item> items, int[] colors,
			boolean clickable, String startDate, String endDate) {
		super();
		this.context = context;
		this.items = items;
		this.colors = colors;
		this.clickable = clickable;
		this.startDate = startDate;
		this.endDate = endDate;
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
		ColorListHolder holder;
		if (convertView == null) {
			holder = new ColorListHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.history_adapter_color_list, null);
			holder.percentView = (TextView) convertView
					.findViewById(R.id.mclistView1);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.mclistMCView);
			holder.numView = (TextView) convertView
					.findViewById(R.id.mclistkeshiView);
			holder.unitView = (TextView) convertView
					.findViewById(R.id.mclistView7);
			holder.iconView = (ImageView) convertView
					.findViewById(R.id.more_list_arrow);
			convertView.setTag(holder);
		} else {
			holder = (ColorListHolder) convertView.getTag();
		}
		// A new oval is built on every call, so a recycled view always shows the badge color of
		// its current row.
		GradientDrawable drawable = new GradientDrawable();
		drawable.setColor(context.getResources().getColor(colors[position]));
		drawable.setShape(GradientDrawable.OVAL);
		holder.percentView.setTextColor(context.getResources().getColor(
				R.color.white));
		holder.percentView.setBackgroundDrawable(drawable);
		Item item = items.get(position);
		holder.percentView.setText(item.getPercent() + "%");
		holder.nameView.setText(item.getName());
		holder.numView.setText(item.getNum() + "");
		holder.unitView.setText(item.getUnit());
		if (clickable) {
			// Row 3 hides the arrow because ColorItemClickListener has no action for it; every
			// other row shows the arrow.
			if (position != 3) {
				holder.iconView.setVisibility(View.VISIBLE);
			} else {
				holder.iconView.setVisibility(View.GONE);
			}
			convertView.setOnClickListener(new ColorItemClickListener(this,
					position));
		}

		return convertView;
	}
}
