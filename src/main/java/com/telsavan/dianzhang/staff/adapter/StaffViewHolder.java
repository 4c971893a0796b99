/*
 * Caches one staff row's views, stored as the tag so StaffAdapter can reuse them.
 */
package com.telsavan.dianzhang.staff.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class StaffViewHolder {
    TextView nameView;
    TextView jobView;
    TextView departmentView;
    ImageView photoView;
    ImageView sexView;
    
}
