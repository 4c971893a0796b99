/*
 * Bundles the views of one consumption row; CustomerResumeAdapter.getView fills it in and attaches
 * it as the row's tag.
 */
package com.telsavan.dianzhang.customer.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsavan.dianzhang.view.NoScrollListView;

final class ResumeViewHolder {
	public TextView dateText;
	public TextView consumeText;
	public TextView scoreText;
	public ImageView expandButton;
	public NoScrollListView detailList;
	public TextView openCardText;
	public TextView numberText;
	RelativeLayout detailLayout;
	public CheckBox countBox,createWayZeroBox,createWayOneBox,createWayTwoBox;

	/**
	 * The adapter argument is accepted but not kept.
	 */
	ResumeViewHolder(CustomerResumeAdapter adapter) {
	}
}
