/*
 * Per-second timer task for the verification screen. It decrements remainingSeconds, cancels
 * itself at zero and always messages countdownHandler so the button shows the new value.
 */
package com.telsavan.dianzhang.system;

import java.util.TimerTask;

/**
 * @func 验证码倒计时
 */
final class VerifyCountdownTask extends TimerTask {

	private LoginVerifyActivity activity;

	VerifyCountdownTask(LoginVerifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.remainingSeconds--;
		if (activity.remainingSeconds == 0) {
			cancel();
		}
		activity.countdownHandler.sendEmptyMessage(0);
	}

}
