/*
 * Handles the confirm click in the re-login dialog. It starts LoginActivity, clears the cached
 * fragment texts, closes the main activity held by CloseMe, and then closes the dialog itself.
 */
package com.telsavan.dianzhang.system;

import android.content.Intent;
import android.view.View;

import com.telsavan.dianzhang.base.CloseMe;
import com.telsavan.dianzhang.customer.list.CustomerListFragment;
import com.telsavan.dianzhang.main.panels.HistoryFragment;
import com.telsavan.dianzhang.main.panels.StaffListFragment;
import com.telsavan.dianzhang.main.panels.TodayFragment;

/*package-local*/ final class AgainLoginConfirmListener implements View.OnClickListener {
	
	private AgainLoginDialogActivity activity;
	
	/*package-local constructor*/ AgainLoginConfirmListener(AgainLoginDialogActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, LoginActivity.class);
		activity.startActivity(intent);
		
		// Clearing the cached texts makes the next session's screens start empty. Any exception
		// here, such as a null CloseMe.mainActivity, is only printed, so the dialog still finishes
		// below.
		try {
			TodayFragment.lastResponse = "";
			HistoryFragment.lastResponse = "";
			StaffListFragment.lastResponse = "";
			CustomerListFragment.totalCountText = "";
			
			CloseMe.mainActivity.finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		activity.finish();
	}
}
