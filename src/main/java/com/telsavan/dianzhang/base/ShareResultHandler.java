/*
 * Shows a toast for a share result code: 0 for failure, 1 for success and 3 when the WeChat client
 * is missing.
 */
package com.telsavan.dianzhang.base;

import android.os.Handler;
import android.os.Message;

/** 回调Handler */
final class ShareResultHandler extends Handler {
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			com.loopj.android.http.HttpUtil.showToast("分享失败");
			break;
		case 1:
			com.loopj.android.http.HttpUtil.showToast("分享成功");
			break;
		case 3:
			com.loopj.android.http.HttpUtil.showToast("您没有安装微信客户端");
			break;
		// Any other code, including 2, shows nothing.
		default:
			break;
		}
	}
}
