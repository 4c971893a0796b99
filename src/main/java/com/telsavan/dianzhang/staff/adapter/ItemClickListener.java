/*
 * Opens the page for one ItemAdapter row, chosen by the row's position: 0 opens StaffKCKActivity,
 * 1 StaffXMYJActivity, 2 StaffTCYJActivity, 3 StaffMPYJActivity and 4 StaffZKSActivity. Any other
 * position does nothing. Every target gets the same "staffid", "start" and "end" extras from the
 * adapter, so the order of items in the server reply has to match this mapping.
 */
package com.telsavan.dianzhang.staff.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.staff.activity.StaffKCKActivity;
import com.telsavan.dianzhang.staff.activity.StaffMPYJActivity;
import com.telsavan.dianzhang.staff.activity.StaffTCYJActivity;
import com.telsavan.dianzhang.staff.activity.StaffXMYJActivity;
import com.telsavan.dianzhang.staff.activity.StaffZKSActivity;

final class ItemClickListener  implements View.OnClickListener {
    
    /**
     * Fixed when the row is bound; it chooses the target page, and the item's content plays no
     * part.
     */
    private final int position;
    
    private ItemAdapter adapter;

    ItemClickListener(ItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
    	switch (position) {
		case 0:
	    	// These extra names are the ones StaffKCKActivity reads; start and end stay in dot
	    	// form.
	    	Intent intent = new Intent(adapter.context, StaffKCKActivity.class);
	    	intent.putExtra("staffid", adapter.staffId);
	    	intent.putExtra("start", adapter.startDate);
	    	intent.putExtra("end", adapter.endDate);
	        // The cast below requires adapter.context to be an Activity; StaffDetailActivity
	        // passes itself when it builds the adapter.
	        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        adapter.context.startActivity(intent);
	        ((Activity) adapter.context).overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_right);
			break;

		case 1:
    		// Cases 1 to 4 repeat case 0 with another target class, so any change to the extras or
    		// flags has to be made in every case.
    		intent = new Intent(adapter.context, StaffXMYJActivity.class);
        	intent.putExtra("staffid", adapter.staffId);
        	intent.putExtra("start", adapter.startDate);
        	intent.putExtra("end", adapter.endDate);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
            ((Activity) adapter.context).overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_right);
			break;
			
		case 2:
    		intent = new Intent(adapter.context, StaffTCYJActivity.class);
        	intent.putExtra("staffid", adapter.staffId);
        	intent.putExtra("start", adapter.startDate);
        	intent.putExtra("end", adapter.endDate);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
            ((Activity) adapter.context).overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_right);
			break;
			
		case 3:
    		intent = new Intent(adapter.context, StaffMPYJActivity.class);
        	intent.putExtra("staffid", adapter.staffId);
        	intent.putExtra("start", adapter.startDate);
        	intent.putExtra("end", adapter.endDate);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
            ((Activity) adapter.context).overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_right);
			break;
			
		case 4:
    		intent = new Intent(adapter.context, StaffZKSActivity.class);
        	intent.putExtra("staffid", adapter.staffId);
        	intent.putExtra("start", adapter.startDate);
        	intent.putExtra("end", adapter.endDate);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
            ((Activity) adapter.context).overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_right);
			break;

		default:
			break;
		}

    }
}
