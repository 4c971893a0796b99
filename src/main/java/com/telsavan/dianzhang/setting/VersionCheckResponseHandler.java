package com.telsavan.dianzhang.setting;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.loopj.android.http.HttpUtil;
import com.loopj.android.http.TextHttpResponseHandler;
import com.telsavan.dianzhang.base.LogUtil;
import com.telsavan.dianzhang.base.UILApplication;
import com.telsavan.dianzhang.bean.Versions;

import org.apache.http.Header;

/**
 * Takes the version reply as a string and compares the server's number, as an integer, with the
 * app's current version code.
 */
final class VersionCheckResponseHandler extends TextHttpResponseHandler {

	private SettingActivity activity;

	VersionCheckResponseHandler(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		LogUtil.e("HttpGetVersion", "failure############" + responseString
				+ "===" + throwable.getMessage());
		HttpUtil.showShortToast("请求失败，请重试");
		activity.dismissDialog();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString) {
		LogUtil.e("HttpGetVersion", "statusCode=" + statusCode + "  onSuccess"
				+ responseString);
		activity.dismissDialog();
		// If this check fails, the only visible effect is the dismissed dialog; no toast is shown.
		if (HttpUtil.isNotEmpty(responseString)) {
			JSONObject json = JSONObject.parseObject(responseString);
			activity.versionInfo = JSON.parseObject(json.getString("data"),
					Versions.class);
			LogUtil.e("version", "version = " + activity.versionInfo);
			String newver = null;
			// A null info, or an empty number, both report that the app is already up
			// to date.
			if (activity.versionInfo != null && !HttpUtil.isEmpty(activity.versionInfo.number)) {
				newver = activity.versionInfo.number;
				// a non-numeric server value counts as the current version
				int verCode = activity.curVersionCode;
				try {
					verCode = Integer.valueOf(newver);
				} catch (NumberFormatException exception) {
					exception.printStackTrace();
				}
				// Only a strictly greater code counts as new: 12 against 11 does, 11 against 11
				// does not. The code is saved under "newver" before the update dialog shows.
				if (verCode > activity.curVersionCode) {
					UILApplication.getInstance().saveValue("newver", verCode);
					SettingActivity.showUpdateDialog(activity);
				} else {
					activity.showToast("恭喜，您已经是最新版本！");
				}
			} else {
				activity.showToast("恭喜，您已经是最新版本！");
			}
		}
	}
}
