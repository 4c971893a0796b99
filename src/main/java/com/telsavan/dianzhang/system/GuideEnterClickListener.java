/*
 * Click handler for the last guide page. It stores false under "isfirst", starts LoginActivity
 * from the pager listener's activity and finishes that activity, so Back does not return to the
 * guide.
 */
package com.telsavan.dianzhang.system;

import android.content.Intent;
import android.view.View;

import com.telsavan.dianzhang.base.UILApplication;

/**
 * @func 进入登录界面
 */
final class GuideEnterClickListener implements View.OnClickListener {
	private GuidePageChangeListener pageListener;

	GuideEnterClickListener(GuidePageChangeListener pageListener) {
		this.pageListener = pageListener;
	}

	@Override
	public void onClick(View v) {
		UILApplication app = UILApplication.getInstance();
		app.saveValue("isfirst", false);
		Intent intent = new Intent(pageListener.activity, LoginActivity.class);
		pageListener.activity.startActivity(intent);
		pageListener.activity.finish();
	}
}
