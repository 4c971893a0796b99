/*
 * Caches a row's name and icon views so recycled list rows skip repeated lookups.
 */
package com.telsavan.dianzhang.ranking.activity;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder {
	public TextView label;
	public ImageView icon;
}
