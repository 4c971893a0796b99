/*
 * Holds the checkbox, status icon and text view of one shop row, so ShopAdapter can reuse them
 * when it recycles the row.
 */
package com.telsavan.dianzhang.main.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 门店的getView的ViewHolder
 * 
 */
final class ShopViewHolder {
	CheckBox checkBox;
	ImageView statusIcon;
	TextView brandText;
}
