/*
 * List adapter that shows Suggest entries, one suggestion_item row each. It reads the caller's
 * List directly, so an entry added to it appears after notifyDataSetChanged. Each row's views are
 * looked up once and kept in a SuggestionViewHolder stored as the row's tag. On every getView they
 * are refilled with the entry's content, create and last times, reply text and the current shop
 * picture.
 */
package com.telsavan.dianzhang.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.http.HttpUtil;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.ImageLoaderOptions;
import com.telsavan.dianzhang.base.UILApplication;
import com.telsavan.dianzhang.bean.Suggest;
import com.telsavan.dianzhang.bean.User;
import com.telsavan.dianzhang.view.roundimageview.RoundedImageView;

import java.util.List;

public final class SuggestionAdapter extends BaseAdapter{

	private List<Suggest> suggestions;
	private Context context;

	public SuggestionAdapter(Context context, List<Suggest> data) {
		this.suggestions = data;
		this.context = context;
	}

	@Override
	public int getCount() {
		return suggestions.size();
	}

	@Override
	public Object getItem(int position) {
		return suggestions.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so it shifts when items move and is not a stable key for an
		// entry.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SuggestionViewHolder holder;
		// With no recycled row, a row is inflated and its holder built. Otherwise the holder saved
		// in the tag is reused and only the data below is rebound.
		if (null == convertView) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.suggestion_item, null);
			holder = new SuggestionViewHolder();
			holder.createTimeView = (TextView) convertView
					.findViewById(R.id.suggestCreateTime);
			holder.contentView = (TextView) convertView
					.findViewById(R.id.suggestContent);
			holder.lastTimeView = (TextView) convertView
					.findViewById(R.id.suggestLastTime);
			holder.replyView = (TextView) convertView
					.findViewById(R.id.suggestReply);
			convertView.findViewById(R.id.suggestTimeLayout);
			holder.avatarView = (RoundedImageView) convertView.findViewById(R.id.shopAvatar);
			holder.replyLayout = (LinearLayout) convertView.findViewById(R.id.suggest_reply_layout);
			convertView.findViewById(R.id.delete_title);
			convertView.setTag(holder);
		} else {
			holder = (SuggestionViewHolder) convertView.getTag();
		}

		Suggest suggest = suggestions.get(position);

		holder.replyView.setText(suggest.getReply());
		holder.createTimeView.setText(HttpUtil.formatDate(suggest.getCreatetime()));
		// trim strips leading and trailing whitespace and needs getContent to be non-null.
		holder.contentView.setText(suggest.getContent().trim());
		holder.lastTimeView.setText(HttpUtil.formatDate(suggest.getLasttime()));
		// The picture comes from the signed-in user's current shop, not from the suggestion, so
		// every row shows the same avatar.
		String shopPic = User.getUser().getCurshoppic();
		UILApplication.getInstance().getImageLoader().displayImage(shopPic, holder.avatarView, ImageLoaderOptions.optionsSuggestion);
		// the reply block is only shown once there is a reply
		if (!HttpUtil.isNotEmpty(suggest.getReply())) {
			// Both branches set visibility because a recycled row keeps whatever state its
			// previous entry left.
			holder.replyLayout.setVisibility(View.GONE);
		} else {
			holder.replyLayout.setVisibility(View.VISIBLE);
		}
		return convertView;
	}
}
