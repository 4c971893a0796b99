/*
 * Shows a dialog-style screen for an available update. It reads the "remark" and "verurl" extras,
 * renders the remark as HTML when present, and wires the confirm and cancel buttons to their
 * listeners. It closes itself as soon as it stops being visible.
 */
package com.telsavan.dianzhang.setting;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.LogUtil;

/**
 * 广播更新的版本弹框
 * 
 */
public class UpDateAPKDialogActivity extends Activity {
	/**
	 * 升级确认按钮
	 */
	private TextView confirmButton;
	/**
	 * 取消按钮
	 */
	private TextView cancelButton;
	/**
	 * 版本更新描述
	 */
	private TextView remarkText;
	private TextView remarkTitle;
	String remark = "";
	String verUrl = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_updateapk);
		LogUtil.e("UpDateAPKReceiver", "intent = " + getIntent());
		// The extras overwrite the empty defaults, and they become null when the intent lacks
		// them.
		if (getIntent() != null) {
			LogUtil.e("UpDateAPKDialogActivity", "remark = "
					+ getIntent().getStringExtra("remark"));
			LogUtil.e("UpDateAPKDialogActivity", "verurl = "
					+ getIntent().getStringExtra("verurl"));
			remark = getIntent().getStringExtra("remark");
			verUrl = getIntent().getStringExtra("verurl");
		}

		confirmButton = (TextView) findViewById(R.id.dialog_primary_ok_button);
		findViewById(R.id.dialog_ok_cancel_layout);
		cancelButton = (TextView) findViewById(R.id.dialog_cancel_button);
		remarkText = (TextView) findViewById(R.id.update_info_text);
		remarkTitle = (TextView) findViewById(R.id.update_info_title);

		confirmButton.setOnClickListener(new UpdateApkClickListener(this));
		cancelButton.setOnClickListener(new DialogCloseListener(this));

		// Without a remark, both the title and the text are hidden, leaving only the buttons.
		if (com.loopj.android.http.HttpUtil.isNotEmpty(remark)) {
			remarkTitle.setVisibility(View.VISIBLE);
			remarkText.setVisibility(View.VISIBLE);
			remarkText.setText(Html.fromHtml(remark));
		} else {
			remarkText.setVisibility(View.GONE);
			remarkTitle.setVisibility(View.GONE);
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		LogUtil.e("onDestroy", "UpDateAPKDialogActivity---------------onDestroy");
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Because finish runs in onStop, leaving the screen by any route, for example pressing
		// Home, discards the dialog instead of keeping it to return to.
		finish();
		LogUtil.e("onStop", "UpDateAPKDialogActivity---------------onStop");
	}

}
