/*
 * Feeds an array of employee names to a list view, pairing each row's name with the icon at the
 * same index in the activity's icons array. Rows are recycled through ViewHolder tags, so a row
 * view is inflated and its children looked up only when no recycled view is passed in.
 */
package com.telsavan.dianzhang.ranking.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsavan.dianzhang.R;

final class RankingEmployeeAdapter extends BaseAdapter {
	private Context context;
	private String[] names;
	private RankingEmployeeActivity activity;

	public RankingEmployeeAdapter(RankingEmployeeActivity activity,
			Context context, String[] names) {
		this.activity = activity;
		this.context = context;
		this.names = names;
	}

	@Override
	public final int getCount() {
		return names.length;
	}

	@Override
	public final Object getItem(int position) {
		return names[position];
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A null convertView means there is no row to reuse. The new holder is stored as the
		// view's tag so later reuse can read it back instead of searching the view tree again.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout._ranking_employee_item, null);
			holder.icon = (ImageView) convertView
					.findViewById(R.id._ranking_employee_icon);
			convertView.findViewById(R.id.oval);
			holder.label = (TextView) convertView
					.findViewById(R.id._ranking_employee_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		String name = names[position];
		holder.label.setText(name);
		// icons is indexed by the same position as names, so it needs at least as many entries as
		// names, or this line throws ArrayIndexOutOfBoundsException.
		holder.icon.setImageResource(activity.icons[position]);
		return convertView;
	}

}
