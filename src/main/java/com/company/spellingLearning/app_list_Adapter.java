/*
 * Adapter for a list of app names; each row is inflated from listview_app_layout with a square
 * icon and the name at the shared font size. getView reuses convertView when one is given, resizes
 * the icon to img_height on each bind and picks the icon drawable by position.
 */
package com.company.spellingLearning;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class app_list_Adapter extends BaseAdapter{

    private final Context activity;
    private final String[] app_list;
    /**
     * Used for both the width and the height of the icon, in pixels as assigned to the layout
     * params.
     */
    private final int img_height;
    public app_list_Adapter(Context activity,String[] app_list,int img_height) {
        this.activity=activity;
        this.app_list=app_list;
        this.img_height=img_height;

    }

    @Override
    public int getCount() {
        return app_list.length;
    }
    @Override
    public Object getItem(int position) {
        return app_list[position];
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        if (convertView == null) {
            convertView = LayoutInflater
                    .from(activity)
                    .inflate(R.layout.listview_app_layout,
                            parent,
                            false);

        }

        ImageView imgIco=convertView.findViewById(R.id.img);
        imgIco.getLayoutParams().width=img_height;
        imgIco.getLayoutParams().height=img_height;

        TextView txtName= convertView.findViewById(R.id.txt);
        // The font size comes from the global MyApp.font_size, so a change to it reaches each row
        // the next time that row is bound.
        Myclass.SetTextSize(txtName,MyApp.font_size);

        txtName.setText(app_list[position]);

        // Positions 0 to 6 map to ic_icon_0 through ic_icon_6. Any other position sets no
        // background, so a row reused from one of those positions keeps its earlier icon.
        switch (position) {
            case 0:
                imgIco.setBackgroundResource(R.drawable.ic_icon_0);

                break;
            case 1:
                imgIco.setBackgroundResource(R.drawable.ic_icon_1);

                break;
            case 2:
                imgIco.setBackgroundResource(R.drawable.ic_icon_2);

                break;
            case 3:
                imgIco.setBackgroundResource(R.drawable.ic_icon_3);

                break;
            case 4:
                imgIco.setBackgroundResource(R.drawable.ic_icon_4);

                break;
            case 5:
                imgIco.setBackgroundResource(R.drawable.ic_icon_5);

                break;
            case 6:
                imgIco.setBackgroundResource(R.drawable.ic_icon_6);

                break;
        }

        return convertView;
    }
}
