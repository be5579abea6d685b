/*
 * Starts the app with English already chosen, taps the home and quiz icons, and checks the dialogs
 * they open and the Intents they start. Robolectric records each started Intent, and started()
 * takes the oldest one not yet read. Two tests also reach one private field of MainActivity by
 * reflection to follow the interstitial ad.
 */
package com.company.spellingLearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;

/** Share, rate, suggest, more apps, premium and the ads of the free build. */
public class HomeActionsTest extends AppTest {
    /**
     * The store page that both the share text and the rate action are expected to carry.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.company.spellingLearning";

    private Intent started() {
        // Returns null when nothing new was started, which is how the negative answer is shown to
        // do nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void shareAsksThenSendsTheStoreLink() {
        start("English");
        tap(R.id.img_share);
        assertEquals(MyApp.Help_others_to_benefit_from_the_app_by_sharing_it_with_your_friends,
                message());
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertNull(started());
        tap(R.id.img_share);
        answer(DialogInterface.BUTTON_POSITIVE);
        Intent share = started();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(STORE, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateStoresTheUnlockOpensTheStoreAndStopsTheStar() {
        start("English");
        tap(R.id.btn_word);
        ImageView star = view(R.id.imageview_star);
        // Before rating, the word quiz shows the animated star background.
        assertEquals(R.drawable.xm_stars, resourceOf(star.getBackground()));
        star.performClick();
        idle();
        answer(DialogInterface.BUTTON_POSITIVE);
        // Accepting the rate dialog both stores the unlock in Myclass and opens the store page.
        assertTrue(Myclass.Get_rate_unlock(activity));
        Intent store = started();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());

        tap(R.id.imageview_back);
        tap(R.id.btn_img);
        // After the unlock, the image quiz's star shows the still ic_star1 picture.
        assertEquals(R.drawable.ic_star1, resourceOf(view(R.id.img_star).getBackground()));
    }

    @Test
    public void aSuggestionOpensAMailNamingTheApp() {
        start("English");
        tap(R.id.img_send);
        answer(DialogInterface.BUTTON_POSITIVE);
        Intent mail = started();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("Suggestion: Spelling Learning", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void moreAppsListsSevenAppsWithIconsAndOpensTheirPages() {
        start("English");
        tap(R.id.img_more_app);
        GridView list = view(R.id.gridview);
        // The list has seven apps. The last row, position 6, opens the developer page instead of a
        // single app.
        assertEquals(7, list.getCount());
        assertEquals("App One", list.getItemAtPosition(0));
        assertEquals(R.drawable.ic_icon_0, resourceOf(list.getChildAt(0).findViewById(R.id.img).getBackground()));
        tapRow(6);
        assertEquals("https://play.google.com/store/apps/developer?id=Example_Developer", started().getDataString());
    }

    @Test
    public void theBuyIconAndAnOfflinePlayOfferThePremiumApp() {
        start("English");
        tap(R.id.img_buy);
        assertEquals(MyApp.Get_the_premium_version, ((TextView) dialog().findViewById(R.id.textview0)).getText().toString());
        // The premium dialog uses its own layout: textview0 holds the title, and textview1 lists
        // the benefits, with No_Ads first followed by a newline.
        assertTrue(((TextView) dialog().findViewById(R.id.textview1)).getText().toString().startsWith(MyApp.No_Ads + "\n"));
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(activity.getString(R.string.buy_app_url), started().getDataString());

        loud();
        openGroup(1);
        // A null active network makes the device look offline, so the play icon shows
        // No_Internet_connection and creates no player. Accepting that message then opens the
        // premium dialog.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        tap(R.id.img_play_mp3);
        assertEquals(MyApp.No_Internet_connection, message());
        assertTrue(players.isEmpty());
        answer(DialogInterface.BUTTON_POSITIVE);
        assertNotNull(dialog().findViewById(R.id.textview0));
    }

    @Test
    public void theFreeBuildShowsABannerAndLoadsThenShowsTheInterstitial() throws Exception {
        start("English");
        // AdInterstitial is private, so it is read by reflection.
        java.lang.reflect.Field interstitial = MainActivity.class.getDeclaredField("AdInterstitial");
        interstitial.setAccessible(true);
        tap(R.id.btn_word);
        assertNotNull(interstitial.get(activity));
        assertNotNull(activity.adView);
        // The banner is added as the first child of the ad frame.
        assertEquals(activity.adView, ((FrameLayout) view(R.id.adkids_frame_layout)).getChildAt(0));

        tap(R.id.imageview_back);
        // Going back home clears activity.adView.
        assertNull(activity.adView);
        tap(R.id.btn_img);
        // By the time the image quiz opens, the interstitial field is empty again, and the new
        // screen's frame holds a new AdView.
        assertNull(interstitial.get(activity));
        assertTrue(((FrameLayout) view(R.id.adkids_frame_layout)).getChildAt(0) instanceof AdView);
    }
}
