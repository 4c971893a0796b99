/*
 * Caches the views of one ItemAdapter row, stored as the view's tag for reuse.
 */
package com.telsavan.dianzhang.staff.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class ItemViewHolder {
    TextView nameView;
    TextView numView;
    TextView unitView;
    ImageView indicatorView;
    LinearLayout container;
}
