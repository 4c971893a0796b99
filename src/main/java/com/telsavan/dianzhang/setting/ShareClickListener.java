/*
 * Sends clicks from the settings share menu to ShareSDK. The clicked view's id picks the platform,
 * the activity's shareText and shareUrl are passed on, and the share overlay is hidden afterwards.
 * Two view ids lead to each of the four platforms.
 */
package com.telsavan.dianzhang.setting;

import android.view.View;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.ShareSDKUtils;

final class ShareClickListener implements View.OnClickListener {

	private SettingActivity activity;

	ShareClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Ids not listed share nothing and leave the overlay as it is.
		switch (v.getId()) {
		case R.id.menu_qq:
		case R.id.menu_item_icon3:
			ShareSDKUtils.share(activity.getThis(), activity.shareText,
					activity.shareUrl, QZone.NAME);
			activity.overlayLayout.setVisibility(View.GONE);
			break;
		case R.id.menu_wx_friends:
		case R.id.menu_item_icon5:
			ShareSDKUtils.share(activity.getThis(), activity.shareText,
					activity.shareUrl, Wechat.NAME);
			activity.overlayLayout.setVisibility(View.GONE);
			break;
		case R.id.menu_wx:
		case R.id.menu_item_icon4:
			ShareSDKUtils.share(activity.getThis(), activity.shareText,
					activity.shareUrl, WechatMoments.NAME);
			activity.overlayLayout.setVisibility(View.GONE);
			break;
		case R.id.menu_sinaweibo:
		case R.id.current_avatar:
			// Weibo gets the URL appended to the text as well: text "Try it" and url U become "Try
			// it U". The other platforms receive the text and the url separately.
			ShareSDKUtils.share(activity.getThis(), activity.shareText + " "
					+ activity.shareUrl, activity.shareUrl, SinaWeibo.NAME);
			activity.overlayLayout.setVisibility(View.GONE);
		default:
			break;
		}
	}
}
