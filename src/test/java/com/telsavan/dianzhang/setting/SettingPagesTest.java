/*
 * Drives the feedback, renewal and about screens against the test server. The feedback tests read
 * the served list through the activity's adapter and submit entries through the edit field. They
 * page through the list with pull(), which fakes a finger drag by sending touch events. The
 * renewal test reads CircleBar's private fields by reflection, at chosen points of its animation.
 * The about test follows each of the three rows to its screen and builds that screen separately.
 */
package com.telsavan.dianzhang.setting;

import static com.telsavan.dianzhang.system.LoginScreensTest.assertOpened;
import static com.telsavan.dianzhang.system.LoginScreensTest.tap;
import static com.telsavan.dianzhang.system.LoginScreensTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.webkit.WebView;
import android.widget.Toast;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.ServerTest;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.bean.User;
import com.telsavan.dianzhang.dount.CircleBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;


public class SettingPagesTest extends ServerTest {

	@Test
	public void feedbackListsTheServedEntriesAndAddsASubmittedOne() throws Exception {
		signIn();
		SuggesstionActivity activity = Robolectric.buildActivity(SuggesstionActivity.class).setup().get();
		settle();
		// The list is loaded on open as page 1, with 10 entries per page.
		assertSent(lastRequest("/dianzhang/setting/getfeedbacklist"), "curpage=1", "pagesize=10");
		assertEquals(2, activity.adapter.getCount());
		View row = activity.adapter.getView(0, null, activity.feedbackListView.getRefreshableView());
		assertEquals("希望历史数据能按周查看。", text(row, R.id.suggestContent));
		assertEquals("已收到，下个版本会加上按周查看。", text(row, R.id.suggestReply));
		// An entry with no reply hides its reply layout.
		assertEquals(View.GONE, activity.adapter.getView(1, null, null).findViewById(R.id.suggest_reply_layout).getVisibility());
		// A single character is refused, because the content must be 2 to 200 characters long.
		type(activity, R.id.suggess_content_edit, "好");
		tap(activity, R.id.suggess_submit_button);
		assertEquals("建议内容字数要求2-200", ShadowToast.getTextOfLatestToast());
		type(activity, R.id.suggess_content_edit, "希望增加周报");
		tap(activity, R.id.suggess_submit_button);
		assertSent(lastRequest("/dianzhang/setting/newfeedback"), "content=希望增加周报");
		assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
		// A successful submission adds the new entry to the list and clears the edit field.
		assertEquals(3, activity.adapter.getCount());
		assertEquals("", activity.contentEdit.getText().toString());
	}

	/** Drags the list down (reload) or up (next page) as a finger does. */
	static void pull(View list, boolean down) throws Exception {
		// A second of main-looper time is allowed to pass before the drag begins.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		long now = SystemClock.uptimeMillis();
		// The drag sends 13 events: DOWN at step 0, UP at step 12 and MOVE in between, 30 px
		// apart. Pulling down runs y from 20 to 380, and pulling up runs it from 380 to 20.
		for (int i = 0; i <= 12; i++) {
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 12 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			list.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 50, down ? 20 + 30 * i : 380 - 30 * i, 0));
		}
		settle();
	}

	@Test
	public void feedbackPullUpLoadsTheNextPageAndPullDownReloads() throws Exception {
		// The screen gets a 1500dp height before the activity is built.
		RuntimeEnvironment.setQualifiers("+h1500dp");
		signIn();
		File dir = serveOwn();
		// Raising pages to 2 gives the list a second page to load.
		reply(dir, "dianzhang/setting/getfeedbacklist.json", sample("dianzhang/setting/getfeedbacklist.json").replace("\"pages\": 1", "\"pages\": 2"));
		SuggesstionActivity activity = Robolectric.buildActivity(SuggesstionActivity.class).setup().get();
		settle();
		pull(activity.feedbackListView, false);
		// Request 1 is the page loaded by the first pull-up. It is appended to the list, so the
		// count goes from 2 to 4.
		assertTrue(own.requests.get(1).contains("curpage=2"));
		assertEquals(4, activity.adapter.getCount());
		pull(activity.feedbackListView, true);
		// Pulling down reloads page 1 and replaces the rows, so the count goes back to 2.
		assertTrue(own.requests.get(2).contains("curpage=1"));
		assertEquals(2, activity.adapter.getCount());
		pull(activity.feedbackListView, false);
		assertTrue(own.requests.get(3).contains("curpage=2"));
		// Once this reply is served, a reload returns no rows, and the empty layout shows.
		reply(dir, "dianzhang/setting/getfeedbacklist.json", "{\"status\":0,\"count\":0,\"pages\":1,\"data\":[]}");
		pull(activity.feedbackListView, true);
		assertEquals(0, activity.adapter.getCount());
		assertEquals(View.VISIBLE, activity.emptyLayout.getVisibility());
	}

	@Test
	public void renewalRingCountsTheDaysLeftOutOfTheDaysAndShowsItsTip() throws Exception {
		User user = signIn();
		// With 180 days and 45 left, the ring counts down from 180 to 45.
		user.setDays("180");
		user.setDaysleft("45");
		user.save();
		RenewActivity activity = Robolectric.buildActivity(RenewActivity.class).setup().get();
		CircleBar bar = (CircleBar) activity.findViewById(R.id.circlebar);
		// The animation and the fields that follow are private to CircleBar, so they are read by
		// reflection.
		Field animation = CircleBar.class.getDeclaredField("animation");
		animation.setAccessible(true);
		Animation countdown = (Animation) animation.get(bar);
		// The start time is fixed at 0, so the times passed to getTransformation are offsets into
		// the animation, and half the duration is its midpoint.
		countdown.setStartTime(0);
		countdown.getTransformation(countdown.getDuration() / 2, new Transformation());
		Field now = CircleBar.class.getDeclaredField("stepnumbernow");
		now.setAccessible(true);
		// Midway through, the shown number lies between 180 and 45.
		assertEquals("113.0", String.valueOf(now.get(bar)));
		countdown.getTransformation(countdown.getDuration(), new Transformation());
		// At the end the ring shows 45, and 45 out of 180 is 25%. The sweep asserted is 270, which
		// is 360 × 0.75.
		for (String[] expected : new String[][] {{"stepnumbernow", "45.0"}, {"mPercent", "25.0%"}, {"mSweepAnglePer", "270.0"}}) {
			Field field = CircleBar.class.getDeclaredField(expected[0]);
			field.setAccessible(true);
			assertEquals(expected[1], String.valueOf(field.get(bar)));
		}
		activity.findViewById(R.id.tv_tip).performClick();
		Toast tip = ShadowToast.getLatestToast();
		// The tip toast is centred and has a custom view.
		assertEquals(Gravity.CENTER, tip.getGravity());
		assertTrue(tip.getView() != null);
	}

	@Test
	public void aboutOpensTheGuideAndWelcomePagesAndTheAgreement() throws Exception {
		AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
		activity.findViewById(R.id.guide).performClick();
		assertOpened(activity, AboutGuideActivity.class);
		AboutGuideActivity guide = Robolectric.buildActivity(AboutGuideActivity.class).setup().get();
		// The guide has two pages.
		assertEquals(2, ((ViewPager) guide.findViewById(R.id.vp_guide_page)).getAdapter().getCount());
		activity.findViewById(R.id.welcome).performClick();
		assertOpened(activity, AboutWelcomeActivity.class);
		AboutWelcomeActivity welcome = Robolectric.buildActivity(AboutWelcomeActivity.class).setup().get();
		ViewPager pager = (ViewPager) welcome.findViewById(R.id.vp_guide_page);
		assertEquals(4, pager.getAdapter().getCount());
		// On the last of the four welcome pages the indicator is hidden, and tapping that page
		// finishes the screen.
		pager.setCurrentItem(3);
		assertEquals(View.GONE, welcome.indicatorLayout.getVisibility());
		welcome.pages.get(3).performClick();
		assertTrue(welcome.isFinishing());
		activity.findViewById(R.id.agreement).performClick();
		assertOpened(activity, UserXieYiActivity.class);
		UserXieYiActivity agreement = Robolectric.buildActivity(UserXieYiActivity.class).setup().get();
		WebView web = (WebView) agreement.findViewById(R.id.web_wb);
		String url = Const.BASE_URL + "/guanjiaxieyi.html";
		// The agreement page is loaded from BASE_URL.
		assertEquals(url, shadowOf(web).getLastLoadedUrl());
		// The web view client is called directly, to show the progress bar appearing on page start
		// and hiding on page finish.
		shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
		assertEquals(View.VISIBLE, agreement.progressBar.getVisibility());
		shadowOf(web).getWebViewClient().onPageFinished(web, url);
		assertEquals(View.GONE, agreement.progressBar.getVisibility());
	}
}
