/*
 * Builds one shared Universal Image Loader option set per kind of picture. The sets differ only in
 * their placeholder drawable, which shows while loading, for an empty address and after a failure.
 */
package com.telsavan.dianzhang.base;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.telsavan.dianzhang.R;

/**
 * 图片加载选项：加载中、地址为空及失败时显示的默认图
 */
public class ImageLoaderOptions {
	/**
	 * 0 as the resource id sets no placeholder, so card images show nothing until they have
	 * loaded.
	 */
	public static DisplayImageOptions optionsCard = build(0);
	public static DisplayImageOptions optionsDefaultChuZhi = build(R.drawable.icon_chuzhika_default);
	public static DisplayImageOptions optionsDefaultDaZhe = build(R.drawable.icon_dazhe_default);
	public static DisplayImageOptions optionsDefaultJiCi = build(R.drawable.icon_jici_default);
	public static DisplayImageOptions optionsDefaultLiaoCheng = build(R.drawable.icon_liaocheng_default);
	public static DisplayImageOptions optionsDefaultHead4FxsMan = build(R.drawable.default_head_fxs_man);
	public static DisplayImageOptions optionsDefaultHead4FxsWomen = build(R.drawable.default_head_fxs_w);
	public static DisplayImageOptions optionsDefaultHead4GuKeMan = build(R.drawable.default_head_guke_man);
	public static DisplayImageOptions optionsDefaultHead4GuKeWomen = build(R.drawable.default_head_guke_w);
	public static DisplayImageOptions optionsDefaultMaiPin = build(R.drawable.default_mai_pin);
	public static DisplayImageOptions optionsSuggestion = build(R.drawable.default_shop);
	public static DisplayImageOptions optionsshopbg = build(R.drawable.default_bg);

	private static DisplayImageOptions build(int defaultImage) {
		// resetViewBeforeLoading clears a recycled row's old picture before the new one arrives,
		// and both the memory and disk caches are on. RGB_565 uses 2 bytes per pixel instead of 4
		// and drops alpha. Every image gets corners rounded by 6 px.
		return new DisplayImageOptions.Builder()
				.showImageForEmptyUri(defaultImage)
				.showImageOnFail(defaultImage)
				.showImageOnLoading(defaultImage)
				.resetViewBeforeLoading(true)
				.cacheInMemory(true)
				.cacheOnDisc(true).imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new RoundedBitmapDisplayer(6)).build();
	}
}
