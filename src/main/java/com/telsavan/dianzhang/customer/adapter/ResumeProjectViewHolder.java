/*
 * Holds the six child views of one project row. ResumeProjectAdapter looks them up once and reuses
 * them through the view tag.
 */
package com.telsavan.dianzhang.customer.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class ResumeProjectViewHolder {
	public ImageView timelineView;
	public TextView departmentView;
	public TextView dateView;
	public TextView projectView;
	public TextView nameView;
	public TextView moneyView;
}
