/*
 * Cancel-button listener for ApplyActivity's edit dialog. It dismisses the dialog and leaves the
 * field that was being edited unchanged.
 */
package com.telsavan.dianzhang.system;

import android.view.View;

/*package-local*/ final class ApplyCancelListener implements View.OnClickListener {
	
	private ApplyActivity activity;
	
	/*package-local constructor*/ ApplyCancelListener(ApplyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		// Handle clicks on the cancel button.
		activity.editDialog.dismiss();
	}
}
