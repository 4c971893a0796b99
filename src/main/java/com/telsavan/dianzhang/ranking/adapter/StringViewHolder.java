/*
 * Caches a row's single label view for StringArrayAdapter.
 */
package com.telsavan.dianzhang.ranking.adapter;

import android.widget.TextView;

final class StringViewHolder {
	public TextView label;

	StringViewHolder(StringArrayAdapter adapter) {
	}
}
