/*
 * Handles the automatic login reply on the welcome screen. Before anything else, both callbacks
 * check whether the application's type is 3. If it is, they show a non-cancelable maintenance
 * dialog and stop. Otherwise a failure opens the login screen. On status 0, a success follows the
 * same routing as LoginResponseHandler, opening the main, phone-binding or verification screen.
 * Any other status falls back to the login screen instead of showing a toast.
 */
package com.telsavan.dianzhang.system;

import android.view.View;
import android.widget.TextView;

import com.loopj.android.http.JsonResponseHandler;
import com.loopj.android.http.HttpUtil;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.DialogUtil;
import com.telsavan.dianzhang.base.LogUtil;
import com.telsavan.dianzhang.base.UILApplication;
import com.telsavan.dianzhang.bean.User;
import com.telsavan.dianzhang.main.activity.MainActivity;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * @func 登录返回数据处理类
 */
final class WelcomeResponseHandler extends JsonResponseHandler{

	WelcomeActivity activity;
	private final String username;
	private final String deviceId;

	WelcomeResponseHandler(WelcomeActivity activity, String username, String deviceId) {
		this.activity = activity;
		this.username = username;
		this.deviceId = deviceId;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		try {
			// With type 3, a dialog built from common_dialog_card shows the application's stored
			// message. It cannot be dismissed by Back or by tapping outside, so its exit button,
			// wired to CloseMeListener, is the only way to leave. The early return skips the jump
			// to login and the super call.
			if(UILApplication.getInstance().type==3){
			    View dialogView = View.inflate(UILApplication.getInstance(),R.layout.common_dialog_card, null);
		        TextView titleText = (TextView) dialogView.findViewById(R.id.titlev);
		        TextView infoText = (TextView) dialogView.findViewById(R.id.infov);
		        TextView exitButton = (TextView) dialogView.findViewById(R.id.papgebsure);
		        
			    DialogUtil dialog = new DialogUtil(activity, dialogView);
				dialog.setCanceledOnTouchOutside(false);
				dialog.setCancelable(false);
				titleText.setText("系统维护");
				infoText.setText(UILApplication.getInstance().message);
				exitButton.setText("退出");
				dialog.show();
				exitButton.setOnClickListener(new CloseMeListener(this));
				return;
			}
		} catch (Exception e) {
			// 维护提示显示失败时进入登录界面
		}
		// Any exception while building the dialog is caught and ignored, and control falls through
		// to here, so the user still reaches the login screen.
		activity.jumpTo(LoginActivity.class);
		activity.finish();
		super.onFailure(statusCode, headers, responseString, throwable);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		int status = response.optInt("status");
		/**
		 * 状态：0：登录成功
		 */
		LogUtil.i("response===" + response);
		try {
			// Same maintenance check as in onFailure, except the exit button gets a
			// CloseMeButtonListener. Returning here ignores the login status, and nothing is
			// saved.
			if(UILApplication.getInstance().type==3){
			    View dialogView = View.inflate(UILApplication.getInstance(),R.layout.common_dialog_card, null);
		        TextView titleText = (TextView) dialogView.findViewById(R.id.titlev);
		        TextView infoText = (TextView) dialogView.findViewById(R.id.infov);
		        TextView exitButton = (TextView) dialogView.findViewById(R.id.papgebsure);
		        
			    DialogUtil dialog = new DialogUtil(activity,dialogView);
				dialog.setCanceledOnTouchOutside(false);
				dialog.setCancelable(false);
				titleText.setText("系统维护");
				infoText.setText(UILApplication.getInstance().message);
				exitButton.setText("退出");
				dialog.show();
				exitButton.setOnClickListener(new CloseMeButtonListener(this));
				return;
			}
		} catch (Exception e) {
			// 维护提示显示失败时按登录结果继续处理
		}
		// A missing "status" also reads as 0. "curuser" is stored before parsing, so it is set
		// even if the later routing goes to phone binding or verification.
		if (status == 0) {
			UILApplication.getInstance().saveValue("curuser", username);
			User user = HttpUtil.parseObject(response, "data",
					User.class);
			
			LogUtil.i("user.getShops()----="+user.getShops());
			
			// The demo account check ignores case, skips the phone and device checks, and returns
			// before the super call.
			if (username.equalsIgnoreCase("demo0001")) {
				user.save();
				activity.jumpTo(MainActivity.class);
				activity.finish();
				return;
			} else {
				// 判断是否绑定了手机号
				if (HttpUtil.isEmpty(user.getMtel())) {
					// 若没有绑定手机号，则跳转到手机绑定界面
					activity.jumpWithExtra(BoundPhoneActivity.class, "user", user);
					activity.finish();
				} else {
					if (HttpUtil.isEmpty(user.getDevice())) {
						// 若没有绑定设备，则直接跳转到主界面
						user.save();
						activity.jumpTo(MainActivity.class);
						activity.finish();

					} else {
						// A stored device that differs from this deviceId, or a null deviceId,
						// opens verification with the unsaved user. Only a matching device saves
						// the user and opens the main screen.
						if (!user.getDevice().equals(deviceId)) {
							activity.jumpWithExtra(LoginVerifyActivity.class, "user",
									user);
							activity.finish();
						}
						// 设备一致，直接进入主界面
						else {
							user.save();
			                activity.jumpTo(MainActivity.class);
							activity.finish();
						}
					}
				}
			}
		} else {
			// A non-zero status sends the user to the manual login screen without showing the
			// server's message.
			activity.jumpTo(LoginActivity.class);
			activity.finish();
		}
		super.onSuccess(statusCode, headers, response);
	}
}
