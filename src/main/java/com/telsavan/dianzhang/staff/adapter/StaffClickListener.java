/*
 * Opens StaffDetailActivity for one staff member, passing the Staff as JSON in the "staff" extra,
 * which that activity parses back.
 */
package com.telsavan.dianzhang.staff.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.staff.activity.StaffDetailActivity;
import com.telsavan.dianzhang.staff.unit.Staff;

final class StaffClickListener  implements View.OnClickListener {
    private final Staff staff;
    
    private StaffAdapter adapter;

    StaffClickListener(StaffAdapter adapter, final Staff staff) {
        this.adapter = adapter;
        this.staff = staff;
    }

    @Override
    public final void onClick(final View view) {
    	Intent intent = new Intent(adapter.context, StaffDetailActivity.class);
        intent.putExtra("staff", JSON.toJSONString(staff));
        // No NEW_TASK flag is set here, and the cast requires adapter.context to be an Activity
        // for the slide animation.
        adapter.context.startActivity(intent);
        ((Activity) adapter.context)
            .overridePendingTransition(
                                       R.anim.slide_in_from_right,
                                       R.anim.slide_out_from_right);
    }
}
