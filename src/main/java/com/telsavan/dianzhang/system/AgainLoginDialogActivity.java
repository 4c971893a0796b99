/*
 * Shows the re-login prompt as its own activity and attaches confirm and cancel listeners that
 * each receive this activity. The back key is swallowed, so the prompt cannot be left that way.
 * The activity finishes itself whenever it stops, so it does not remain once hidden.
 */
package com.telsavan.dianzhang.system;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.telsavan.dianzhang.R;

/**
 * 重新登录对话框
 */
public class AgainLoginDialogActivity extends Activity {
	private TextView confirmButton;
	private TextView cancelButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_relogin);
		confirmButton = (TextView) findViewById(R.id.confirm_btn);
		findViewById(R.id.dialog_layout);
		cancelButton = (TextView) findViewById(R.id.cancel_btn);
		findViewById(R.id.dialog_title);
		findViewById(R.id.dialog_content);

		confirmButton.setOnClickListener(new AgainLoginConfirmListener(this));
		cancelButton.setOnClickListener(new AgainLoginCancelListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// Returning true consumes the key before the default handling can close the activity.
		case KeyEvent.KEYCODE_BACK:// 拦截返回键
			return true;
		default:
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		finish();
	}

}
