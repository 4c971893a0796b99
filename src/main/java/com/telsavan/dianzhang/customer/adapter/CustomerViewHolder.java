/*
 * Caches the child views of one customer row. CustomerAdapter fills it once at inflation and keeps
 * it as the row's tag, so a recycled row skips findViewById.
 */
package com.telsavan.dianzhang.customer.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class CustomerViewHolder {
	TextView identityView;
	ImageView sexIcon;
	ImageView photoView;
	TextView nameView;
	TextView orderbyView;
	LinearLayout clickArea;
}
