/*
 * Adapter for a list of titles; each row shows its text beside a numbered badge tinted from the
 * colors_list resource array. Rows are recycled through convertView and refilled on every getView
 * call.
 */
package com.company.spellingLearning;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class ServiceItemsAdapter extends BaseAdapter{

    private final Context context;
    private final String[] listitem;
    private final int[] colors_list;

    public ServiceItemsAdapter(Context context,String[] listitem) {
        this.listitem = listitem;
        this.context=context;
        // Colors are looked up by position, so the array needs at least as many entries as
        // listitem, or getView throws for the extra rows.
        this.colors_list = context.getResources().getIntArray(R.array.colors_list);
    }

    @Override
    public int getCount() {
        return listitem.length;
    }
    @Override
    public Object getItem(int position) {
        return listitem[position];
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.customlistview_layout,
                    parent, false);
        }

        TextView txtTitle= convertView.findViewById(R.id.txt);
        TextView txtBadge = convertView.findViewById(R.id.txt0);

        txtTitle.setText(listitem[position]);
        // Badge numbers are 1-based: position 0 shows 1.
        txtBadge.setText(String.valueOf(position+1));

        Myclass.SetTextSize(txtTitle,MyApp.font_size);
        Myclass.SetTextSize(txtBadge,MyApp.font_size);

        // mutate gives this row its own drawable state, so setting the color does not change the
        // badges of other rows that share the same background.
        GradientDrawable badge_shape = ((GradientDrawable) txtBadge.getBackground().mutate());
        badge_shape.setColor(colors_list[position]);

        return convertView;
    }
}
