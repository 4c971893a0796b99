/*
 * Caches one performance row's views as its tag, so PerformanceAdapter can refill recycled rows
 * directly.
 */
package com.telsavan.dianzhang.history.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class PerformanceHolder {
	TextView percentView;
	TextView nameView;
	TextView numView;
	TextView quantityView;
	TextView moneyView;
	TextView prseView;
	ImageView iconView;
}
