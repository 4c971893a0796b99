/*
 * Click listener for the update dialog. It starts UpdateAPKService with the activity's remark and
 * verUrl in the "remark" and "url" extras, then finishes the dialog activity.
 */
package com.telsavan.dianzhang.setting;

import android.content.Intent;
import android.view.View;

final class UpdateApkClickListener implements View.OnClickListener{

	private UpDateAPKDialogActivity activity;

	UpdateApkClickListener(UpDateAPKDialogActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, UpdateAPKService.class);
		intent.putExtra("remark", activity.remark);
		intent.putExtra("url", activity.verUrl);
		activity.startService(intent);
		activity.finish();
	}
}
