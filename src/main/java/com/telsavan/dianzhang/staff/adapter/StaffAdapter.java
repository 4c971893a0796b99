/*
 * Binds the staff list, showing photo, sex indicator, department, job and name for each row. A
 * tapped row opens that staff member's detail page. Photos load through the application's
 * ImageLoader with a placeholder head chosen by sex. Each bind attaches a new StaffClickListener
 * holding that row's Staff, so a recycled view opens the staff member it currently shows.
 */
package com.telsavan.dianzhang.staff.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.base.ImageLoaderOptions;
import com.telsavan.dianzhang.base.UILApplication;
import com.telsavan.dianzhang.staff.unit.Staff;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public final class StaffAdapter extends BaseAdapter {
	
    private List<Staff> staffList;
    
    /**
     * Package-private so StaffClickListener can start the detail page from it; that listener casts
     * it to Activity.
     */
    Context context;
    
    private ImageLoader imageLoader;

    public StaffAdapter(Context context, List<Staff> staffList) {
        this.context = context;
        this.staffList = staffList;
        // Taken once from the application, and every row uses this one loader.
        this.imageLoader = UILApplication.getInstance().getImageLoader();
    }

    @Override
    public int getCount() {
        return staffList.size();
    }

    @Override
    public Object getItem(int position) {
        return staffList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
       StaffViewHolder holder;
       if(convertView == null){
           holder = new StaffViewHolder();
           convertView = LayoutInflater.from(context).inflate(R.layout.item_fxs, null);
           holder.departmentView = (TextView) convertView.findViewById(R.id.texv_sex);
           holder.nameView = (TextView) convertView.findViewById(R.id.texv_name);
           holder.jobView = (TextView) convertView.findViewById(R.id.texv_imei);
           holder.photoView = (ImageView) convertView.findViewById(R.id.imav_photo);
           holder.sexView = (ImageView) convertView.findViewById(R.id.imav_sex);
           convertView.setTag(holder);
       }else{
    	   holder = (StaffViewHolder) convertView.getTag();
       }
       
       Staff staff = staffList.get(position);
       // Sex 1 selects the male placeholder and indicator, and any other value the female ones.
       // Both branches set both views, so nothing carries over from a recycled row.
       if(staff.getSex() == 1){
    	   imageLoader.displayImage(staff.getPhoto(), holder.photoView, ImageLoaderOptions.optionsDefaultHead4FxsMan);
    	   holder.sexView.setBackgroundResource(R.drawable.bg_indicator_man);
       }else{
    	   imageLoader.displayImage(staff.getPhoto(), holder.photoView, ImageLoaderOptions.optionsDefaultHead4FxsWomen);
    	   holder.sexView.setBackgroundResource(R.drawable.bg_indicator_women);
       }
       
       // Department codes are compared as strings, so getDepartment() must not be null. A code
       // other than "1", "2" or "3" clears the text, so a recycled row shows no department of the
       // staff it showed before.
       if(staff.getDepartment().equals("1")){
    	   holder.departmentView.setText("部门：美发");
       }else if(staff.getDepartment().equals("2")){
    	   holder.departmentView.setText("部门：美容");
       }else if(staff.getDepartment().equals("3")){
    	   holder.departmentView.setText("部门：美甲");
       }else{
    	   holder.departmentView.setText("");
       }
       
       holder.jobView.setText(staff.getJob());
       holder.nameView.setText(staff.getName());
       
       // The listener covers the whole row and is replaced on every bind; it holds the Staff
       // object, not the position.
       convertView.setOnClickListener(new StaffClickListener(this, staff));
       return convertView;
    }
}
