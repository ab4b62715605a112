/*
 * Shows a competition's teams in a tabbed pager. onCreate reads the competition id and tournament
 * type from the launching intent and starts the team-list request. The success callback splits the
 * returned teams by gender into two static lists, then loadLayoutChanges attaches the tab adapter
 * and picks a background. The static lists and tournamentType belong to the class rather than the
 * instance, so they hold whatever competition was loaded last. The share item opens the social tab
 * with the same two extras, and the home item closes the activity.
 */
package com.dorsania.istafsuperseries.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorsania.istafsuperseries.R;
import com.dorsania.istafsuperseries.adapter.TeamTabAdpater;
import com.dorsania.istafsuperseries.controller.RestClient;
import com.dorsania.istafsuperseries.model.MainPojo;
import com.dorsania.istafsuperseries.model.TeamLt;
import com.dorsania.istafsuperseries.utils.AppConstants;
import com.dorsania.istafsuperseries.utils.HelperClass;
import com.dorsania.istafsuperseries.utils.ProgressDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TeamActivity extends AppCompatActivity {

    private Intent intent;
    private String compId;
    /**
     * Static, so it is shared by every instance and overwritten by each onCreate. It holds the
     * "tournamentType" extra, which is null if the launching intent lacks it.
     */
    public static String tournamentType;
    private List<TeamLt> mTeamLtList=new ArrayList<TeamLt>();
    /**
     * Filled only by the success callback below, so they stay empty until a response arrives. As
     * statics they keep the previous competition's teams until the next response clears them.
     */
    public static List<TeamLt> mMensTeamList=new ArrayList<>();
    public static List<TeamLt> mWomensTeamList=new ArrayList<>();
    private ViewPager viewPager;
    private TabLayout mTabLayout;
    private TeamTabAdpater mTeamTabAdpater;
    private Toolbar mToolbar;
    private RelativeLayout mParentLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_tabpager);
        intent=getIntent();
        compId=intent.getStringExtra("compID");
        tournamentType=intent.getStringExtra("tournamentType");
        new RestClient();
        // The request is sent before the views are looked up below. Its callback uses viewPager,
        // mTabLayout and mParentLayout, so those fields must be assigned by the time the response
        // is handled.
        doServiceCall(compId,tournamentType);
        mToolbar= (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.nav_menu_teams));
        mTabLayout= (TabLayout) findViewById(R.id.tab_layout);
        viewPager= (ViewPager) findViewById(R.id.pager);
        mParentLayout= (RelativeLayout) findViewById(R.id.main_layout);

    }



    private void doServiceCall(String compId, String tournamentType) {
        final MaterialDialog dialog= ProgressDialog.dialog(TeamActivity.this);
        RestClient.getApiServiceListener().getTeamList(compId, AppConstants.MATCH_FORMAT,new Callback<MainPojo>() {
            @Override
            public void success(MainPojo mainPojo, Response response) {
                mTeamLtList= Arrays.asList(mainPojo.getTeamLt());
                // Clearing first matters because the lists are static: without it, a second load
                // from this or another instance would append duplicates to the earlier teams.
                mMensTeamList.clear();
                mWomensTeamList.clear();
                for(int count=0;count<mTeamLtList.size();count++)
                {
                    // Matching is exact and case-sensitive, so a team whose gender is "men" or
                    // "Mixed" lands in neither list.
                    if(mTeamLtList.get(count).getGender().contentEquals("Men"))
                    {
                        mMensTeamList.add(mTeamLtList.get(count));
                    }
                    else if(mTeamLtList.get(count).getGender().contentEquals("Women"))
                    {
                        mWomensTeamList.add(mTeamLtList.get(count));
                    }
                }
                // The adapter is built only after both lists are complete, so the tabs show this
                // response's teams.
                loadLayoutChanges();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure the pager never gets an adapter and the tabs stay empty; the error is
                // only logged.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                HelperClass.Logger(error.toString());
            }
        });

    }

    private void loadLayoutChanges() {
        // A new adapter is created on every successful load and replaces any earlier one on the
        // pager.
        mTeamTabAdpater=new TeamTabAdpater(getSupportFragmentManager());
        viewPager.setAdapter(mTeamTabAdpater);
        mTabLayout.setupWithViewPager(viewPager);
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab moves the pager to the page with the same index, keeping tab and
                // page in step.
                viewPager.setCurrentItem(tab.getPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // An unrecognised type leaves the background as the layout set it; ISS and ISTAF share the
        // blue background.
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
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.sharemenu, menu);
        return true;
    }

    private void displaySocialTab() {
        // The social screen receives the same two extras this activity was started with.
        Intent socialIntent=new Intent(TeamActivity.this, SocialNetworkTabActivty.class);
        socialIntent.putExtra("compID",compId);
        socialIntent.putExtra("tournamentType",tournamentType);
        startActivity(socialIntent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // Both checks fall through to the superclass call, so the item is passed on even after it
        // has been handled here.
        if (id == android.R.id.home) {
            finish();
        }
        if (id == R.id.action_social_share) {
            displaySocialTab();
        }
        return super.onOptionsItemSelected(item);
    }
}
