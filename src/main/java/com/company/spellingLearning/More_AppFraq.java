/*
 * Shows a grid of other apps, using names from Myclass.Get_app_list drawn by app_list_Adapter at a
 * fifth of the screen width. Tapping a cell opens the store link at the same index through an
 * ACTION_VIEW intent. The back icon pops this screen off the back stack.
 */
package com.company.spellingLearning;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class More_AppFraq extends Fragment
{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) 
    {
		return inflater.inflate(R.layout.more_app_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) 
	{
        super.onViewCreated(view, savedInstanceState);
		
		ImageView img_back=view.findViewById(R.id.imageview_back);
		
		// The back icon takes an eighth of the screen width. For example, 1080 px of width gives
		// 135 px.
		img_back.getLayoutParams().width=(int)(MyApp.scr_width_dp*MyApp.density/8.0); 
		final int image_size=(int)(MyApp.scr_width_dp*MyApp.density/5.0);
		
		final GridView gridView=view.findViewById(R.id.gridview);
		
		final float text_size=MyApp.font_size;

			TextView textview_title=view.findViewById(R.id.textview);

			Myclass.SetTextSize(textview_title,text_size);
			textview_title.setText(MyApp.Other_useful_applications);
			
			String[] app_ar= Myclass.Get_app_list(view.getContext());
			
			// Indexed by grid position, so the order must match the names from
			// Myclass.Get_app_list. A position past the end throws, and the catch leaves that tap
			// with no effect.
			final String[] app_url_ar={
					"https://play.google.com/store/apps/details?id=com.example.app_one",
					"https://play.google.com/store/apps/details?id=com.example.app_two",
					"https://play.google.com/store/apps/details?id=com.example.app_three" ,
					"https://play.google.com/store/apps/details?id=com.example.app_four",
					"https://play.google.com/store/apps/details?id=com.example.app_five",
					"https://play.google.com/store/apps/details?id=com.example.app_six", 
					"https://play.google.com/store/apps/developer?id=Example_Developer"};
			
			
			gridView.setAdapter(new app_list_Adapter(view.getContext(),app_ar,image_size));


			// React to user clicks on item
			gridView.setOnItemClickListener((parent, clickedView, position, id) -> {
                try {
                    Intent intent1 = new Intent(Intent.ACTION_VIEW);
                    intent1.setData(Uri.parse(app_url_ar[position]));
                    // If no installed app can handle the link, startActivity throws; the catch
                    // swallows that.
                    clickedView.getContext().startActivity(intent1);
                } catch (Exception e) {}
            });

		
		img_back.setOnClickListener(v ->
        {
            try
            {
                // Pops at once, back to the screen that added this one.
                requireActivity().getSupportFragmentManager().popBackStackImmediate();
            }
            catch (Exception e)
            {  }
        });

		
    }//end onviewCreated	

}//end fragm
