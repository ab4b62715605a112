/*
 * Fetches the fixtures of one competition, splits them by sex into two static lists, and shows
 * them in a tabbed pager. onCreate reads the competition id and tournament type extras and starts
 * the request before it looks up the toolbar, tabs and pager. The callback arrives after onCreate
 * returns, so those views are set by the time setLayout uses them. On success the static lists are
 * filled first, then the pager adapter and tabs are built, then the background is set, and last
 * the progress dialog is dismissed.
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
import com.dorsania.istafsuperseries.adapter.FixtureTabAdapter;
import com.dorsania.istafsuperseries.controller.RestClient;
import com.dorsania.istafsuperseries.model.FixturesLt;
import com.dorsania.istafsuperseries.model.MainPojo;
import com.dorsania.istafsuperseries.utils.AppConstants;
import com.dorsania.istafsuperseries.utils.HelperClass;
import com.dorsania.istafsuperseries.utils.ProgressDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FixtureActivity extends AppCompatActivity {

    private RelativeLayout mParentLayout;
    private TabLayout mTabLayout;
    private ViewPager viewPager;
    private FixtureTabAdapter mFixtureTabAdapter;
    private List<FixturesLt> mFixturesLts = new ArrayList<>();
    /**
     * Static and shared. Both lists are cleared and refilled on each successful response, so they
     * hold only the latest competition's fixtures.
     */
    public static List<FixturesLt> mMenFixturesLt = new ArrayList<>();
    public static List<FixturesLt> mWomenFixturesLts = new ArrayList<>();
    private Intent intent;
    private String compId;
    /**
     * Static, so each launch overwrites the value seen by every other reader.
     */
    public static String tournamentType;
    private Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_tabpager);
        intent = getIntent();
        compId = intent.getStringExtra("compID");
        tournamentType = intent.getStringExtra("tournamentType");
        new RestClient();
        doServiceCall(compId, tournamentType);
        mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.nav_menu_fixtures));
        mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.pager);
        mParentLayout = (RelativeLayout) findViewById(R.id.main_layout);
    }

    private void doServiceCall(String compId, String tournamentType) {
        final MaterialDialog dialog = ProgressDialog.dialog(this);
        // Requests the fixtures for the given competition id in AppConstants.MATCH_FORMAT.
        RestClient.getApiServiceListener().getFixtureList(compId, AppConstants.MATCH_FORMAT, new Callback<MainPojo>() {
            @Override
            public void success(MainPojo mainPojo, Response response) {
                mFixturesLts = Arrays.asList(mainPojo.getFixturesLt());
                mMenFixturesLt.clear();
                mWomenFixturesLts.clear();
                // The match is exact and case-sensitive. A fixture with sex "Men" goes to the men
                // list and "Women" to the women list, while anything else, such as "men" or
                // "Mixed", goes to neither.
                for (int i = 0; i < mFixturesLts.size(); i++) {
                    if (mFixturesLts.get(i).getSex().contentEquals("Men")) {
                        mMenFixturesLt.add(mFixturesLts.get(i));
                    } else if (mFixturesLts.get(i).getSex().contentEquals("Women")) {
                        mWomenFixturesLts.add(mFixturesLts.get(i));
                    }
                }
                // The adapter is built only after both lists are filled, so the tabs start with
                // the new data.
                setLayout();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // No adapter is set on this path, so the pager stays empty; the error is logged
                // and shown as a long toast.
                HelperClass.Logger(error.toString());
                HelperClass.LongToast(getApplicationContext(), error.toString());
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    private void setLayout() {
        // A new adapter is created on each success, using the support fragment manager.
        mFixtureTabAdapter = new FixtureTabAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mFixtureTabAdapter);
        mTabLayout.setupWithViewPager(viewPager);
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the pager on the same index as the tapped tab, so tab i shows page i.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        loadLayoutChanges();
    }

    private void loadLayoutChanges() {
        // Needs a non-null tournamentType and ignores case. ISS and ISTAF both use the blue
        // background and STL uses its own, while other values keep the layout's background.
        if (tournamentType.equalsIgnoreCase("ISS")) {
            mParentLayout.setBackgroundResource(R.drawable.blue_bg);
        } else if (tournamentType.equalsIgnoreCase("STL")) {
            mParentLayout.setBackgroundResource(R.drawable.stl_bg);
        } else if (tournamentType.equalsIgnoreCase("ISTAF")) {
            mParentLayout.setBackgroundResource(R.drawable.blue_bg);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sharemenu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the screen and share opens the social tabs with the same extras. The
        // superclass result is returned either way.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }

        if (id == R.id.action_social_share) {
            displaySocialTab();
        }
        return super.onOptionsItemSelected(item);
    }
    private void displaySocialTab() {
        Intent intent = new Intent(this, SocialNetworkTabActivty.class);
        intent.putExtra("compID", compId);
        intent.putExtra("tournamentType", tournamentType);
        startActivity(intent);
    }
}
