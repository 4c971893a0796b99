/*
 * Cancel-button listener for the re-login dialog. It only closes the dialog activity and does not
 * open the login screen.
 */
package com.telsavan.dianzhang.system;

import android.view.View;

/*package-local*/ final class AgainLoginCancelListener implements View.OnClickListener {
	
	private AgainLoginDialogActivity activity;
	
	/*package-local constructor*/ AgainLoginCancelListener(AgainLoginDialogActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
