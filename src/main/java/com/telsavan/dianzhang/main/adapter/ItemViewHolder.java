/*
 * Caches the child views of one history row so ItemListAdapter looks them up once per inflated
 * row.
 */
package com.telsavan.dianzhang.main.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class ItemViewHolder {
	TextView nameView;
	TextView numView;
	TextView unitView;
	ImageView badgeView;
	ImageView iconView;
	LinearLayout layout;

}
