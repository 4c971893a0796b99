/*
 * Drives the main screen through its sliding menu, tabs, shop switching, back-key exit and the
 * prompts a login reply can carry, all against ServerTest's server. Each test signs in or logs in,
 * then opens the screen through MainScreen so that the @After can destroy it. The shown panel is
 * read from the body container. The prompt tests splice extra fields into the sample login reply,
 * serve it from their own directory and go through the real login screen.
 */
package com.telsavan.dianzhang.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.ServerTest;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.UILApplication;
import com.telsavan.dianzhang.bean.Shop;
import com.telsavan.dianzhang.bean.User;
import com.telsavan.dianzhang.main.activity.MainActivity;
import com.telsavan.dianzhang.main.panels.GuideFragment;
import com.telsavan.dianzhang.main.panels.HistoryFragment;
import com.telsavan.dianzhang.main.panels.ShopSwitchFragment;
import com.telsavan.dianzhang.main.panels.StaffListFragment;
import com.telsavan.dianzhang.main.panels.TodayFragment;
import com.telsavan.dianzhang.main.ranking.RankingFragment;
import com.telsavan.dianzhang.customer.list.CustomerListFragment;
import com.telsavan.dianzhang.setting.SettingActivity;
import com.telsavan.dianzhang.setting.UpdateAPKService;
import com.telsavan.dianzhang.system.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

public class MainActivityTest extends ServerTest {
	@Before
	public void noCachedReply() {
		// Cleared before each test so the today panel cannot reuse a reply kept in this static
		// from an earlier test, and the assertions on lastRequest(Const.TODAY_MAIN) then see a
		// request made by the current test.
		TodayFragment.lastResponse = "";
	}

	@After
	public void closeMain() {
		// Every screen opened through MainScreen is destroyed here, which also frees the panels
		// that statics hold.
		MainScreen.closeAll();
	}

	private static Fragment panel(MainActivity main) {
		// The panel is whatever fragment currently occupies the R.id.body container.
		return main.getSupportFragmentManager().findFragmentById(R.id.body);
	}

	private static int icon(MainActivity main, int id) {
		// Yields the drawable resource the icon was created from, so a selected icon can be told
		// apart from an unselected one.
		return shadowOf(((ImageView) main.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void menuShowsTheShopAndEachTabItsPanel() throws Exception {
		signIn();
		MainActivity main = MainScreen.open();
		// The header shows the brand and the shop name of the signed-in user's current shop.
		assertEquals("青禾美业", text(main.findViewById(R.id.shop_panel), R.id.shop_brand_label));
		assertEquals("人民路店", text(main.findViewById(R.id.shop_panel), R.id.shop_name_label));
		assertTrue(panel(main) instanceof TodayFragment);

		main.findViewById(R.id.top_bar_left_btn).performClick();
		assertTrue(main.getSlidingMenu().isMenuShowing());
		// The guide image shows the first time the menu opens, and after one tap it stays hidden:
		// closing and reopening the menu below leaves it GONE.
		View guide = main.findViewById(R.id.guide_imageview);
		assertEquals(View.VISIBLE, guide.getVisibility());
		guide.performClick();
		main.toggle();
		main.toggle();
		assertEquals(View.GONE, guide.getVisibility());

		// The five arrays are parallel. Tab i shows panel i, switches its icon to drawable i and
		// hides line i, and the tab before it gets a different icon back.
		int[] tabs = { R.id.report_tab, R.id.goods_tab, R.id.stats_tab, R.id.customer_tab, R.id.overview_tab };
		Class<?>[] panels = { HistoryFragment.class, StaffListFragment.class, RankingFragment.class, CustomerListFragment.class, TodayFragment.class };
		int[] icons = { R.id.report_icon, R.id.goods_icon, R.id.stats_icon, R.id.customer_icon, R.id.overview_icon };
		int[] selected = { R.drawable.icon_history_datda_w, R.drawable.icon_com_data_w, R.drawable.icon_rank_w, R.drawable.icon_customer_manage_w, R.drawable.icon_today_data_w };
		int[] lines = { R.id.report_line, R.id.goods_line, R.id.stats_line, R.id.customer_line, R.id.overview_line };
		for (int i = 0; i < tabs.length; i++) {
			// The menu is reopened before each tap because a tap on a tab closes it, as asserted
			// just after.
			main.toggle();
			MainScreen.tap(main, tabs[i]);
			assertEquals(panels[i], panel(main).getClass());
			assertFalse(main.getSlidingMenu().isMenuShowing());
			assertEquals(selected[i], icon(main, icons[i]));
			if (i > 0) {
				assertNotEquals(selected[i - 1], icon(main, icons[i - 1]));
			}
			assertEquals(View.GONE, main.findViewById(lines[i]).getVisibility());
		}
		// Tapping the overview tab while the today panel is showing keeps the same fragment
		// instance instead of replacing it.
		Fragment today = panel(main);
		main.toggle();
		MainScreen.tap(main, R.id.overview_tab);
		assertSame(today, panel(main));
		assertFalse(main.getSlidingMenu().isMenuShowing());

		main.findViewById(R.id.settings_button).performClick();
		assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		// The first back press only shows a toast and leaves the screen open. A second press right
		// after it finishes the activity.
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
		main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(main.isFinishing());
	}

	@Test
	public void withoutShopsOnlySettingsAnswers() throws Exception {
		// A user with no shops and curshop "0" gets the no-shop hint, and the shop panel is
		// hidden.
		User user = signIn();
		user.setShops(new ArrayList<Shop>());
		user.setCurshop("0");
		user.save();
		MainActivity main = MainScreen.open();
		assertEquals(View.VISIBLE, main.findViewById(R.id.no_shop_hint).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.shop_panel).getVisibility());
		assertEquals(0xff3c404c, ((TextView) main.findViewById(R.id.report_label)).getCurrentTextColor());
		// Without shops, tab taps change nothing: the same panel stays and the menu stays open.
		// Only the settings button still starts its screen.
		Fragment guide = panel(main);
		main.toggle();
		MainScreen.tap(main, R.id.report_tab);
		MainScreen.tap(main, R.id.first_tab);
		assertSame(guide, panel(main));
		assertTrue(main.getSlidingMenu().isMenuShowing());
		main.findViewById(R.id.settings_button).performClick();
		assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void noShopChosenShowsTheGuidePanel() throws Exception {
		// Shops exist here, but curshop "0" makes the screen show GuideFragment and send no today
		// request at all.
		User user = signIn();
		user.setCurshop("0");
		user.save();
		MainActivity main = MainScreen.open();
		assertTrue(panel(main) instanceof GuideFragment);
		assertNull(lastRequest(Const.TODAY_MAIN));
		View guide = main.findViewById(R.id.today_guide_image);
		assertEquals(View.VISIBLE, guide.getVisibility());
		// Tapping the today guide hides it and records start1 as true in the application's stored
		// values.
		guide.performClick();
		assertEquals(View.GONE, guide.getVisibility());
		assertTrue(UILApplication.getInstance().getBooleanValue("start1"));
		main.findViewById(R.id.top_bar_left_btn).performClick();
		assertTrue(main.getSlidingMenu().isMenuShowing());
	}

	@Test
	public void shopSwitchChangesTheHeader() throws Exception {
		signIn();
		MainActivity main = MainScreen.open();
		main.toggle();
		// The first menu entry opens the shop switch panel. Row 0 is the current shop, checked and
		// coloured 0xFF8FB700, and the other row is coloured 0xFFCACACA.
		main.findViewById(R.id.first_tab).performClick();
		settle();
		assertTrue(panel(main) instanceof ShopSwitchFragment);
		ListView list = (ListView) main.findViewById(R.id.shop_listview);
		View current = list.getAdapter().getView(0, null, list);
		View other = list.getAdapter().getView(1, null, list);
		assertEquals("青禾美业  人民路店", text(current, R.id.shop_text));
		assertEquals(0xFF8FB700, ((TextView) current.findViewById(R.id.shop_text)).getCurrentTextColor());
		assertTrue(((CheckBox) current.findViewById(R.id.shop_checkbox)).isChecked());
		assertEquals(0xFFCACACA, ((TextView) other.findViewById(R.id.shop_text)).getCurrentTextColor());

		// Choosing the second shop sends changeshop with shopid=2002 and saves 2002 as curshop. It
		// also returns to the open menu with the header showing the new shop name.
		list.performItemClick(other, 1, 1);
		settle();
		assertTrue(lastRequest("/dianzhang/setting/changeshop").contains("shopid=2002"));
		assertEquals("2002", User.getUser().getCurshop());
		assertTrue(main.getSlidingMenu().isMenuShowing());
		assertEquals("滨江店", text(main.findViewById(R.id.shop_panel), R.id.shop_name_label));

		// Recorded requests are cleared so that the next lastRequest can only match a request sent
		// after the switch. The reloaded today panel then shows the brand and the new shop name
		// joined together.
		server.requests.clear();
		MainScreen.tap(main, R.id.overview_tab);
		assertTrue(lastRequest(Const.TODAY_MAIN) != null);
		assertEquals("青禾美业滨江店", text(main.findViewById(R.id.body), R.id.today_shopname));
	}

	@Test
	public void shopSwitchPanelComesBackWhenTheScreenIsRecreated() throws Exception {
		signIn();
		// The controller is built directly rather than through MainScreen because recreate is
		// needed, so it is also destroyed by hand at the end.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		settle();
		controller.get().findViewById(R.id.first_tab).performClick();
		settle();
		// recreate tears the activity down and builds it again, and finding the shop list
		// afterwards shows that the shop switch panel was restored.
		controller.recreate();
		settle();
		assertTrue(controller.get().findViewById(R.id.shop_listview) != null);
		controller.pause().stop().destroy();
	}

	/** Logs in through the login screen against a login reply that carries a start-up prompt. */
	private MainActivity loginWithPrompt(String prompt) throws Exception {
		// The prompt is inserted after the first opening brace of the sample login reply, so its
		// fields lead the top-level object. For example, a prompt of "type": 3 turns {... into
		// {"type": 3,....
		File dir = serveOwn();
		reply(dir, "dianzhang/login.json", sample("dianzhang/login.json").replaceFirst("\\{", "{" + prompt + ","));
		reply(dir, "dianzhang-today/index/index.json", sample("dianzhang-today/index/index.json"));
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.username)).setText("boss01");
		((EditText) login.findViewById(R.id.password)).setText("123456");
		login.findViewById(R.id.log_button).performClick();
		settle();
		// The main screen is opened with the very intent the login screen started, as it would be
		// after a real login.
		return MainScreen.open(shadowOf(login).getNextStartedActivity());
	}

	private static void network(int type) {
		ConnectivityManager manager = (ConnectivityManager) UILApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Reports a connected active network of the given type, which is what the upgrade prompt
		// consults before downloading.
		shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
	}

	@Test
	public void upgradePromptStartsTheDownload() throws Exception {
		String url = "http://127.0.0.1/download/dianzhang.apk";
		// A type 1 prompt is an upgrade, carrying the remark and the url to download from.
		String prompt = "\"type\": 1, \"remark\": \"1.0.1\", \"url\": \"" + url + "\"";
		network(ConnectivityManager.TYPE_MOBILE);
		MainActivity main = loginWithPrompt(prompt);
		Dialog dialog = MainScreen.showingDialog();
		assertEquals("有新版本，是否马上升级？", text(dialog.getWindow().getDecorView(), R.id.textViewText));
		// On a mobile network, accepting starts nothing yet. A second alert comes up, and only its
		// negative button starts UpdateAPKService with the url.
		dialog.findViewById(R.id.textViewNumber).performClick();
		assertNull(shadowOf(main).getNextStartedService());
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		settle();
		Intent download = shadowOf(main).getNextStartedService();
		assertEquals(UpdateAPKService.class.getName(), download.getComponent().getClassName());
		assertEquals(url, download.getStringExtra("url"));

		// On wifi there is no second alert: accepting the prompt starts the download at once.
		network(ConnectivityManager.TYPE_WIFI);
		main = loginWithPrompt(prompt);
		MainScreen.showingDialog().findViewById(R.id.textViewNumber).performClick();
		assertEquals(url, shadowOf(main).getNextStartedService().getStringExtra("url"));
	}

	@Test
	public void noticeShowsOncePerRemark() throws Exception {
		String url = "http://127.0.0.1/notice/7.html";
		// A type 2 prompt is a notice, and its remark identifies it.
		String prompt = "\"type\": 2, \"message\": \"五一照常营业\", \"remark\": \"notice-7\", \"url\": \"" + url + "\"";
		MainActivity main = loginWithPrompt(prompt);
		Dialog dialog = MainScreen.showingDialog();
		View shown = dialog.getWindow().getDecorView();
		assertEquals("公告", text(shown, R.id.textViewTitle));
		assertEquals("五一照常营业", text(shown, R.id.textViewText));
		assertEquals("查看详情", text(shown, R.id.textViewNumber));
		shown.findViewById(R.id.textViewNumber).performClick();
		assertFalse(dialog.isShowing());
		Intent detail = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, detail.getAction());
		assertEquals(url, detail.getDataString());

		// A second login with the same remark shows no dialog, so a notice appears only once per
		// remark.
		loginWithPrompt(prompt);
		assertNull(MainScreen.showingDialog());
	}

	@Test
	public void maintenancePromptClosesTheApp() throws Exception {
		// A type 3 prompt is maintenance. The dialog cannot be cancelled, and its OK button
		// finishes the main screen.
		MainActivity main = loginWithPrompt("\"type\": 3, \"message\": \"系统升级中，请稍后\"");
		Dialog dialog = MainScreen.showingDialog();
		View shown = dialog.getWindow().getDecorView();
		assertEquals("系统维护", text(shown, R.id.tv_title));
		assertEquals("系统升级中，请稍后", text(shown, R.id.tv_message));
		assertFalse(shadowOf(dialog).isCancelable());
		shown.findViewById(R.id.ok).performClick();
		assertTrue(main.isFinishing());
	}
}
