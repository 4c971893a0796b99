/*
 * Inflates the shared edit-dialog layout and keeps direct references to its title, input, clear
 * icon, hint and confirm button. Listeners such as ApplyInputWatcher and ApplyClearListener reach
 * these views through ApplyActivity's editDialogViews.
 */
package com.telsavan.dianzhang.system;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsavan.dianzhang.R;

public final class EditDialogViews {
	
	public View rootView;
	public TextView titleText;
	public EditText inputEdit;
	public ImageView clearIcon;
	public TextView hintText;
	public TextView confirmButton;
	
	public EditDialogViews(Context context) {
		// Inflated with a null parent, so the root's layout parameters are not applied until the
		// dialog gives rootView a parent.
		rootView = LayoutInflater.from(context).inflate(R.layout.dialog_edit, null);
		titleText = (TextView) rootView.findViewById(R.id.dialog_edit_title);
		inputEdit = (EditText) rootView.findViewById(R.id.dialog_edit_input);
		clearIcon = (ImageView) rootView.findViewById(R.id.dialog_edit_delete);
		hintText = (TextView) rootView.findViewById(R.id.dialog_edit_hint);
		rootView.findViewById(R.id.dialog_edit_line);
		confirmButton = (TextView) rootView.findViewById(R.id.dialog_edit_button);
	}
}
