/*
 * Shows the standings of one competition as swipeable pages. onCreate reads the competition id and
 * tournament type from the intent, starts the standings request behind a progress dialog, and then
 * binds the toolbar, pager and page indicator. On success the response's group-round text and
 * standings list are passed, with the tournament type, to a StandingPagerAdapter. The circle
 * indicator is then attached to the pager. The share menu item opens the social screen for the
 * same competition.
 */
package com.dorsania.istafsuperseries.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorsania.istafsuperseries.R;
import com.dorsania.istafsuperseries.adapter.StandingPagerAdapter;
import com.dorsania.istafsuperseries.controller.RestClient;
import com.dorsania.istafsuperseries.model.MainPojo;
import com.dorsania.istafsuperseries.model.StandingColList;
import com.dorsania.istafsuperseries.utils.AppConstants;
import com.dorsania.istafsuperseries.utils.HelperClass;
import com.dorsania.istafsuperseries.utils.ProgressDialog;
import com.viewpagerindicator.CirclePageIndicator;
import com.viewpagerindicator.PageIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class StandingsActivity extends AppCompatActivity {

    private String compId;
    private Intent intent;
    private StandingPagerAdapter mStandingPagerAdapter;
    private Toolbar mToolbar;
    private PageIndicator mPageIndicator;

    private ViewPager mStandingsView;
    private List<StandingColList> mStandingColLists = new ArrayList<>();
    private String groupRounds;

    private String tournamentType;
    private LinearLayout mParentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_standings);

        //Get intent message
        intent = getIntent();
        compId = intent.getStringExtra("compID");
        tournamentType = intent.getStringExtra("tournamentType");

        // The request starts before mParentLayout, the pager and the indicator are bound. Its
        // callback, which uses them, runs later on the main thread, after onCreate has returned.
        new RestClient();
        //Call Service Method to fetch the data
        doServiceCall(compId,tournamentType);
        mParentLayout=(LinearLayout) findViewById(R.id.lin_parent);
        mToolbar = (Toolbar) findViewById(R.id.inc_tool_bar);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.nav_menu_stats));
        mStandingsView = (ViewPager) findViewById(R.id.pagersexstandings);
        mPageIndicator = (CirclePageIndicator) findViewById(R.id.indicatorstandings);
    }

    /**
     * tournamentType is final so the anonymous callback can capture it and pass it on to
     * setViewPager.
     */
    private void doServiceCall(String cId,final String tournamentType) {

        final MaterialDialog dialog = ProgressDialog.dialog(this);
        RestClient.getApiServiceListener().getStandingsNew(cId,AppConstants.MATCH_FORMAT, new retrofit.Callback<MainPojo>() {
            @Override
            public void success(MainPojo mainPojo, Response response) {
                groupRounds = mainPojo.getGroupRounds();

                // Arrays.asList wraps the response array as a fixed-size list, which replaces the
                // empty list the field started with.
                mStandingColLists=Arrays.asList(mainPojo.getStandingColList());

                loadLayoutChanges();

                setViewPager(groupRounds, mStandingColLists,tournamentType);

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            // Failure logs the error and closes the dialog. No adapter is ever set, so the pager
            // shows no pages.
            @Override
            public void failure(RetrofitError error) {
                HelperClass.Logger(error.toString());
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }


    /**
     * Case is ignored: STL or ISS picks its background, and any other type leaves the layout's own
     * background.
     */
    private void loadLayoutChanges() {
        if (tournamentType.equalsIgnoreCase("STL")){
            mParentLayout.setBackgroundResource(R.drawable.stl_bg);
        }else if(tournamentType.equalsIgnoreCase("ISS")){
            mParentLayout.setBackgroundResource(R.drawable.blue_bg);
        }
    }


    /**
     * Any exception while building or attaching the adapter is caught and ignored.
     * CirclePageIndicator.setViewPager requires the pager to already have an adapter, which is why
     * it comes second.
     */
    private void setViewPager(String groupRounds, List<StandingColList> mStandingColLists,String tournamentType) {

        try {

            mStandingPagerAdapter = new StandingPagerAdapter(this,groupRounds, mStandingColLists,tournamentType);
            mStandingsView.setAdapter(mStandingPagerAdapter);
            mPageIndicator.setViewPager(mStandingsView);

        } catch (Exception E) {

        }
    }

    /**
     * Returning true keeps the share menu shown in the action bar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.sharemenu, menu);
        return true;
    }

    //Start the social network activity
    private void displaySocialTab() {

        // Forwards this screen's "compID" and "tournamentType" extras to the social screen.
        Intent socialIntent = new Intent(this,SocialNetworkTabActivty.class);
        socialIntent.putExtra("compID",compId);
        socialIntent.putExtra("tournamentType",tournamentType);
        startActivity(socialIntent);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Home closes the screen. In every case the item still goes to the superclass, whose
        // result is returned.
        if (id == android.R.id.home) {
            finish();
        }
        if(id==R.id.action_social_share){

            displaySocialTab();
        }

        return super.onOptionsItemSelected(item);
    }
}
