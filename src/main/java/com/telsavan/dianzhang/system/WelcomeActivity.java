/*
 * Start-up router. It configures StatService and reads phone info, then picks a path. First
 * launches go to GuideActivity. Offline devices, or devices with no stored user or credentials, go
 * to LoginActivity. Otherwise the stored username and password are re-posted to /dianzhang/login,
 * and WelcomeResponseHandler decides where to go. Every branch except that auto-login finishes
 * this activity at once.
 */
package com.telsavan.dianzhang.system;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.baidu.mobstat.SendStrategyEnum;
import com.baidu.mobstat.StatService;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.HttpUtil;
import com.telsavan.dianzhang.base.LogUtil;
import com.telsavan.dianzhang.base.PhoneInfoUtil;
import com.telsavan.dianzhang.base.UILApplication;
import com.telsavan.dianzhang.bean.User;

import java.io.Serializable;

/**
 * Welcome
 */
public class WelcomeActivity extends Activity {

	/**
	 * Returns the installed versionName, or 1.0.0 if the package lookup fails, so sysinfo is never
	 * built from a failed lookup.
	 */
	private String getVersionName() {
		String versionName = null;
		try {
			PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
			versionName = info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			LogUtil.e("update", e.getMessage());
			versionName = "1.0.0";
		}

		return versionName;
	}

	public final void jumpTo(Class<?> target) {
		startActivity(new Intent(this, target));
	}

	/**
	 * Starts the target with a single serializable extra stored under key.
	 */
	public final void jumpWithExtra(Class<?> target, String key, Serializable value) {
		Intent intent = new Intent(this, target);
		intent.putExtra(key, value);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//百度统计
	    StatService.setAppChannel(this, "",false);//设置发布渠道
	    StatService.setSessionTimeOut(30);//设置会话超时时间
	    StatService.setOn(this, 1);
	    StatService.setLogSenderDelayed(0);//设置发送延迟
	    StatService.setSendLogStrategy(this, SendStrategyEnum.APP_START, 0);//设置发送策略
	    StatService.setDebugOn(true); 

		// Fills PhoneInfoUtil before the auto-login branch uses its fields in the device string.
		PhoneInfoUtil.getPhoneInfo(this);

		// Determine if it is the first boot.
		boolean isFirst = UILApplication.getInstance().getBooleanValue("isfirst", true);
		if (isFirst) {
			jumpTo(GuideActivity.class);
			finish();
		} else {
			// Determine if the network is available.
			ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = manager.getActiveNetworkInfo();
			// Counts as online only when an active network exists and is both available and
			// connected. A null NetworkInfo, meaning no active network, counts as offline.
			boolean isAvailable = (null != info && info.isAvailable() && info.isConnected());

			if (isAvailable) {
				if (User.getUser() == null) {
					jumpTo(LoginActivity.class);
					finish();
				} else {
					// Auto-login needs both a stored username and a stored password. If either is
					// empty, the login screen opens instead.
					if (!HttpUtil.isEmpty(User.getUser().getUsername()) && !HttpUtil.isEmpty(User.getUser().getPwd())) {
						// 登录
						String user = User.getUser().getUsername();
						RequestParams params = new RequestParams();
						params.put("username", user);
						params.put("pwd", User.getUser().getPwd());
						// Same device format as LoginActivity, so the server receives identical
						// fields whether the login is automatic or manual.
						String deviceString = "android;" + PhoneInfoUtil.release + ";" + PhoneInfoUtil.brand + ";" + PhoneInfoUtil.model + ";" + PhoneInfoUtil.imei;
						String sysinfo = deviceString + ";V" + getVersionName();

						params.put("device", deviceString);
						params.put("sysinfo", sysinfo);
						
						// No finish here; WelcomeResponseHandler gets this activity, the username
						// and the device string, and decides what follows.
						HttpUtil.post("/dianzhang/login", params, new WelcomeResponseHandler(this, user, deviceString));

					} else {
						jumpTo(LoginActivity.class);
						finish();
					}
				}
			} else {
				// When offline, a toast asks the user to check the connection, then the manual
				// login screen opens.
				HttpUtil.showToast("请检查手机是否联网");
				jumpTo(LoginActivity.class);
				finish();
			}
		}

	}
}
