package com.telsavan.dianzhang.setting;

import android.view.View;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.ShareSDKUtils;

/**
 * Each share target has two view ids, its label and its image. Both run the same share and hide
 * the overlay.
 */
final class ShareClickListener implements View.OnClickListener {

	private SettingActivity activity;

	ShareClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.qq:
		case R.id.qqImage:
			ShareSDKUtils.share(activity.getThis(), activity.shareText,
					activity.shareUrl, QZone.NAME);
			activity.overlayLayout.setVisibility(View.GONE);
			break;
		case R.id.webchat:
		case R.id.webchatImage:
			ShareSDKUtils.share(activity.getThis(), activity.shareText,
					activity.shareUrl, Wechat.NAME);
			activity.overlayLayout.setVisibility(View.GONE);
			break;
		case R.id.webchatMoments:
		case R.id.webchatMomentsImage:
			ShareSDKUtils.share(activity.getThis(), activity.shareText,
					activity.shareUrl, WechatMoments.NAME);
			activity.overlayLayout.setVisibility(View.GONE);
			break;
		case R.id.sinaWb:
		case R.id.sinaWbImage:
			// For this target the link is also appended to the text after a space, as well as
			// being passed as the url.
			ShareSDKUtils.share(activity.getThis(), activity.shareText + " "
					+ activity.shareUrl, activity.shareUrl, SinaWeibo.NAME);
			activity.overlayLayout.setVisibility(View.GONE);
		default:
			break;
		}
	}
}
