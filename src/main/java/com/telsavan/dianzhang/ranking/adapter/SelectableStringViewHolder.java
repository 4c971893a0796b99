/*
 * Caches a row's single label view for SelectableStringAdapter.
 */
package com.telsavan.dianzhang.ranking.adapter;

import android.widget.TextView;

final class SelectableStringViewHolder {
	public TextView label;

	SelectableStringViewHolder(SelectableStringAdapter adapter) {
	}
}
