/*
 * Handles the reply to a logout request from SettingActivity. Status 0 clears the signed-in state
 * held across the app: the stored user, the cached fragment responses, the customer count text and
 * the cookies. It then opens LoginActivity and finishes both the main activity and the settings
 * screen. Any other status shows the server's msg.
 */
package com.telsavan.dianzhang.setting;

import com.loopj.android.http.HttpUtil;
import com.loopj.android.http.JsonResponseHandler;
import com.telsavan.dianzhang.base.CloseMe;
import com.telsavan.dianzhang.base.UILApplication;
import com.telsavan.dianzhang.bean.User;
import com.telsavan.dianzhang.customer.list.CustomerListFragment;
import com.telsavan.dianzhang.main.panels.HistoryFragment;
import com.telsavan.dianzhang.main.panels.StaffListFragment;
import com.telsavan.dianzhang.main.panels.TodayFragment;
import com.telsavan.dianzhang.system.LoginActivity;

import org.apache.http.Header;
import org.json.JSONObject;

final class LogoutResponseHandler extends JsonResponseHandler {

	private SettingActivity activity;

	LogoutResponseHandler(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		activity.dismissDialog();
		HttpUtil.showToast("连接服务器失败，请重新再试");
		super.onFailure(statusCode, headers, responseString, throwable);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		activity.dismissDialog();
		if (response.optInt("status") == 0) {
			HttpUtil.showToast("已退出登录");
			User.clear();
			activity.jump(LoginActivity.class);
			// These fields are static and outlive the activities, so they are emptied here or the
			// next login would start with the old account's cached replies.
			TodayFragment.lastResponse = "";
			HistoryFragment.lastResponse = "";
			StaffListFragment.lastResponse = "";
			CustomerListFragment.totalCountText = "";
			CloseMe.mainActivity.finish();
			// Emptying the shared cookie store drops the session cookies, so later requests go out
			// without the old login.
			UILApplication.getCookieStore().clear();
			activity.finish();
		} else {
			HttpUtil.showToast(response.optString("msg"));
		}
		super.onSuccess(statusCode, headers, response);
	}
}
