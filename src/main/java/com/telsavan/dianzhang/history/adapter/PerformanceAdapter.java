/*
 * Builds rows of performance figures. Each row shows an Item's percent on a per-row background,
 * its name, count, money, the value from getPrse, and a quantity label that carries the unit. A
 * row view is inflated once and its child views are cached in a PerformanceHolder tag. When
 * clickable, each row shows an arrow and gets a PerformanceClickListener, which reads this
 * adapter's context, dates and salesMode.
 */
package com.telsavan.dianzhang.history.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.today.unit.Item;

import java.util.List;

public final class PerformanceAdapter extends BaseAdapter {

	Context context;
	private List<Item> items;
	/**
	 * Background resource ids, one per row, applied with setBackgroundResource. The array needs at
	 * least getCount() entries.
	 */
	private int[] colors;
	private boolean clickable = false;
	String startDate;
	String endDate;
	/**
	 * PerformanceClickListener reads this to choose between the two bundle sets for each row.
	 */
	boolean salesMode = false;
	/**
	 * Color resource id applied to the percent text on every row.
	 */
	private int textColorRes;

	public PerformanceAdapter(Context context, List<Item> items, int[] colors,
			boolean clickable, boolean salesMode, String startDate,
			String endDate, int textColorRes) {
		super();
		this.context = context;
		this.items = items;
		this.colors = colors;
		this.clickable = clickable;
		this.salesMode = salesMode;
		this.startDate = startDate;
		this.endDate = endDate;
		this.textColorRes = textColorRes;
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
		PerformanceHolder holder;
		if (convertView == null) {
			holder = new PerformanceHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.history_adapter_performance_item, null);
			holder.percentView = (TextView) convertView
					.findViewById(R.id.mclistView1);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.mclistMCView);
			holder.numView = (TextView) convertView
					.findViewById(R.id.mclistkeshiView);
			holder.quantityView = (TextView) convertView
					.findViewById(R.id.mclistView19);
			holder.prseView = (TextView) convertView
					.findViewById(R.id.mclistView1ew);
			holder.quantityView = (TextView) convertView
					.findViewById(R.id.mclistView19);
			holder.moneyView = (TextView) convertView
					.findViewById(R.id.mclistView3);
			convertView.findViewById(R.id.mclistView1ew_label);
			holder.iconView = (ImageView) convertView
					.findViewById(R.id.more_list_arrow);
			convertView.setTag(holder);
		} else {
			holder = (PerformanceHolder) convertView.getTag();
		}
		// Every row shows the arrow here, with no exception for position 3.
		if (clickable) {
			holder.iconView.setVisibility(View.VISIBLE);
			convertView.setOnClickListener(new PerformanceClickListener(this,
					position));
		}

		holder.percentView.setBackgroundResource(colors[position]);
		holder.percentView.setTextColor(context.getResources().getColor(
				textColorRes));
		Item item = items.get(position);
		holder.percentView.setText(item.getPercent() + "%");
		// A name longer than three characters fixes the name view at two ems wide. A shorter name
		// resets the min and max widths, so a recycled view that held a long name is no longer
		// held to two ems.
		if (item.getName().length() > 3) {
			holder.nameView.setEms(2);
		} else {
			holder.nameView.setMinWidth(0);
			holder.nameView.setMaxWidth(Integer.MAX_VALUE);
		}
		holder.nameView.setText(item.getName());
		holder.numView.setText(item.getNum() + "");
		holder.moneyView.setText(item.getMoney() + "");
		// Puts the unit inside the quantity label; for example, a unit of kg gives 数量(kg).
		holder.quantityView.setText("数量" + "(" + item.getUnit() + ")");
		holder.prseView.setText(item.getPrse() + "");
		return convertView;
	}
}
