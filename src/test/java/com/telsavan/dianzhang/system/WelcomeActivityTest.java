/*
 * Covers the start screen's routing: the guide on first start, an automatic login with the stored
 * user that leads to the main screen, and each way it falls back to login. It also checks the
 * maintenance notice that closes the app. Every test except the first saves isfirst as false to
 * get past the guide, and signIn stores a user so that an automatic login is attempted.
 */
package com.telsavan.dianzhang.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.ServerTest;
import com.telsavan.dianzhang.base.UILApplication;
import com.telsavan.dianzhang.bean.User;
import com.telsavan.dianzhang.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class WelcomeActivityTest extends ServerTest {

	@Test
	public void firstStartOpensTheGuide() throws Exception {
		WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		settle();
		assertEquals(GuideActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void storedUserLogsInByItself() throws Exception {
		UILApplication.getInstance().saveValue("isfirst", false);
		signIn();
		WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		settle();
		// The stored user name goes out in the automatic login request.
		assertTrue(lastRequest("/dianzhang/login").contains("username=boss01"));
		assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void noStoredUserOrNoNetworkOpensLogin() throws Exception {
		UILApplication.getInstance().saveValue("isfirst", false);
		WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		// With no stored user, login opens at once and no settle is needed.
		LoginScreensTest.assertOpened(activity, LoginActivity.class);
		signIn();
		ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the next start fail its connectivity check.
		shadowOf(manager).setActiveNetworkInfo(null);
		activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		assertEquals("请检查手机是否联网", ShadowToast.getTextOfLatestToast());
		LoginScreensTest.assertOpened(activity, LoginActivity.class);
		// No request reached the shared server in either case.
		assertTrue(server.requests.isEmpty());
	}

	@Test
	public void storedUserWithoutPasswordOpensLogin() throws Exception {
		UILApplication.getInstance().saveValue("isfirst", false);
		signIn();
		// A stored user whose saved password is emptied is sent to login, and the start screen
		// finishes.
		User.savePwd("");
		WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		LoginScreensTest.assertOpened(activity, LoginActivity.class);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void failedOrRejectedAutomaticLoginOpensLogin() throws Exception {
		// The own server has no login reply yet, so the first automatic login does not succeed and
		// login opens; a status 1 reply leads to login as well.
		File dir = serveOwn();
		UILApplication.getInstance().saveValue("isfirst", false);
		signIn();
		WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		settle();
		LoginScreensTest.assertOpened(activity, LoginActivity.class);
		reply(dir, "dianzhang/login.json", "{\"status\":1,\"msg\":\"密码错误\"}");
		activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		settle();
		LoginScreensTest.assertOpened(activity, LoginActivity.class);
	}

	@Test
	public void maintenanceShowsItsMessageAndExitClosesTheApp() throws Exception {
		File dir = serveOwn();
		// A status 0 reply with type 3 and a message brings up the notice instead of routing.
		reply(dir, "dianzhang/login.json", "{\"status\":0,\"type\":3,\"message\":\"系统维护中\"}");
		UILApplication.getInstance().saveValue("isfirst", false);
		signIn();
		WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		settle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The notice cannot be dismissed by back or by touching outside it; only its button leaves
		// it.
		assertFalse(shadowOf(dialog).isCancelable());
		assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
		assertEquals("系统维护中", ((TextView) dialog.findViewById(R.id.infov)).getText().toString());
		dialog.findViewById(R.id.papgebsure).performClick();
		assertTrue(activity.isFinishing());
		// With the reply file removed, a new start still shows the same message.
		new File(dir, "dianzhang/login.json").delete();
		activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		settle();
		dialog = ShadowDialog.getLatestDialog();
		assertEquals("系统维护中", ((TextView) dialog.findViewById(R.id.infov)).getText().toString());
		dialog.findViewById(R.id.papgebsure).performClick();
		assertTrue(activity.isFinishing());
	}
}
