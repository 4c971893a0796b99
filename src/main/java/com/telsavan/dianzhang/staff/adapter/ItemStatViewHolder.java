/*
 * Caches a stat row's five text views so ItemStatAdapter can reuse them.
 */
package com.telsavan.dianzhang.staff.adapter;

import android.widget.TextView;

final class ItemStatViewHolder {
    TextView percentView;
    TextView nameView;
    TextView numView;
    TextView moneyView;
    TextView unitView;
}
