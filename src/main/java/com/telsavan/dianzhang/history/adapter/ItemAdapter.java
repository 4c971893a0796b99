/*
 * Adapts a list of Item into rows inflated from item_musics, each showing a colored percentage
 * badge, the name, count, money and a unit label. Rows are recycled through a ViewHolder kept in
 * each row's tag, so the child views are looked up once per inflated row. colors is indexed by row
 * position and holds resource ids used as badge backgrounds.
 */
package com.telsavan.dianzhang.history.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.today.unit.Item;

import java.util.List;

public final class ItemAdapter extends BaseAdapter {
	private int[] colors;
	private List<Item> items;
	private Context context;

	public ItemAdapter(Context context, List<Item> items, int[] colors) {
		this.context = context;
		this.items = items;
		this.colors = colors;
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int position) {
		return items.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	/**
	 * A new row is inflated and its holder stored as the tag only when no view is passed in for
	 * recycling. Otherwise the holder is read back from the tag.
	 */
	public final View getView(int position, View convertView, final ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder(this);
			convertView = LayoutInflater.from(this.context).inflate(R.layout.item_musics, null);
			holder.percentView = (TextView) convertView.findViewById(R.id.tv_percent);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_num);
			holder.numView = (TextView)convertView.findViewById(R.id.tv_money);
			holder.unitView = (TextView)convertView.findViewById(R.id.tv_unit);
			holder.moneyView = (TextView) convertView.findViewById(R.id.tv_title);
			holder.unitView = (TextView)convertView.findViewById(R.id.tv_unit);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// colors must have at least as many entries as items, since each row takes the entry at
		// its own position.
		holder.percentView.setBackgroundResource(colors[position]);
		Item item = this.items.get(position);
		holder.percentView.setText(item.getPercent() + "%");
		holder.nameView.setText(item.getName());
		// An item named exactly 划卡 hides its percentage badge. The visibility is set in both
		// branches because a recycled row keeps whatever visibility it had before.
		if("划卡".equals(item.getName())){
			holder.percentView.setVisibility(View.GONE);
		}else{
			holder.percentView.setVisibility(View.VISIBLE);
		}
		holder.numView.setText(item.getNum()+"");
		holder.moneyView.setText(item.getMoney()+"");
		// The unit text is wrapped as 数量(unit), so a unit of 张 shows as 数量(张).
		holder.unitView.setText("数量(" + item.getUnit() + ")");
		return convertView;
	}

}
