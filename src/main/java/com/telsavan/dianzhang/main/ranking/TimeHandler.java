/*
 * Applies a month picked in the dialog. For what == 100 it closes the dialog, writes msg.obj
 * (which must be a String) into the title, and re-enables the filter button; other codes are
 * ignored.
 */
package com.telsavan.dianzhang.main.ranking;

import android.os.Handler;
import android.os.Message;

import com.telsavan.dianzhang.base.LogUtil;

final class TimeHandler extends Handler {
	private RankingFragment fragment;

	TimeHandler(RankingFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 100:
			if (fragment.dialog != null) {
				fragment.dialog.dismiss();
			}
			fragment.timeText.setText((String) msg.obj);
			LogUtil.e(fragment.tag, "handler value time= " + msg.obj);
			fragment.clickable = true;
			break;
		}
	};
}
