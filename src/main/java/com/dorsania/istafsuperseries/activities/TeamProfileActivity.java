/*
 * Fetches one club through RestClient's getTeamDetails, using the "teamID" extra and
 * AppConstants.MATCH_FORMAT. The results go into public static fields, and only then are three
 * tabs built whose fragments read those statics. A progress dialog covers the wait. On failure the
 * error is logged and toasted, and the pager never gets an adapter. The share menu item opens
 * SocialNetworkTabActivty with the same tournament type.
 */
package com.dorsania.istafsuperseries.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorsania.istafsuperseries.R;
import com.dorsania.istafsuperseries.controller.RestClient;
import com.dorsania.istafsuperseries.fragments.CoachFragment;
import com.dorsania.istafsuperseries.fragments.OverViewFragment;
import com.dorsania.istafsuperseries.fragments.PlayerDetailFragment;
import com.dorsania.istafsuperseries.model.MainPojo;
import com.dorsania.istafsuperseries.model.PlayerLt;
import com.dorsania.istafsuperseries.utils.AppConstants;
import com.dorsania.istafsuperseries.utils.HelperClass;
import com.dorsania.istafsuperseries.utils.ProgressDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Shows one club, looked up by the "teamID" extra, in overview, coach and players tabs.
 */
public class TeamProfileActivity extends AppCompatActivity {

    private Intent intent;
    private String teamId;
    private String tournamentType;
    /**
     * Static, so the tab fragments and TeamPlayerAdapter read them. Each successful fetch
     * overwrites them.
     */
    public static String teamName;
    public static String clubImage;
    public static String overView;
    public static String overviewImage;
    public static String coachImage;
    /**
     * Starts as an empty list, so anything that reads it before the first successful answer sees
     * no players.
     */
    public static List<PlayerLt> mPlayersList = new ArrayList<>();
    private ViewPager viewPager;
    private TabLayout mTabLayout;
    private Toolbar mToolbar;
    private RelativeLayout mParentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_tabpager);
        intent = getIntent();
        teamId = intent.getStringExtra("teamID");
        tournamentType = intent.getStringExtra("tournamentType");
        // Constructed before the call below, which reaches the service through the static
        // getApiServiceListener. The instance itself is not kept.
        new RestClient();
        // The callback runs on the main thread after onCreate returns, so the views below are set.
        doServiceCall(teamId);
        mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.nav_menu_teams));
        mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.pager);
        mParentLayout = (RelativeLayout) findViewById(R.id.main_layout);
    }

    private void doServiceCall(String teamId) {
        // Shown before the request is sent. Both callbacks dismiss it, because the user cannot
        // cancel it.
        final MaterialDialog dialog = ProgressDialog.dialog(this);
        RestClient.getApiServiceListener().getTeamDetails(teamId, AppConstants.MATCH_FORMAT, new Callback<MainPojo>() {
            @Override
            public void success(MainPojo mainPojo, Response response) {
                teamName = mainPojo.getClubName();
                clubImage = mainPojo.getClubThumbImage();
                overView = mainPojo.getOverView();
                overviewImage = mainPojo.getOverViewImage();
                coachImage = mainPojo.getCoachOverViewImage();
                // Arrays.asList returns a fixed-size list backed by the array, so adding to or
                // removing from mPlayersList throws.
                mPlayersList = Arrays.asList(mainPojo.getPlayers().getPlayerLt());
                // The tabs are built only after the statics they read are filled.
                loadLayoutChanges();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Nothing retries the call, and the tabs are never built, so reopening the screen
                // is the only way to load the club again.
                HelperClass.Logger(error.toString());
                HelperClass.LongToast(getApplicationContext(), error.toString());
            }
        });
    }

    private void loadLayoutChanges() {
        // Reached only from the success callback. A second call would replace the adapter and
        // rebuild the tabs.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            private String[] tabs = {"Overview", "Coach", "Players"};

            @Override
            public Fragment getItem(int position) {
                // Position 0 is the overview and 1 is the coach. Every other position, which here
                // is only 2, is the players list.
                if (position == 0)
                    return new OverViewFragment();
                return position == 1 ? new CoachFragment() : new PlayerDetailFragment();
            }

            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }
        });
        mTabLayout.setupWithViewPager(viewPager);

        // Same mapping as SocialNetworkTabActivty: a type outside these three keeps the layout's
        // own background.
        if (tournamentType.equalsIgnoreCase("STL")) {
            mParentLayout.setBackgroundResource(R.drawable.stl_bg);
        } else if (tournamentType.equalsIgnoreCase("ISS")) {
            mParentLayout.setBackgroundResource(R.drawable.blue_bg);
        } else if (tournamentType.equalsIgnoreCase("ISTAF")) {
            mParentLayout.setBackgroundResource(R.drawable.blue_bg);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the share item from R.menu.sharemenu appear in the toolbar.
        getMenuInflater().inflate(R.menu.sharemenu, menu);
        return true;
    }

    private void displaySocialTab() {
        Intent socialIntent = new Intent(this, SocialNetworkTabActivty.class);
        socialIntent.putExtra("tournamentType", tournamentType);
        startActivity(socialIntent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        // The two ids differ, so at most one branch runs. Either way, the item still goes on to
        // the superclass.
        if (id == R.id.action_social_share) {
            displaySocialTab();
        }
        return super.onOptionsItemSelected(item);
    }
}
