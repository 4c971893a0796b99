/*
 * Caches the three text views of one ItemListAdapter row.
 */
package com.telsavan.dianzhang.today.adapter;

import android.widget.TextView;

final class ItemHolder {
	public TextView nameView, amountView, unitView;
}
