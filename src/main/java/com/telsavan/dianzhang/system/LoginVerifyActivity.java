/*
 * Verification step that receives a User through the "user" intent extra and shows its mobile
 * number. It lets the user request an SMS code to that number through
 * /dianzhang/login/smsvalicode. It then posts the code with the device description to
 * /dianzhang/setting/changedevice. The countdown fields are package-visible, and VerifySendHandler
 * and VerifyCountdownHandler are constructed with this activity.
 */
package com.telsavan.dianzhang.system;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.HttpUtil;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseActivity;
import com.telsavan.dianzhang.base.LogUtil;
import com.telsavan.dianzhang.base.PhoneInfoUtil;
import com.telsavan.dianzhang.bean.User;

import java.util.Timer;

/**
 * 验证登录
 */
public class LoginVerifyActivity extends BaseActivity {
	
	private EditText codeEdit;
	private ImageView backButton;
	private LinearLayout hintLayout;
	private TextView phoneText;
	TextView sendCodeButton;
	
	Timer countdownTimer;
	VerifyCountdownTask countdownTask;
	/**
	 * Created during field initialisation on the main thread, so it uses the main Looper and can
	 * update sendCodeButton directly.
	 */
	Handler countdownHandler = new VerifyCountdownHandler(this);
	/**
	 * Seconds left before another code can be requested; it starts at 90.
	 */
	int remainingSeconds = 90;
	User user;

	/**
	 * Same lookup as the login screen, with the same 1.0.0 fallback when the package is not found.
	 */
	private String getVersion() {
		String versionName = null;
		try {
			PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			versionName = packageInfo.versionName;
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
			jump(LoginActivity.class);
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
		codeEdit = (EditText) findViewById(R.id.login_verify_edit);
		backButton = (ImageView) findViewById(R.id.login_verify_back);
		hintLayout = (LinearLayout) findViewById(R.id.login_verify_hint_layout);
		phoneText = (TextView) findViewById(R.id.login_verify_phone_text);
		sendCodeButton = (TextView) findViewById(R.id.login_verify_send_button);
		findViewById(R.id.login_verify_hint_text);
		findViewById(R.id.login_verify_hint1_text);
		hintLayout.setVisibility(View.GONE);
	}

	@Override
	protected void initData() {
		Intent data = getIntent();
		// A User extra under "user" is required. Without it user is null and getMtel() throws
		// here.
		user = (User) data.getSerializableExtra("user");
		if (!HttpUtil.isEmpty(user.getMtel()))
			phoneText.setText(user.getMtel());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// The back icon and the action-bar left button share one branch.
			case R.id.login_verify_back:
			case R.id.actionbar_left: {
				jump(LoginActivity.class);
				break;
			}
			case R.id.login_verify_send_button: {
				// While both the timer and the task are set, a countdown is running and repeated
				// taps send nothing.
				if (countdownTimer != null && countdownTask != null)
					break;
				String phone = user.getMtel();
				// With no stored mobile number there is nowhere to send the code, so the tap does
				// nothing.
				if (HttpUtil.isEmpty(phone))
					break;
				
				showDialog();
				RequestParams params = new RequestParams();
				params.put("mtel", phone);
				
				HttpUtil.post("/dianzhang/login/smsvalicode", params, new VerifySendHandler(this));
				break;
			}
			// The action-bar right button submits the code. An empty trimmed code shows a toast
			// and no request is sent.
			case R.id.actionbar_right: {
				String code = codeEdit.getText().toString().trim();
				if (HttpUtil.isEmpty(code)) {
					HttpUtil.showToast("请输入验证码");
					break;
				}
				
				showDialog();
				// Built exactly as in LoginActivity, so the device string and sysinfo match the
				// format sent at login.
				String deviceInfo = "android;" + PhoneInfoUtil.release + ";" + PhoneInfoUtil.brand + ";" + PhoneInfoUtil.model + ";" + PhoneInfoUtil.imei;
				String sysinfo = deviceInfo + ";V" + getVersion();
				RequestParams params = new RequestParams();
				params.put("device", deviceInfo);
				params.put("sysinfo", sysinfo);
				params.put("smsvalicode", code);
				
				HttpUtil.post("/dianzhang/setting/changedevice", params, new LoginVerifyResponseHandler(this));
				break;
			}
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadView(R.layout.activity_verify);
		// The action bar gets a back icon on the left and a delete icon on the right. Its clicks
		// arrive in onClick as actionbar_left and actionbar_right.
		setActionBar(R.drawable.back, "登录验证", R.drawable.delete);
	}

	@Override
	public void setListener() {
		sendCodeButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
	}

}
