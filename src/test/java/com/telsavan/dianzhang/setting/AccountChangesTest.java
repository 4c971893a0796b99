/*
 * Drives the password-change and phone-change screens against the test server with the login
 * test's type, tap and tick helpers. The password test walks one screen through several steps that
 * share a single edit field, which it fills again before each tap. The phone test first checks the
 * old number with a code, and then binds a new number with a second code. After each step a test
 * checks the toast, the request sent, the stored User and whether the screen finished.
 */
package com.telsavan.dianzhang.setting;

import static com.telsavan.dianzhang.system.LoginScreensTest.tap;
import static com.telsavan.dianzhang.system.LoginScreensTest.tick;
import static com.telsavan.dianzhang.system.LoginScreensTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.ServerTest;
import com.telsavan.dianzhang.bean.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AccountChangesTest extends ServerTest {

	/**
	 * Types into the old-password field and taps next. A null refusal means that step must pass,
	 * so no toast is checked.
	 */
	static void step(ModifyPwdActivity activity, String password, String refusal) throws Exception {
		type(activity, R.id.et_oldpassword, password);
		tap(activity, R.id.iv_nextpage);
		if (refusal != null) {
			assertEquals(refusal, ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void passwordChangeChecksEachStepAndStoresTheNewPassword() throws Exception {
		signIn();
		ModifyPwdActivity activity = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
		// The first step is the old password, so a wrong value is refused and a right one lets the
		// test go on. Then comes the new password, where "a.b" is refused, and then the
		// confirmation, where a different value is refused until it matches.
		step(activity, "654321", "旧密码不正确");
		step(activity, "123456", null);
		step(activity, "a.b", "密码不符合规范，请重新填写");
		step(activity, "new_pw-1", null);
		step(activity, "new_pw-2", "两次密码不正确");
		step(activity, "new_pw-1", "密码已成功修改");
		// The final request carries both the old password and the new one.
		assertSent(lastRequest("/dianzhang/setting/editpwd"), "pwd=123456", "newpwd=new_pw-1");
		assertEquals("new_pw-1", User.getUser().getPwd());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void phoneChangeChecksTheOldNumberThenBindsAndStoresTheNewOne() throws Exception {
		signIn();
		ModifyPhoneActivity activity = Robolectric.buildActivity(ModifyPhoneActivity.class).setup().get();
		// A second tap during the countdown sends no further code request, so the count stays at
		// 1.
		tap(activity, R.id.bt_get_vcode);
		tap(activity, R.id.bt_get_vcode);
		assertEquals(1, count("/dianzhang/login/smsvalicode"));
		// No number is typed here, so the number sent comes from the signed-in account.
		assertSent(lastRequest("/dianzhang/login/smsvalicode"), "mtel=13812345678");
		// One tick moves the countdown down one step, so the button then shows 89.
		tick();
		assertEquals(activity.getString(R.string.send_code_count_down_text, 89), activity.sendCodeButton.getText().toString());
		// Tapping next with an empty code field is refused before anything is sent.
		tap(activity, R.id.tv_next);
		assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
		type(activity, R.id.et_vcode, "1111");
		tap(activity, R.id.tv_next);
		assertSent(lastRequest("/dianzhang/bindmtel/checksmsvalicode"), "mtel=13812345678", "smsvalicode=1111");
		assertEquals(View.VISIBLE, activity.oldPhoneLayout.getVisibility());
		// After the old number is confirmed, the timer is cleared, so the new number can ask for
		// its own code at once.
		assertNull(activity.countdownTimer);
		// Seven digits are refused as an invalid number, and no code request is sent for them.
		type(activity, R.id.et_new_phone, "1390000");
		tap(activity, R.id.bt_get_vcode);
		assertEquals("手机号不合法", ShadowToast.getTextOfLatestToast());
		type(activity, R.id.et_new_phone, "13900001111");
		tap(activity, R.id.bt_get_vcode);
		assertSent(lastRequest("/dianzhang/login/smsvalicode"), "mtel=13900001111");
		// The test cancels the new timer so it does not keep ticking for the rest of the test.
		activity.countdownTimer.cancel();
		type(activity, R.id.et_vcode, "2222");
		tap(activity, R.id.tv_next);
		assertSent(lastRequest("/dianzhang/bindmtel/binding"), "mtel=13900001111", "smsvalicode=2222");
		// The new number is stored in the User after binding succeeds.
		assertEquals("13900001111", User.getUser().getMtel());
		assertTrue(activity.isFinishing());
	}
}
