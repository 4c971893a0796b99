// Stand-in for ShareSDK's OnekeyShare (not served by Maven Central): a share request. Written
// from this app's callers only. It keeps what is set; show() reaches no service and reports
// the share as complete for the chosen platform to the callback, with the kept values.
package cn.sharesdk.onekeyshare;

import android.content.Context;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class OnekeyShare {
	/** Action code passed to the callback for a share. */
	private static final int ACTION_SHARE = 1;

	private final HashMap<String, Object> params = new HashMap<String, Object>();
	private String platform;
	private boolean silent;
	private PlatformActionListener callback;

	public void setUrl(String url) {
		params.put("url", url);
	}

	public void setImagePath(String imagePath) {
		params.put("imagePath", imagePath);
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public void setTitle(String title) {
		params.put("title", title);
	}

	public void setTitleUrl(String titleUrl) {
		params.put("titleUrl", titleUrl);
	}

	public void setText(String text) {
		params.put("text", text);
	}

	public void setImageUrl(String imageUrl) {
		params.put("imageUrl", imageUrl);
	}

	public void setSite(String site) {
		params.put("site", site);
	}

	public void setSiteUrl(String siteUrl) {
		params.put("siteUrl", siteUrl);
	}

	public void setCallback(PlatformActionListener callback) {
		this.callback = callback;
	}

	/** Kept only: no editor is ever shown. */
	public void setSilent(boolean silent) {
		this.silent = silent;
	}

	public void show(Context context) {
		if (callback != null) {
			// This stub calls back at once, inside show(), with a copy of the values. The real
			// OnekeyShare opens its share page and calls back only when the share ends.
			callback.onComplete(platformFor(platform), ACTION_SHARE,
					new HashMap<String, Object>(params));
		}
	}

	private static Platform platformFor(String name) {
		if (Wechat.NAME.equals(name)) {
			return new Wechat();
		} else if (WechatMoments.NAME.equals(name)) {
			return new WechatMoments();
		} else if (QZone.NAME.equals(name)) {
			return new QZone();
		} else if (SinaWeibo.NAME.equals(name)) {
			return new SinaWeibo();
		}
		return new Platform(name);
	}
}
