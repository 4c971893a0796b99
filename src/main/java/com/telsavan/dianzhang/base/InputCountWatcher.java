/*
 * Does all its work in onTextChanged, which the EditText calls after every edit, including the cut
 * this watcher makes itself. editText must be non-null whenever changeTx or button is set, since
 * both branches read its length.
 */
package com.telsavan.dianzhang.base;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Counts down the remaining characters into changeTx and enables button only while editText holds
 * text. Either view may be null, which skips that part.
 */
class InputCountWatcher implements TextWatcher {
	private final TextView changeTx;
	private final EditText editText;
	/**
	 * The maximum used in the counter, and the index from which over-long text is cut.
	 */
	private final int sum;
	/**
	 * Its enabled state and text colour are set on every change, replacing whatever the layout
	 * set.
	 */
	private final TextView button;

	InputCountWatcher(TextView changeTx, EditText editText, int sum, TextView button) {
		this.changeTx = changeTx;
		this.editText = editText;
		this.sum = sum;
		this.button = button;
	}

	@Override
	public void afterTextChanged(Editable editable) {
	}

	@Override
	public void beforeTextChanged(CharSequence content, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence content, int start, int count, int after) {
		if (changeTx != null) {
			// Past 200 characters, text from index sum onward is cut. The delete fires this
			// callback again, and the shorter text then takes the else branch.
			if (editText.length() > 200) {
				editText.getText().delete(sum, editText.length());
				// With sum 200 and 150 characters entered, this shows "50字".
				changeTx.setText(sum - editText.length() + "字");
			} else {
				changeTx.setText(sum - editText.length() + "字");
			}
		}
		if (button != null) {
			// Empty input disables the button and dims its text to a translucent white.
			if (editText.length() == 0) {
				button.setEnabled(false);
				button.setTextColor(Color.parseColor("#38ffffff"));
			} else {
				button.setEnabled(true);
				button.setTextColor(Color.parseColor("#ffffff"));
			}
		}
	}
}
