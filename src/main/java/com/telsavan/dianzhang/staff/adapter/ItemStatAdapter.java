/*
 * Binds the stat rows of StaffKCKActivity, each showing a percentage badge, name, count, money and
 * a unit label. The badge background is taken from backgrounds by position, so the list must not
 * be longer than that array.
 */
package com.telsavan.dianzhang.staff.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.today.unit.Item;

import java.util.List;

public final class ItemStatAdapter extends BaseAdapter {
	
    private List<Item> items;
    
    private Context context;
    
    private int[] backgrounds;

    public ItemStatAdapter(Context context, List<Item> items, int[] backgrounds) {
        this.context = context;
        this.items = items;
        this.backgrounds = backgrounds;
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
       ItemStatViewHolder holder;
       if(convertView == null){
           holder = new ItemStatViewHolder();
           convertView = LayoutInflater.from(context).inflate(R.layout.item_staff_item, null);
           holder.percentView = (TextView) convertView.findViewById(R.id.imav_percent);
           holder.nameView = (TextView) convertView.findViewById(R.id.texv_name);
           holder.numView = (TextView) convertView.findViewById(R.id.texv_num);
           holder.unitView = (TextView) convertView.findViewById(R.id.texv_sale_money);
           holder.moneyView = (TextView) convertView.findViewById(R.id.texv_total_num);
           holder.unitView = (TextView) convertView.findViewById(R.id.texv_sale_money);
           convertView.setTag(holder);
       }else{
    	   holder = (ItemStatViewHolder) convertView.getTag();
       }
       
       // The colour and background are set on every bind because a recycled view keeps the
       // previous row's values.
       holder.percentView.setTextColor(context.getResources().getColor(R.color.white));
       holder.percentView.setBackgroundResource(backgrounds[position]);
       
       Item item = items.get(position);
       holder.percentView.setText(item.getPercent() + "%");
       holder.nameView.setText(item.getName());
       // An item named "划卡" hides its percentage badge. Every other row sets it visible again, so
       // a recycled view does not stay GONE.
       if("划卡".equals(item.getName()))
    	   holder.percentView.setVisibility(View.GONE);
       else
    	   holder.percentView.setVisibility(View.VISIBLE);
       holder.numView.setText(item.getNum()+"");
       // The money is shown as the raw number; it does not go through Tool.getStringMoney the way
       // the page total does.
       holder.moneyView.setText(item.getMoney()+"");
       holder.unitView.setText("数量(" + item.getUnit() + ")");
       return convertView;
    }
}
