/*
 * Holds one suggestion row's views, so SuggestionAdapter looks them up once per inflated row and
 * reuses them through the view tag.
 */
package com.telsavan.dianzhang.setting;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsavan.dianzhang.view.roundimageview.RoundedImageView;

final class SuggestionViewHolder {

	TextView createTimeView;
	TextView contentView;
	TextView lastTimeView;
	TextView replyView;
	RoundedImageView avatarView;
	LinearLayout replyLayout;
}
