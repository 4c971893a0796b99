/*
 * Feeds the ranking menu list. Each row shows a label from the array passed in and the icon at the
 * same index, and recycled row views are reused through a ViewHolder stored as the view's tag.
 */
package com.telsavan.dianzhang.main.ranking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsavan.dianzhang.R;

final class RankingMenuAdapter extends BaseAdapter {
	private String[] labels;
	private Context context;
	/**
	 * Indexed in step with labels in getView, so labels may hold at most six entries, or getView
	 * throws ArrayIndexOutOfBoundsException.
	 */
	private int[] icons = { R.drawable.ic_ranking_heart,
			R.drawable.ic_ranking_workinghard,
			R.drawable.ic_ranking_packagemeals, R.drawable.ic_ranking_opencard,
			R.drawable.ic_ranking_chargecard,
			R.drawable.ic_ranking_sellproducts };

	@Override
	public int getCount() {
		return labels.length;
	}

	@Override
	public Object getItem(int position) {
		return labels[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		// Only a fresh row is inflated and searched for its child views; a recycled row brings its
		// holder back through getTag, so findViewById runs only when a row is first created.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_lv_ranking, null);
			holder.icon = (ImageView) convertView.findViewById(R.id.iconView);
			convertView.findViewById(R.id.item_left_line);
			holder.label = (TextView) convertView.findViewById(R.id.titleView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final String label = labels[position];
		holder.label.setText(label);
		holder.icon.setImageResource(icons[position]);

		return convertView;
	}

	public RankingMenuAdapter(RankingFragment fragment, Context context,
			String[] labels) {
		this.context = context;
		this.labels = labels;
	}

}
