/*
 * Inflates the project filter popup and exposes its backdrop image, close button and five type
 * labels for a caller to fill and wire. After setting up the labels, the caller picks one of two
 * entry animations: the four-label one, or the extended one when the zonghe label is shown. Both
 * apply the same animation resource to each label in turn, with start offsets rising in steps of
 * 100 ms.
 */
package com.telsavan.dianzhang.ranking.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsavan.dianzhang.R;

public final class FilterPopupView {
	private Context context;
	public View view;

	public ImageView blurredImage;
	public ImageView closeButton;

	public TextView typeMeifa, typeMeirong, typeMeijia, typeZonghe, typeQuanbu;

	/**
	 * The view is inflated without a parent, so it appears only once a caller places it somewhere,
	 * such as a dialog. The context is kept for loading animations later.
	 */
	public FilterPopupView(Context context) {
		view = LayoutInflater.from(context).inflate(
				R.layout._ranking_project_sub_total, null);
		this.context = context;
		view.findViewById(R.id.base_main_body);
		view.findViewById(R.id.rl_top);
		typeMeifa = (TextView) view
				.findViewById(R.id._ranking_project_sub_meifa);
		typeQuanbu = (TextView) view
				.findViewById(R.id._ranking_project_sub_quanbu);
		typeMeijia = (TextView) view
				.findViewById(R.id._ranking_project_sub_meijia);
		typeZonghe = (TextView) view
				.findViewById(R.id._ranking_project_sub_zonghe);
		typeMeirong = (TextView) view
				.findViewById(R.id._ranking_project_sub_meirong);
		blurredImage = (ImageView) view
				.findViewById(R.id.image);
		closeButton = (ImageView) view.findViewById(R.id.close);
	}

	/**
	 * Each label gets its own AnimationSet loaded from the resource, because a start offset
	 * belongs to the instance and one shared set would give every label the same offset. Labels
	 * start at 0, 100, 200 and 300 ms in the order meifa, meirong, meijia, quanbu.
	 */
	public final void playEntryAnimation() {
		AnimationSet set1 = (AnimationSet) AnimationUtils.loadAnimation(
				context, R.anim.rabbit_trans_show);
		AnimationSet set2 = (AnimationSet) AnimationUtils.loadAnimation(
				context, R.anim.rabbit_trans_show);
		AnimationSet set3 = (AnimationSet) AnimationUtils.loadAnimation(
				context, R.anim.rabbit_trans_show);
		AnimationSet set4 = (AnimationSet) AnimationUtils.loadAnimation(
				context, R.anim.rabbit_trans_show);
		typeMeifa.startAnimation(set1);
		set2.setStartOffset(100);
		typeMeirong.startAnimation(set2);
		set3.setStartOffset(200);
		typeMeijia.startAnimation(set3);
		set4.setStartOffset(300);
		typeQuanbu.startAnimation(set4);
	}

	public final void playExtendedEntryAnimation() {
		AnimationSet set1 = (AnimationSet) AnimationUtils.loadAnimation(
				context, R.anim.rabbit_trans_show);
		AnimationSet set2 = (AnimationSet) AnimationUtils.loadAnimation(
				context, R.anim.rabbit_trans_show);
		AnimationSet set3 = (AnimationSet) AnimationUtils.loadAnimation(
				context, R.anim.rabbit_trans_show);
		AnimationSet set4 = (AnimationSet) AnimationUtils.loadAnimation(
				context, R.anim.rabbit_trans_show);
		typeMeifa.startAnimation(set1);
		set2.setStartOffset(100);
		typeMeirong.startAnimation(set2);
		set3.setStartOffset(200);
		typeMeijia.startAnimation(set3);
		// typeZonghe is slotted in at 300 ms with its own fifth instance, which pushes typeQuanbu
		// back to 400 ms.
		AnimationSet set5 = (AnimationSet) AnimationUtils.loadAnimation(
				context, R.anim.rabbit_trans_show);
		set5.setStartOffset(300);
		typeZonghe.startAnimation(set5);
		set4.setStartOffset(400);
		typeQuanbu.startAnimation(set4);
	}
}
