/*
 * Fills the rows of a staff ranking list from Ranking entries and recycles each row's views
 * through a RankingViewHolder in its tag. The mode string given at construction picks the label
 * put before the number and, for two modes, the unit. The entry's sex picks the avatar placeholder
 * and the sex icon. The rank number and the color of the rank label and avatar border come from
 * the position, as in the card ranking list.
 */
package com.telsavan.dianzhang.ranking.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.ImageLoaderOptions;
import com.telsavan.dianzhang.base.UILApplication;
import com.telsavan.dianzhang.bean.Ranking;
import com.telsavan.dianzhang.view.roundimageview.RoundedImageView;

import java.util.List;

public final class RankingAdapter extends BaseAdapter {
	/**
	 * Compared with equals against fixed keys, except that the last branch accepts any mode that
	 * contains "xiangmu".
	 */
	private String mode;

	public RankingAdapter(Context c, List<Ranking> rankings, String mode,
			String currencyUnit) {
		this.context = c;
		this.rankings = rankings;
		this.mode = mode;
	}

	private List<Ranking> rankings;
	private Context context;
	private String[] colors = { "#EC6941", "#EC9241", "#ECBA41", "#CDCEC8",
			"#B7B9AF", "#CDCEC8", "#B7B9AF", "#CDCEC8", "#B7B9AF", "#CDCEC8" };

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
		RankingViewHolder holder = null;
		if (convertView == null) {
			holder = new RankingViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.list_item_ranking, null);
			holder.nameText = (TextView) convertView
					.findViewById(R.id.techName);
			holder.jobText = (TextView) convertView
					.findViewById(R.id.textView_departmentAndJob);
			holder.numText = (TextView) convertView
					.findViewById(R.id.textView_jiadang);
			holder.avatar = (RoundedImageView) convertView
					.findViewById(R.id.techHead);
			holder.departmentText = (TextView) convertView
					.findViewById(R.id.umbrella_id);
			holder.rankText = (TextView) convertView
					.findViewById(R.id.rank_text);
			holder.unitText = (TextView) convertView
					.findViewById(R.id.unitId_textView);
			holder.sexIcon = (ImageView) convertView.findViewById(R.id.sexIcon);

			convertView.setTag(holder);

		} else
			holder = (RankingViewHolder) convertView.getTag();

		// These lines run before the null check, so even a null entry's row gets its rank and
		// colors.
		holder.rankText.setText((position + 1) + "");
		holder.rankText
				.setBackgroundColor(Color.parseColor(colors[position]));
		holder.avatar.setBorderColor(Color.parseColor(colors[position]));

		Ranking rank = rankings.get(position);
		if (rank != null) {
			holder.nameText.setText(rank.name);
			holder.numText.setText(rank.num);
			holder.departmentText.setText(rank.department);
			holder.jobText.setText(rank.job);

			// sex must be non-null: "1" selects the male placeholder and fx_06, and any other
			// value selects the female placeholder and fx_07.
			if (rank.sex.equals("1")) {
				UILApplication.getInstance()
						.getImageLoader()
						.displayImage(
								rank.photo,
								holder.avatar,
								ImageLoaderOptions.optionsDefaultHead4FxsMan);
				holder.sexIcon.setImageResource(R.drawable.fx_06);
			} else {
				holder.sexIcon.setImageResource(R.drawable.fx_07);
				UILApplication.getInstance()
						.getImageLoader()
						.displayImage(
								rank.photo,
								holder.avatar,
								ImageLoaderOptions.optionsDefaultHead4FxsWomen);
			}

			// 元 is the default unit; only zhiding and yuyue replace it, and those two show their
			// numbers as whole counts.
			holder.unitText.setText("元");

			// The checks are independent ifs, so a mode that matches none of them keeps the plain
			// num set above.
			if (mode.equals("taocan")) {
				holder.numText.setText("套餐业绩: " + rank.num);
			}

			if (mode.equals("zongshouru")) {
				holder.numText.setText("总收入: " + rank.num);
			}

			if (mode.equals("kaichongka")) {
				holder.numText.setText("开充卡金额: " + rank.num);
			}

			if (mode.equals("maipin")) {
				holder.numText.setText("卖品业绩: " + rank.num);
			}

			if (mode.equals("xiaoka")) {
				holder.numText.setText("消卡业绩: " + rank.num);
			}
			
			if (mode.equals("zhiding")) {
				// num must contain a decimal point; "5.0" is shown as 5.
				holder.numText.setText("指定客: " + Integer.valueOf(rank.num.substring(0, rank.num.indexOf("."))));
				holder.unitText.setText("个");
			}
			if (mode.equals("yuyue")) {
				holder.numText.setText("预约数: " + Integer.valueOf(rank.num.substring(0, rank.num.indexOf("."))));
				holder.unitText.setText("次");
			}
			
			// Uses contains rather than equals, so every mode string that includes xiangmu takes
			// this label.
			if(mode.contains("xiangmu")){
				holder.numText.setText("业绩: " + rank.num);
			}
		}

		return convertView;
	}

}
