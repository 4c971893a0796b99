/*
 * Builds the rows of a ranked list of Ranking entries for a ListView and recycles each row's views
 * through a CardRankingViewHolder kept in the row's tag. The constructor fixes the data list, a
 * category that picks which fields are shown and how, and a unit mode that picks between money and
 * count display; getView reads all three on every call. Each row gets its rank number and color
 * from its position, and a placeholder image chosen by the entry's card type while the photo loads
 * through the shared ImageLoader.
 */
package com.telsavan.dianzhang.ranking.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.ImageLoaderOptions;
import com.telsavan.dianzhang.base.UILApplication;
import com.telsavan.dianzhang.bean.Ranking;
import com.telsavan.dianzhang.view.roundimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public final class CardRankingAdapter extends BaseAdapter {

	private int unitMode = 0; // 0:以金额为单位;其他:以数量为单位
	/**
	 * Row colors by position: the first three ranks get distinct warm tones, and later rows
	 * alternate two greys; the array covers ten positions.
	 */
	private String[] colors = { "#EC6941", "#EC9241", "#ECBA41", "#CDCEC8",
			"#B7B9AF", "#CDCEC8", "#B7B9AF", "#CDCEC8", "#B7B9AF", "#CDCEC8" };
	private ImageLoader imageLoader = null;
	private Context context;
	private List<Ranking> rankings;
	private int category; // 排行类型, 决定列表项的显示方式

	/**
	 * mode becomes unitMode: 0 shows amounts in 元, and any other value turns num into a whole
	 * count.
	 */
	public CardRankingAdapter(Context c, List<Ranking> rankings, int category,
			int mode) {
		this.context = c;
		this.rankings = rankings;
		this.category = category;
		this.unitMode = mode;
		// The loader is taken once from the application singleton and shared by all rows.
		imageLoader = UILApplication.getInstance().getImageLoader();
	}

	@Override
	public int getCount() {
		return rankings.size();
	}

	@Override
	public Object getItem(int position) {
		return rankings.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CardRankingViewHolder holder = null;
		// A null convertView means there is no row to recycle, so the layout is inflated and its
		// views are looked up once and stored in the tag; recycled rows reuse that holder.
		if (convertView == null) {
			holder = new CardRankingViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.list_item_card_ranking, null);
			holder.nameText = (TextView) convertView
					.findViewById(R.id.techName);
			holder.typeText = (TextView) convertView
					.findViewById(R.id.textView_departmentAndJob);
			holder.numText = (TextView) convertView
					.findViewById(R.id.textView_jiadang);
			holder.photo = (RoundedImageView) convertView
					.findViewById(R.id.techHead);
			holder.departmentText = (TextView) convertView
					.findViewById(R.id.umbrella_id);
			holder.rankText = (TextView) convertView
					.findViewById(R.id.rank_text);
			holder.unitText = (TextView) convertView
					.findViewById(R.id.unitId_textView);
			convertView.findViewById(R.id.sexIcon);
			holder.backgroundLayout = ((LinearLayout) convertView
					.findViewById(R.id.linearLayout_cof3));
			holder.rootLayout = (RelativeLayout) convertView
					.findViewById(R.id.relativeLayout_main);

			convertView.setTag(holder);

		} else
			holder = (CardRankingViewHolder) convertView.getTag();

		Ranking rank = rankings.get(position);
		if (rank != null) {
			// Position, not data, drives the rank label and color, so row 0 shows "1" with the
			// first color.
			holder.photo.setBorderColor(Color.parseColor(colors[position]));
			holder.backgroundLayout
					.setBackgroundColor(Color.parseColor(colors[position]));
			holder.rankText.setText((position + 1) + "");

			holder.nameText.setText(rank.name);
			holder.numText.setText(rank.num);
			holder.departmentText.setText("部门: " + rank.department);
			holder.typeText.setText("类型: " + rank.type);

			// The placeholder image depends on the card type; a type that matches none of the four
			// names starts no load here.
			if (com.loopj.android.http.HttpUtil.isNotEmpty(rank.type)
					) {
				if (rank.type.equals("储值卡"))
					imageLoader
							.displayImage(
									rank.photo,
									holder.photo,
									ImageLoaderOptions.optionsDefaultChuZhi);
				else if (rank.type.equals("打折卡"))
					imageLoader
							.displayImage(
									rank.photo,
									holder.photo,
									ImageLoaderOptions.optionsDefaultDaZhe);
				else if (rank.type.equals("疗程卡"))
					imageLoader
							.displayImage(
									rank.photo,
									holder.photo,
									ImageLoaderOptions.optionsDefaultLiaoCheng);
				else if (rank.type.equals("计次卡"))
					imageLoader
							.displayImage(
									rank.photo,
									holder.photo,
									ImageLoaderOptions.optionsDefaultJiCi);
			}

			// category decides the layout: 0 and 1 hide the photo and set a top margin of 8, and 1
			// also hides the type line; 2 and 3 show the photo and move the type into the
			// department line; 4 shows the photo with its own default image.
			switch (category) {
			case 0:
				holder.photo.setVisibility(View.INVISIBLE);
				((LinearLayout.LayoutParams) holder.rootLayout
						.getLayoutParams()).setMargins(0, 8, 0, 0);
				if (unitMode == 0) {
					holder.unitText.setText("元");
				} else {
					// For counts, num must contain a decimal point: "12.00" is cut to "12" and
					// parsed to 12, so the fraction is dropped.
					holder.numText.setText( Integer.valueOf(rank.num.substring(0, rank.num.indexOf("."))) + "");
					holder.unitText.setText("个");
				}
				break;
			case 1:
				holder.photo.setVisibility(View.INVISIBLE);
				((LinearLayout.LayoutParams) holder.rootLayout
						.getLayoutParams()).setMargins(0, 8, 0, 0);
				holder.typeText.setVisibility(View.GONE);
				if (unitMode == 0) {
					holder.unitText.setText("元");
				} else {
					holder.numText.setText( Integer.valueOf(rank.num.substring(0, rank.num.indexOf("."))) + "");
					holder.unitText.setText("个");
				}
				break;
			case 2:
				holder.photo.setVisibility(View.VISIBLE);
				holder.typeText.setVisibility(View.GONE);
				holder.departmentText.setText("类型: " + rank.type);
				applyTextSizes(holder);
				if (unitMode == 0) {
					holder.numText.setText("金额: " + rank.num);
					holder.unitText.setText("元");
				} else {
					// Here the text gets a label prefix, and the unit for counts is 张 rather than
					// 个.
					holder.numText.setText("数量: " + Integer.valueOf(rank.num.substring(0, rank.num.indexOf("."))));
					holder.unitText.setText("张");
				}
				break;
			case 3:
				holder.photo.setVisibility(View.VISIBLE);
				holder.typeText.setVisibility(View.GONE);
				holder.departmentText.setText("类型: " + rank.type);
				applyTextSizes(holder);
				if (unitMode == 0) {
					holder.numText.setText("金额: " + rank.num);
					holder.unitText.setText("元");
				} else {
					holder.numText.setText("数量: " +  Integer.valueOf(rank.num.substring(0, rank.num.indexOf("."))));
					holder.unitText.setText("张");
				}
				break;
			case 4:
				holder.photo.setVisibility(View.VISIBLE);
				// This call comes after the type-based one above and supplies its own default
				// image.
				imageLoader.displayImage(rank.photo, holder.photo,
						ImageLoaderOptions.optionsDefaultMaiPin); // 使用imageloader来加载图片

				applyTextSizes(holder);
				if (unitMode == 0) {
					holder.numText.setText("业绩: " + rank.num);
					holder.unitText.setText("元");
				} else {
					holder.numText.setText("数量: " + Integer.valueOf(rank.num.substring(0, rank.num.indexOf("."))));
					holder.unitText.setText("个");
				}

				break;
			default:
				break;
			}
		}
		return convertView;
	}

	/**
	 * Only categories 2, 3 and 4 call this; setTextSize(float) takes scaled pixels.
	 */
	private static void applyTextSizes(CardRankingViewHolder holder) {
		holder.nameText.setTextSize(20.0f);
		holder.numText.setTextSize(16.0f);
		holder.departmentText.setTextSize(14.0f);
		holder.typeText.setTextSize(14.0f);
		holder.unitText.setTextSize(11.0f);
	}
}
