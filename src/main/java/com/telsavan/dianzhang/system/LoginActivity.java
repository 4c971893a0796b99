/*
 * Login screen that checks the typed username and password and posts them to /dianzhang/login
 * together with a device description and the app version. LoginResponseHandler receives the reply
 * along with the username and the device string. find, initData and setListener are BaseActivity
 * hooks that fill the views, prefill the last user and wire the clicks. Back on this screen closes
 * the app through CloseMe.
 */
package com.telsavan.dianzhang.system;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.HttpUtil;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseActivity;
import com.telsavan.dianzhang.base.CloseMe;
import com.telsavan.dianzhang.base.LogUtil;
import com.telsavan.dianzhang.base.PhoneInfoUtil;
import com.telsavan.dianzhang.base.UILApplication;

public class LoginActivity extends BaseActivity {

	private EditText passwordEdit;
	private TextView forgetPwdText;
	private TextView loginButton;
	private EditText usernameEdit;
	private TextView versionText;
	private TextView applyText;
	
	/**
	 * Returns the installed versionName. If the package lookup fails, it logs the error and falls
	 * back to 1.0.0 so sysinfo still carries a version.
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

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean callSuper = true;

		// Handle the back key.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			CloseMe.close();
			callSuper = false;
		}

		if (callSuper) {
			return super.dispatchKeyEvent(event);
		} else {
			return true;
		}
	}

	@Override
	protected void find() {
		passwordEdit = (EditText) findViewById(R.id.password);
		versionText = (TextView) findViewById(R.id.version);
		forgetPwdText = (TextView) findViewById(R.id.forget_text);
		usernameEdit = (EditText) findViewById(R.id.username);
		loginButton = (TextView) findViewById(R.id.log_button);
		applyText = (TextView) findViewById(R.id.apply_text);
	}

	@Override
	protected void initData() {
		try {
			// If the lookup fails, the version label keeps whatever the layout set.
			String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			versionText.setText(version);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// Prefills the last user stored under "curuser" and places the cursor at its end.
		String user = UILApplication.getInstance().getStrValue("curuser");
		if (!HttpUtil.isEmpty(user)) {
			usernameEdit.setText(user);
			usernameEdit.setSelection(usernameEdit.length());
		}
	}

	@Override
	public void onClick(View v) {
		// Handle the click events for this activity.
		switch (v.getId()) {
			case R.id.apply_text: {
				jump(ApplyActivity.class);
				break;
			}
			case R.id.log_button: {
				// Both fields are trimmed, so input of only spaces counts as empty and triggers a
				// toast instead of a request.
				String user = usernameEdit.getText().toString().trim();
				String pwd = passwordEdit.getText().toString().trim();
				if (HttpUtil.isEmpty(user)) {
					HttpUtil.showToast("请输入用户名");
					break;
				} else if (HttpUtil.isEmpty(pwd)) {
					HttpUtil.showToast("请输入密码");
					break;
				}
				
				showDialog();
				RequestParams params = new RequestParams();
				params.put("username", user);
				params.put("pwd", pwd);
				// PhoneInfoUtil's fields are joined with semicolons, e.g.
				// android;release;brand;model;imei. sysinfo then appends ;V plus the version, e.g.
				// ...;V1.0.0.
				String deviceString = "android;" + PhoneInfoUtil.release + ";" + PhoneInfoUtil.brand + ";" + PhoneInfoUtil.model + ";" + PhoneInfoUtil.imei;
				String sysinfo = deviceString + ";V" + getVersionName();
				params.put("device", deviceString);
				params.put("sysinfo", sysinfo);
				
				HttpUtil.post("/dianzhang/login", params, new LoginResponseHandler(this, user, deviceString));
				break;
			}
			case R.id.forget_text: {
				jump(ForgetPwdActivity.class);
				break;
			}
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadView(R.layout.activity_login);
		setActionBar(View.GONE, "登录");
		
		// Fills PhoneInfoUtil's static fields at creation, so release, brand, model and imei are
		// set before any login click builds the device string.
		PhoneInfoUtil.getPhoneInfo(this);
	}

	@Override
	public void setListener() {
		// Set the click listeners for all views.
		loginButton.setOnClickListener(this);
		forgetPwdText.setOnClickListener(this);
		applyText.setOnClickListener(this);
	}

}
