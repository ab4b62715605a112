/*
 * Shows a pager with a single "Facebook" tab holding a FacebookFragment, under a toolbar whose up
 * arrow finishes the screen. The caller supplies the "compID" and "tournamentType" extras, and the
 * tournament type picks the background. TeamProfileActivity's share item and the home screen's
 * share action both start it.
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
import android.view.MenuItem;
import android.widget.RelativeLayout;

import com.dorsania.istafsuperseries.R;
import com.dorsania.istafsuperseries.fragments.FacebookFragment;

/**
 * Share screen: a tab with the tournament's Facebook page.
 */
public class SocialNetworkTabActivty extends AppCompatActivity {

    private Intent intent;
    private String compId;
    private String tournamentType;
    private ViewPager viewPager;
    private TabLayout mTabLayout;
    private Toolbar mToolbar;
    private RelativeLayout mParentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_tabpager);
        intent = getIntent();
        // TeamProfileActivity puts only "tournamentType" in its intent, so this is null when the
        // screen is opened from there.
        compId = intent.getStringExtra("compID");
        tournamentType = intent.getStringExtra("tournamentType");
        mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.pager);
        mParentLayout = (RelativeLayout) findViewById(R.id.main_layout);

        // FragmentPagerAdapter calls getItem only when the manager holds no fragment for that page
        // yet, so a FacebookFragment is built once per page rather than on every swipe.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return new FacebookFragment();
            }

            @Override
            public int getCount() {
                // With one page, position is always 0 and the tab strip shows a single tab.
                return 1;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "Facebook";
            }
        });
        // Builds one tab per adapter page, titled by getPageTitle.
        mTabLayout.setupWithViewPager(viewPager);

        // "ISS" and "ISTAF" both get the blue background. Any other type keeps the layout's own
        // background, unlike NewsActivity, which turns every non-"STL" type blue.
        if (tournamentType.equalsIgnoreCase("STL")) {
            mParentLayout.setBackgroundResource(R.drawable.stl_bg);
        } else if (tournamentType.equalsIgnoreCase("ISS")) {
            mParentLayout.setBackgroundResource(R.drawable.blue_bg);
        } else if (tournamentType.equalsIgnoreCase("ISTAF")) {
            mParentLayout.setBackgroundResource(R.drawable.blue_bg);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
