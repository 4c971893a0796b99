/*
 * Timer task that decrements the forgot-password activity's countdown once per run and cancels
 * itself once it reaches zero. It messages the activity's handler on every run, including the zero
 * run, so the final value reaches the handler too.
 */
package com.telsavan.dianzhang.system;

import java.util.TimerTask;

/**
 * @func 验证码倒计时
 */
final class ForgetPwdCountdownTask extends TimerTask {

	private ForgetPwdActivity activity;

	ForgetPwdCountdownTask(ForgetPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.countdown--;
		if (activity.countdown == 0) {
			cancel();
		}
		activity.handler.sendEmptyMessage(0);
	}

}
