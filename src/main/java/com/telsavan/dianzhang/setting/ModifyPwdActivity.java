/*
 * Changes the password through three pages shown in turn: old password, new password, then the
 * repeat. All three pages are inflated in onCreate and swapped in with slide animations.
 * currentPage records the step, and each click on next validates that step's input before moving
 * on. The last step posts the old and new passwords to the server, and ChangePwdResponseHandler
 * receives the new one.
 */
package com.telsavan.dianzhang.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.loopj.android.http.HttpUtil;
import com.loopj.android.http.RequestParams;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseActivity;
import com.telsavan.dianzhang.bean.User;

import java.util.regex.Pattern;

public class ModifyPwdActivity extends BaseActivity {

	private ImageView confirmButton;
	private ImageView clearButton;
	private EditText passwordInput;
	private View oldPasswordPage;
	/**
	 * Compared by reference with the three page views to choose the step in onClick.
	 */
	private View currentPage;
	private View newPasswordPage;
	private View confirmPasswordPage;
	/**
	 * Both passwords are kept across steps, since the final request needs both and the confirm
	 * step compares against newPassword.
	 */
	private String oldPassword;
	private String newPassword;
	private Animation slideOutAnimation;
	private Animation slideInAnimation;

	@Override
	protected void find() {
		confirmButton = (ImageView) findViewById(R.id.iv_nextpage);
		clearButton = (ImageView) findViewById(R.id.clear_pwd);
		passwordInput = (EditText) findViewById(R.id.et_oldpassword);
	}

	@Override
	protected void initData() {

	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.clear_pwd:
			passwordInput.setText(null);
			break;
		case R.id.iv_nextpage:
			if (currentPage == oldPasswordPage) {
				oldPassword = passwordInput.getText().toString().trim();
				if (HttpUtil.isEmpty(oldPassword)) {
					HttpUtil.showToast("请输入旧密码");
					return;
				}
				// The old password is checked locally against the stored user's password before
				// any request, so a mismatch never reaches the server.
				if (!oldPassword
						.equals(User.getUser().getPwd())) {
					HttpUtil.showToast("旧密码不正确");
					return;
				}
				currentPage = newPasswordPage;
				oldPasswordPage.startAnimation(slideOutAnimation);
				newPasswordPage.startAnimation(slideInAnimation);
				loadView(newPasswordPage);
				passwordInput.requestFocus();
			} else if (currentPage == newPasswordPage) {
				newPassword = passwordInput.getText().toString().trim();
				if (HttpUtil.isEmpty(newPassword)) {
					HttpUtil.showToast("请输入新密码");
					return;
				}
				// 密码长度4-16位，只允许数字、字母、"-"和"_"
				boolean valid = false;
				// For example, "ab12" passes with length 4 and allowed characters, "abc" fails on
				// length, and "ab c1" fails the pattern because of the space.
				if (!HttpUtil.isEmpty(newPassword) && newPassword.length() >= 4
						&& newPassword.length() <= 16) {
					Pattern pattern = Pattern.compile("^[0-9a-zA-Z-_]+$");
					valid = pattern.matcher(newPassword).matches();
				}
				if (!valid) {
					HttpUtil.showToast("密码不符合规范，请重新填写");
					return;
				}
				newPasswordPage.startAnimation(slideOutAnimation);
				confirmPasswordPage.startAnimation(slideInAnimation);
				currentPage = confirmPasswordPage;
				loadView(confirmPasswordPage);
				passwordInput.requestFocus();
			} else if (currentPage == confirmPasswordPage) {
				String pwdRepeat = passwordInput.getText().toString().trim();
				if (HttpUtil.isEmpty(pwdRepeat)) {
					HttpUtil.showToast("请再次输入新密码");
					return;
				}
				// Compared with the value saved at step two, not read again from the form.
				if (!pwdRepeat.equals(newPassword)) {
					HttpUtil.showToast("两次密码不正确");
					return;
				}
				
				showDialog();
				RequestParams params = new RequestParams();
				// The server receives the old password as entered at step one, along with the new
				// one.
				params.put("pwd", oldPassword);
				params.put("newpwd", newPassword);
				HttpUtil.post(
						"/dianzhang/setting/editpwd",
						params, new ChangePwdResponseHandler(this,
								newPassword));
			}

			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActionBar("修改密码");
		oldPasswordPage = LayoutInflater.from(this).inflate(
				R.layout.view_modify_pwd_step1, null);
		newPasswordPage = LayoutInflater.from(this).inflate(
				R.layout.view_modify_pwd_step2, null);
		confirmPasswordPage = LayoutInflater.from(this).inflate(
				R.layout.view_modify_pwd_step3, null);
		// Starts on the old-password step; onClick relies on currentPage being one of the three
		// inflated views.
		currentPage = oldPasswordPage;
		slideInAnimation = AnimationUtils.loadAnimation(this,
				R.anim.slide_in_right);
		slideOutAnimation = AnimationUtils.loadAnimation(this,
				R.anim.slide_out_left);
		loadView(oldPasswordPage);
		passwordInput.requestFocus();
	}

	@Override
	public void setListener() {
		confirmButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
	}

}
