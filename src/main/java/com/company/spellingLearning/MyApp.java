/*
 * Holds process-wide state in static fields that any class can read or write: the UI strings of
 * the display language, the screen figures, cached settings kept with sentinel values, the current
 * word group and the home list. Set_strings fills the strings from text lines in a fixed order.
 */
package com.company.spellingLearning;

/**
 * App-wide state in memory: the UI strings of the display language, the screen figures, the
 * settings Myclass caches and the word group the screens share.
 */
public class MyApp {

    /**
     * Each stays null until Set_strings runs, and the declaration order matches the order in which
     * Set_strings reads the lines.
     */
    public static String Type_a_word, Choose_a_word, Choose_an_image, Choose_a_char,
            Choose_your_language, Other_useful_applications, Choose_numeral_system, Main_menu,
            Correct_answers, Wrong_answers, Total_answers, Start_again,
            Do_you_want_to_save_the_current_session, Ok, No, Yes_I_will_help,
            Help_others_to_benefit_from_the_app_by_sharing_it_with_your_friends,
            If_the_app_is_useful_would_you_mind_taking_moments_to_rate_it_5_stars,
            Would_you_like_to_send_a_suggestion, Suggestion,
            The_sound_volume_is_low_do_you_want_to_increase_it, Get_the_premium_version, No_Ads,
            No_restricting_in_the_app, Better_performance, Get_additional_words,
            Support_us_to_improve_the_app, No_Internet_connection, Work_without_internet;

    // 0 means not measured yet.
    public static int scr_width_dp=0, scr_height_dp=0;
    public static float density, font_size;

    // -1, 1000 and "" mean not held in memory: Myclass then reads the stored preference.
    public static int numeral_system_id=-1;
    public static int display_lang_id=1000;
    public static String eng_dis_lang="";

    public static boolean voice_f_mute_t=false, voice_low_f_high_t=false;

    public static String group_name, eng_group_name, view_title;

    public static String[] Home_list;

    /**
     * Holds 25 group names, and the tests open groups by index: 0 is all words, 1 Animals, 19
     * Numbers and 24 Days. Inserting an entry shifts every later index.
     */
    public static final String[] Eng_Home_List={"All words", "Animals", "Fruits", "Vegetables",
            "Colors", "Body", "Clothes", "Family", "Food", "Drinks", "Home", "School", "Toys",
            "Transport", "Jobs", "Nature", "Weather", "Sports", "Music", "Numbers", "Shapes",
            "Birds", "Insects", "Sea", "Days"};

    /**
     * The stored display_Language_id indexes these two parallel arrays, so English is 0 and German
     * 1, and the arrays must keep the same length and order.
     */
    public static final String[] Eng_lang_array={"English", "German"};
    public static final String[] Native_lang_array={"English", "Deutsch"};

    /**
     * Takes the lines of mystrings/&lt;language&gt;.txt in this order.
     */
    public static void Set_strings(String[] lines) {
        // Reads 29 lines, lines[0] to lines[28], and ignores any extra lines. A shorter array
        // throws ArrayIndexOutOfBoundsException partway through, after the earlier fields are
        // already set.
        int i=0;
        Type_a_word=lines[i++];
        Choose_a_word=lines[i++];
        Choose_an_image=lines[i++];
        Choose_a_char=lines[i++];
        Choose_your_language=lines[i++];
        Other_useful_applications=lines[i++];
        Choose_numeral_system=lines[i++];
        Main_menu=lines[i++];
        Correct_answers=lines[i++];
        Wrong_answers=lines[i++];
        Total_answers=lines[i++];
        Start_again=lines[i++];
        Do_you_want_to_save_the_current_session=lines[i++];
        Ok=lines[i++];
        No=lines[i++];
        Yes_I_will_help=lines[i++];
        Help_others_to_benefit_from_the_app_by_sharing_it_with_your_friends=lines[i++];
        If_the_app_is_useful_would_you_mind_taking_moments_to_rate_it_5_stars=lines[i++];
        Would_you_like_to_send_a_suggestion=lines[i++];
        Suggestion=lines[i++];
        The_sound_volume_is_low_do_you_want_to_increase_it=lines[i++];
        Get_the_premium_version=lines[i++];
        No_Ads=lines[i++];
        No_restricting_in_the_app=lines[i++];
        Better_performance=lines[i++];
        Get_additional_words=lines[i++];
        Support_us_to_improve_the_app=lines[i++];
        No_Internet_connection=lines[i++];
        // No increment here, since no field follows.
        Work_without_internet=lines[i];
    }

    public static void Set_home_list(String[] home_list) {
        // Keeps the caller's array itself, so later changes to that array show through Home_list.
        Home_list=home_list;
    }
}
