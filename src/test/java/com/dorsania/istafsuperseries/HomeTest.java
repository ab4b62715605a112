/*
 * Robolectric tests that open HomePageActivity against ServiceTest's stub service and drive it
 * through taps, menu actions and dialogs. Steps that make the home call go through click, which
 * waits for the answer before anything is asserted. Menu and dialog steps idle the main looper
 * first, so queued work has run. Activities started along the way are read back as intents and
 * opened in turn. The expected strings and counts are those of the stub's answers.
 */
package com.dorsania.istafsuperseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorsania.istafsuperseries.activities.HomePageActivity;
import com.dorsania.istafsuperseries.activities.MatchActivity;
import com.dorsania.istafsuperseries.activities.SocialNetworkTabActivty;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Jobs 1 to 6: the home screen against the stub service.
 */
public class HomeTest extends ServiceTest {

    /**
     * On the default ISTAF home, the news list is shown instead of the tile menu, and long titles
     * are cut short.
     */
    @Test
    public void istafHomeListsItsNews() {
        HomePageActivity home = open(HomePageActivity.class);

        View news = home.findViewById(R.id.lv_news);
        assertTrue(news.isShown());
        assertFalse(home.findViewById(R.id.sc_menu).isShown());
        String longTitle = "Bangkok Warriors and Kuala Lumpur Thunder meet in the SuperSeries semi-final";
        // The 76-character first title shows as its first 35 characters followed by ". . . ". The
        // third title, exactly 35 characters long, appears whole.
        assertEquals(longTitle.substring(0, 35) + ". . . ", texts(news).get(0));
        assertEquals("ISTAF World Cup 2017 draw announced", texts(news).get(2));
        assertTrue(home.findViewById(R.id.iv_livevideo).isShown());
    }

    /**
     * Each drawer row sets the static tournament type and swaps the news list for the tile menu
     * and the live score pager. The home row restores the news list and hides the live score
     * strip.
     */
    @Test
    public void drawerRowsSwitchTournament() {
        HomePageActivity home = open(HomePageActivity.class);

        click(home.findViewById(R.id.lv_stl));
        assertEquals("STL", HomePageActivity.tournamentType);
        assertTrue(home.findViewById(R.id.sc_menu).isShown());
        assertFalse(home.findViewById(R.id.lv_news).isShown());
        // The stub's STL answer has four live score groups, one pager page each.
        assertEquals(4, ((ViewPager) home.findViewById(R.id.vp_livescore)).getAdapter().getCount());
        assertTrue(home.findViewById(R.id.iv_livevideo).isShown());

        click(home.findViewById(R.id.lv_iss));
        assertEquals("ISS", HomePageActivity.tournamentType);
        assertEquals("Pool A (Quarter Final)", text(home, R.id.tv_VPgroupname));
        assertFalse("no stream flag is 1 for ISS", home.findViewById(R.id.iv_livevideo).isShown());

        click(home.findViewById(R.id.lv_home));
        assertEquals("ISTAF", HomePageActivity.tournamentType);
        assertTrue(home.findViewById(R.id.lv_news).isShown());
        assertFalse(home.findViewById(R.id.lin_livescore).isShown());
    }

    @Test
    public void liveScoreArrowsFollowPagesAndStopAtEnds() {
        HomePageActivity home = open(HomePageActivity.class);
        click(home.findViewById(R.id.lv_stl));
        ViewPager pager = home.findViewById(R.id.vp_livescore);
        // The stub's groups label pages 0 to 3 as D, A, B and A, so the label follows the page
        // index rather than group order.
        assertEquals("Group D (Round 1)", text(home, R.id.tv_VPgroupname));

        // Five right taps on four pages leave the pager on index 3: taps past the last page change
        // nothing.
        for (int i = 0; i < 5; i++) home.findViewById(R.id.iv_VPrightarrow).performClick();
        assertEquals(3, pager.getCurrentItem());
        assertEquals("Group A (Round 1)", text(home, R.id.tv_VPgroupname));
        home.findViewById(R.id.iv_VPleftarrow).performClick();
        assertEquals("Group B (Round 1)", text(home, R.id.tv_VPgroupname));
        for (int i = 0; i < 5; i++) home.findViewById(R.id.iv_VPleftarrow).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals("Group D (Round 1)", text(home, R.id.tv_VPgroupname));

        // setCurrentItem goes through the pager's page-change listener, as a swipe does. Idling
        // the looper lets that listener update the label before it is read.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a swipe moves the label too", "Group A (Round 1)", text(home, R.id.tv_VPgroupname));
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        // The pager's children include its offscreen neighbours as well as the visible page, so
        // the tile is picked by its text, not by its child index.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (texts(pager.getChildAt(i)).contains("Singapore Lions")) pager.getChildAt(i).performClick();
        }
        // The tapped tile passes its match id and the current tournament type to MatchActivity.
        Intent match = started();
        assertEquals(MatchActivity.class.getName(), match.getComponent().getClassName());
        assertEquals("1007", match.getStringExtra("match_id"));
        assertEquals("STL", match.getStringExtra("tournamentType"));
    }

    /**
     * Switching tournament while on page 3 must reset the pager to page 0 and the label to the new
     * tournament's first group.
     */
    @Test
    public void newTournamentFromALaterPageShowsItsFirstGroup() {
        HomePageActivity home = open(HomePageActivity.class);
        click(home.findViewById(R.id.lv_stl));
        for (int i = 0; i < 3; i++) home.findViewById(R.id.iv_VPrightarrow).performClick();

        click(home.findViewById(R.id.lv_iss));
        assertEquals(0, ((ViewPager) home.findViewById(R.id.vp_livescore)).getCurrentItem());
        assertEquals("Pool A (Quarter Final)", text(home, R.id.tv_VPgroupname));
    }

    @Test
    public void toolbarIconOpensAndClosesDrawer() {
        HomePageActivity home = open(HomePageActivity.class);
        DrawerLayout drawer = home.findViewById(R.id.drawer);
        // The toolbar's navigation icon is its first ImageButton, found by a depth-first search.
        ImageButton icon = find(home.findViewById(R.id.toolbar_actionbar), ImageButton.class);

        icon.performClick();
        // performClick only starts the slide. settle runs frames until the slide ends, so
        // isDrawerOpen reads the final state.
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        icon.performClick();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void competitionPickerReloadsHomeWithTheChosenCompetition() {
        HomePageActivity home = open(HomePageActivity.class);
        // The competition picker item is hidden for ISTAF and appears once a tournament with
        // competitions is chosen.
        assertFalse("hidden for ISTAF", menu(home).findItem(R.id.action_settings).isVisible());

        click(home.findViewById(R.id.lv_stl));
        assertTrue(menu(home).findItem(R.id.action_settings).isVisible());
        menu(home).performIdentifierAction(R.id.action_settings, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("[Sepak Takraw League 2017, Sepak Takraw League 2016]", texts(list).toString());

        // Row 1 is the second competition listed. Choosing it reloads home with compId "4", and
        // the reload hides the live video icon.
        list.performItemClick(list.getChildAt(1), 1, 1);
        awaitAnswer();
        assertEquals("4", HomePageActivity.compId);
        assertEquals("STL", HomePageActivity.tournamentType);
        assertFalse(home.findViewById(R.id.iv_livevideo).isShown());
    }

    @Test
    public void languagePickerSavesLocaleAndRestartsHomeInThatLanguage() {
        HomePageActivity home = open(HomePageActivity.class);
        // The language item's icon is the drawable of the current language, R.drawable.en at
        // start.
        assertEquals(R.drawable.en, iconOf(home));

        // Row 1 saves "ms" under "locale" in the "prefs" preferences, applies it to the resources
        // and starts a new home, which is opened and returned.
        HomePageActivity malay = pickLanguage(home, 1);
        assertEquals("ms", home.getSharedPreferences("prefs", 0).getString("locale", null));
        assertEquals("ms", home.getResources().getConfiguration().locale.getLanguage());
        assertEquals(R.drawable.ms, iconOf(malay));
        click(malay.findViewById(R.id.lv_stl));
        // The news heading reads "Berita" only if the restarted home took the new locale.
        assertEquals("Berita", texts(malay.findViewById(R.id.rel_news)).get(0));

        // Row 0 switches back, and the next restarted home shows English strings again.
        HomePageActivity english = pickLanguage(malay, 0);
        click(english.findViewById(R.id.lv_stl));
        assertEquals("News", texts(english.findViewById(R.id.rel_news)).get(0));
    }

    @Test
    public void backAsksBeforeLeavingForTheLauncher() {
        HomePageActivity home = open(HomePageActivity.class);

        // Back on home asks first. The negative button closes the dialog without starting anything
        // or finishing home.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        ask.getActionButton(DialogAction.NEGATIVE).performClick();
        assertFalse(ask.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(home.isFinishing());

        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The positive button sends the user to the launcher with a MAIN intent in the HOME
        // category.
        Intent launcher = started();
        assertEquals(Intent.ACTION_MAIN, launcher.getAction());
        assertTrue(launcher.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void shareOpensTheTournamentsFacebookPage() {
        HomePageActivity home = open(HomePageActivity.class);
        click(home.findViewById(R.id.lv_stl));

        // Share passes the current tournament type, which decides the page the social screen's
        // WebView loads.
        menu(home).performIdentifierAction(R.id.action_share, 0);
        Intent share = started();
        assertEquals("STL", share.getStringExtra("tournamentType"));
        SocialNetworkTabActivty social = show(SocialNetworkTabActivty.class, share);
        WebView page = find(social.findViewById(R.id.pager), WebView.class);
        // The address checked is the STL tournament's page.
        assertEquals("https://www.facebook.com/ExampleLeaguePage/", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void failedCallShowsTheErrorAndClosesTheDialog() {
        // Nothing listens on port 1 of the loopback address, so the connection is refused and the
        // home call takes its failure path. It is set before open so that the call goes there.
        System.setProperty("service.url", "http://127.0.0.1:1/Service1.svc");
        open(HomePageActivity.class);

        // The failure callback must both close the progress dialog and toast the RetrofitError
        // text.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("RetrofitError"));
    }

    /** Clicks a drawer row or tile and waits for the home call it makes. */
    private static void click(View view) {
        view.performClick();
        awaitAnswer();
    }

    private static String text(HomePageActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /** The toolbar's menu, as the user sees it. */
    private static Menu menu(HomePageActivity home) {
        // Idling first lets pending menu invalidation run, so item visibility matches the latest
        // tournament.
        shadowOf(Looper.getMainLooper()).idle();
        return ((Toolbar) home.findViewById(R.id.toolbar_actionbar)).getMenu();
    }

    /** Picks the language at that position of the menu's picker; the home it restarts. */
    private static HomePageActivity pickLanguage(HomePageActivity home, int position) {
        menu(home).performIdentifierAction(R.id.action_lang_settings, 0);
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDialog languages = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The picker's RecyclerView children are its rows in order, so position 0 and position 1
        // are the first two languages listed.
        languages.getRecyclerView().getChildAt(position).performClick();
        // The old home stays as passed in; the restarted one comes from the intent the picker
        // started.
        return open(HomePageActivity.class, started());
    }

    private static int iconOf(HomePageActivity home) {
        // getCreatedFromResId gives the resource the drawable was loaded from, so icons are
        // compared by resource id, not by pixels.
        return shadowOf(menu(home).findItem(R.id.action_lang_settings).getIcon()).getCreatedFromResId();
    }

    /** Runs the drawer's slide frame by frame, as drawing does on a device, to its end. */
    private static void settle(DrawerLayout drawer) {
        // 100 frames of 16 ms advance the clock by 1.6 s. Each computeScroll moves the drawer's
        // slide one step, as a draw pass would on a device.
        for (int frame = 0; frame < 100; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    /** The first view of the type under root, depth first. */
    static <T extends View> T find(View root, Class<T> type) {
        // The root is checked before its children, so a matching container wins over a match
        // inside it. Null comes back when nothing in the tree matches.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
