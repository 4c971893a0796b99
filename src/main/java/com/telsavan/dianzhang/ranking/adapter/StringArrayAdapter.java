/*
 * Shows an array of strings as plain list rows, one label per entry, with no selection state; row
 * views are inflated once and recycled through a StringViewHolder in the tag.
 */
package com.telsavan.dianzhang.ranking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsavan.dianzhang.R;

public final class StringArrayAdapter extends BaseAdapter {

	private Context context;
	private String[] items;

	public StringArrayAdapter(Context c, String[] items) {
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
		StringViewHolder holder = null;
		// The label is found once per inflated row and taken from the tag on reuse; its text is
		// set on every call, so a recycled row never shows its old string.
		if (convertView == null) {
			holder = new StringViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.list_item_string, null);
			holder.label = (TextView) convertView
					.findViewById(R.id.textView_jiadang);
			convertView.findViewById(R.id.imageView_right);
			convertView.setTag(holder);

		} else
			holder = (StringViewHolder) convertView.getTag();

		holder.label.setText(items[position]);

		return convertView;
	}

}
