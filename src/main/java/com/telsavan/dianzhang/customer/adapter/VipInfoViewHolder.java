/*
 * Holds the seven child views of one card row. VipInfoAdapter looks them up once and reuses them
 * through the view tag, and typeIconView shows either the type icon or the card photo.
 */
package com.telsavan.dianzhang.customer.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class VipInfoViewHolder {
	public TextView nameView;
	public TextView balanceLabelView;
	public TextView cardView;
	public TextView numView;
	public ImageView typeIconView;
	public TextView departmentView;
	public TextView unitView;
}
