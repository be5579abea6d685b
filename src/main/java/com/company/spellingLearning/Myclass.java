/*
 * Static helpers shared by the app's screens: they size text from the screen's shorter side, keep
 * settings in default SharedPreferences with in-memory copies in MyApp fields, load tab-separated
 * word and character lists from per-language asset files, and show restyled AlertDialogs for
 * sharing, rating, feedback, purchase and session saving. The English display-language name from
 * Get_eng_display_lang_name drives most of it: it names the asset file most readers open, stamps
 * saved sessions and feeds Get_lang_code. Asset readers return null on any failure and dialog
 * helpers swallow exceptions, so callers must check results rather than expect throws. Every
 * dialog is shown before its views are looked up and resized with MyApp.font_size.
 */
package com.company.spellingLearning;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Holds no state of its own: every cache it reads or writes is a MyApp static field or a default
 * SharedPreferences entry, so calls from different screens see the same values.
 */
@SuppressWarnings("unused")
public class Myclass {

	/**
	 * Returns the screen's shorter side in dp, computing it once and caching it with the longer
	 * side and density in MyApp; a cached width of 0 is treated as not yet computed.
	 */
	public static int Get_width_dp(Activity activity)
	{
		// get width in dp
		if (MyApp.scr_width_dp!=0)
		{
			return MyApp.scr_width_dp;
		}
		else
		{
			Display display = activity.getWindowManager().getDefaultDisplay();
			DisplayMetrics outMetrics = new DisplayMetrics ();
			display.getMetrics(outMetrics);
			float density  = outMetrics.density;
			// Pixels divided by density give dp: 1080 x 1920 px at density 3.0 gives 360 x 640 dp.
			float dpWidth  = outMetrics.widthPixels / density;
			float dpheight  = outMetrics.heightPixels / density;
			// The cast truncates toward zero, so 411.4 dp becomes 411.
			int width_dp = (int) dpWidth;
			int height_dp = (int) dpheight;
			int real_width,real_height;
			// The smaller side always becomes the width, so a landscape 640 x 360 dp screen still
			// reports 360, and the cached value does not depend on how the device was held at the
			// first call.
			if (width_dp>height_dp)
			{
				real_width=height_dp;
				real_height=width_dp;
			}
			else
			{
				real_width=width_dp;
				real_height=height_dp;
			}
			// Both sides and the density are cached together, but only the width is tested as the
			// cache marker.
			MyApp.scr_width_dp=real_width;
			MyApp.scr_height_dp=real_height;
			MyApp.density= outMetrics.density;
			return MyApp.scr_width_dp;
		}

	}

	/**
	 * Maps the shorter screen side to an sp font size through fixed bands, each upper bound
	 * exclusive.
	 */
	public static float CalculateTextSize(Activity activity)
	{
		// getting current screen width_dp
		int screenWidth_dp = Get_width_dp(activity);
		// set font size for different screen sizes
		float font_size;
		// Example: 360 dp falls in the under-400 band and gives 15; exactly 600 dp fails the
		// under-600 test and gives 19; 800 dp gives 22.
		if (screenWidth_dp<320) font_size=(float) 13.0;
		else if (screenWidth_dp<350) font_size=(float) 14.0;
		else if (screenWidth_dp<400) font_size=(float) 15.0;
		else if (screenWidth_dp<480) font_size=(float) 16.0;
		else if (screenWidth_dp<600) font_size=(float) 18.0;
		else if (screenWidth_dp<680) font_size=(float) 19.0;
		else if (screenWidth_dp<720) font_size=(float) 20.0;
		else if (screenWidth_dp<780) font_size=(float) 21.0;
		else font_size=(float) 22.0;
		return font_size;
	}

	/**
	 * Sizes are applied in sp, so the user's system font scale multiplies the value passed in.
	 */
	public static void SetTextSize(TextView textView1,float text_size) {
		textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, text_size);
	}

	public static void SetTextSize(Button button1,float text_size) {
		button1.setTextSize(TypedValue.COMPLEX_UNIT_SP, text_size);
	}

	/**
	 * Prefers the in-memory MyApp copy, where -1 means no copy; preferences then default to 0,
	 * which Get_Numeral_array maps to the eng_numbers array.
	 */
	public static int Get_Numeral_system_id(Activity activity) {
		if (MyApp.numeral_system_id != -1) {
			return MyApp.numeral_system_id;
		} else {
			SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
			return myPrefs.getInt("numeral_system_id", 0);
		}
	}

	/**
	 * Updates memory and preferences together so later Get_Numeral_system_id calls agree; apply()
	 * writes to disk asynchronously.
	 */
	public static void Set_Numeral_system_id(int numeral_system_id, Activity activity) {
		MyApp.numeral_system_id = numeral_system_id;
		SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
		myPrefs.edit().putInt("numeral_system_id", numeral_system_id).apply();
	}

	/**
	 * Not cached in memory: each call reads preferences, and the flag stays false until
	 * request_stars' positive button stores true.
	 */
	public static Boolean Get_rate_unlock(Activity activity) {
		SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
		return myPrefs.getBoolean("unlock_rate", false);
	}

	public static void Set_rate_unlock(boolean unlock_rate, Activity activity) {
		SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
		myPrefs.edit().putBoolean("unlock_rate", unlock_rate).apply();
	}

	/**
	 * Resolves the English name of the display language in three steps: the MyApp in-memory copy,
	 * then the stored preference, then the device locale. The result names the asset files the
	 * readers below open, so it must match their file names exactly.
	 */
	public static String Get_eng_display_lang_name(Context activity) {
		if (!MyApp.eng_dis_lang.equals("")) {
			return MyApp.eng_dis_lang;
		} else {
			SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
			// no_lang is the marker for a missing preference.
			String lang_name = myPrefs.getString("eng_display_lang_name", "no_lang");
			if (!lang_name.equals("no_lang")) {
				return lang_name;
			} else {
				int myid = 1000;
				// getDisplayLanguage(Locale.ENGLISH) gives the language's English name, such as
				// French for a fr locale, which is then matched exactly against
				// MyApp.Eng_lang_array.
				String eng_disp_name = (Locale.getDefault().getDisplayLanguage(Locale.ENGLISH));
				for (int i = 0; i < MyApp.Eng_lang_array.length; i++) {
					if (MyApp.Eng_lang_array[i].equals(eng_disp_name)) {
						myid = i;
						break;
					}
				}
				// myid stays 1000 unless a match set it to the matching index, so an unlisted
				// locale falls back to English.
				if (myid == 1000) eng_disp_name = "English";
				MyApp.eng_dis_lang = eng_disp_name;
				// The derived name is both cached and stored, so the locale is consulted only
				// until a name has been saved; later device locale changes do not alter it.
				myPrefs.edit().putString("eng_display_lang_name", eng_disp_name).apply();
				return eng_disp_name;
			}
		}
	}

	/**
	 * 1000 in memory means no copy; preferences also default to 1000 when nothing was stored.
	 */
	public static int Get_display_lang_id(Activity activity) {
		if (MyApp.display_lang_id != 1000) {
			return MyApp.display_lang_id;
		} else {
			SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
			return myPrefs.getInt("display_Language_id", 1000);
		}
	}

	/**
	 * Memory is updated before preferences, so the new id is visible in this process even if the
	 * preference write throws and is swallowed.
	 */
	public static void Set_display_lang_id(int lang_title_id, Activity activity) {
		try {
			MyApp.display_lang_id = lang_title_id;
			SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
			myPrefs.edit().putInt("display_Language_id", lang_title_id).apply();
		} catch (Exception e) {
		}
	}

	/**
	 * Replacing the cached name redirects every later asset lookup keyed on it and makes sessions
	 * stamped with the previous name read as 0 (see Get_session).
	 */
	public static void Set_eng_display_lang_name(String lang_title, Activity activity) {
		try {
			MyApp.eng_dis_lang = lang_title;
			SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
			myPrefs.edit().putString("eng_display_lang_name", lang_title).apply();
		} catch (Exception e) {
		}
	}

	// detecting whether the device is connected to the Internet or not

	public static boolean Myconnected(Activity activity) {
		// Looks only at the active network; if querying the service throws, the result is true, so
		// callers proceed as if online.
		try {
			ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
			// A null NetworkInfo means there is no active network at all.
			return (activeNetwork != null && activeNetwork.isConnected());
		} catch (Exception e) {
			return true;
		}
	}

	/**
	 * mynum picks the asset folder: 1 for home_list, 2 for lang_list, anything else mystrings; the
	 * file inside is named after the English display language, for example mystrings/French.txt.
	 */
	public static String[] Get_lang_file(Activity activity, int mynum) {
		try {
			AssetManager assetManager = activity.getAssets();
			String folder_name = "mystrings";
			if (mynum == 1) {
				folder_name = "home_list";
			} else if (mynum == 2) {
				folder_name = "lang_list";
			}

			InputStream iS2 = assetManager.open(folder_name + File.separator + Get_eng_display_lang_name(activity) + ".txt");
			// The buffer is sized from available() and filled by one read, and the bytes are
			// decoded with the platform default charset, UTF-8 on Android.
			int size2 = iS2.available();
			byte[] Buffer2 = new byte[size2];
			iS2.read(Buffer2);
			iS2.close();
			String message = new String(Buffer2);
			// Strips a byte-order mark so the first line compares equal to plain text.
			message = message.replace("\ufeff", "");

			// An optional CR before LF handles both Unix and Windows line endings; split also
			// drops trailing empty lines.
			return message.split("\\r?\\n");

		} catch (Exception e) {
			// Any failure, such as no file for the current language, yields null rather than an
			// exception.
			return null;
		}
	}

	/**
	 * Converts an English language name, as produced by Get_eng_display_lang_name, to a short
	 * language code; matching is exact and case-sensitive, unknown names fall back to en, and a
	 * null name throws NullPointerException from the string switch.
	 */
	public static String Get_lang_code(String str) {
		String lang_code;

		switch (str) {

			case "Armenian":
				lang_code = "hy";
				break;
			case "Afrikaans":
				lang_code = "af";
				break;
			case "Albanian":
				lang_code = "sq";
				break;
			case "Amharic":
				lang_code = "am";
				break;
			case "Belarusian":
				lang_code = "be";
				break;
			case "Arabic":
				lang_code = "ar";
				break;
			case "Basque":
				lang_code = "eu";
				break;
			case "Bengali":
				lang_code = "bn";
				break;
			case "Bosnian":
				lang_code = "bs";
				break;
			case "Bulgarian":
				lang_code = "bg";
				break;
			case "Burmese":
				lang_code = "my";
				break;
			case "Catalan":
				lang_code = "ca";
				break;
			case "Chichewa":
				lang_code = "ny";
				break;
			// The two Chinese variants carry a region suffix joined by an underscore, unlike every
			// other entry.
			case "Chinese Simplified":
				lang_code = "zh_cn";
				break;
			case "Chinese Traditional":
				lang_code = "zh_tw";
				break;
			case "Corsican":
				lang_code = "co";
				break;
			case "Croatian":
				lang_code = "hr";
				break;
			case "Czech":
				lang_code = "cs";
				break;
			case "English":
				lang_code = "en";
				break;
			case "Danish":
				lang_code = "da";
				break;
			case "Dutch":
				lang_code = "nl";
				break;
			case "Esperanto":
				lang_code = "eo";
				break;
			case "Estonian":
				lang_code = "et";
				break;
			case "Filipino":
				lang_code = "tl";
				break;
			case "Finnish":
				lang_code = "fi";
				break;
			case "French":
				lang_code = "fr";
				break;
			case "Frisian":
				lang_code = "fy";
				break;
			case "Galician":
				lang_code = "gl";
				break;
			case "Georgian":
				lang_code = "ka";
				break;
			case "German":
				lang_code = "de";
				break;
			case "Greek":
				lang_code = "el";
				break;
			case "Gujarati":
				lang_code = "gu";
				break;
			case "Haitian Creole":
				lang_code = "ht";
				break;
			case "Hausa":
				lang_code = "ha";
				break;
			case "Hebrew":
				lang_code = "iw";
				break;
			case "Hindi":
				lang_code = "hi";
				break;
			case "Hungarian":
				lang_code = "hu";
				break;
			case "Icelandic":
				lang_code = "is";
				break;
			case "Igbo":
				lang_code = "ig";
				break;
			case "Indonesian":
				lang_code = "id";
				break;
			case "Irish":
				lang_code = "ga";
				break;
			case "Italian":
				lang_code = "it";
				break;
			case "Japanese":
				lang_code = "ja";
				break;
			case "Javanese":
				lang_code = "jv";
				break;
			case "Kannada":
				lang_code = "kn";
				break;
			case "Kazakh":
				lang_code = "kk";
				break;
			case "Khmer":
				lang_code = "km";
				break;
			case "Korean":
				lang_code = "ko";
				break;
			case "Kurdish":
				lang_code = "ku";
				break;
			case "Kyrgyz":
				lang_code = "ky";
				break;
			case "Lao":
				lang_code = "lo";
				break;
			case "Latin":
				lang_code = "la";
				break;
			case "Latvian":
				lang_code = "lv";
				break;
			case "Lithuanian":
				lang_code = "lt";
				break;
			case "Luxembourgish":
				lang_code = "lb";
				break;
			case "Macedonian":
				lang_code = "mk";
				break;
			case "Malagasy":
				lang_code = "mg";
				break;
			case "Malay":
				lang_code = "ms";
				break;
			case "Malayalam":
				lang_code = "ml";
				break;
			case "Maltese":
				lang_code = "mt";
				break;
			case "Maori":
				lang_code = "mi";
				break;
			case "Marathi":
				lang_code = "mr";
				break;
			case "Mongolian":
				lang_code = "mn";
				break;
			case "Nepali":
				lang_code = "ne";
				break;
			case "Norwegian":
				lang_code = "no";
				break;
			case "Pashto":
				lang_code = "ps";
				break;
			case "Persian":
				lang_code = "fa";
				break;
			case "Polish":
				lang_code = "pl";
				break;
			case "Portuguese":
				lang_code = "pt";
				break;
			case "Punjabi":
				lang_code = "pa";
				break;
			case "Romanian":
				lang_code = "ro";
				break;
			case "Russian":
				lang_code = "ru";
				break;
			case "Samoan":
				lang_code = "sm";
				break;
			case "Serbian":
				lang_code = "sr";
				break;
			case "Sesotho":
				lang_code = "st";
				break;
			case "Shona":
				lang_code = "sn";
				break;
			case "Sindhi":
				lang_code = "sd";
				break;
			case "Sinhala":
				lang_code = "si";
				break;
			case "Slovak":
				lang_code = "sk";
				break;
			case "Slovenian":
				lang_code = "sl";
				break;
			case "Somali":
				lang_code = "so";
				break;
			case "Spanish":
				lang_code = "es";
				break;
			case "Sundanese":
				lang_code = "su";
				break;
			case "Swahili":
				lang_code = "sw";
				break;
			case "Swedish":
				lang_code = "sv";
				break;
			case "Tajik":
				lang_code = "tg";
				break;
			case "Tamil":
				lang_code = "ta";
				break;
			case "Telugu":
				lang_code = "te";
				break;
			case "Thai":
				lang_code = "th";
				break;
			case "Turkish":
				lang_code = "tr";
				break;
			case "Ukrainian":
				lang_code = "uk";
				break;
			case "Urdu":
				lang_code = "ur";
				break;
			case "Uzbek":
				lang_code = "uz";
				break;
			case "Vietnamese":
				lang_code = "vi";
				break;
			case "Welsh":
				lang_code = "cy";
				break;
			case "Xhosa":
				lang_code = "xh";
				break;
			case "Yiddish":
				lang_code = "yi";
				break;
			case "Yoruba":
				lang_code = "yo";
				break;
			case "Zulu":
				lang_code = "zu";
				break;
			default:
				lang_code = "en";
				break;
		}
		return lang_code;
	}

	/**
	 * Looks up a drawable by its generated R field name through reflection, so mystr must match a
	 * resource name exactly; if no such field exists the exception is swallowed and the view keeps
	 * its current image.
	 */
	public static void Image_source(ImageView myimage, String mystr) {
		try {
			Field idField = R.drawable.class.getField(mystr);
			int resID = idField.getInt(null);
			myimage.setImageResource(resID);
		} catch (Exception e) {
		}
	}

	/**
	 * Same reflective lookup in R.raw; a missing name returns 0, which is never a valid resource
	 * id, so callers can test for it.
	 */
	public static int mp3_source(String mystr) {
		try {
			Field idField = R.raw.class.getField(mystr);
			return idField.getInt(null);
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * Stacks a named drawable over whatever the view shows now. The old drawable must be captured
	 * before setImageResource replaces it, and the new one is read back from the view afterwards;
	 * LayerDrawable draws layer 0 first, so the named image sits on top. A missing name throws
	 * before the view changes, leaving it as it was.
	 */
	public static void Compine_two_Images(ImageView org_imageview, String img_name) {
		try {
			Drawable[] layers = new Drawable[2];
			layers[0] = org_imageview.getDrawable();
			org_imageview.setImageResource(R.drawable.class.getField(img_name).getInt(null));
			layers[1] = org_imageview.getDrawable();
			org_imageview.setImageDrawable(new LayerDrawable(layers));
		} catch (Exception e) {
		}
	}

	public static Uri getURI(String str) {
		return Uri.parse(str);
	}

	/**
	 * Returns true only for the listed English names, all of which Get_lang_code also recognises;
	 * any other name, including others Get_lang_code maps, gives false, and null throws.
	 */
	public static Boolean Get_lang_talk(String my_lang) {
		switch (my_lang) {
			case "Albanian":
			case "Chinese Simplified":
			case "Chinese Traditional":
			case "Czech":
			case "Danish":
			case "Dutch":
			case "Esperanto":
			case "Finnish":
			case "French":
			case "German":
			case "Greek":
			case "Hindi":
			case "Icelandic":
			case "Italian":
			case "Japanese":
			case "Korean":
			case "Latin":
			case "Latvian":
			case "Norwegian":
			case "Polish":
			case "Portuguese":
			case "Russian":
			case "Spanish":
			case "Swedish":
			case "Tamil":
			case "Thai":
			case "Turkish":
			case "Ukrainian":
			case "Serbian":
			case "Slovak":
			case "Hungarian":
			case "Vietnamese":
			case "Indonesian":
			case "Afrikaans":
			case "Arabic":
			case "Armenian":
			case "Bengali":
			case "Bosnian":
			case "Catalan":
			case "Croatian":
			case "English":
			case "Estonian":
			case "Filipino":
			case "Gujarati":
			case "Javanese":
			case "Kannada":
			case "Macedonian":
			case "Malayalam":
			case "Marathi":
			case "Nepali":
			case "Persian":
			case "Romanian":
			case "Sinhala":
			case "Sundanese":
			case "Swahili":
			case "Telugu":
			case "Urdu":
			case "Welsh":
				return true;
			default:
				return false;
		}
	}

	/**
	 * Sends the store listing URL, built from the package_name string resource, through
	 * ACTION_SEND; with_message true puts a yes/no dialog in front of the send.
	 */
	public static void request_share(Activity activity, boolean with_message) {
		try {
			// The surrounding try covers only building and showing; the button lambdas run later
			// on click, outside it.
			String myurl_txt = "https://play.google.com/store/apps/details?id=" + activity.getResources().getString(R.string.package_name);
			if (!with_message) {
				Intent sharingIntent_all = new Intent();
				sharingIntent_all.setAction(Intent.ACTION_SEND);
				sharingIntent_all.putExtra(Intent.EXTRA_TEXT, myurl_txt);
				sharingIntent_all.setType("text/plain");
				activity.startActivity(sharingIntent_all);
			} else {
				AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
				// create() comes before the setters, so the icon, message and buttons are set on
				// the dialog itself rather than on the builder.
				AlertDialog alert = dialog.create();
				alert.setIcon(R.mipmap.ic_info);
				alert.setMessage(MyApp.Help_others_to_benefit_from_the_app_by_sharing_it_with_your_friends);
				alert.setButton(AlertDialog.BUTTON_POSITIVE, MyApp.Yes_I_will_help, (dialog11, which) -> {
					Intent sharingIntent = new Intent();
					sharingIntent.setAction(Intent.ACTION_SEND);
					sharingIntent.putExtra(Intent.EXTRA_TEXT, myurl_txt);
					sharingIntent.setType("text/plain");
					activity.startActivity(sharingIntent);
				});
				alert.setButton(AlertDialog.BUTTON_NEGATIVE, MyApp.No, (dialog1, which) -> dialog1.dismiss());
				// Views inside an AlertDialog exist only after show(), so the message and button
				// lookups below must follow it; earlier they return null and the text size calls
				// would throw.
				alert.show();
				TextView message_view = alert.findViewById(android.R.id.message);
				SetTextSize(message_view, MyApp.font_size);
				Button button1 = alert.findViewById(android.R.id.button1);
				SetTextSize(button1, MyApp.font_size);
				Button button2 = alert.findViewById(android.R.id.button2);
				SetTextSize(button2, MyApp.font_size);
				button1.setTextColor(activity.getResources().getColor(R.color.alert_text_color));
				button2.setTextColor(activity.getResources().getColor(R.color.alert_text_color));
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Opens the store listing with ACTION_VIEW, either directly or after a confirmation dialog
	 * styled like request_share's.
	 */
	public static void request_stars(Activity activity, boolean with_message) {
		try {
			String myurl_txt = "https://play.google.com/store/apps/details?id=" + activity.getResources().getString(R.string.package_name);
			if (!with_message) {
				Intent rate_App = new Intent(Intent.ACTION_VIEW, Uri.parse(myurl_txt));
				activity.startActivity(rate_App);
			} else {
				AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
				AlertDialog alert = dialog.create();
				alert.setIcon(R.mipmap.ic_info);
				alert.setMessage(MyApp.If_the_app_is_useful_would_you_mind_taking_moments_to_rate_it_5_stars);
				alert.setButton(AlertDialog.BUTTON_POSITIVE, MyApp.Yes_I_will_help, (dialog11, which) -> {
					// The unlock flag is stored before the store is opened, so it is set once the
					// user agrees even if no app can handle the link.
					Set_rate_unlock(true, activity);
					dialog11.dismiss();
					Intent rate_App = new Intent(Intent.ACTION_VIEW, Uri.parse(myurl_txt));
					activity.startActivity(rate_App);
				});
				alert.setButton(AlertDialog.BUTTON_NEGATIVE, MyApp.No, (dialog12, which) -> dialog12.dismiss());
				alert.show();
				TextView message_view = alert.findViewById(android.R.id.message);
				SetTextSize(message_view, MyApp.font_size);
				Button button1 = alert.findViewById(android.R.id.button1);
				SetTextSize(button1, MyApp.font_size);
				Button button2 = alert.findViewById(android.R.id.button2);
				SetTextSize(button2, MyApp.font_size);
				button1.setTextColor(activity.getResources().getColor(R.color.alert_text_color));
				button2.setTextColor(activity.getResources().getColor(R.color.alert_text_color));
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Takes a Context rather than an Activity, hence FLAG_ACTIVITY_NEW_TASK on the intent so it
	 * can start from a non-activity context.
	 */
	public static void send_suggestion(Context activity) {
		try {
			AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
			AlertDialog alert = dialog.create();
			alert.setMessage(MyApp.Would_you_like_to_send_a_suggestion);
			alert.setButton(AlertDialog.BUTTON_POSITIVE, MyApp.Ok, (dialog14, which) -> {
				try {
					Intent email_intent = new Intent(Intent.ACTION_SENDTO);
					email_intent.setType("text/plain");
					// ACTION_SENDTO with a mailto: URI limits the handlers to email apps; the
					// recipient goes in EXTRA_EMAIL.
					email_intent.setData(Uri.parse("mailto:"))
							.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
					// The subject is the localized Suggestion text followed directly by the app
					// name, with no separator added here.
					email_intent.putExtra(Intent.EXTRA_SUBJECT, MyApp.Suggestion + activity.getResources().getString(R.string.app_name));
					email_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					// A missing email app is caught inside the click handler, where the outer try
					// no longer applies.
					activity.startActivity(email_intent);
				} catch (ActivityNotFoundException e3) {
				}
			});
			alert.setButton(AlertDialog.BUTTON_NEGATIVE, MyApp.No, (dialog13, which) -> dialog13.dismiss());
			alert.show();
			TextView message_view = alert.findViewById(android.R.id.message);
			SetTextSize(message_view, MyApp.font_size);
			Button button1 = alert.findViewById(android.R.id.button1);
			SetTextSize(button1, MyApp.font_size);
			Button button2 = alert.findViewById(android.R.id.button2);
			SetTextSize(button2, MyApp.font_size);
			button1.setTextColor(activity.getResources().getColor(R.color.alert_text_color));
			button2.setTextColor(activity.getResources().getColor(R.color.alert_text_color));
		} catch (Exception e) {
		}
	}

	public static void increase_music_volume(Activity activity) {
		try {
			// The flag is set as soon as the prompt is built, before and regardless of the user's
			// answer.
			MyApp.voice_low_f_high_t = true;
			AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
			AlertDialog alert = dialog.create();
			alert.setMessage(MyApp.The_sound_volume_is_low_do_you_want_to_increase_it);
			alert.setButton(AlertDialog.BUTTON_POSITIVE, MyApp.Ok, (dialog15, which) -> {
				try {
					AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
					int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
					// The target is 90 percent of the media stream maximum, truncated: a maximum
					// of 15 gives 13.
					int middleVolume = (int) (maxVolume * 0.90);
					try {
						// Flag 0 changes the volume without showing the system volume UI or
						// playing a sound.
						audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, middleVolume, 0);
					} catch (Exception ignored) {
					}
				} catch (Exception ignored) {
				}
			});
			alert.setButton(AlertDialog.BUTTON_NEGATIVE, MyApp.No, (dialog16, which) -> dialog16.dismiss());
			alert.show();
			TextView message_view = alert.findViewById(android.R.id.message);
			SetTextSize(message_view, MyApp.font_size);
			Button button1 = alert.findViewById(android.R.id.button1);
			SetTextSize(button1, MyApp.font_size);
			Button button2 = alert.findViewById(android.R.id.button2);
			SetTextSize(button2, MyApp.font_size);
			button1.setTextColor(activity.getResources().getColor(R.color.alert_text_color));
			button2.setTextColor(activity.getResources().getColor(R.color.alert_text_color));
		} catch (Exception e) {
		}
	}

	public static void show_buy(final Activity activity) {
		try {
			AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
			AlertDialog alert = dialog.create();
			// Touching outside does not dismiss, so the user must pick a button.
			alert.setCanceledOnTouchOutside(false);
			LayoutInflater inflater_header = activity.getLayoutInflater();
			// Inflated with a null parent because AlertDialog.setView attaches it later.
			@SuppressLint("InflateParams") View v1 = inflater_header.inflate(R.layout.buy_app_layout, null);
			final TextView txt1 = v1.findViewById(R.id.textview0);
			final TextView txt2 = v1.findViewById(R.id.textview1);
			float current_font = MyApp.font_size;
			SetTextSize(txt1, current_font);
			SetTextSize(txt2, current_font);
			txt1.setText(MyApp.Get_the_premium_version);
			// Five localized lines joined by newlines fill the second text view.
			String str = MyApp.No_Ads + "\n" +
					MyApp.No_restricting_in_the_app + "\n" +
					MyApp.Better_performance + "\n" +
					MyApp.Get_additional_words + "\n" +
					MyApp.Support_us_to_improve_the_app;
			txt2.setText(str);
			alert.setView(v1);

			alert.setButton(AlertDialog.BUTTON_POSITIVE, MyApp.Ok, (dialog17, which) -> {
				// The target URL comes from the buy_app_url string resource and is opened with
				// ACTION_VIEW.
				String url = activity.getString(R.string.buy_app_url);
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				activity.startActivity(i);
			});
			alert.setButton(AlertDialog.BUTTON_NEGATIVE, MyApp.No, (dialog18, which) -> dialog18.dismiss());
			alert.show();
			Button button1 = alert.findViewById(android.R.id.button1);
			SetTextSize(button1, MyApp.font_size);
			Button button2 = alert.findViewById(android.R.id.button2);
			SetTextSize(button2, MyApp.font_size);
			button1.setTextColor(activity.getResources().getColor(R.color.alert_text_color));
			button2.setTextColor(activity.getResources().getColor(R.color.alert_text_color));
		} catch (Exception ignored) {
		}
	}

	/**
	 * Shows the No_Internet_connection message; its positive button, labelled
	 * Work_without_internet, chains to show_buy, and the negative one only dismisses.
	 */
	public static void ask_user_to_buy(final Activity activity) {
		try {
			AlertDialog alert = new AlertDialog.Builder(activity).create();
			alert.setMessage(MyApp.No_Internet_connection);
			alert.setCanceledOnTouchOutside(false);
			alert.setButton(AlertDialog.BUTTON_POSITIVE, MyApp.Work_without_internet, (dialog, which) -> show_buy(activity));
			alert.setButton(AlertDialog.BUTTON_NEGATIVE, MyApp.Ok, (dialog19, which) -> dialog19.dismiss());
			alert.show();
			// The findViewById results are cast in place; these run after show() for the same
			// reason as in request_share.
			SetTextSize((TextView) alert.findViewById(android.R.id.message), MyApp.font_size);
			SetTextSize((Button) alert.findViewById(android.R.id.button1), MyApp.font_size);
			SetTextSize((Button) alert.findViewById(android.R.id.button2), MyApp.font_size);
			((Button) alert.findViewById(android.R.id.button1)).setTextColor(activity.getResources().getColor(R.color.alert_text_color));
			((Button) alert.findViewById(android.R.id.button2)).setTextColor(activity.getResources().getColor(R.color.alert_text_color));
		} catch (Exception ignored) {
		}
	}

	/**
	 * Single-button message box that can be closed only through its button, not by touching
	 * outside.
	 */
	public static void Show_message(Activity activity, String title, String message) {
		try {
			AlertDialog builder = new AlertDialog.Builder(activity).create();
			builder.setCanceledOnTouchOutside(false);
			builder.setTitle(title);
			builder.setMessage(message);
			builder.setButton(AlertDialog.BUTTON_POSITIVE, MyApp.Ok, (dialog110, which) -> dialog110.dismiss());
			builder.show();
			Button button1 = builder.findViewById(android.R.id.button1);
			SetTextSize(button1, MyApp.font_size);
			TextView message_view = builder.findViewById(android.R.id.message);
			SetTextSize(message_view, MyApp.font_size);
			// Only the positive button exists here, so there is no button2 lookup.
			button1.setTextColor(activity.getResources().getColor(R.color.alert_text_color));
		} catch (Exception ignored) {
		}
	}

	/**
	 * Builds a centred, padded title view coloured from colorPrimary and mywhite and sized with
	 * MyApp.font_size; if any resource lookup fails it returns null, which start_aqain_alert
	 * passes straight to setCustomTitle.
	 */
	public static TextView customize_title(final Context activity, String mytitle) {
		try {
			TextView myTitle = new TextView(activity);
			myTitle.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimary));
			myTitle.setText(mytitle);
			// getDimension returns pixels for border_5; the cast truncates, and the same value
			// pads all four sides.
			int myborder = (int) activity.getResources().getDimension(R.dimen.border_5);
			myTitle.setPadding(myborder, myborder, myborder, myborder);
			myTitle.setTextColor(activity.getResources().getColor(R.color.mywhite));
			myTitle.setGravity(Gravity.CENTER);
			SetTextSize(myTitle, MyApp.font_size);
			return myTitle;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Asks before saving; only the positive button calls Set_session with the captured value and
	 * key, so nothing is written on No.
	 */
	public static void save_session(final Activity activity, final int myvalue, final String mykey) {
		try {
			AlertDialog builder = new AlertDialog.Builder(activity).create();
			builder.setIcon(R.mipmap.ic_info);
			builder.setMessage(MyApp.Do_you_want_to_save_the_current_session);
			builder.setButton(AlertDialog.BUTTON_POSITIVE, MyApp.Ok, (dialog112, which) -> Set_session(myvalue, mykey, activity));
			builder.setButton(AlertDialog.BUTTON_NEGATIVE, MyApp.No, (dialog113, which) -> dialog113.dismiss());
			builder.show();
			TextView message_view = builder.findViewById(android.R.id.message);
			SetTextSize(message_view, MyApp.font_size);
			Button button1 = builder.findViewById(android.R.id.button1);
			SetTextSize(button1, MyApp.font_size);
			Button button2 = builder.findViewById(android.R.id.button2);
			SetTextSize(button2, MyApp.font_size);
			button1.setTextColor(activity.getResources().getColor(R.color.alert_text_color));
			button2.setTextColor(activity.getResources().getColor(R.color.alert_text_color));
		} catch (Exception e) {
		}
	}

	/**
	 * A stored int counts only while the ses_lang stamp equals the current display language name;
	 * otherwise, and on a missing key or any failure, the result is 0. Example: saving key k as 7
	 * under French, switching to German and reading k gives 0; switching back to French gives 7
	 * again unless a save under German has restamped ses_lang.
	 */
	public static int Get_session(Activity activity, String mystrkey) {
		try {
			SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
			if (myPrefs.getString("ses_lang", "").equals(Get_eng_display_lang_name(activity))) {
				return myPrefs.getInt(mystrkey, 0);
			} else {
				return 0;
			}
		} catch (Exception e) {
			return 0;
		}

	}

	/**
	 * Writes the value and the language stamp as two separate synchronous commits; the stamp is
	 * one shared entry, so saving any key labels every stored session with the current language.
	 */
	public static void Set_session(int myvalue, String mykey, Activity activity) {
		try {
			SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
			myPrefs.edit().putInt(mykey, myvalue).commit();
			myPrefs.edit().putString("ses_lang", Get_eng_display_lang_name(activity)).commit();
		} catch (Exception e) {
		}
	}

	/**
	 * Returns a code only for English, Arabic, Persian and French, so Persian gives fa while
	 * German gives an empty string.
	 */
	public static String Get_lang_code_azure(Activity activity) {
		String my_lang_name = "";
		String[] azure_list = {"English", "Arabic", "Persian", "French"};
		if (str_in_array(azure_list, Get_eng_display_lang_name(activity))) {
			my_lang_name = Get_lang_code(Get_eng_display_lang_name(activity));
		} else {
			my_lang_name = "";
		}
		return my_lang_name;
	}

	/**
	 * Linear exact-match search; a null element in the array throws, while a null value finds
	 * nothing and gives false.
	 */
	public static boolean str_in_array(String[] strarray, String value) {
		boolean itis = false;
		for (String s : strarray) {
			if (s.equals(value)) {
				itis = true;
				break;
			}
		}
		return itis;
	}

	/**
	 * Lowercases a display name and turns spaces and hyphens into underscores, the form R field
	 * names take: Chinese Simplified becomes chinese_simplified and X-ray becomes x_ray.
	 */
	public static String suit(String value) {
		return value.replace(" ", "_").replace("-", "_").toLowerCase();
	}

	/**
	 * Returns the distinct characters of the word in ascending char order, one per string: hello
	 * sorts to e h l l o and yields e, h, l, o. The word must be non-empty because index 0 is read
	 * unconditionally, and characters outside the Basic Multilingual Plane come out as separate
	 * surrogate halves.
	 */
	public static String[] Get_actual_array_of_characters(Activity activity, String my_word) {
		char[] specificWord = my_word.toCharArray();
		Arrays.sort(specificWord);
		List<String> myList = new LinkedList<>();
		myList.add(String.valueOf(specificWord[0]));
		for (int i = 1; i < specificWord.length; i++) {
			// After sorting, equal chars are adjacent, so comparing with the previous one is
			// enough to drop repeats.
			if (specificWord[i] != specificWord[i - 1]) {
				myList.add(String.valueOf(specificWord[i]));
			}
		}
		String[] my_Array = myList.toArray(new String[myList.size()]);
		myList.clear();
		return my_Array;
	}

	/**
	 * Reads chars_txt/<language>.txt and returns two parallel columns, where result[0][i] and
	 * result[1][i] come from the same tab-separated line; null on any failure.
	 */
	public static String[][] Get_chars_arr(Activity activity) {
		try {
			List<String> myList1 = new LinkedList<>();
			List<String> myList2 = new LinkedList<>();
			AssetManager assetManager = activity.getAssets();
			String file = Get_eng_display_lang_name(activity);
			InputStream iS1 = assetManager.open("chars_txt" + File.separator + file + ".txt");
			int size1 = iS1.available();
			byte[] Buffer1 = new byte[size1];
			iS1.read(Buffer1);
			iS1.close();
			String message = new String(Buffer1);
			message = message.replace("\ufeff", "");
			String[] mylines = message.split("\\r?\\n");
			for (int i = 0; i < mylines.length; i++) {
				String[] mysubarray = mylines[i].split("\t");
				// Lines without exactly two fields are skipped; split drops trailing empty
				// strings, so a line ending in a tab with no second value has length 1 and is
				// skipped too.
				if (mysubarray.length == 2) {
					myList1.add(mysubarray[0]);
					myList2.add(mysubarray[1]);
				}
				mylines[i] = null;
			}
			String[] my1Array = myList1.toArray(new String[myList1.size()]);
			String[] my2Array = myList2.toArray(new String[myList2.size()]);
			String[][] Listarray = {my1Array, my2Array};
			myList1.clear();
			myList2.clear();
			return Listarray;
		} catch (Exception e) {
			return null;
		}

	}

	/**
	 * Sorts the pair of parallel arrays in place by the length of column 1, swapping column 0
	 * alongside to keep rows aligned, then drops each row whose column 1 equals the row just
	 * before it. The exchange sort is not stable, so rows of equal length can change relative
	 * order. Column 1 must be non-empty and column 0 at least as long, or an index exception is
	 * thrown.
	 */
	public static String[][] sort_arr_by_lenght(String[][] mystrarr) {
		for (int i = 0; i < mystrarr[1].length - 1; i++) {
			for (int j = i + 1; j < mystrarr[1].length; j++) {
				// Trace with column 1 abc, a, ab: at i=0 a is swapped forward, giving a, abc, ab;
				// at i=1 ab is swapped forward, giving a, ab, abc.
				if (mystrarr[1][j].length() < mystrarr[1][i].length()) {
					String temp = mystrarr[1][i];
					mystrarr[1][i] = mystrarr[1][j];
					mystrarr[1][j] = temp;
					temp = mystrarr[0][i];
					mystrarr[0][i] = mystrarr[0][j];
					mystrarr[0][j] = temp;
				}
			}
		}
		List<String> myList1 = new LinkedList<>();
		List<String> myList2 = new LinkedList<>();
		myList1.add(mystrarr[0][0]);
		myList2.add(mystrarr[1][0]);
		for (int i = 1; i < mystrarr[1].length; i++) {
			// Only consecutive identical entries are dropped, so a repeat separated from its twin
			// by another word of the same length stays.
			if (!mystrarr[1][i].equals(mystrarr[1][i - 1])) {
				myList1.add(mystrarr[0][i]);
				myList2.add(mystrarr[1][i]);
			}
		}
		String[] my1Array = myList1.toArray(new String[myList1.size()]);
		String[] my2Array = myList2.toArray(new String[myList2.size()]);
		// The input array object is reused and returned with its two rows replaced by the
		// shortened ones.
		mystrarr[0] = my1Array;
		mystrarr[1] = my2Array;
		myList1.clear();
		myList2.clear();
		return mystrarr;
	}

	/**
	 * Reads nameTrans/<language>.txt, skips every line containing ####, and keeps two-field lines
	 * whose second field is short enough; sort then orders the rows by that field's length and
	 * removes adjacent repeats.
	 */
	public static String[][] Get_words_all(Activity activity, boolean myoption, boolean sort) {
		try {
			List<String> myList1 = new LinkedList<>();
			List<String> myList2 = new LinkedList<>();
			AssetManager assetManager = activity.getAssets();
			String lang_name_display_lang = Get_eng_display_lang_name(activity);
			InputStream iS2 = assetManager.open("nameTrans" + File.separator + lang_name_display_lang + ".txt");
			int size2 = iS2.available();
			byte[] Buffer2 = new byte[size2];
			iS2.read(Buffer2);
			iS2.close();
			String message = new String(Buffer2);
			message = message.replace("\ufeff", "");
			String[] mylines = message.split("\\r?\\n");
			int mylength;
			// With myoption the second field must be under 100 characters, otherwise under 13, so
			// a 12-character word passes and a 13-character one does not.
			if (myoption) mylength = 100;
			else mylength = 13;
			for (int i = 0; i < mylines.length; i++) {
				if (mylines[i].contains("####")) {
					mylines[i] = null;
				} else {
					String[] mysubarray = mylines[i].split("\t");
					if (mysubarray.length == 2 && mysubarray[1].length() < mylength) {
						myList1.add(mysubarray[0]);
						myList2.add(mysubarray[1]);
					}
					mylines[i] = null;
				}
			}
			String[] my1Array = myList1.toArray(new String[myList1.size()]);
			String[] my2Array = myList2.toArray(new String[myList2.size()]);
			String[][] Listarray = {my1Array, my2Array};
			// With sort true an empty result makes sort_arr_by_lenght read index 0 and throw,
			// which the catch turns into null; with sort false the same input returns two empty
			// arrays.
			if (sort) {
				Listarray = sort_arr_by_lenght(Listarray);
			}
			myList1.clear();
			myList2.clear();
			return Listarray;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Collects only the rows of one section of nameTrans/<language>.txt: the section starts at a
	 * line exactly equal to the group name, a tab and ####, and ends at the next line containing
	 * #### or at end of file.
	 */
	public static String[][] Get_words_group(Activity activity, String group_name) {
		try {

			List<String> myList1 = new LinkedList<>();
			List<String> myList2 = new LinkedList<>();
			AssetManager assetManager = activity.getAssets();
			String eng_display_lang_name = Get_eng_display_lang_name(activity);
			InputStream iS2 = assetManager.open("nameTrans" + File.separator + eng_display_lang_name + ".txt");
			int size2 = iS2.available();
			byte[] Buffer2 = new byte[size2];
			iS2.read(Buffer2);
			iS2.close();
			String message = new String(Buffer2);
			message = message.replace("\ufeff", "");
			String[] mylines = message.split("\\r?\\n");
			boolean my_brk = false;
			for (int i = 0; i < mylines.length; i++) {
				if (mylines[i].equals(group_name + "\t" + "####")) {
					for (int i2 = i + 1; i2 < mylines.length; i2++) {
						if (mylines[i2].contains("####")) {
							my_brk = true;
							break;
						} else {
							String[] mysubarray = mylines[i2].split("\t");
							// Group words keep a tighter limit: the second field must be under 11
							// characters.
							if (mysubarray.length == 2 && mysubarray[1].length() < 11) {
								myList1.add(mysubarray[0]);
								myList2.add(mysubarray[1]);
							}
							mylines[i2] = null;
						}
					}
					// Also set after the inner loop, so the outer scan stops after the first
					// matching header even when the section runs to end of file.
					my_brk = true;
				}
				mylines[i] = null;
				if (my_brk) {
					break;
				}
			}
			String[] my1Array = myList1.toArray(new String[myList1.size()]);
			String[] my2Array = myList2.toArray(new String[myList2.size()]);
			String[][] Listarray = {my1Array, my2Array};
			// Always sorted; a missing header or a section with no qualifying rows leaves empty
			// arrays, the sort then throws, and the method returns null.
			Listarray = sort_arr_by_lenght(Listarray);
			myList1.clear();
			myList2.clear();
			return Listarray;
		} catch (Exception e) {
			return null;
		}

	}

	/**
	 * OK-only alert whose title is the styled view from customize_title.
	 */
	public static void start_aqain_alert(final Context activity, String mytitle, final String mymessage) {
		try {
			AlertDialog dialog = new AlertDialog.Builder(activity).create();
			dialog.setCustomTitle(customize_title(activity, mytitle));
			dialog.setMessage(mymessage);
			dialog.setButton(AlertDialog.BUTTON_POSITIVE, MyApp.Ok, (dialog114, which) -> dialog114.dismiss());
			dialog.show();
			TextView message_view = dialog.findViewById(android.R.id.message);
			SetTextSize(message_view, MyApp.font_size);
			Button button11 = dialog.findViewById(android.R.id.button1);
			SetTextSize(button11, MyApp.font_size);
			button11.setTextColor(activity.getResources().getColor(R.color.alert_text_color));
		} catch (Exception ignored) {
		}
	}

	/**
	 * The file is named by my_word itself, inside Numbers or Days, not by the display language;
	 * returns the lines or null on any failure.
	 */
	public static String[] Get_num_or_days(Activity activity, boolean mynum, String my_word) {
		try {
			AssetManager assetManager = activity.getAssets();
			String file_name = mynum ? "Numbers" : "Days";
			InputStream iS2 = assetManager.open(file_name + File.separator + my_word + ".txt");
			int size2 = iS2.available();
			byte[] Buffer2 = new byte[size2];
			iS2.read(Buffer2);
			iS2.close();
			String message = new String(Buffer2);
			message = message.replace("\ufeff", "");
			return message.split("\\r?\\n");
		} catch (Exception e) {
			return null;
		}

	}

	/**
	 * Swaps each ASCII digit for the entry at the same index, so Eng_numbers needs at least ten
	 * entries. Replacements run in order 0 to 9 over the growing string, so an entry for digit d
	 * that contains a higher digit would be rewritten by a later pass; with single-glyph entries,
	 * 2024 becomes four mapped glyphs.
	 */
	public static String Get_trans_num(String mystr, String[] Eng_numbers) {
		return mystr.replace("0", Eng_numbers[0])
				.replace("1", Eng_numbers[1])
				.replace("2", Eng_numbers[2])
				.replace("3", Eng_numbers[3])
				.replace("4", Eng_numbers[4])
				.replace("5", Eng_numbers[5])
				.replace("6", Eng_numbers[6])
				.replace("7", Eng_numbers[7])
				.replace("8", Eng_numbers[8])
				.replace("9", Eng_numbers[9]);
	}

	/**
	 * Ids 1 to 8 select a digit array resource; 0, which Get_Numeral_system_id returns when
	 * nothing is stored, and any other id fall through to eng_numbers, as does a failed lookup.
	 */
	public static String[] Get_Numeral_array(int Numeral_system_id, Activity activity) {
		try {
			switch (Numeral_system_id) {
				case 1:
					return activity.getResources().getStringArray(R.array.arabic_numbers);
				case 2:
					return activity.getResources().getStringArray(R.array.Thai_numbers);
				case 3:
					return activity.getResources().getStringArray(R.array.indain_numbers);
				case 4:
					return activity.getResources().getStringArray(R.array.unknown_numbers);
				case 5:
					return activity.getResources().getStringArray(R.array.tamil_numbers);
				case 6:
					return activity.getResources().getStringArray(R.array.hindi_numbers);
				case 7:
					return activity.getResources().getStringArray(R.array.Persian_numbers);
				case 8:
					return activity.getResources().getStringArray(R.array.Telugu_numbers);
				default:
					return activity.getResources().getStringArray(R.array.eng_numbers);
			}
		} catch (Exception e) {
			return activity.getResources().getStringArray(R.array.eng_numbers);
		}
	}

	/**
	 * Same read-and-split as Get_lang_file, from app_list/<language>.txt, but takes a Context so
	 * it can be called without an activity.
	 */
	public static String[] Get_app_list(Context context) {
		try {
			String lang_name = Get_eng_display_lang_name(context);
			InputStream iS2 = context.getAssets().open("app_list" + File.separator + lang_name + ".txt");
			int size2 = iS2.available();
			byte[] Buffer2 = new byte[size2];
			iS2.read(Buffer2);
			iS2.close();
			String message = new String(Buffer2);
			message = message.replace("\ufeff", "");
			return message.split("\\r?\\n");
		} catch (Exception e) {
			return null;
		}
	}

}
