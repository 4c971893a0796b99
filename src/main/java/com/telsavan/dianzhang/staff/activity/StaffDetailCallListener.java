/*
 * Handles the two buttons of the call dialog. Cancel only closes the dialog. Call closes it and
 * then dials the staff member's number.
 */
package com.telsavan.dianzhang.staff.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.telsavan.dianzhang.R;

final class StaffDetailCallListener implements View.OnClickListener
{
	private StaffDetailActivity activity;

	StaffDetailCallListener(StaffDetailActivity staffDetailActivity)
	{
		this.activity = staffDetailActivity;
	}

	@Override
	public final void onClick(View view)
	{
		if (view.getId() == R.id.call_dialog_cancel)
			StaffDetailActivity.getDialogUtil(this.activity).dismiss();
		if (view.getId() == R.id.call_dialog_call)
		{
			StaffDetailActivity.getDialogUtil(this.activity).dismiss();
			Intent intent = new Intent(Intent.ACTION_CALL);
		      // The number from getMtel is appended to a tel: URI. ACTION_CALL dials at once
		      // instead of opening the dialer, and Android allows that only when the app holds the
		      // CALL_PHONE permission.
		      intent.setData(Uri.parse("tel:" + this.activity.staff.getMtel()));
		      this.activity.startActivity(intent);
		}
	}
}
