/*
 * Checks the team tabs, the team profile pages, the teams grid, the all-players list with its
 * search, and the player profile, all against the stub service. page brings a pager page into view
 * and returns the view of its fragment, and placeholder tells a bundled default photo from a
 * downloaded one. Most tests start from the home screen's STL drawer row and a tile, then follow
 * the started intents into profile screens, checking the ids they carry.
 */
package com.dorsania.istafsuperseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import com.dorsania.istafsuperseries.activities.AllPlayersActivity;
import com.dorsania.istafsuperseries.activities.PlayerProfileActivity;
import com.dorsania.istafsuperseries.activities.TeamActivity;
import com.dorsania.istafsuperseries.activities.TeamProfileActivity;
import com.dorsania.istafsuperseries.activities.TeamsActivity;

import org.junit.Test;

import java.util.Arrays;

/**
 * Jobs 12 to 16: teams, team profile, the teams grid, all players and the player profile.
 */
public class TeamsPlayersTest extends ServiceTest {

    /** The view of the pager's page at position, shown as a swipe to it would. */
    private static View page(ViewPager pager, int position) {
        // Only pages near the current item are created, so the pager is moved to the page first.
        pager.setCurrentItem(position);
        // This is the tag a FragmentPagerAdapter gives each page's fragment: the pager's id and
        // the position.
        String tag = "android:switcher:" + pager.getId() + ":" + position;
        FragmentManager fragments = ((FragmentActivity) pager.getContext()).getSupportFragmentManager();
        // The fragment and its view appear asynchronously, and both are needed before the view can
        // be returned.
        await(() -> fragments.findFragmentByTag(tag) != null && fragments.findFragmentByTag(tag).getView() != null);
        return fragments.findFragmentByTag(tag).getView();
    }

    /** Whether the row's photo is the bundled placeholder rather than a downloaded image. */
    private static boolean placeholder(View row) {
        ImageView photo = row.findViewById(R.id.iv_playerimage);
        // Waits until a bitmap is set, either the placeholder or a downloaded image.
        await(() -> photo.getDrawable() instanceof BitmapDrawable);
        // A downloaded image has no source resource, so only the bundled ic_action_my_team_1
        // bitmap matches.
        return shadowOf(((BitmapDrawable) photo.getDrawable()).getBitmap()).getCreatedFromResId()
                == R.drawable.ic_action_my_team_1;
    }

    @Test
    public void teamsTabsListClubsByGenderAndOpenTheProfile() {
        TeamActivity teams = open(TeamActivity.class, fromHome(R.id.lv_stl, R.id.rel_teams));
        ViewPager pager = teams.findViewById(R.id.pager);

        assertEquals(Arrays.asList("Men", "Women"), Arrays.asList(
                pager.getAdapter().getPageTitle(0), pager.getAdapter().getPageTitle(1)));
        // The men's page also uses the gv_womens grid id, and it holds 8 clubs.
        AbsListView men = page(pager, 0).findViewById(R.id.gv_womens);
        assertEquals(8, men.getCount());
        assertEquals(Arrays.asList("Bangkok Warriors", "Kuala Lumpur Thunder", "Yangon Dragons"),
                texts(men).subList(0, 3));
        View women = page(pager, 1);
        assertEquals(Arrays.asList("Bangkok Warriors Women", "Hanoi Stars Women", "Sabah Orchids",
                "Kuala Lumpur Thunder Women"), texts(women));

        // The third women's row, "Sabah Orchids", opens its profile with teamID "21".
        tapRow(women.findViewById(R.id.gv_womens), 2);
        Intent profile = started();
        assertEquals(TeamProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("21", profile.getStringExtra("teamID"));
        assertEquals("STL", profile.getStringExtra("tournamentType"));
    }

    @Test
    public void teamProfileShowsOverviewCoachAndPlayers() {
        TeamActivity teams = open(TeamActivity.class, fromHome(R.id.lv_stl, R.id.rel_teams));
        AbsListView men = page(teams.findViewById(R.id.pager), 0).findViewById(R.id.gv_womens);
        tapRow(men, 0);
        TeamProfileActivity profile = open(TeamProfileActivity.class, started());
        ViewPager pager = profile.findViewById(R.id.pager);

        View overview = page(pager, 0);
        assertEquals(Arrays.asList("Bangkok Warriors"), texts(overview));
        // The overview page's only visible text is the team name. Its description is HTML loaded
        // into a WebView.
        assertTrue(shadowOf((WebView) overview.findViewById(R.id.tv_desc)).getLastLoadDataWithBaseURL().data
                .endsWith("won the 2016 league title as the #1 seed.</p>"));
        View coach = page(pager, 1);
        assertEquals(Arrays.asList("Bangkok Warriors"), texts(coach));
        assertTrue(shadowOf((WebView) coach.findViewById(R.id.tv_coachdesc)).getLastLoadDataWithBaseURL().data
                .endsWith("as the #1 seed.</p>"));

        // The players page is the list view itself.
        AbsListView players = (AbsListView) page(pager, 2);
        assertEquals(Arrays.asList("Somchai", "Pornchai", "Somporn"), texts(players));
        // The first player has a downloaded photo and the second has the placeholder.
        assertFalse(placeholder(players.getChildAt(0)));
        assertTrue(placeholder(players.getChildAt(1)));
        tapRow(players, 2);
        Intent player = started();
        assertEquals(PlayerProfileActivity.class.getName(), player.getComponent().getClassName());
        // The third player row opens player "102".
        assertEquals("102", player.getStringExtra("player_id"));
    }

    @Test
    public void teamsGridShowsTheWomenOnlyWhenTheCompetitionHasThem() {
        TeamsActivity stl = open(TeamsActivity.class, "compID", "3", "tournamentType", "STL");
        assertEquals(8, ((AbsListView) stl.findViewById(R.id.gv_mens)).getCount());
        View women = stl.findViewById(R.id.rel_women);
        // STL has women's clubs, so the women's section is shown.
        assertTrue(women.isShown());
        assertEquals(Arrays.asList("Bangkok Warriors Women", "Hanoi Stars Women", "Sabah Orchids",
                "Kuala Lumpur Thunder Women"), texts(women));

        TeamsActivity iss = open(TeamsActivity.class, "compID", "5", "tournamentType", "ISS");
        assertEquals(Arrays.asList("Bangkok Warriors", "Yangon Dragons", "Jakarta Eagles", "Hanoi Stars"),
                texts(iss.findViewById(R.id.gv_mens)));
        // ISS has no women's clubs, so its women's section stays hidden.
        assertFalse(iss.findViewById(R.id.rel_women).isShown());

        tapRow(iss.findViewById(R.id.gv_mens), 2);
        Intent profile = started();
        assertEquals("14", profile.getStringExtra("teamID"));
        assertEquals("ISS", profile.getStringExtra("tournamentType"));
        // Opening the profile confirms that it can load this ISS team.
        open(TeamProfileActivity.class, profile);
    }

    @Test
    public void allPlayersListsEveryPlayerAndOpensTheTappedOne() {
        AllPlayersActivity players = open(AllPlayersActivity.class, fromHome(R.id.lv_stl, R.id.rel_pp));
        AbsListView list = players.findViewById(R.id.lv_players);

        // The list holds all 26 players, not only the rows on screen.
        assertEquals(26, list.getCount());
        assertEquals("Somchai", texts(list).get(0));
        tapRow(list, 1);
        assertEquals("102", started().getStringExtra("player_id"));
    }

    @Test
    public void searchNarrowsByPrefixAndRowsKeepTheirOwnPlayer() {
        AllPlayersActivity players = open(AllPlayersActivity.class, fromHome(R.id.lv_stl, R.id.rel_pp));
        AbsListView list = players.findViewById(R.id.lv_players);
        SearchView search = players.findViewById(R.id.sv_playersearch);

        // The upper-case query also matches "Som…", so the search ignores case.
        search.setQuery("SOM", false);
        await(() -> texts(list).equals(Arrays.asList("Somchai", "Somporn", "Somruedee")));
        tapRow(list, 2);
        // The third filtered row opens its own player, "119", not the player at the same position
        // in the unfiltered list.
        assertEquals("119", started().getStringExtra("player_id"));

        search.setQuery("p", false);
        // The query matches only names that start with it: "Somporn" contains a p but is left out.
        await(() -> texts(list).equals(Arrays.asList("Pornchai")));
        assertTrue(placeholder(list.getChildAt(0)));
        tapRow(list, 0);
        assertEquals("103", started().getStringExtra("player_id"));
    }

    @Test
    public void playerProfileShowsInfoAndStats() {
        AllPlayersActivity players = open(AllPlayersActivity.class, fromHome(R.id.lv_stl, R.id.rel_pp));
        tapRow(players.findViewById(R.id.lv_players), 0);
        PlayerProfileActivity profile = open(PlayerProfileActivity.class, started());

        assertEquals("Somchai Jaidee", ((TextView) profile.findViewById(R.id.tv_playername)).getText().toString());
        ImageView photo = profile.findViewById(R.id.iv_player);
        // The photo loads asynchronously, so the test waits for it before reading the info pages.
        await(() -> photo.getDrawable() != null);
        ViewPager pager = profile.findViewById(R.id.pager);
        // The info page shows a label followed by its value for each field, and the stats page
        // does the same for each count.
        assertEquals(Arrays.asList("DOB", "1992-03-14", "Team", "Bangkok Warriors", "Height", "172 cm",
                "Weight", "64 kg", "Position", "Tekong"), texts(page(pager, 0)));
        assertEquals(Arrays.asList("Spikes", "48", "Aces", "12", "Saves", "30", "Blocks", "9",
                "Serves", "55"), texts(page(pager, 1)));
    }
}
