/*
 * The base URL is replaced before the first activity starts. Each started intent is then followed
 * in turn by building its activity, until a screen starts no other. That last screen's visible,
 * non-empty texts are printed depth first.
 */
package launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telsavan.dianzhang.ServerTest;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.system.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (not part of the test suite): runs the app in Robolectric against the server at the
 * system property dianzhang.url, from the launcher activity through the screens it opens, and
 * prints the screen shown and its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void launch() throws Exception {
		// This must be set before WelcomeActivity is built so that its first requests already go
		// to the given server. Without the property, the app's own BASE_URL stays.
		Const.BASE_URL = System.getProperty("dianzhang.url", Const.BASE_URL);
		Activity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		ServerTest.settle();
		Intent next;
		// Each activity is built with the intent that started it, so its extras reach it, and
		// settle() runs after each one so that any start it triggers is queued. The loop ends when
		// a screen starts nothing.
		while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
			Class<? extends Activity> target = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
			activity = Robolectric.buildActivity(target, next).setup().get();
			ServerTest.settle();
		}
		System.out.println("Shown: " + activity.getClass().getName());
		print(activity.getWindow().getDecorView());
	}

	private static void print(View view) {
		// A hidden view skips its whole subtree, so texts under a GONE or INVISIBLE parent are
		// never printed.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
