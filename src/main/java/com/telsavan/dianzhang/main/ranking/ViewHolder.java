/*
 * Caches a list row's icon and label views so RankingMenuAdapter looks them up only once per row.
 */
package com.telsavan.dianzhang.main.ranking;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder {
	public ImageView icon;
	public TextView label;
}
