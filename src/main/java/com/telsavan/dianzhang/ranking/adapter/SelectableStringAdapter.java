/*
 * Shows an array of strings as list rows and highlights the one at selectedPosition with a check
 * background. The field is public and read on every getView, so a caller changes the selection by
 * writing the field and having the rows redrawn.
 */
package com.telsavan.dianzhang.ranking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsavan.dianzhang.R;

public final class SelectableStringAdapter extends BaseAdapter {

	public int selectedPosition = -1; // 当前选中的是那一个，刚进入时都不选择
	private Context context;
	private String[] items;

	public SelectableStringAdapter(Context c, String[] items) {
		context = c;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.length;
	}

	@Override
	public Object getItem(int position) {
		return items[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SelectableStringViewHolder holder = null;
		if (convertView == null) {
			holder = new SelectableStringViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.list_item_selectable_string, null);
			holder.label = (TextView) convertView
					.findViewById(R.id.textView_jiadang);
			convertView.findViewById(R.id.imageView_right);

			convertView.setTag(holder);

		} else
			holder = (SelectableStringViewHolder) convertView.getTag();

		holder.label.setText(items[position]);
		// Every other row clears its background, because a recycled row may still carry the
		// highlight from the position it showed before; -1 means no row is selected.
		if (selectedPosition != -1) {
			if (selectedPosition == position) {
				holder.label
						.setBackgroundDrawable(context
								.getResources()
								.getDrawable(
										R.drawable.personinfo_dropdown_altemaincontent_check));
			} else
				holder.label.setBackgroundDrawable(null);
		} else {
			holder.label.setBackgroundDrawable(null);
		}

		return convertView;
	}

}
