/*
 * Lists the per-item rows of StaffDetailActivity, showing each row's name, count and unit. The
 * staff id and date range given at construction are not displayed; they are kept so
 * ItemClickListener can pass them on. The row's position then decides which page a tap opens.
 */
package com.telsavan.dianzhang.staff.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.today.unit.Item;

import java.util.List;

public final class ItemAdapter extends BaseAdapter {
	
    private List<Item> items;
    
    Context context;
    
    /**
     * ItemClickListener reads staffId, startDate and endDate directly; the dates are the dot-form
     * texts of the detail page.
     */
    String staffId = "";
    
    String startDate;
    
    String endDate;

    public ItemAdapter(Context context, List<Item> items,String staffId,String startDate,String endDate) {
        this.context = context;
        this.items = items;
        this.staffId = staffId;
        this.startDate=startDate;
        this.endDate=endDate;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
       ItemViewHolder holder;
       if(convertView == null){
           holder = new ItemViewHolder();
           convertView = LayoutInflater.from(context).inflate(R.layout.item_staff_detail, null);
           holder.nameView = (TextView) convertView.findViewById(R.id.texv_name);
           holder.numView = (TextView) convertView.findViewById(R.id.texv_num);
           holder.unitView = (TextView) convertView.findViewById(R.id.texv_unit);
           holder.indicatorView = (ImageView) convertView.findViewById(R.id.imav_indicator);
           holder.container = (LinearLayout) convertView.findViewById(R.id.line_container);
           convertView.findViewById(R.id.texv_more_info);
           convertView.setTag(holder);
       }else{
    	   holder = (ItemViewHolder) convertView.getTag();
       }
       
       // Row 5 hides its indicator, and ItemClickListener opens nothing for that position. VISIBLE
       // is set in every other case because a recycled view keeps its last visibility.
       if(position == 5){
    	   holder.indicatorView.setVisibility(View.INVISIBLE);
       }else{
    	   holder.indicatorView.setVisibility(View.VISIBLE);
       }
       
       Item item = items.get(position);
       holder.nameView.setText(item.getName());
       holder.numView.setText(item.getNum()+"");
       holder.unitView.setText(item.getUnit());
       // A new listener is made on each bind, so a recycled view gets the position it now shows.
       holder.container.setOnClickListener(new ItemClickListener(this, position));
       return convertView;
    }
}
