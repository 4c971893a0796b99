/*
 * Runs the settings screen. Each row click either opens another screen or starts a network action:
 * a version check, or logout behind a confirm dialog. On startup it compares the installed version
 * code with a stored newest code to show a new-version badge. The static helpers chain the update
 * flow: a version-check response can lead to showUpdateDialog, then confirmUpdate, then
 * startUpdate. Only startUpdate reads versionInfo, so that field must be filled before the flow
 * reaches it. One shared share listener serves the avatar, menu icons and share targets.
 */
package com.telsavan.dianzhang.setting;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.BaseActivity;
import com.telsavan.dianzhang.base.Const;
import com.telsavan.dianzhang.base.DialogUtil;
import com.telsavan.dianzhang.base.LogUtil;
import com.telsavan.dianzhang.base.NetUtil;
import com.telsavan.dianzhang.base.UILApplication;
import com.telsavan.dianzhang.bean.Versions;

/**
 * 系统设置
 * 
 */
public class SettingActivity extends BaseActivity {
	private RelativeLayout modifyPwdLayout, modifyPhoneLayout,
			suggestionLayout, aboutLayout, checkUpdateLayout, renewLayout;
	private TextView logoutButton,newVersionBadge;

	String shareText = "最好用的美业数据分析软件";
	String shareUrl = "http://www.app-download.example/download_manager";
	/**
	 * A single listener instance handles every share-menu view that setListener attaches it to.
	 */
	private View.OnClickListener menuClickListener = new ShareClickListener(this);

	@Override
	public void onClick(View v) {
		// Menu rows navigate to other activities. The version-check row shows a progress dialog
		// and posts the platform type. The logout row asks for confirmation first. The two overlay
		// ids toggle the share menu.
		switch (v.getId()) {
		case R.id.setting_renew_layout:
			jump(RenewActivity.class);
			break;
		case R.id.setting_modifpwd_layout:
			jump(ModifyPwdActivity.class);
			break;
		case R.id.setting_modifyphone_layout:
			jump(ModifyPhoneActivity.class);
			break;
		case R.id.setting_suggess_layout:
			jump(SuggesstionActivity.class);
			break;
		case R.id.setting_about_layout:
			jump(AboutActivity.class);
			break;
		case R.id.setting_checkupadate_layout:
			showDialog();
			com.loopj.android.http.RequestParams rp = new com.loopj.android.http.RequestParams();
			rp.put("versiontype", "android");
			// The response is handled by VersionCheckResponseHandler. Nothing here sets
			// versionInfo, so anything that later calls startUpdate depends on that handler path.
			com.loopj.android.http.HttpUtil.post("/dianzhang/setting/getversion", rp,
					new VersionCheckResponseHandler(this));
			break;
		case R.id.setting_logout_button:
			final DialogUtil dlg = new DialogUtil(this);
			// Both dialogs in this class pass the same trailing integer to DialogUtil.show.
			dlg.show("是否退出登录？", "取消", "退出", -7358720);
			// The actual logout request is left to these listeners. The static logout method below
			// is the call that posts it.
			dlg.commonView.firstButton.setOnClickListener(new DialogSecondaryClickListener(
					this, dlg));
			dlg.commonView.secondButton
					.setOnClickListener(new DialogDismissClickListener(this,
							dlg));
			break;
		// The hidden row opens the share overlay. A tap on the overlay itself closes it again.
		case R.id.setting_hidden_layout:
			overlayLayout.setVisibility(View.VISIBLE);
			break;
		case R.id.setting_menu_overlay:
			overlayLayout.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}

	public RelativeLayout overlayLayout;
	private ImageView avatarIcon;
	private ImageView menuIcon5;
	private ImageView menuIcon3;
	private ImageView menuIcon4;
	private LinearLayout wxFriendsLayout;
	private LinearLayout wxLayout;
	private LinearLayout qqLayout;
	private LinearLayout sinaWeiboLayout;
	private String curVersionName;
	/**
	 * Filled in by initData. It is package-visible, so helpers in this package built with the
	 * activity can compare against it.
	 */
	int curVersionCode;

	@Override
	protected void find() {
		hideLayout = (RelativeLayout) findViewById(R.id.setting_hidden_layout);
		logoutButton = (TextView) findViewById(R.id.setting_logout_button);
		newVersionBadge = (TextView) findViewById(R.id.setting_newversion_badge);
		aboutLayout = (RelativeLayout) findViewById(R.id.setting_about_layout);
		modifyPwdLayout = (RelativeLayout) findViewById(R.id.setting_modifpwd_layout);
		suggestionLayout = (RelativeLayout) findViewById(R.id.setting_suggess_layout);
		checkUpdateLayout = (RelativeLayout) findViewById(R.id.setting_checkupadate_layout);
		renewLayout = (RelativeLayout) findViewById(R.id.setting_renew_layout);
		modifyPhoneLayout = (RelativeLayout) findViewById(R.id.setting_modifyphone_layout);
		overlayLayout = (RelativeLayout) findViewById(R.id.setting_menu_overlay);
		avatarIcon = (ImageView) findViewById(R.id.current_avatar);
		menuIcon5 = (ImageView) findViewById(R.id.menu_item_icon5);
		menuIcon3 = (ImageView) findViewById(R.id.menu_item_icon3);
		menuIcon4 = (ImageView) findViewById(R.id.menu_item_icon4);
		wxFriendsLayout = (LinearLayout) findViewById(R.id.menu_wx_friends);
		wxLayout = (LinearLayout) findViewById(R.id.menu_wx);
		qqLayout = (LinearLayout) findViewById(R.id.menu_qq);
		sinaWeiboLayout = (LinearLayout) findViewById(R.id.menu_sinaweibo);
	}

	@Override
	protected void initData() {
		try {
			// Flag 0 asks for no extra package details; only versionName and versionCode are read.
			PackageInfo packageInfo = getPackageManager().getPackageInfo(
					getPackageName(), 0);
			curVersionName = packageInfo.versionName;
			curVersionCode = packageInfo.versionCode;
			LogUtil.e("getCurVersion", "curVersion = " + curVersionName
					+ " curVersionCode = " + curVersionCode);
		} catch (PackageManager.NameNotFoundException e) {
			LogUtil.e("update", e.getMessage());
			// If the package lookup fails, the version falls back to the constant name and code 1.
			// Any stored newest code above 1 then shows the badge.
			curVersionName = Const.versionName;
			curVersionCode = 1;
		}
		// With an installed code of 5, a stored value of 6 shows the badge, while a stored 5 hides
		// it.
		int newVersionCode = UILApplication.getInstance().getIntValue("newver");
		if(curVersionCode < newVersionCode){
			newVersionBadge.setVisibility(View.VISIBLE);
		}else{
			newVersionBadge.setVisibility(View.GONE);
		}
	}

	private RelativeLayout hideLayout;
	/**
	 * Null until something assigns it after a version check. startUpdate dereferences it, so
	 * calling startUpdate while it is still null throws NullPointerException.
	 */
	Versions versionInfo = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadView(R.layout.activity_setting);
		// ShareSDK is initialised after the layout is loaded, so that it is ready before any share
		// target can be tapped.
		ShareSDK.initSDK(getThis());
	}

	@Override
	public void setListener() {
		// Every field used here is bound in find(), which must run first or these calls hit null
		// views.
		overlayLayout.setOnClickListener(this);
		hideLayout.setOnClickListener(this);
		logoutButton.setOnClickListener(this);
		aboutLayout.setOnClickListener(this);
		modifyPwdLayout.setOnClickListener(this);
		suggestionLayout.setOnClickListener(this);
		checkUpdateLayout.setOnClickListener(this);
		renewLayout.setOnClickListener(this);
		modifyPhoneLayout.setOnClickListener(this);
		// The share-related views all go to the shared menuClickListener rather than to onClick.
		menuIcon3.setOnClickListener(menuClickListener);
		avatarIcon.setOnClickListener(menuClickListener);
		menuIcon4.setOnClickListener(menuClickListener);
		menuIcon5.setOnClickListener(menuClickListener);
		qqLayout.setOnClickListener(menuClickListener);
		sinaWeiboLayout.setOnClickListener(menuClickListener);
		wxLayout.setOnClickListener(menuClickListener);
		wxFriendsLayout.setOnClickListener(menuClickListener);

	}

	/**
	 * Hands the download URL to UpdateAPKService under the "url" key, which is the extra that
	 * service reads.
	 */
	final void startUpdate() {
		Toast.makeText(this, "升级版本！", Toast.LENGTH_SHORT).show();
		Intent intent = new Intent(this, UpdateAPKService.class);
		intent.putExtra("url", versionInfo.verurl);
		startService(intent);
	}

	/**
	 * 退出登录
	 */
	static void logout(SettingActivity activity) {
		// The progress dialog is shown before the request. The "{}" body carries no parameters,
		// and LogoutResponseHandler takes the result.
		activity.showDialog();
		com.loopj.android.http.HttpUtil.post("/dianzhang/login/logout", "{}",
				new LogoutResponseHandler(activity));
	}

	/**
	 * WiFi下直接升级，否则先提示会耗费流量
	 */
	static void confirmUpdate(SettingActivity activity) {
		// When WiFi is available, the download starts with no prompt at all.
		if (NetUtil.isWifiAvailable(activity)) {
			activity.startUpdate();
		} else {
			// The negative button, labelled 确定, gets AlertOkClickListener. The positive button,
			// labelled 取消, has a null listener, so it only dismisses the dialog.
			new AlertDialog.Builder(activity)
					.setIcon(android.R.drawable.ic_dialog_alert)
					.setTitle("检查到新版本")
					.setMessage(Html.fromHtml("<p>发现您尚未处于WiFi网络环境，下载升级会耗费您的流量。</p><p>您确定要下载并升级吗？</p>"))
					.setPositiveButton("取消", null)
					.setNegativeButton("确定", new AlertOkClickListener(activity))
					.show();
		}
	}

	/**
	 * 提示有新版本可以升级
	 */
	static void showUpdateDialog(SettingActivity activity) {
		// The first button gets DialogPrimaryClickListener and the second gets
		// DialogCancelClickListener. Both receive the dialog so they can close it.
		DialogUtil util = new DialogUtil(activity);
		util.show("有新版本可以升级，是否马上升级？", "取消", "确定", -7358720);
		util.commonView.firstButton
				.setOnClickListener(new DialogPrimaryClickListener(activity, util));
		util.commonView.secondButton
				.setOnClickListener(new DialogCancelClickListener(activity, util));
	}
}
