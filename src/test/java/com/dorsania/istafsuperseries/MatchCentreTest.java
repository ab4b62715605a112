/*
 * Checks the fixture, result, match and standings screens against the stub service's data, opening
 * each screen either through the home tile path or with explicit competition extras. Small static
 * helpers read what a screen shows: the list inside a fixture tab, the match id a tap starts, the
 * winner marks on a result row, the line-up rows, and the page, visible table, group tabs and team
 * names of a standings round. Each test sets the static HomePageActivity.tournamentType to match
 * the tournamentType extra before it opens a screen. The base class resets that field to "ISTAF"
 * before every test.
 */
package com.dorsania.istafsuperseries;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.dorsania.istafsuperseries.activities.FixtureActivity;
import com.dorsania.istafsuperseries.activities.HomePageActivity;
import com.dorsania.istafsuperseries.activities.MatchActivity;
import com.dorsania.istafsuperseries.activities.ResultActivity;
import com.dorsania.istafsuperseries.activities.StandingsActivity;
import com.dorsania.istafsuperseries.fragments.MenFixtureFragment;
import com.viewpagerindicator.CirclePageIndicator;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Jobs 8 to 11: fixtures, results, match and standings against the stub service.
 */
public class MatchCentreTest extends ServiceTest {

    /**
     * The venue text that every fixture row in these tests shows.
     */
    private static final String VENUE = "Stadium Juara, Kuala Lumpur";

    /** The fixture list of the men's (true) or women's tab. */
    private static ListView fixtures(FixtureActivity screen, boolean men) {
        // The instanceof test binds tighter than ==, so a fragment is picked when its being a
        // MenFixtureFragment equals the flag. For the women's tab this returns the first fragment
        // in the manager that is not a MenFixtureFragment.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MenFixtureFragment == men) return f.getView().findViewById(R.id.lv_fixtures);
        }
        // Fails the test when the manager holds no fragment of the requested kind.
        throw new AssertionError("no tab");
    }

    /** Taps the view and returns the match id of the screen it opened, or null when none. */
    private static String tapOpens(View row) {
        row.performClick();
        // Robolectric hands back started intents in order and removes each one as it is read, so a
        // null here means the tap started nothing.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) return null;
        // Any started screen other than the match screen fails the test instead of counting as no
        // match.
        assertEquals(MatchActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("match_id");
    }

    /**
     * Throws ClassCastException when the id names a view that is not a TextView.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Which sides of a result row carry the winner mark: "A", "B", "" or "AB". */
    private static String marks(View row) {
        // A side counts as marked when its ImageView has any background at all. For example, a
        // mark on only the second side gives "B", and marks on both sides give "AB".
        return (((ImageView) row.findViewById(R.id.iv_winner1)).getBackground() != null ? "A" : "")
                + (((ImageView) row.findViewById(R.id.iv_winner2)).getBackground() != null ? "B" : "");
    }

    /** The visible line-up rows of the match screen, below the header. */
    private static List<String> lineUp(MatchActivity screen) {
        // texts skips hidden and empty cells, so the list holds only the visible text of the
        // table.
        List<String> rows = texts(screen.findViewById(R.id.tl_Matlineuptable));
        // The first six texts are treated as the header. Each player after that adds six texts
        // (number, name, position, birth date, height and weight), so two players give the twelve
        // values the tests compare.
        return rows.subList(6, rows.size());
    }

    /** The standings page of the given round. */
    private static View round(ViewPager pager, int position) {
        // The pager holds only the pages it has created so far, and they are in no guaranteed
        // order. Each page is therefore found by the Integer tag on its round-name view, not by
        // its child index.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // Calling equals on the Integer keeps a page whose tag is null from throwing.
            if (Integer.valueOf(position).equals(page.findViewById(R.id.tv_standingsgrouproundname).getTag())) return page;
        }
        throw new AssertionError("no page " + position);
    }

    /** The table of a round page that the men/women switch shows. */
    private static View shown(View round) {
        // This is whichever of the men's and women's tables the round's ViewSwitcher currently
        // shows.
        return ((ViewSwitcher) round.findViewById(R.id.switcherStandings)).getCurrentView();
    }

    /** The visible group tabs of a standings table. */
    private static List<String> tabs(View table) {
        List<String> out = new ArrayList<>();
        // The tab views are read in this fixed order. texts skips hidden tabs, so a table with
        // only two groups gives "All", "A", "B".
        for (int id : new int[] {R.id.tv_standingsallpool, R.id.tv_standingspool1, R.id.tv_standingspool2,
                R.id.tv_standingspool3, R.id.tv_standingspool4}) {
            out.addAll(texts(table.findViewById(id)));
        }
        return out;
    }

    /** The team names of the visible rows of a standings table. */
    private static List<String> teams(View table) {
        ViewGroup rows = table.findViewById(R.id.tl_standings);
        List<String> out = new ArrayList<>();
        // Starts at child 1 to skip the heading row. Rows with no visible text, such as hidden
        // rows, add nothing.
        for (int i = 1; i < rows.getChildCount(); i++) {
            List<String> row = texts(rows.getChildAt(i));
            // The second text of a row is taken as the team name.
            if (!row.isEmpty()) out.add(row.get(1));
        }
        return out;
    }

    @Test
    public void fixturesTileListsMenAndWomenTabs() {
        // Opens the screen the way a user reaches it: the STL drawer row on the home screen, then
        // the fixtures tile.
        FixtureActivity screen = open(FixtureActivity.class, fromHome(R.id.lv_stl, R.id.rel_fixtures));

        ListView men = fixtures(screen, true);
        assertEquals(4, men.getCount());
        assertEquals(asList("Bangkok Warriors", "vs", "Penang Sharks", "2017-03-10 18:00", VENUE, "Round 1"),
                texts(men.getChildAt(0)));
        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).select();
        await(() -> ((ViewPager) screen.findViewById(R.id.pager)).getCurrentItem() == 1);
        ListView women = fixtures(screen, false);
        assertEquals(2, women.getCount());
        assertEquals(asList("Hanoi Stars Women", "vs", "Kuala Lumpur Thunder Women", "2017-03-14 16:00", VENUE),
                texts(women.getChildAt(1)));
    }

    @Test
    public void onlyLiveOrCompletedFixturesOpenTheMatch() {
        // The static field is set alongside the tournamentType extra, because the base class
        // leaves it at "ISTAF".
        HomePageActivity.tournamentType = "STL";
        FixtureActivity screen = open(FixtureActivity.class, "compID", "3", "tournamentType", "STL");

        ListView men = fixtures(screen, true);
        // The women's list is read without selecting its tab, so its fragment must already be in
        // the manager after the screen opens.
        ListView women = fixtures(screen, false);
        assertEquals("1007", tapOpens(men.getChildAt(2)));
        assertEquals("1010", tapOpens(women.getChildAt(0)));
        // This women's fixture opens nothing, so no intent is pending after the tap.
        assertNull(tapOpens(women.getChildAt(1)));

        HomePageActivity.tournamentType = "ISS";
        men = fixtures(open(FixtureActivity.class, "compID", "5", "tournamentType", "ISS"), true);
        assertEquals("1015", tapOpens(men.getChildAt(0)));
        // The second ISS fixture is also expected to open nothing.
        assertNull(tapOpens(men.getChildAt(1)));
    }

    @Test
    public void resultsTileListsRowsThatOpenTheirMatch() {
        ResultActivity screen = open(ResultActivity.class, fromHome(R.id.lv_stl, R.id.rel_results));

        ViewGroup table = screen.findViewById(R.id.tl_fragmentresults);
        // Each child of this table is one result row, four in all for this competition.
        assertEquals(4, table.getChildCount());
        assertEquals(asList("Group D", "Round 1", VENUE, "2017-03-12", "Singapore Lions", "Hanoi Stars", "21-19", "19-21", "8-6"),
                texts(table.getChildAt(0)));
        // Rows two and three each open their own match, and the ids come out in the opposite order
        // to the rows.
        assertEquals("1009", tapOpens(table.getChildAt(2)));
        assertEquals("1008", tapOpens(table.getChildAt(3)));
    }

    @Test
    public void resultSplitsGroupAndRoundAndMarksTheWinner() {
        HomePageActivity.tournamentType = "STL";
        ViewGroup stl = open(ResultActivity.class, "compID", "3", "tournamentType", "STL").findViewById(R.id.tl_fragmentresults);
        // In competition 3, row 0 marks no winner, row 1 marks side A and row 2 marks side B.
        assertEquals("", marks(stl.getChildAt(0)));
        assertEquals("A", marks(stl.getChildAt(1)));
        assertEquals("B", marks(stl.getChildAt(2)));

        ViewGroup old = open(ResultActivity.class, "compID", "4", "tournamentType", "STL").findViewById(R.id.tl_fragmentresults);
        // In competition 4, the first row shows "Final" as its group, and its match-type view is
        // present but empty.
        assertEquals(asList("Final", ""), asList(text(old.getChildAt(0), R.id.tv_groupname), text(old.getChildAt(0), R.id.tv_matchtype)));
        assertEquals("B", marks(old.getChildAt(1)));

        HomePageActivity.tournamentType = "ISS";
        View iss = ((ViewGroup) open(ResultActivity.class, "compID", "5", "tournamentType", "ISS").findViewById(R.id.tl_fragmentresults)).getChildAt(0);
        // An ISS result row shows its pool and its stage in separate views.
        assertEquals(asList("Pool A", "Quarter Final"), asList(text(iss, R.id.tv_groupname), text(iss, R.id.tv_matchtype)));
        assertEquals("A", marks(iss));
    }

    @Test
    public void matchFromAResultRowShowsScoresSetsAndClubALineUp() {
        HomePageActivity.tournamentType = "STL";
        ResultActivity results = open(ResultActivity.class, "compID", "3", "tournamentType", "STL");
        ((ViewGroup) results.findViewById(R.id.tl_fragmentresults)).getChildAt(0).performClick();
        // The match screen is built from the intent the tapped row started, so its match id comes
        // from the result row.
        MatchActivity screen = open(MatchActivity.class, started());

        // The texts are collected from the parent of the group-stage view, so they cover the score
        // header, the set table, the set times and the start of the line-up.
        List<String> all = texts((View) screen.findViewById(R.id.tv_Matresultgroupstage).getParent());
        assertEquals(asList("Singapore Lions", "1", ":", "1", "Hanoi Stars", "Group D (Round 1)",
                "Singapore Lions", "21", "19", "8", "Hanoi Stars", "19", "21", "6",
                "Time", "23:05", "24:40", "06:30", "Singapore Lions", "Hanoi Stars", "Daniel Tan", "Ravi Kumar"),
                all.subList(0, 22));
        assertEquals(asList("3", "Ridzuan Said", "Tekong", "1990-07-29", "172 cm", "67 kg",
                "9", "Farid Rahim", "Striker", "1995-04-04", "176 cm", "68 kg"), lineUp(screen));
    }

    @Test
    public void matchCutsALongGroupAndSwitchesClubs() {
        MatchActivity screen = open(MatchActivity.class, "match_id", "1003", "tournamentType", "ISTAF");
        View root = screen.findViewById(R.id.ll_matbg);
        // The group name is shortened on screen, and the shortened text ends in ". . . ".
        assertEquals("Women's Championship Round Robin Stag. . . ", text(root, R.id.tv_Matresultgroupstage));
        List<String> clubA = lineUp(screen);
        assertEquals(asList("2", "Wiphada Chitphuan"), clubA.subList(0, 2));

        // Pressing the second club's button swaps in its coach, its manager and its line-up.
        screen.findViewById(R.id.btn_MatTeam2).performClick();
        assertEquals(asList("Pham Thi Lan", "Le Hoa"), asList(text(root, R.id.tv_MatCoach), text(root, R.id.tv_MatManager)));
        assertEquals(asList("4", "Hoa Tran", "Feeder", "1994-12-24", "160 cm", "52 kg",
                "6", "Linh Nguyen", "Striker", "1996-03-12", "163 cm", "54 kg"), lineUp(screen));

        screen.findViewById(R.id.btn_MatTeam1).performClick();
        assertEquals(asList("Suda Kaewmanee", "Nok Srisai"), asList(text(root, R.id.tv_MatCoach), text(root, R.id.tv_MatManager)));
        // Switching back must give exactly the first club's line-up again.
        assertEquals(clubA, lineUp(screen));
    }

    @Test
    public void standingsTileShowsAPagePerRound() {
        // Opens standings through the STL drawer row and the standings tile.
        StandingsActivity screen = open(StandingsActivity.class, fromHome(R.id.lv_stl, R.id.rel_standings));

        ViewPager pager = screen.findViewById(R.id.pagersexstandings);
        // The adapter has one page per round, two in this data.
        assertEquals(2, pager.getAdapter().getCount());
        View first = round(pager, 0);
        assertEquals("Round 1", text(first, R.id.tv_standingsgrouproundname));
        assertEquals(asList("Bangkok Warriors", "Penang Sharks", "Johor Tigers", "Kuala Lumpur Thunder",
                "Yangon Dragons", "Jakarta Eagles", "Singapore Lions", "Hanoi Stars"), teams(shown(first)));

        ((CirclePageIndicator) screen.findViewById(R.id.indicatorstandings)).setCurrentItem(1);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Round 2", text(round(pager, 1), R.id.tv_standingsgrouproundname));
    }

    @Test
    public void standingsGroupTabsAndMenWomenSwitch() {
        HomePageActivity.tournamentType = "STL";
        // Opens the STL competition directly, without going through the home screen.
        ViewPager pager = open(StandingsActivity.class, "compID", "3", "tournamentType", "STL").findViewById(R.id.pagersexstandings);
        View first = round(pager, 0);
        View men = shown(first);
        assertEquals(asList("All", "A", "B", "C", "D"), tabs(men));
        // The fourth group tab filters the men's table to group D and changes the ranking header.
        men.findViewById(R.id.tv_standingspool4).performClick();
        assertEquals("GROUP D RANKINGS (Men's)", text(men, R.id.tv_standingsRankingHeader));
        assertEquals(asList("Singapore Lions", "Hanoi Stars"), teams(men));

        // Pressing the women's button makes the switcher show the women's table, which has only
        // groups A and B.
        first.findViewById(R.id.btnswitcherStandingsWomen).performClick();
        View women = shown(first);
        assertEquals(asList("All", "A", "B"), tabs(women));
        assertEquals(asList("Bangkok Warriors Women", "Sabah Orchids", "Kuala Lumpur Thunder Women", "Hanoi Stars Women"), teams(women));
        // Group B leaves two women's teams, and the "All" tab restores all four.
        women.findViewById(R.id.tv_standingspool2).performClick();
        assertEquals(asList("Kuala Lumpur Thunder Women", "Hanoi Stars Women"), teams(women));
        women.findViewById(R.id.tv_standingsallpool).performClick();
        assertEquals(4, teams(women).size());
        first.findViewById(R.id.btnswitcherStandingsMen).performClick();
        // Switching back to men shows the same view object as before, not a rebuilt one.
        assertEquals(men, shown(first));

        View second = round(pager, 1);
        second.findViewById(R.id.btnswitcherStandingsWomen).performClick();
        // In round two the women's table has only group A.
        assertEquals(asList("All", "A"), tabs(shown(second)));

        HomePageActivity.tournamentType = "ISS";
        View iss = round((ViewPager) open(StandingsActivity.class, "compID", "5", "tournamentType", "ISS").findViewById(R.id.pagersexstandings), 0);
        // On an ISS page the first two visible texts are the round name and the sex label.
        assertEquals(asList("Preliminary Round", "Men"), texts(iss).subList(0, 2));
        assertEquals(asList("All", "A", "B"), tabs(shown(iss)));
    }
}
