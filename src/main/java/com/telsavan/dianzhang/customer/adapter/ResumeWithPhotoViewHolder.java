/*
 * Holds the eight child views of one resume row with a picture. The picture view is typed as
 * RoundedImageView so it can be handed straight to the image loader.
 */
package com.telsavan.dianzhang.customer.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.telsavan.dianzhang.view.roundimageview.RoundedImageView;

final class ResumeWithPhotoViewHolder {
	public TextView numView;
	public TextView moneyView;
	public TextView departmentView;
	public TextView nameView;
	public TextView dateView;
	public TextView cateView;
	public ImageView timelineDot;
	public RoundedImageView  pictureView;
}
