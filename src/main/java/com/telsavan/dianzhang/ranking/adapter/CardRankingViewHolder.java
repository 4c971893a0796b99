/*
 * Holds the views of one card ranking row, found once when the row is inflated and reused from the
 * view's tag when CardRankingAdapter recycles the row.
 */
package com.telsavan.dianzhang.ranking.adapter;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsavan.dianzhang.view.roundimageview.RoundedImageView;

final class CardRankingViewHolder {
	public RelativeLayout rootLayout;
	public TextView unitText;
	public LinearLayout backgroundLayout;
	public TextView nameText;
	public TextView typeText;
	public TextView numText;
	public RoundedImageView photo;
	public TextView departmentText;
	public TextView rankText;

	CardRankingViewHolder(CardRankingAdapter adapter) {
	}
}
