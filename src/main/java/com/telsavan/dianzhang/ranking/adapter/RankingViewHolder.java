/*
 * Holds the views of one staff ranking row, so RankingAdapter looks them up only when the row is
 * first inflated and then reads them from the tag.
 */
package com.telsavan.dianzhang.ranking.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.telsavan.dianzhang.view.roundimageview.RoundedImageView;

final class RankingViewHolder {
	public TextView unitText;
	public TextView nameText;
	public TextView jobText;
	public TextView numText;
	public RoundedImageView avatar;
	public TextView departmentText;
	public TextView rankText;
	public ImageView sexIcon;

	RankingViewHolder(RankingAdapter adapter) {
	}
}
