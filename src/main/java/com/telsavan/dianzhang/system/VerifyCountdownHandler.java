/*
 * Runs on the handler's looper, so button updates from VerifyCountdownTask, which runs on the
 * Timer thread, are applied here. Each message writes the remaining seconds into the send-code
 * button through the sendcode_second string format.
 */
package com.telsavan.dianzhang.system;

import android.os.Handler;
import android.os.Message;

import com.telsavan.dianzhang.R;

/**
 * @func 倒计时事件处理类
 */
final class VerifyCountdownHandler extends Handler {

	private LoginVerifyActivity activity;

	VerifyCountdownHandler(LoginVerifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		String text = activity.getString(R.string.sendcode_second,
				activity.remainingSeconds);
		activity.sendCodeButton.setText(text);
		// 到时，重置计数值，并且重置定时器和任务
		if (activity.remainingSeconds == 0) {
			// At zero, the count is reset to 90 for the next send. The timer and task are
			// cancelled and cleared so VerifySendHandler can create new ones, and the button text
			// and green background are restored.
			activity.remainingSeconds = 90;
			activity.countdownTimer.cancel();
			activity.countdownTask.cancel();
			activity.countdownTimer = null;
			activity.countdownTask = null;
			activity.sendCodeButton.setText("点击发送验证码");
			activity.sendCodeButton.setBackgroundResource(R.drawable.sendcode_green_text);
		}
		super.handleMessage(msg);
	}
}
