/*
 * Builds a one-click share request for a single named platform and sends it, with results going to
 * one listener shared by every call. Before each share, initImagePath makes sure a PNG copy of the
 * app's share icon exists on external storage and hands its path to the request. The Wechat and
 * WechatMoments platforms also get the product URL as the share link; every platform gets it as
 * the title and site URL. shareImage differs from share only in also passing a remote image URL.
 */
package com.telsavan.dianzhang.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;

import com.telsavan.dianzhang.R;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.io.File;
import java.io.FileOutputStream;

public class ShareSDKUtils {
	/**
	 * Static, so one listener instance is created at class load and attached to every request.
	 */
	static PlatformActionListener paListener = new ShareActionListener();
	static Handler handler = new ShareResultHandler();
	/**
	 * Writes the icon only when the file is missing and otherwise reuses it unchanged; any failure
	 * deletes the file and returns null.
	 */
	private static String initImagePath(Context context) {
		String imagePath = null;
		File file = null;
		try {
			String sd = Environment.getExternalStorageDirectory() + "/midooo/dianzhang/";
			String path = sd + "shareicon_dianzhang.png";
			file = new File(path);
			// The mkdirs result is ignored; a directory that could not be made shows up as an
			// exception from createNewFile.
			file.getParentFile().mkdirs();
			if (!file.exists()) {
				file.createNewFile();
				Bitmap pic = BitmapFactory.decodeResource(context.getResources(), R.drawable.share_icon);
				FileOutputStream fos = new FileOutputStream(file);
				pic.compress(Bitmap.CompressFormat.PNG, 100, fos);
				fos.flush();
				fos.close();
			}
			imagePath = path;
		} catch (Throwable t) {
			t.printStackTrace();
			if (file != null) {
				file.delete();
			}
			imagePath = null;
		}
		return imagePath;
	}
	/**
	 * ProductUrl becomes the title URL and the site URL, and for the two Wechat platforms it also
	 * becomes the share link; title and site name are the same fixed string.
	 */
	public static void share(Context context,String shareContent, String ProductUrl,String platform) {
		String title = "店长助手";
		OnekeyShare oks = new OnekeyShare();
		if (Wechat.NAME.equals(platform)||WechatMoments.NAME.equals(platform)) {
			oks.setUrl(ProductUrl);
		}
		// This can be null when the icon could not be written to storage.
		oks.setImagePath(initImagePath(context)); // 确保SDcard下面存在此张图片
		oks.setPlatform(platform);
		// 如果要分享网址出去就需要设置分享的网址
		oks.setTitle(title);
		oks.setTitleUrl(ProductUrl);
		oks.setText(shareContent);
		oks.setSite(title);
		oks.setSiteUrl(ProductUrl);
		oks.setCallback(paListener);
		oks.setSilent(true);
		oks.show(context);
	}
	
	/**
	 * Same request as share, but setImageUrl(imgUrl) is added alongside the local icon path.
	 */
	public static void shareImage(Context context,String shareContent, String ProductUrl,String platform,String imgUrl) {
		String title = "店长助手";
		OnekeyShare oks = new OnekeyShare();
		if (Wechat.NAME.equals(platform)||WechatMoments.NAME.equals(platform)) {
			oks.setUrl(ProductUrl);
		}
		oks.setImagePath(initImagePath(context)); // 确保SDcard下面存在此张图片
		oks.setPlatform(platform);
		// 如果要分享网址出去就需要设置分享的网址
		oks.setTitle(title);
		oks.setTitleUrl(ProductUrl);
		oks.setText(shareContent);
		oks.setImageUrl(imgUrl);
		oks.setSite(title);
		oks.setSiteUrl(ProductUrl);
		oks.setCallback(paListener);
		oks.setSilent(true);
		oks.show(context);
	}
}
