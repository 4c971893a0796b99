/*
 * Handles the JSON reply to the login request. Both outcomes dismiss the activity's dialog first.
 * A failure shows a connection toast. On status 0 the user's record decides which screen opens
 * next, and the login screen is finished. Any other status shows the server's "msg" text and keeps
 * the login screen open.
 */
package com.telsavan.dianzhang.system;

import com.loopj.android.http.JsonResponseHandler;
import com.loopj.android.http.HttpUtil;
import com.telsavan.dianzhang.base.LogUtil;
import com.telsavan.dianzhang.base.UILApplication;
import com.telsavan.dianzhang.bean.User;
import com.telsavan.dianzhang.main.activity.MainActivity;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * @name 登录返回信息处理类
 */
final class LoginResponseHandler extends JsonResponseHandler{

	private LoginActivity activity;
	private final String username;
	private final String deviceId;

	LoginResponseHandler(LoginActivity activity, String username, String deviceId) {
		this.activity = activity;
		this.username = username;
		this.deviceId = deviceId;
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
		// optInt yields 0 when "status" is absent, so such a reply takes the success branch.
		int status = response.optInt("status");
		/**
		 * 状态：0：登录成功
		 */
		LogUtil.i("response===" + response);
		if (status == 0) {
			UILApplication.getInstance().saveValue("curuser", username);
			User user = HttpUtil.parseObject(response, "data",
					User.class);
			
			LogUtil.i("user.getShops()----="+user.getShops());
			
			// The name is compared ignoring case, so "DEMO0001" also matches. This account is
			// saved and goes straight to the main screen without the phone or device checks. The
			// branch returns before the super call at the end.
			if (username.equalsIgnoreCase("demo0001")) {
				user.save();
				LogUtil.i("MainActivity===1");
				activity.jump(MainActivity.class);
				activity.finish();
				return;
			} else {
				// 判断是否绑定了手机号
				if (HttpUtil.isEmpty(user.getMtel())) {
					// 若没有绑定手机号，则跳转到手机绑定界面
					activity.jump(BoundPhoneActivity.class, "user", user);
					activity.finish();
				} else {
					if (HttpUtil.isEmpty(user.getDevice())) {
						// 若没有绑定设备，则直接跳转到主界面
						user.save();
						LogUtil.i("MainActivity===2");
						activity.jump(MainActivity.class);
						activity.finish();

					} else {
						// The user is saved only on paths that open MainActivity. In the other
						// cases, the unsaved user is passed as the "user" extra to the
						// phone-binding or verification screen. If deviceId is null, equals
						// returns false, so the user is sent to verification.
						if (!user.getDevice().equals(deviceId)) {
							activity.jump(LoginVerifyActivity.class, "user",
									user);
							activity.finish();
						}
						// 设备一致，直接进入主界面
						else {
							user.save();
							LogUtil.i("MainActivity===1");
							activity.jump(MainActivity.class);
							activity.finish();
						}
					}
				}
			}
		} else {
			HttpUtil.showToast(response.optString("msg"));
		}
		super.onSuccess(statusCode, headers, response);
	}

}
