/*
 * Checks three small screens: the relogin prompt the app opens when it receives a broadcast, the
 * ad splash that shows a stored picture before moving on to the main screen, and the department
 * screen's back button.
 */
package com.telsavan.dianzhang.system;

import static com.telsavan.dianzhang.system.LoginScreensTest.assertOpened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.ServerTest;
import com.telsavan.dianzhang.base.CloseMe;
import com.telsavan.dianzhang.base.UILApplication;
import com.telsavan.dianzhang.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PromptScreensTest extends ServerTest {

	@Test
	public void reloginPromptReturnsToLoginAndClosesTheMainScreen() throws Exception {
		Activity main = Robolectric.buildActivity(Activity.class).setup().get();
		// An activity registered with CloseMe shows whether the relogin path finishes registered
		// screens.
		CloseMe.add(main);
		UILApplication app = UILApplication.getInstance();
		// The broadcast is limited to the app's package; idling the main looper delivers it, and
		// the app then starts the prompt.
		app.sendBroadcast(new Intent("com.telsavan.dianzhang.AGAIN_LOGIN").setPackage(app.getPackageName()));
		shadowOf(Looper.getMainLooper()).idle();
		Intent prompt = shadowOf(app).getNextStartedActivity();
		assertEquals(AgainLoginDialogActivity.class.getName(), prompt.getComponent().getClassName());
		AgainLoginDialogActivity close = Robolectric.buildActivity(AgainLoginDialogActivity.class, prompt).setup().get();
		// Back is consumed without finishing, so the prompt can only be left through its buttons.
		assertTrue(close.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(close.isFinishing());
		close.findViewById(R.id.cancel_btn).performClick();
		assertTrue(close.isFinishing());
		// Cancel closes only the prompt and leaves the registered activity open.
		assertFalse(main.isFinishing());
		// A second prompt built from the same intent tests the confirm path on a fresh screen.
		AgainLoginDialogActivity relogin = Robolectric.buildActivity(AgainLoginDialogActivity.class, prompt).setup().get();
		relogin.findViewById(R.id.confirm_btn).performClick();
		assertOpened(relogin, LoginActivity.class);
		assertTrue(main.isFinishing());
		assertTrue(relogin.isFinishing());
	}

	@Test
	public void adSplashShowsTheStoredPictureThenOpensTheMainScreen() throws Exception {
		String url = "http://127.0.0.1/ad/splash.png";
		UILApplication.getInstance().saveValue("adurl", url);
		// Storing an 8x8 bitmap in the image loader's disk cache under the stored URL lets the
		// screen show it without a download.
		ImageLoader.getInstance().getDiskCache().save(url, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
		AdActivity activity = Robolectric.buildActivity(AdActivity.class).setup().get();
		assertNotNull(((ImageView) activity.findViewById(R.id.splash_img)).getDrawable());
		// 2.6 seconds of real time pass before the looper runs, so the delayed move to the main
		// screen is due.
		Thread.sleep(2600);
		shadowOf(Looper.getMainLooper()).idle();
		assertOpened(activity, MainActivity.class);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void departmentScreenClosesOnBack() throws Exception {
		DepartmentActivity activity = Robolectric.buildActivity(DepartmentActivity.class).setup().get();
		activity.findViewById(R.id.back_button).performClick();
		assertTrue(activity.isFinishing());
	}
}
