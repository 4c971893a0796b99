/*
 * Caches the four text views of a PercentItemAdapter row between recycles.
 */
package com.telsavan.dianzhang.history.adapter;

import android.widget.TextView;

final class PercentItemHolder {
	TextView percentView;
	TextView nameView;
	TextView numView;
	TextView moneyView;
}
