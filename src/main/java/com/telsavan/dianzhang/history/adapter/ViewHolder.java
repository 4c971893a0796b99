/*
 * Caches one ItemAdapter row's text views; it is stored in the row's tag.
 */
package com.telsavan.dianzhang.history.adapter;

import android.widget.TextView;

final class ViewHolder {
	TextView nameView;
	TextView percentView;
	TextView moneyView;
	TextView numView;
	TextView unitView;

	ViewHolder(ItemAdapter adapter) {}
}
