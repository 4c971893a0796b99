/*
 * Caches one list row's child views so that ColorListAdapter can refill them without looking them
 * up again.
 */
package com.telsavan.dianzhang.history.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 带颜色和数字单位的listview<br>
 * 
 */
final class ColorListHolder {
	TextView percentView;
	TextView nameView;
	TextView numView;
	TextView unitView;
	ImageView iconView;
}
