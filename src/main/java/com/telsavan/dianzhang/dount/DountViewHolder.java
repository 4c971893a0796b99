package com.telsavan.dianzhang.dount;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telsavan.dianzhang.R;

/**
 * Holds the views of the prompt dialog in dount_item_layout (DialogUtil's commonView): a title,
 * the message (labelText), the cancel button (unitText) and the confirm button (valueText). With a
 * null parent, the root's XML layout params apply only once it is added to a parent.
 */
public final class DountViewHolder {
	
	public View rootView;
	public TextView percentText;
	public TextView labelText;
	public TextView valueText;
	public TextView unitText;
	public TextView titleText, messageText, confirmButton, cancelButton, firstButton, secondButton;
	
	public DountViewHolder(Context context) {
		rootView=LayoutInflater.from(context).inflate(R.layout.dount_item_layout, null);
		labelText=(TextView)rootView.findViewById(R.id.textViewText);
		valueText=(TextView)rootView.findViewById(R.id.textViewNumber);
		rootView.findViewById(R.id.imageViewMark);
		unitText=(TextView)rootView.findViewById(R.id.textViewUnit);
		percentText=(TextView)rootView.findViewById(R.id.textViewPercent);
		titleText=(TextView)rootView.findViewById(R.id.textViewTitle);
		messageText=labelText;
		confirmButton=firstButton=valueText;
		cancelButton=secondButton=unitText;
	}
	
	
}
