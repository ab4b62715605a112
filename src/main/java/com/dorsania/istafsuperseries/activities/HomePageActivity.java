/*
 * Drives the app's home screen: onCreate starts a request for a home payload through RestClient,
 * and each successful answer sets the competition id, tournament type, results, competitions and
 * news. The success callback then restyles the screen for that type and refills the live-score
 * pager. Drawer entries, the competition dialog and the first load all go through doServiceCall,
 * so every switch of tournament is a new request whose answer rebuilds the toolbar, drawer toggle
 * and pager. Menu tiles and menu items start other screens, passing the id and type from the
 * latest answer held in static fields. The language choice is stored in shared preferences and
 * read back on the next onCreate to pick the menu icon.
 */
package com.dorsania.istafsuperseries.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.view.ActionMode;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorsania.istafsuperseries.R;
import com.dorsania.istafsuperseries.adapter.CompMenuItemListAdapter;
import com.dorsania.istafsuperseries.adapter.LiveScorePagerAdapter;
import com.dorsania.istafsuperseries.adapter.NewsAdapter;
import com.dorsania.istafsuperseries.controller.RestClient;
import com.dorsania.istafsuperseries.model.CompetitionLt;
import com.dorsania.istafsuperseries.model.MainPojo;
import com.dorsania.istafsuperseries.model.NavDrawerItem;
import com.dorsania.istafsuperseries.model.NewsLt;
import com.dorsania.istafsuperseries.model.ResultsLt;
import com.dorsania.istafsuperseries.utils.AppConstants;
import com.dorsania.istafsuperseries.utils.HelperClass;
import com.dorsania.istafsuperseries.utils.ProgressDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Handles clicks on its own views: the arrows, tiles and drawer entries all share onClick, which
 * dispatches on view id.
 */
public class HomePageActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Results of the latest answer, replaced whole in success and read by the arrow buttons to
     * label the page they move to.
     */
    private List<ResultsLt> mResultsList = new ArrayList<>();
    /**
     * Static, so it outlives this instance within the process; it starts as ISTAF, is overwritten
     * by each successful answer and is read by the menu, the competition dialog and every launched
     * screen.
     */
    public static String tournamentType = "ISTAF";
    /**
     * Static news list, assigned in success before setLayout runs; the row click in onCreate maps
     * a row position to an entry here, so rows and entries must keep the same order.
     */
    public static List<NewsLt> mNewsLts = new ArrayList<>();
    private ArrayList<NavDrawerItem> navDrawerItems;
    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    private Toolbar mToolBar;
    private ActionBarDrawerToggle mActionBarDrawerToggle;
    private ImageView mLeftArrow, mRightArrow, mLiveVideo;
    private RelativeLayout mNewsLayout, mTeamLayout, mResultsLayout, mStandingsLayout, mFixturesLayout,
            mPlayersProfile, mSocialNetwork, mVideos;
    private TextView mGroupName;
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private View mHomeView;
    private AppCompatDelegate delegate;
    private LinearLayout mLiveScore, mIssTournament, mStlTornament, mHome, drawerll;
    private ListView mListView;
    private RelativeLayout mParentLayout;
    private ImageView mTournamentlogo;
    private ScrollView mMenus;
    private NewsAdapter mNewsAdapter;
    private ListView mNewsList;
    /**
     * Competition id from the latest answer; null until the first success, and passed as the
     * compID extra to the launched screens.
     */
    public static String compId;
    /**
     * Competitions from the latest answer, listed by displayCompetitionList; empty until the first
     * success.
     */
    private List<CompetitionLt> mCompetitionLts = new ArrayList<>();
    /**
     * The competition dialog, stored so its list click handler can test and dismiss it.
     */
    private AlertDialog dialog;
    /**
     * language holds the display name of the stored locale code, set in onCreate and compared in
     * onPrepareOptionsMenu to choose the language icon.
     */
    private String istafLiveStream, stlLiveStream, language;
    private Spinner spinner;
    /**
     * Preference file shared by onCreate and setLocale; both must use this name and the key
     * locale.
     */
    private static String PREF_NAME = "prefs";
    private Bundle args;
    /**
     * Returned when no locale is saved yet, and then treated as English.
     */
    private static String DEFAULT = "N/A";
    Locale myLocale;
    Configuration conf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);
        try {
            // Mode 0 is private mode; this reads the code saved by setLocale.
            SharedPreferences mPrefs = getSharedPreferences(PREF_NAME, 0);
            language = mPrefs.getString("locale", DEFAULT);
            // With nothing saved the sentinel maps to English; any code other than en, ms or th is
            // kept as it stands, so no language icon matches later.
            if (language.equalsIgnoreCase(DEFAULT) || language.equalsIgnoreCase("en"))
                language = "English";
            if (language.equalsIgnoreCase("ms"))
                language = "Malay";
            if (language.equalsIgnoreCase("th"))
                language = "Thai";
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Built before doServiceCall, which reaches the service through the static
        // RestClient.getApiServiceListener.
        new RestClient();
        // The first request sends the string "null" for both id and type, not a Java null.
        // Retrofit delivers the callback on the main thread after onCreate returns, so the view
        // lookups below finish before success touches them.
        doServiceCall("null", "null");
        mParentLayout = (RelativeLayout) findViewById(R.id.rel_parent);
        mTournamentlogo = (ImageView) findViewById(R.id.iv_logo);
        mViewPager = (ViewPager) findViewById(R.id.vp_livescore);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer);
        drawerll = (LinearLayout) findViewById(R.id.drawerll);

        mLeftArrow = (ImageView) findViewById(R.id.iv_VPleftarrow);
        mRightArrow = (ImageView) findViewById(R.id.iv_VPrightarrow);
        mGroupName = (TextView) findViewById(R.id.tv_VPgroupname);
        mNewsLayout = (RelativeLayout) findViewById(R.id.rel_news);
        mTeamLayout = (RelativeLayout) findViewById(R.id.rel_teams);
        mResultsLayout = (RelativeLayout) findViewById(R.id.rel_results);
        mStandingsLayout = (RelativeLayout) findViewById(R.id.rel_standings);
        mFixturesLayout = (RelativeLayout) findViewById(R.id.rel_fixtures);

        mPlayersProfile = (RelativeLayout) findViewById(R.id.rel_pp);
        mSocialNetwork = (RelativeLayout) findViewById(R.id.rel_social);
        mVideos = (RelativeLayout) findViewById(R.id.rel_videos);
        mLiveVideo = (ImageView) findViewById(R.id.iv_livevideo);
        mLiveScore = (LinearLayout) findViewById(R.id.lin_livescore);
        mHome = (LinearLayout) findViewById(R.id.lv_home);
        mIssTournament = (LinearLayout) findViewById(R.id.lv_iss);
        mStlTornament = (LinearLayout) findViewById(R.id.lv_stl);
        mMenus = (ScrollView) findViewById(R.id.sc_menu);
        mListView = (ListView) findViewById(R.id.lv_news);
        mLeftArrow.setOnClickListener(this);
        mRightArrow.setOnClickListener(this);
        mNewsLayout.setOnClickListener(this);
        mTeamLayout.setOnClickListener(this);
        mPlayersProfile.setOnClickListener(this);
        mResultsLayout.setOnClickListener(this);
        mStandingsLayout.setOnClickListener(this);
        mFixturesLayout.setOnClickListener(this);
        mSocialNetwork.setOnClickListener(this);
        mHome.setOnClickListener(this);
        mIssTournament.setOnClickListener(this);
        mStlTornament.setOnClickListener(this);
        mVideos.setOnClickListener(this);

        // Order matters: onNavigationDrawerItemSelected maps positions 0, 1 and 2 to ISS, STL and
        // ISTAF, the same order as these entries.
        navDrawerItems = new ArrayList<NavDrawerItem>();
        navDrawerItems.add(new NavDrawerItem("ISS", R.drawable.iss));
        navDrawerItems.add(new NavDrawerItem("STL", R.drawable.stl));
        navDrawerItems.add(new NavDrawerItem("Home", R.drawable.istaf));

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The detail screen receives only the id of the tapped entry.
                String newsID = mNewsLts.get(position).getNewsId();
                Intent newsDetailIntent = new Intent(getApplicationContext(), NewsDetailActivity.class);
                newsDetailIntent.putExtra("newsID", newsID);
                startActivity(newsDetailIntent);
            }
        });


    }

    /**
     * Sends compID and tType with the fixed match format; on success it updates the shared state
     * and rebuilds the screen. Each call makes its own progress dialog, and both callbacks dismiss
     * it only if it is still showing.
     */
    private void doServiceCall(String compID, String tType) {
        final MaterialDialog dialog = ProgressDialog.dialog(this);
        RestClient.getApiServiceListener().getHomeService(compID, tType, AppConstants.MATCH_FORMAT, new Callback<MainPojo>() {
            @Override
            public void success(MainPojo mainPojo, Response response) {
                // Dismissed before the shared state is touched, so an exception further down still
                // leaves no dialog on screen.
                if (dialog.isShowing())
                    dialog.dismiss();

                // The answer, not the requested tType, decides the type: the first load sends
                // "null" and takes whatever type comes back.
                compId = mainPojo.getCompID();
                tournamentType = mainPojo.getTournamentType();
                istafLiveStream = mainPojo.getIstaflivestream();
                stlLiveStream = mainPojo.getStllivestream();
                // Either stream flag of "1" shows the live-video icon; otherwise it is hidden.
                if (istafLiveStream.equalsIgnoreCase("1") || stlLiveStream.equalsIgnoreCase("1"))
                    mLiveVideo.setVisibility(View.VISIBLE);
                else
                    mLiveVideo.setVisibility(View.GONE);
                // Arrays.asList wraps each array as a fixed-size list backed by it.
                mResultsList = Arrays.asList(mainPojo.getResultsLt());
                mCompetitionLts = Arrays.asList(mainPojo.getCompetitionLt());
                mNewsLts = Arrays.asList(mainPojo.getNewsLt());
                // The layout for the new type is applied before the pager is refilled.
                // setLiveScore reads the item at the page the new adapter shows, its first, so an
                // empty results array throws here.
                setLayout(tournamentType);
                setLiveScore(mResultsList);
            }

            @Override
            public void failure(RetrofitError error) {
                // Failure keeps the previous id, type, lists and layout; only the error text is
                // logged and shown as a long toast.
                if (dialog.isShowing())
                    dialog.dismiss();
                HelperClass.Logger(error.toString());
                HelperClass.LongToast(getApplicationContext(), error.toString());
            }
        });
    }

    /**
     * Each call sets a new adapter and replaces the page-change listener, so swipes read the list
     * of the latest answer.
     */
    private void setLiveScore(final List<ResultsLt> mResultsList) {
        mPagerAdapter = new LiveScorePagerAdapter(this, mResultsList);
        mViewPager.setAdapter(mPagerAdapter);
        // The label is set once here because the pager does not report its initial page through
        // onPageSelected.
        mGroupName.setText(mResultsList.get(mViewPager.getCurrentItem()).getGroup());
        mViewPager.clearOnPageChangeListeners();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Uses the list captured for this adapter, which matches the pages being swiped.
                setViewPagerIndicator(position, mResultsList);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setViewPagerIndicator(int position, List<ResultsLt> mList) {
        try {
            // Any failure, such as a position past the list's end, is printed and leaves the label
            // unchanged.
            mGroupName.setText(mList.get(position).getGroup());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on every successful answer: it looks up the toolbar again, makes it the action bar and
     * builds a fresh drawer toggle before restyling for the type.
     */
    private void setLayout(String tournamentType) {
        mToolBar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(mToolBar);


        mActionBarDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, mToolBar, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerClosed(View drawerView) {
                // Both drawer events invalidate the options menu, so onPrepareOptionsMenu runs
                // again and reapplies item visibility and the language icon.
                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                invalidateOptionsMenu();
            }


        };

        mActionBarDrawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With the drawer indicator disabled, the toggle hands navigation clicks to this
                // listener, which opens or closes the start drawer itself.
                if (mDrawerLayout.isDrawerOpen(Gravity.START))
                    mDrawerLayout.closeDrawer(Gravity.START);
                else {
                    mDrawerLayout.openDrawer(Gravity.START);
                    // Asks the drawer's parents not to intercept the touch events that follow the
                    // open.
                    mDrawerLayout.requestDisallowInterceptTouchEvent(true);
                }
            }
        });

        // The hamburger indicator is turned off and replaced by a fixed icon, so the toggle draws
        // no open or close animation.
        mActionBarDrawerToggle.setDrawerIndicatorEnabled(false);
        mActionBarDrawerToggle.setHomeAsUpIndicator(R.drawable.ss1);
        // setDrawerListener holds a single listener, so each new toggle replaces the previous one
        // instead of adding to it.
        mDrawerLayout.setDrawerListener(mActionBarDrawerToggle);


        loadLayoutChanges(tournamentType);
    }

    private void loadLayoutChanges(String tournamentType) {
        // Matching ignores case; a type other than STL, ISS or ISTAF changes nothing and leaves
        // the last layout showing.
        if (tournamentType.equalsIgnoreCase("STL")) {

            // STL and ISS differ only in background and logo: both hide the news list and show the
            // tile menu, the live-score strip and its arrows.
            mDrawerLayout.setBackgroundResource(R.drawable.stl_bg);
            mTournamentlogo.setBackgroundResource(R.drawable.stl_new_logo);
            mListView.setVisibility(View.GONE);
            mMenus.setVisibility(View.VISIBLE);
            mLiveScore.setVisibility(View.VISIBLE);
            mRightArrow.setVisibility(View.VISIBLE);
            mLeftArrow.setVisibility(View.VISIBLE);
            mMenus.setVisibility(View.VISIBLE);

        } else if (tournamentType.equalsIgnoreCase("ISS")) {
            mDrawerLayout.setBackgroundResource(R.drawable.blue_bg);
            mTournamentlogo.setBackgroundResource(R.drawable.iss_new_logo);
            mListView.setVisibility(View.GONE);
            mMenus.setVisibility(View.VISIBLE);
            mLiveScore.setVisibility(View.VISIBLE);
            mRightArrow.setVisibility(View.VISIBLE);
            mLeftArrow.setVisibility(View.VISIBLE);
            mMenus.setVisibility(View.VISIBLE);
        } else if (tournamentType.equalsIgnoreCase("ISTAF")) {
            // ISTAF shows only the news list; the pager is still refilled by setLiveScore after
            // this, but its strip stays hidden.
            mDrawerLayout.setBackgroundResource(R.drawable.blue_bg);
            mTournamentlogo.setBackgroundResource(R.drawable.istaf_new);
            mMenus.setVisibility(View.GONE);
            mLiveScore.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            // A new adapter is built for each ISTAF answer; it receives only the context, while
            // mNewsLts has already been set in success.
            mNewsAdapter = new NewsAdapter(this);
            mListView.setAdapter(mNewsAdapter);

        }
    }

    @Override
    public void onClick(View v) {
        // Drawer entries start a new request and close the drawer at once, without waiting for the
        // answer; the other cases move the pager or open another screen.
        switch (v.getId()) {
            case R.id.lv_home:
                // Type changes send "null" as the id, while the competition dialog sends a real id
                // with the current type.
                doServiceCall("null", "ISTAF");
                mDrawerLayout.closeDrawer(drawerll);
                break;
            case R.id.lv_iss:
                doServiceCall("null", "ISS");
                mDrawerLayout.closeDrawer(drawerll);
                break;
            case R.id.lv_stl:
                doServiceCall("null", "STL");
                mDrawerLayout.closeDrawer(drawerll);
                break;
            case R.id.iv_VPleftarrow:
                slideToLeft();

                break;
            case R.id.iv_VPrightarrow:
                slideToRight();
                break;
            case R.id.rel_news:
                loadNewsActivity();
                break;
            case R.id.rel_fixtures:
                loadFixtureActivity();
                break;
            case R.id.rel_results:
                loadResultActivty();
                break;
            case R.id.rel_standings:
                loadStandingsActivity();
                break;
            case R.id.rel_teams:
                loadTeamActivity();
                break;
            case R.id.rel_pp:
                loadPlayerProfile();
                break;
            case R.id.rel_videos:
                loadVideos();
                break;
            case R.id.rel_social:
                loadSocialTab();
                break;
        }
    }

    /**
     * These launchers pass the id and type from the last successful answer; before the first one
     * the id is null and the type is the ISTAF default.
     */
    private void loadVideos() {
        Intent videoIntent = new Intent(this, Videos.class);
        videoIntent.putExtra("compID", compId);
        videoIntent.putExtra("tournamentType", tournamentType);
        startActivity(videoIntent);
    }

    private void loadSocialTab() {
        Intent socialIntent = new Intent(this, SocialNetworkTabActivty.class);
        socialIntent.putExtra("compID", compId);
        socialIntent.putExtra("tournamentType", tournamentType);
        startActivity(socialIntent);
    }

    private void loadNewsActivity() {
        // The news screen is started with no extras.
        Intent newsIntent = new Intent(this, NewsActivity.class);
        startActivity(newsIntent);
    }

    private void loadPlayerProfile() {
        Intent playersIntent = new Intent(this, AllPlayersActivity.class);
        playersIntent.putExtra("compID", compId);
        playersIntent.putExtra("tournamentType", tournamentType);
        startActivity(playersIntent);
    }

    private void loadResultActivty() {
        Intent resultsIntent = new Intent(this, ResultActivity.class);
        resultsIntent.putExtra("compID", compId);
        resultsIntent.putExtra("tournamentType", tournamentType);
        startActivity(resultsIntent);
    }

    private void loadStandingsActivity() {
        Intent standingsIntent = new Intent(this, StandingsActivity.class);
        standingsIntent.putExtra("compID", compId);
        standingsIntent.putExtra("tournamentType", tournamentType);
        startActivity(standingsIntent);
    }

    private void loadFixtureActivity() {
        Intent fixturesIntent = new Intent(this, FixtureActivity.class);
        fixturesIntent.putExtra("compID", compId);
        fixturesIntent.putExtra("tournamentType", tournamentType);
        startActivity(fixturesIntent);
    }

    private void loadTeamActivity() {
        Intent teamsIntent = new Intent(this, TeamActivity.class);
        teamsIntent.putExtra("compID", compId);
        teamsIntent.putExtra("tournamentType", tournamentType);
        startActivity(teamsIntent);
    }


    private void slideToRight() {
        int currentItem = mViewPager.getCurrentItem();
        // Last valid index: with three results, clicks move 0 to 1 and 1 to 2, and a click on 2
        // does nothing; an empty list gives -1, so no move happens.
        int childcount = mResultsList.size() - 1;
        if (currentItem < childcount) {
            mViewPager.setCurrentItem(currentItem + 1);
            // The label is also set here; setCurrentItem fires onPageSelected too, which writes
            // the same group again because the field and the listener hold the same list.
            mGroupName.setText(mResultsList.get(currentItem + 1).getGroup());
        }
    }

    private void slideToLeft() {
        int currentItem = mViewPager.getCurrentItem();

        // On the first page a click does nothing; otherwise it steps back one page and shows that
        // page's group.
        if (currentItem != 0) {
            mViewPager.setCurrentItem(currentItem - 1);
            mGroupName.setText(mResultsList.get(currentItem - 1).getGroup());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the item handled; logout returns false and is left to other
        // handlers, and any exception also yields false.
        boolean value = false;
        try {
            switch (item.getItemId()) {

                case android.R.id.home:
                    value = true;
                    // The home item closes this screen.
                    finish();
                    break;

                case R.id.action_settings:
                    displayCompetitionList();
                    value = true;
                    break;
                case R.id.action_logout:
                    value = false;
                    break;
                case R.id.action_lang_settings:
                    value = true;
                    displayLang();
                    break;
                case R.id.action_share:
                    value = true;
                    displaySocialTab();
                    break;
                default:
                    value = super.onOptionsItemSelected(item);
                    break;

            }
        } catch (Exception e) {
            value = false;
        }
        return value;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void displayLang() {
        // Dialog indices 0, 1 and 2 map to the codes en, ms and th in the switch below, so this
        // array's order must match it.
        final CharSequence[] items = {
                "English", "Malay", "\u0e44\u0e17\u0e22"
        };
        new MaterialDialog.Builder(this)
                .title(R.string.language)
                .items(items)
                .itemsCallbackSingleChoice(
                        -1,
                        new MaterialDialog.ListCallbackSingleChoice() {

                            @Override
                            public boolean onSelection(
                                    MaterialDialog dialog, View view,
                                    int which, CharSequence text) {
                                switch (which) {
                                    case 0:
                                        setLocale("en");
                                        break;
                                    case 1:
                                        setLocale("ms");
                                        break;
                                    case 2:
                                        setLocale("th");
                                        break;
                                }
                                return true;
                            }
                        }).show();
    }

    private void setLocale(String lang) {
        // commit writes synchronously, so the code is saved before the new instance's onCreate
        // reads it back.
        SharedPreferences mPrefs = getSharedPreferences(PREF_NAME, 0);
        SharedPreferences.Editor ed = mPrefs.edit();
        ed.putString("locale", lang);
        ed.commit();
        myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        conf = res.getConfiguration();
        // Changes the locale of the resource configuration, so strings loaded afterwards use the
        // chosen language.
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
        // A new instance is started on top of this one; its onCreate maps the saved code to the
        // name that picks the language icon.
        Intent refresh = new Intent(this, HomePageActivity.class);
        startActivity(refresh);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The competition list item is hidden while the type is ISTAF; the language icon follows
        // the name set in onCreate.
        if (tournamentType.equalsIgnoreCase("ISTAF"))
            menu.findItem(R.id.action_settings).setVisible(false);
        if (language.equalsIgnoreCase("English"))
            menu.findItem(R.id.action_lang_settings).setIcon(R.drawable.en);
        if (language.equalsIgnoreCase("Malay"))
            menu.findItem(R.id.action_lang_settings).setIcon(R.drawable.ms);
        if (language.equalsIgnoreCase("Thai"))
            menu.findItem(R.id.action_lang_settings).setIcon(R.drawable.th);
        return super.onPrepareOptionsMenu(menu);
    }

    private void displayCompetitionList() {
        // The dialog wraps a plain ListView of competitions from the latest answer and is stored
        // in the dialog field before show, which the click handler relies on.
        AlertDialog.Builder builder = new AlertDialog.Builder(HomePageActivity.this);
        ListView list = new ListView(HomePageActivity.this);
        list.setAdapter(new CompMenuItemListAdapter(this, mCompetitionLts));
        list.setDividerHeight(0);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // Acts only while the dialog is up, then requests the chosen competition under the
                // current tournament type.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    String tournamentId = mCompetitionLts.get(position).getCompID();
                    doServiceCall(tournamentId, tournamentType);
                }
            }
        });
        builder.setView(list);
        dialog = builder.create();
        dialog.show();
    }

    private void displaySocialTab() {
        // Same screen and extras as the social tile in onClick, reached here from the share menu
        // item.
        Intent socialIntent = new Intent(this, SocialNetworkTabActivty.class);
        socialIntent.putExtra("compID", compId);
        socialIntent.putExtra("tournamentType", tournamentType);
        startActivity(socialIntent);
    }

    /**
     * Positions follow the drawer item order built in onCreate; an unknown position sends no
     * request but still closes the drawer.
     */
    public void onNavigationDrawerItemSelected(int position) {
        try {
            switch (position) {
                case 0:
                    doServiceCall("null", "ISS");
                    break;
                case 1:
                    doServiceCall("null", "STL");
                    break;
                case 2:
                    doServiceCall("null", "ISTAF");
                    break;
            }
            mDrawerLayout.closeDrawer(drawerll);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean value = false;
        // Back is consumed and replaced by a confirm dialog, so the default back handling does not
        // finish this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new MaterialDialog.Builder(this).content("Do you really want to exit!").positiveText("Yes").negativeText("No").onAny(new MaterialDialog.SingleButtonCallback() {

                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    // The pressed button is told apart by its enum name; Yes opens the device home
                    // screen with a main/home intent, and this activity is not finished.
                    if (which.name().equalsIgnoreCase("POSITIVE")) {
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_HOME);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        dialog.dismiss();
                    }

                    if (which.name().equalsIgnoreCase("NEGATIVE")) {
                        dialog.dismiss();

                    }
                }
            }).show();
            value = true;
        } else {
            value = super.onKeyDown(keyCode, event);
        }
        return value;
    }

    @Nullable
    @Override
    public ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback) {
        // Returning null leaves AppCompat to present the action mode in its usual way.
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
