/*
 * Drives the sign-in screens one at a time against served replies: the guide pages, login with its
 * field checks and routing, phone verification for a new device, phone binding, forgotten password
 * and the shop application. Each test builds its screen with Robolectric, types into fields and
 * taps through tap so replies are handled. It then checks the toast, the request sent and the next
 * screen started. The static helpers here are also used by the other screen tests. Countdown
 * timers started by send buttons are cancelled before a test ends so that their ticks stop.
 */
package com.telsavan.dianzhang.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.ServerTest;
import com.telsavan.dianzhang.base.PhoneInfoUtil;
import com.telsavan.dianzhang.base.UILApplication;
import com.telsavan.dianzhang.bean.User;
import com.telsavan.dianzhang.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class LoginScreensTest extends ServerTest {

	public static void assertOpened(Activity from, Class<?> screen) {
		// getNextStartedActivity takes the intent off the shadow's queue, so successive calls
		// check successive starts in order.
		assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
	}

	public static void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	public static void tap(Activity activity, int id) throws Exception {
		// settle after the click lets any request the click sends be answered before the test
		// checks the result.
		activity.findViewById(id).performClick();
		settle();
	}

	/** Waits for one tick of a one-second countdown timer and runs it. */
	public static void tick() throws Exception {
		// 1100 ms leaves a margin past the one-second interval before the main looper is run.
		Thread.sleep(1100);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void guideEntersLoginFromItsLastPage() throws Exception {
		GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.viewPager);
		// Four guide pages with one indicator each; on the last page, index 3, the indicators are
		// hidden.
		assertEquals(4, pager.getAdapter().getCount());
		assertEquals(4, activity.indicatorLayout.getChildCount());
		pager.setCurrentItem(3);
		assertEquals(View.GONE, activity.indicatorLayout.getVisibility());
		activity.pageViews.get(3).performClick();
		// Entering from the last page stores isfirst as false.
		assertFalse(UILApplication.getInstance().getBooleanValue("isfirst", true));
		assertOpened(activity, LoginActivity.class);
	}

	@Test
	public void loginChecksItsFieldsStoresTheUserAndOpensTheMainScreen() throws Exception {
		// A stored curuser fills the username field, so only the password is missing at the first
		// tap.
		UILApplication.getInstance().saveValue("curuser", "boss01");
		LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
		assertEquals("1.0.0", text(activity, R.id.version));
		assertEquals("boss01", text(activity, R.id.username));
		tap(activity, R.id.log_button);
		assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
		type(activity, R.id.password, "123456");
		tap(activity, R.id.log_button);
		assertSent(lastRequest("/dianzhang/login"), "username=boss01", "pwd=123456");
		// The user from the sample reply is stored and readable through User.
		assertEquals("13812345678", User.getUser().getMtel());
		assertOpened(activity, MainActivity.class);
	}

	@Test
	public void loginRoutesByBoundPhoneAndDeviceAndShowsARejection() throws Exception {
		// Each reply below rewrites the login file on the own server, so every tap is answered by
		// the newest one.
		File dir = serveOwn();
		// The replace calls match the sample's exact spacing; if its formatting changes they
		// replace nothing and the routing checks fail.
		String sample = sample("dianzhang/login.json");
		LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(activity, R.id.username, "boss01");
		type(activity, R.id.password, "123456");
		reply(dir, "dianzhang/login.json", "{\"status\":1,\"msg\":\"密码错误\"}");
		tap(activity, R.id.log_button);
		assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
		// An empty bound phone routes to binding, and no user is stored at this point.
		reply(dir, "dianzhang/login.json", sample.replace("\"mtel\": \"13812345678\"", "\"mtel\": \"\""));
		tap(activity, R.id.log_button);
		assertOpened(activity, BoundPhoneActivity.class);
		assertNull(User.getUser());
		// A device string other than this phone's routes to verification.
		reply(dir, "dianzhang/login.json", sample.replace("\"device\": \"\"", "\"device\": \"android;other\""));
		tap(activity, R.id.log_button);
		assertOpened(activity, LoginVerifyActivity.class);
		// A device string built from this phone's fields, joined by semicolons after android,
		// matches, so login goes straight to the main screen.
		reply(dir, "dianzhang/login.json", sample.replace("\"device\": \"\"", "\"device\": \"android;" + PhoneInfoUtil.release + ";"
				+ PhoneInfoUtil.brand + ";" + PhoneInfoUtil.model + ";" + PhoneInfoUtil.imei + "\""));
		tap(activity, R.id.log_button);
		assertOpened(activity, MainActivity.class);
		// For the demo0001 account an empty phone does not route to binding; the main screen
		// opens.
		type(activity, R.id.username, "demo0001");
		reply(dir, "dianzhang/login.json", sample.replace("\"mtel\": \"13812345678\"", "\"mtel\": \"\""));
		tap(activity, R.id.log_button);
		assertOpened(activity, MainActivity.class);
	}

	@Test
	public void verificationSendsOneCodeAtATimeThenChangesTheDevice() throws Exception {
		User user = signIn();
		// Clearing the stored user leaves the intent extra as its only source, so the final check
		// proves that verification stores it.
		User.clear();
		LoginVerifyActivity activity = Robolectric.buildActivity(LoginVerifyActivity.class, new Intent().putExtra("user", user)).setup().get();
		assertEquals("13812345678", text(activity, R.id.login_verify_phone_text));
		activity.topview.findViewById(R.id.back_layout).performClick();
		assertOpened(activity, LoginActivity.class);
		activity.topview.findViewById(R.id.confirm_layout).performClick();
		assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
		tap(activity, R.id.login_verify_send_button);
		// The second tap falls inside the countdown and sends nothing, so only one code request is
		// counted.
		tap(activity, R.id.login_verify_send_button);
		assertEquals(1, count("/dianzhang/login/smsvalicode"));
		tick();
		// One tick after sending, the button shows 89 seconds.
		assertEquals(activity.getString(R.string.sendcode_second, 89), activity.sendCodeButton.getText().toString());
		activity.countdownTimer.cancel();
		type(activity, R.id.login_verify_edit, "1234");
		activity.topview.findViewById(R.id.confirm_layout).performClick();
		settle();
		assertSent(lastRequest("/dianzhang/setting/changedevice"), "smsvalicode=1234");
		assertEquals("boss01", User.getUser().getUsername());
		assertOpened(activity, MainActivity.class);
	}

	@Test
	public void bindingChecksTheNumberSendsACodeAndStoresTheBoundPhone() throws Exception {
		User user = signIn();
		User.clear();
		user.setMtel("");
		BoundPhoneActivity activity = Robolectric.buildActivity(BoundPhoneActivity.class, new Intent().putExtra("user", user)).setup().get();
		tap(activity, R.id.send_text_view);
		assertEquals("请输入需要绑定的手机号", ShadowToast.getTextOfLatestToast());
		type(activity, R.id.give_bonus_phone, "1390000");
		// Seven digits are refused as invalid; the eleven-digit number below is sent.
		tap(activity, R.id.send_text_view);
		assertEquals("手机号不合法", ShadowToast.getTextOfLatestToast());
		type(activity, R.id.give_bonus_phone, "19900001111");
		tap(activity, R.id.send_text_view);
		assertSent(lastRequest("/dianzhang/login/smsvalicode"), "mtel=19900001111");
		activity.timer.cancel();
		type(activity, R.id.code_edit, "4321");
		activity.topview.findViewById(R.id.confirm_layout).performClick();
		settle();
		assertSent(lastRequest("/dianzhang/bindmtel/binding"), "mtel=19900001111", "smsvalicode=4321");
		// The stored user takes the newly bound number.
		assertEquals("19900001111", User.getUser().getMtel());
		assertOpened(activity, MainActivity.class);
	}

	@Test
	public void bindingShowsWhyACodeWasNotSent() throws Exception {
		// A refused code request shows the server's message and never starts the countdown, which
		// leaves timer null.
		reply(serveOwn(), "dianzhang/login/smsvalicode.json", "{\"status\":1,\"msg\":\"该手机号已被绑定\"}");
		BoundPhoneActivity activity = Robolectric.buildActivity(BoundPhoneActivity.class).setup().get();
		type(activity, R.id.give_bonus_phone, "13900001111");
		tap(activity, R.id.send_text_view);
		assertEquals("该手机号已被绑定", ShadowToast.getTextOfLatestToast());
		assertNull(activity.timer);
	}

	@Test
	public void forgottenPasswordIsSentOnceAndCountedDown() throws Exception {
		ForgetPwdActivity activity = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
		type(activity, R.id.account_edit, "boss01");
		type(activity, R.id.phone_edit, "1381234");
		tap(activity, R.id.submit_button);
		assertEquals("手机号不合法", ShadowToast.getTextOfLatestToast());
		// A number with a comma inside is refused as well: no find-password request goes out.
		type(activity, R.id.phone_edit, "1,812345678");
		tap(activity, R.id.submit_button);
		assertEquals(0, count("/dianzhang/login/findpwd"));
		type(activity, R.id.phone_edit, "13812345678");
		tap(activity, R.id.submit_button);
		// The second tap falls inside the countdown and sends nothing.
		tap(activity, R.id.submit_button);
		assertEquals(1, count("/dianzhang/login/findpwd"));
		assertSent(lastRequest("/dianzhang/login/findpwd"), "username=boss01", "mtel=13812345678");
		tick();
		assertEquals(activity.getString(R.string.sendcode_second, 89), activity.submitButton.getText().toString());
		activity.timer.cancel();
	}

	@Test
	public void applicationFillsItsRowsAndSendsThem() throws Exception {
		ApplyActivity activity = Robolectric.buildActivity(ApplyActivity.class).setup().get();
		int[] rows = {R.id.name_layout, R.id.phone_layout, R.id.shop_name_layout};
		String[] texts = {"张三", "13812345678", "青禾美业"};
		for (int i = 0; i < rows.length; i++) {
			tap(activity, rows[i]);
			// The phone row, index 1, first gets seven digits to hit the length check, then the
			// full number.
			activity.editDialogViews.inputEdit.setText(i == 1 ? "1381234" : texts[i]);
			activity.editDialogViews.confirmButton.performClick();
			if (i == 1) {
				assertEquals("手机号长度不正确", ShadowToast.getTextOfLatestToast());
				activity.editDialogViews.inputEdit.setText(texts[i]);
				activity.editDialogViews.confirmButton.performClick();
			}
		}
		activity.topview.findViewById(R.id.confirm_layout).performClick();
		// Submitting before an address is given is stopped with this toast.
		assertEquals("请填沙龙所在地址", ShadowToast.getTextOfLatestToast());
		tap(activity, R.id.address_layout);
		Intent asked = shadowOf(activity).getNextStartedActivity();
		// The address screen is built from the intent the application screen started, and
		// receiveResult hands its result back to the application screen's onActivityResult.
		EditAddressActivity address = Robolectric.buildActivity(EditAddressActivity.class, asked).setup().get();
		type(address, R.id.address_edit, "人民路1号");
		address.topview.findViewById(R.id.confirm_layout).performClick();
		shadowOf(activity).receiveResult(asked, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
		activity.topview.findViewById(R.id.confirm_layout).performClick();
		settle();
		// All four values go out in one application request, and success finishes the screen.
		assertSent(lastRequest("/dianzhang/login/bossApplication"), "name=张三", "mtel=13812345678", "shop_name=青禾美业", "address=人民路1号");
		assertEquals("您的申请已成功提交，稍后将与您联系", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}
}
