/*
 * Redraws ForgetPwdActivity's submit button once per countdown tick, showing the remaining
 * seconds. When the count hits zero it restores the button so the password can be sent again.
 */
package com.telsavan.dianzhang.system;

import android.os.Handler;
import android.os.Message;

import com.telsavan.dianzhang.R;

/*package-local*/ final class ForgetPwdCountdownHandler extends Handler {

	private ForgetPwdActivity activity;
	
	/*package-local constructor*/ ForgetPwdCountdownHandler(ForgetPwdActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		String text = activity.getString(R.string.bind_send_wait_format, activity.countdown);
		activity.submitButton.setText(text);
		// At zero the countdown resets to 90, the timer and task are cancelled and nulled so the
		// next send starts a fresh Timer, and the button text and background revert.
		if (activity.countdown == 0) {
			// 倒计时结束，停止任务，销毁计时器
			activity.countdown = 90;
			activity.timer.cancel();
			activity.countdownTask.cancel();
			activity.timer = null;
			activity.countdownTask = null;
			
			activity.submitButton.setText("点击发送密码");
			activity.submitButton.setBackgroundResource(R.drawable.button_login);
		}
		
		super.handleMessage(msg);
	}
}
