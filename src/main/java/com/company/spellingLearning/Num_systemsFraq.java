/*
 * Lets the user pick a numeral system, using the layout of the language screen. The choices come
 * from R.array.numeral_systems, with the saved id checked. A tap updates both
 * MyApp.numeral_system_id and the saved value through Myclass.
 */
package com.company.spellingLearning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class Num_systemsFraq extends Fragment {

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
		return inflater.inflate(R.layout.my_lang_layout, container, false);
    }
	
	
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) 
	{
        super.onViewCreated(view, savedInstanceState);
		
		ImageView img_back=view.findViewById(R.id.imageview_back);
		img_back.getLayoutParams().width=(int)(MyApp.scr_width_dp*MyApp.density/8.0); 

		final float text_size=MyApp.font_size;
		
			TextView textview_title=view.findViewById(R.id.textview_lang);
			Myclass.SetTextSize(textview_title,text_size);
			textview_title.setText(MyApp.Choose_numeral_system);
			
			final GridView gridView=view.findViewById(R.id.gridview);

			gridView.setAdapter(new ArrayAdapter(requireActivity(),
					android.R.layout.simple_list_item_single_choice,
					getResources().getStringArray(R.array.numeral_systems)));
			// The saved id is used directly as a grid position, so ids are positions in
			// R.array.numeral_systems.
			gridView.setItemChecked(Myclass.Get_Numeral_system_id(requireActivity()),true);

			gridView.setOnItemClickListener((parent, clickedView, num_sys_id, id) -> {

                gridView.setItemChecked(num_sys_id,true);
                // Updating the in-memory value as well as the saved one lets other screens see the
                // choice without reading it back.
                MyApp.numeral_system_id =num_sys_id;
                Myclass.Set_Numeral_system_id(num_sys_id,requireActivity());
            });
		
		
		img_back.setOnClickListener(v ->
        {
            try
            {
                // Pops at once, back to the screen that opened this one.
                requireActivity().getSupportFragmentManager().popBackStackImmediate();
            }
            catch (Exception e)
            {  }
        });
		
    }//end onviewCreated	

}//end fragm
