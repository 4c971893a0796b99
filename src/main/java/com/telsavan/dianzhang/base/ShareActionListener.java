/*
 * Receives share callbacks, logs each one, and turns the outcome into a message code posted to
 * ShareSDKUtils.handler. The codes are 0 for an error, 1 for completion and 2 for a cancel.
 */
package com.telsavan.dianzhang.base;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qzone.QZone;

import java.util.HashMap;

final class ShareActionListener implements PlatformActionListener {
	/** 分享取消 */
	@Override
	public final void onCancel(Platform platform, int action) {
		LogUtil.e("onCancel", "arg0 = " + platform);
		// A cancel from QZone posts nothing, so no message reaches the handler in that case.
		if (!(platform instanceof QZone)) {
			ShareSDKUtils.handler.sendEmptyMessage(2);
		}
	}

	/** 分享成功 */
	@Override
	public final void onComplete(Platform platform, int action, HashMap<String, Object> result) {
		LogUtil.e("onComplete", "arg0 = " + platform + " map = " + result);
		ShareSDKUtils.handler.sendEmptyMessage(1);
	}

	/** 分享失败 */
	@Override
	public final void onError(Platform platform, int action, Throwable throwable) {
		// Unlike the other callbacks, this one calls methods on platform and throwable, so both
		// must be non-null.
		LogUtil.e("onError", "arg0 = " + platform.getName() + " throwable = " + throwable.toString());
		ShareSDKUtils.handler.sendEmptyMessage(0);
	}
}
