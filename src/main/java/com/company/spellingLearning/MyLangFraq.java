/*
 * Lets the user pick the display language from a single-choice grid. On opening, it finds the
 * saved English language name in MyApp.Eng_lang_array and saves that index as the display-language
 * id. It then builds a label for each language and checks the current one. A tap saves the new id
 * and name and reloads MyApp's strings, so screens built afterwards use the new language.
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

public class MyLangFraq extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        return inflater.inflate(R.layout.my_lang_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState)
    {

        super.onViewCreated(view, savedInstanceState);

        ImageView img_back=view.findViewById(R.id.imageview_back);
        img_back.getLayoutParams().width=(int)(MyApp.scr_width_dp*MyApp.density/8.0);

        final GridView gridView=view.findViewById(R.id.gridview);

        String display_lang=Myclass.Get_eng_display_lang_name(requireActivity());

        // Linear search. When no entry matches, the loop ends with the index equal to the array
        // length.
        int eng_lang_id=0;
        for(;eng_lang_id<MyApp.Eng_lang_array.length;eng_lang_id++)
            if(MyApp.Eng_lang_array[eng_lang_id].equals(display_lang))
                break;

        // unknown language: fall back to the default entry
        if(eng_lang_id==MyApp.Eng_lang_array.length)
            eng_lang_id=21;

        // Always writes the found index back, so the saved id matches the saved name. HomeFraq
        // reads it back through Get_display_lang_id to choose its layout.
        Myclass.Set_display_lang_id(eng_lang_id,requireActivity());


        String[] lang_ar=new String[MyApp.Eng_lang_array.length];

        for(int lang_id=0;lang_id<MyApp.Eng_lang_array.length;lang_id++)
        {
            // Unless the display language is English, a label shows both names, so an entry "X"
            // with native name "Y" reads "X (Y)". Native_lang_array must be at least as long as
            // Eng_lang_array.
            if(!Myclass.Get_eng_display_lang_name(getActivity()).equals("English"))
                lang_ar[lang_id]=MyApp.Eng_lang_array[lang_id]+" ("+MyApp.Native_lang_array[lang_id]+")";
            else
                lang_ar[lang_id]=MyApp.Eng_lang_array[lang_id];
        }


        final float text_size=MyApp.font_size;

        TextView textview_title=view.findViewById(R.id.textview_lang);

        Myclass.SetTextSize(textview_title,text_size);


        if(display_lang.equals("English"))
            textview_title.setText("Choose your language");
        else
            textview_title.setText("Choose your language"+" ("+MyApp.Choose_your_language+")");


        // getView is overridden only to apply MyApp.font_size. The cast holds because
        // simple_list_item_single_choice's root view is a CheckedTextView.
        ArrayAdapter adapter=new ArrayAdapter<String>(view.getContext()
                ,android.R.layout.simple_list_item_single_choice,
                lang_ar) {
            @Override
            public View getView(int position, View view, ViewGroup viewgroup)
            {
                TextView v = (TextView) super.getView(position, view, viewgroup);
                Myclass.SetTextSize(v, MyApp.font_size);
                return v;
            }
        };

        gridView.setAdapter(adapter);


        gridView.setItemChecked(eng_lang_id,true);

        gridView.setOnItemClickListener((parent, view1, position, id) -> {
            try {
                gridView.setItemChecked(position,true);
                Myclass.Set_display_lang_id(position,requireActivity());
                Myclass.Set_eng_display_lang_name(MyApp.Eng_lang_array[position],requireActivity());
                // Reloads MyApp's strings at once. Labels already drawn here stay as they are, but
                // HomeFraq rebuilds its view and labels when Back returns to it.
                MyApp.Set_strings(Myclass.Get_lang_file(requireActivity(),0));
            } catch (Exception e) {  }

        });


        img_back.setOnClickListener(v ->
        {
            try
            {
                requireActivity().getSupportFragmentManager().popBackStackImmediate();
            }
            catch (Exception e)
            {  }
        });




    }//end onviewCreated

}//end fragm
