/*
 * Runs the main screen on a SlidingMenu: the content side shows one fragment at a time in
 * R.id.body, and the menu side holds the shop panel and the tab entries. onCreate reads the app
 * version and may show an upgrade, notice or maintenance dialog, chosen by UILApplication.type. It
 * then configures the menu, wires every click to onClick and shows the first fragment. A tab click
 * is handed to the tab bar. MainHandler stores the tab id in pendingId and plays a slide-out, then
 * slideAnimation, and SwitchFragmentListener calls showFragment when that ends. The helper
 * listener classes reach this activity through its package-private fields.
 */
package com.telsavan.dianzhang.main.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseFragment;
import com.telsavan.dianzhang.base.CloseMe;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.DialogUtil;
import com.telsavan.dianzhang.base.ImageLoaderOptions;
import com.telsavan.dianzhang.base.LogUtil;
import com.telsavan.dianzhang.base.PhoneInfoUtil;
import com.telsavan.dianzhang.base.Tool;
import com.telsavan.dianzhang.base.UILApplication;
import com.telsavan.dianzhang.bean.User;
import com.telsavan.dianzhang.customer.list.CustomerListFragment;
import com.telsavan.dianzhang.main.panels.GuideFragment;
import com.telsavan.dianzhang.main.panels.HistoryFragment;
import com.telsavan.dianzhang.main.panels.ShopSwitchFragment;
import com.telsavan.dianzhang.main.panels.StaffListFragment;
import com.telsavan.dianzhang.main.panels.TodayFragment;
import com.telsavan.dianzhang.main.ranking.RankingFragment;
import com.telsavan.dianzhang.setting.SettingActivity;
import com.telsavan.dianzhang.setting.UpdateAPKService;
import com.telsavan.dianzhang.view.MoveTab;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 程序主界面
 */
public class MainActivity extends SlidingFragmentActivity implements
        View.OnClickListener {
    /** 记录用户上次按下返回键的时间 */
    private long lastBackPressTime = 0;
    /** 处理异步消息 */
    private Handler handler = new MainHandler(this);
    /** 用户待选中的Tab */
    int pendingId;
    /** 切换页面的动画 */
    Animation slideAnimation;
    /**
     * Taken from getSlidingMenu() in onCreate. MainHandler and ContentAnimationListener animate
     * its content and menu views, and toggle and hideMenu act on it.
     */
    SlidingMenu menu;
    /**
     * Hidden by MenuCloseListener and made visible again by MenuClosedListener.
     */
    RelativeLayout menuPanel;
    /**
     * Overlay on the menu. MenuOpenListener shows it on each open until GuideDismissClickListener
     * saves "start2" as true.
     */
    ImageView guideView;
    /**
     * Gets an entry each time showFragment adds a fragment that is not yet added. It is created
     * only on the logged-in path of onCreate.
     */
    private List<BaseFragment> fragments;
    /**
     * The fragment now in R.id.body. showFragment removes it before adding the next one, and
     * onClick checks its type to tell whether a tab is already open.
     */
    private BaseFragment currentFragment;
    /** 高亮区 */
    private MoveTab tabBar;
    /** “设置” */
    private ImageView settingButton;
    /** 商家信息面板 */
    private LinearLayout shopInfoPanel;
    /** 店铺名称显示区域 */
    private TextView shopNameText;
    /** 品牌显示区域 */
    private TextView shopBrandText;
    /** 供快速切换店铺用 */
    private TextView firstTab;
    /** 未选中任何店铺时 */
    private TextView noShopHint;
    /**
     * Shows the current shop's picture, which refreshShopInfo loads through ImageLoader.
     */
    private ImageView shopBgImage;
    /**
     * Menu tab entries. Their view ids double as the message codes that end up in pendingId.
     */
    private LinearLayout overviewTab, reportTab, goodsTab, statsTab, customerTab;
    /**
     * Text colors are set in onCreate, one set when the user has no shops and white when there is
     * at least one.
     */
    private TextView overviewLabel, reportLabel, goodsLabel, statsLabel,
            customerLabel;
    /**
     * Set in onCreate to the silver drawables when the user has no shops, otherwise to the normal
     * ones.
     */
    private ImageView overviewIcon, goodsIcon, reportIcon, statsIcon,
            settingsIcon;
    /** 版本号 */
    private String versionName;
    /**
     * Assigned by the notice and maintenance branches of onCreate. NoticeDismissClickListener
     * dismisses it through this field, so it is set before that listener is attached.
     */
    DialogUtil noticeDialog;

    /**
     * Order matters here. The sliding menu is configured before the first showFragment call,
     * because showFragment calls getSlidingMenu().showContent(). The fragments list is also
     * created just before that call, since showFragment appends to it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhoneInfoUtil.getPhoneInfo(this);
        setContentView(R.layout.activity_main);
        setBehindContentView(R.layout.activity_menu);

        // 获取当前版本号
        PackageManager manager;
        // versionName ends up as either the installed package's version or Const.versionName when
        // the lookup fails, and it feeds the comparison below.
        try {
            manager = getPackageManager();
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            versionName = info.versionName;
            int versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.e("update", e.getMessage());
            versionName = Const.versionName;
        }

        // Any exception in the prompts below ends this block silently and startup continues. One
        // example is a version part between dots that is not numeric.
        try {
            if (UILApplication.getInstance().type == 1) {//新版本更新
                // The versions are compared part by part, a missing part counting as 0. For example,
                // a remote remark of 1.11 is newer than 1.9.5, so the upgrade prompt is shown.
                String[] current = versionName.split("\\.");
                String[] remote = UILApplication.getInstance().remark.split("\\.");
                // newer keeps the first non-zero difference, and the loop stops as soon as one
                // part differs. For current 2.0 against remote 1.9.9, the first part gives 1 - 2 =
                // -1, so no prompt is shown. For 1.2 against 1.2.0, newer stays 0, so again there
                // is no prompt.
                int newer = 0;
                for (int i = 0; newer == 0 && i < Math.max(current.length, remote.length); i++) {
                    newer = (i < remote.length ? Integer.parseInt(remote[i]) : 0) - (i < current.length ? Integer.parseInt(current[i]) : 0);
                }
                if (newer > 0) {
                    // 发现新版本，提示用户更新
                    final DialogUtil alert = new DialogUtil(this);
                    alert.show("有新版本，是否马上升级？",
                            "取消", "确定", 0xff8fb700);
                    // Confirm goes to UpgradeConfirmClickListener, which checks for Wi-Fi before
                    // it downloads. Cancel only dismisses the dialog.
                    alert.commonView.confirmButton.setOnClickListener(new UpgradeConfirmClickListener(this, alert));
                    alert.commonView.cancelButton.setOnClickListener(new UpgradeCancelClickListener(this, alert));
                }
            }
            // type is a single int, so at most one of the three branches runs on each start.
            if (UILApplication.getInstance().type == 2) {//公告
                // The remark is saved before the dialog shows, so a given announcement appears
                // once per distinct remark. When the saved value or the current one is null, the
                // notice shows on every start.
                String savedRemark = UILApplication.getInstance().getStrValue("remark");
                // 已经提示过这个公告时不再提示
                if (savedRemark == null || UILApplication.getInstance().remark == null
                        || !savedRemark.equals(UILApplication.getInstance().remark)) {
                    UILApplication.getInstance().saveValue("remark", UILApplication.getInstance().remark);//否则直接提示
                    noticeDialog = new DialogUtil(this);
                    noticeDialog.commonView.titleText.setText("公告");
                    noticeDialog.commonView.titleText.setVisibility(View.VISIBLE);
                    noticeDialog.commonView.messageText.setText(UILApplication.getInstance().message);
                    noticeDialog.commonView.confirmButton.setText("查看详情");
                    noticeDialog.show();
                    // The cancel listener closes the dialog through the noticeDialog field
                    // assigned just above.
                    noticeDialog.commonView.cancelButton.setOnClickListener(new NoticeDismissClickListener(this));
                    noticeDialog.commonView.confirmButton.setOnClickListener(new NoticeDetailClickListener(this));
                }
            }
            // In maintenance mode the dialog ignores back and outside touches. Its only button
            // leads to CloseAppClickListener, so exiting is the one way out of it.
            if (UILApplication.getInstance().type == 3) {//维护
                View myView = View.inflate(this, R.layout.dialog_notice, null);
                TextView tv_title = (TextView) myView.findViewById(R.id.tv_title);
                TextView tv_message = (TextView) myView.findViewById(R.id.tv_message);
                TextView ok = (TextView) myView.findViewById(R.id.ok);
                noticeDialog = new DialogUtil(this, myView);
                noticeDialog.setCanceledOnTouchOutside(false);
                noticeDialog.setCancelable(false);
                tv_title.setText("系统维护");
                tv_message.setText(UILApplication.getInstance().message);
                ok.setText("退出");
                noticeDialog.show();
                ok.setOnClickListener(new CloseAppClickListener(this));
            }
        } catch (Exception e) {
        }
        // Registers this activity with CloseMe. The back-press handler and CloseAppClickListener
        // both call CloseMe.close().
        CloseMe.add(this);
        PhoneInfoUtil.getPhoneInfo(this);
        // Loaded once and shared by the content and menu views. ContentAnimationListener starts it
        // after each slide-out, and MainHandler replaces its listener on every tab switch.
        slideAnimation = AnimationUtils.loadAnimation(this,
                R.anim.slide_in_left);
        // Menu settings and the open, close and closed listeners are all applied here, once, while
        // menu is still unset.
        if (menu == null) {
            menu = getSlidingMenu();
            menu.setMode(SlidingMenu.LEFT);
            // 设置阴影图片的宽度
            menu.setShadowWidthRes(R.dimen.shadow_width);

            menu.setBackgroundColor(0xFF1F262C);
            // 设置滑动菜单视图的宽度
            menu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
            // 设置渐入渐出效果的值
            menu.setFadeDegree(0.35f);
            menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
            setSlidingActionBarEnabled(true);
            // 页面动画
            menu.setBehindScrollScale(0.0f);
            // Opening the menu refreshes the shop panel and may show the guide. The close and
            // closed listeners hide menuPanel and then show it again.
            menu.setOnOpenListener(new MenuOpenListener(this));
            menu.setOnClosedListener(new MenuClosedListener(this));
            menu.setOnCloseListener(new MenuCloseListener(this));
        }
        shopBgImage = (ImageView) findViewById(R.id.shop_panel_bg);
        findViewById(R.id.report_label);
        findViewById(R.id.stats_label);
        findViewById(R.id.overview_label);
        findViewById(R.id.customer_label);
        findViewById(R.id.goods_label);
        findViewById(R.id.customer_line);
        findViewById(R.id.stats_line);
        findViewById(R.id.goods_line);
        findViewById(R.id.report_line);
        findViewById(R.id.overview_line);
        findViewById(R.id.settings_label);
        overviewTab = (LinearLayout) findViewById(R.id.overview_tab);
        overviewLabel = (TextView) findViewById(R.id.overview_label);
        reportTab = (LinearLayout) findViewById(R.id.report_tab);
        reportLabel = (TextView) findViewById(R.id.report_label);
        customerTab = (LinearLayout) findViewById(R.id.customer_tab);
        customerLabel = (TextView) findViewById(R.id.customer_label);
        settingButton = (ImageView) findViewById(R.id.settings_button);
        statsTab = (LinearLayout) findViewById(R.id.stats_tab);
        statsLabel = (TextView) findViewById(R.id.stats_label);
        goodsTab = (LinearLayout) findViewById(R.id.goods_tab);
        goodsLabel = (TextView) findViewById(R.id.goods_label);
        overviewIcon = (ImageView) findViewById(R.id.overview_icon);
        reportIcon = (ImageView) findViewById(R.id.report_icon);
        settingsIcon = (ImageView) findViewById(R.id.settings_icon);
        statsIcon = (ImageView) findViewById(R.id.stats_icon);
        goodsIcon = (ImageView) findViewById(R.id.goods_icon);
        shopNameText = (TextView) findViewById(R.id.shop_name_label);
        firstTab = (TextView) findViewById(R.id.first_tab);
        noShopHint = (TextView) findViewById(R.id.no_shop_hint);
        shopBrandText = (TextView) findViewById(R.id.shop_brand_label);
        menuPanel = (RelativeLayout) findViewById(R.id.menu_panel);
        shopInfoPanel = (LinearLayout) findViewById(R.id.shop_panel);
        guideView = (ImageView) findViewById(R.id.guide_imageview);
        findViewById(R.id.body);
        tabBar = (MoveTab) findViewById(R.id.tab_bar);
        // All of these views share onClick, which dispatches on the view id.
        shopBgImage.setOnClickListener(this);
        customerTab.setOnClickListener(this);
        settingButton.setOnClickListener(this);
        statsTab.setOnClickListener(this);
        overviewTab.setOnClickListener(this);
        reportTab.setOnClickListener(this);
        goodsTab.setOnClickListener(this);
        firstTab.setOnClickListener(this);
        // MainHandler reads each message's what as the id of the tab to show next. The tab bar
        // gets this handler before any tab can be clicked.
        tabBar.handler = handler;
        // Without a logged-in user nothing below runs. The shop panel keeps its layout state and
        // no content fragment is shown.
        if (User.getUser() != null) {// 说明登陆了
            int size = User.getUser().getShops().size();
            // With no shops, the shop panel is hidden, the hint is shown and the icons switch to
            // their silver drawables. onClick also ignores every tab in this state.
            if (size == 0) {
                noShopHint.setVisibility(View.VISIBLE);
                shopInfoPanel.setVisibility(View.GONE);
                firstTab.setTextColor(0xff8db304);
                overviewLabel.setTextColor(0xff3c404c);
                goodsLabel.setTextColor(0xff3c404c);
                statsLabel.setTextColor(0xff3c404c);
                reportLabel.setTextColor(0xff3c404c);
                customerLabel.setTextColor(0xff3c404c);
                overviewIcon.setImageResource(R.drawable.ic_balance_silver);
                goodsIcon.setImageResource(R.drawable.ic_goods_silver);
                reportIcon.setImageResource(R.drawable.ic_order_silver);
                statsIcon.setImageResource(R.drawable.ic_ranking_silver);
                settingsIcon.setImageResource(R.drawable.ic_setting_silver);
            } else {
                // With at least one shop, the normal icons are used and the panel is filled from
                // the current shop.
                noShopHint.setVisibility(View.GONE);
                shopInfoPanel.setVisibility(View.VISIBLE);
                firstTab.setTextColor(Color.WHITE);
                firstTab.setTextColor(Color.WHITE);
                overviewLabel.setTextColor(Color.WHITE);
                goodsLabel.setTextColor(Color.WHITE);
                statsLabel.setTextColor(Color.WHITE);
                reportLabel.setTextColor(Color.WHITE);
                customerLabel.setTextColor(Color.WHITE);
                overviewIcon.setImageResource(R.drawable.ic_balance);
                goodsIcon.setImageResource(R.drawable.ic_goods);
                reportIcon.setImageResource(R.drawable.ic_order);
                statsIcon.setImageResource(R.drawable.ic_ranking);
                settingsIcon.setImageResource(R.drawable.ic_setting);
                refreshShopInfo();
            }
            String currShopId = User.getUser().getCurshop();
            LogUtil.i("currShopId===" + currShopId);
            // Created here because showFragment appends to it.
            fragments = new ArrayList<BaseFragment>();
            if (currShopId.equals("0")) {// 未选择店铺
                showFragment(new GuideFragment());
            } else {
                // TodayFragment comes from getInstance(), so the overview tab later reuses this
                // same instance.
                showFragment(TodayFragment.getInstance());
            }
        }
    }

    /**
     * Copies the current shop's brand, name and picture from User into the menu panel.
     * MenuOpenListener calls it on every open, so a shop change made elsewhere shows up. It does
     * nothing when no user is logged in.
     */
    final void refreshShopInfo() {
        if (User.getUser() != null) {// 说明登陆了
            shopBrandText.setText(User.getUser().getCurshopbrand());
            shopNameText.setText(User.getUser().getCurshopname());
            ImageLoader.getInstance().displayImage(
                    User.getUser().getCurshoppic(), shopBgImage,
                    ImageLoaderOptions.optionsshopbg);
        }
    }

    /**
     * size counts the user's shops and is 0 when there is no user. Every tab case returns at 0, so
     * only settings responds then. If the fragment type of the clicked tab is already current, the
     * menu just closes. Otherwise the tab view goes to the tab bar, and SwitchFragmentListener
     * replaces the fragment later from pendingId. The type checks here must match its mapping:
     * overview to Today, report to History, goods to StaffList, stats to Ranking, customer to
     * CustomerList.
     */
    @Override
    public void onClick(View v) {
        int size;
        if (User.getUser() == null)
            size = 0;
        else
            size = User.getUser().getShops().size();
        switch (v.getId()) {
            case R.id.first_tab: {// 快速切换店铺
                // 没有选择店铺不切换
                if (size == 0) {
                    return;
                }
                if (currentFragment instanceof ShopSwitchFragment) {
                    getSlidingMenu().showContent();
                } else {
                    // Shop switching skips the tab bar and its animation. A new ShopSwitchFragment
                    // is shown at once, built with the action bar and the sliding menu.
                    showFragment(new ShopSwitchFragment(
                            getSupportActionBar(), getSlidingMenu()));
                }
            }
            break;
            case R.id.overview_tab: {
                if (size == 0) {
                    return;
                }
                if (currentFragment instanceof TodayFragment) {
                    getSlidingMenu().showContent();
                } else {
                    tabBar.attachTarget(v);
                }
            }
            break;
            case R.id.report_tab: {

                if (size == 0) {
                    return;
                }
                if (currentFragment instanceof HistoryFragment) {
                    getSlidingMenu().showContent();
                } else {
                    tabBar.attachTarget(v);
                }
            }
            break;
            case R.id.goods_tab: {
                if (size == 0) {
                    return;
                }
                if (currentFragment instanceof StaffListFragment) {
                    getSlidingMenu().showContent();
                } else {
                    tabBar.attachTarget(v);
                }
            }
            break;
            case R.id.stats_tab: {
                if (size == 0) {
                    return;
                }
                if (currentFragment instanceof RankingFragment) {
                    getSlidingMenu().showContent();
                } else {
                    tabBar.attachTarget(v);
                }
            }
            break;
            case R.id.customer_tab: {// 客户列表
                if (size == 0) {
                    return;
                }
                if (currentFragment instanceof CustomerListFragment) {
                    getSlidingMenu().showContent();
                } else {
                    tabBar.attachTarget(v);
                }
            }
            break;
            case R.id.settings_button: {// 设置
                // Opens SettingActivity whatever the login or shop state.
                startActivity(new Intent(this, SettingActivity.class));
            }
            break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed, and other keys go to the base class. A press more than 3000 ms
        // after the remembered one only stores its time and shows a toast. A press within 3000 ms
        // calls CloseMe.close(). For example, presses at 10000 and 12000 ms close on the second
        // one, while 10000 and 14000 give a second toast. The first press always toasts, because
        // lastBackPressTime starts at 0.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                long now = System.currentTimeMillis();
                if (now - lastBackPressTime > 3000) {// 判断时间间隔
                    lastBackPressTime = now;
                    Tool.showToast(this, "再按一次退出程序");
                } else {
                    CloseMe.close();
                }
                return true;
            default:
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void toggle() {
        // Acts on the menu field set in onCreate.
        menu.toggle();
    }

    /**
     * 显示指定的内容Fragment
     */
    final void showFragment(BaseFragment fragment) {
        // Removes the current fragment rather than hiding it. It then adds the new one to
        // R.id.body unless it is already added, and commits both steps in one transaction. Finally
        // it records the new fragment as current and closes the menu so the content is visible.
        // onCreate, the shop-switch click and SwitchFragmentListener all call it.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (currentFragment != null) {
            ft.remove(currentFragment);
        }
        // A fragment that is already added is only shown, not added or listed again.
        if (!fragment.isAdded()) {
            ft.add(R.id.body, fragment);
            fragments.add(fragment);
        }
        ft.show(fragment);
        ft.commit();
        currentFragment = fragment;
        getSlidingMenu().showContent();
    }

    /**
     * 下载APK进行升级
     */
    final void startUpgrade() {
        // 执行下载Apk，升级的操作
        Toast.makeText(this, "升级版本！", Toast.LENGTH_SHORT).show();
        // Passes UILApplication's url to UpdateAPKService under the key "url". It is reached from
        // UpgradeConfirmClickListener on Wi-Fi, or from UpgradeDialogClickListener after the
        // mobile-data warning is accepted.
        Intent intent = new Intent(this, UpdateAPKService.class);
        intent.putExtra("url", UILApplication.getInstance().url);
        startService(intent);
    }

    public final void resetShopState() {
        // Clears the static text that the Today, History and StaffList fragments keep in
        // lastResponse, and the customer count text, then resets Const.screen. It also logs how
        // many fragments have been added so far.
        LogUtil.e("MainActivity", "switchShop################" + fragments.size());
        TodayFragment.lastResponse = "";
        HistoryFragment.lastResponse = "";
        StaffListFragment.lastResponse = "";
        CustomerListFragment.totalCountText = "";
        Const.screen.reset();
    }

    public final void hideMenu() {
        // The animated close happens only when the menu is open. A closed menu is left as it is.
        if (this.menu.isMenuShowing())
            this.menu.showContent(true);
    }
}
