/*
 * Holds the five child views of one simple resume row. ResumeSimpleAdapter looks them up once and
 * reuses them through the view tag.
 */
package com.telsavan.dianzhang.customer.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class ResumeSimpleViewHolder {
	public TextView departmentView;
	public TextView moneyView;
	public TextView dateView;
	public TextView nameView;
	public ImageView timelineView;
}
