/*
 * Hosts NewsFragment in R.id.fl_news under a toolbar whose up arrow finishes the screen. The
 * background follows HomePageActivity's static tournamentType, so that field must be set before
 * this screen opens.
 */
package com.dorsania.istafsuperseries.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.LinearLayout;

import com.dorsania.istafsuperseries.R;
import com.dorsania.istafsuperseries.fragments.NewsFragment;

/**
 * News screen: the news of the last home answer, listed by NewsFragment.
 */
public class NewsActivity extends AppCompatActivity {

    private Toolbar mToolbar;
    private LinearLayout mParentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        mToolbar = (Toolbar) findViewById(R.id.inc_tool_bar);
        mParentLayout = (LinearLayout) findViewById(R.id.main_layout);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.nav_menu_news));

        // Any type other than "STL" gets the blue background, including "ISS" and "ISTAF".
        if (HomePageActivity.tournamentType.equalsIgnoreCase("STL")) {
            mParentLayout.setBackgroundResource(R.drawable.stl_bg);
        } else {
            mParentLayout.setBackgroundResource(R.drawable.blue_bg);
        }
        // When the activity is recreated, the fragment manager restores the fragment it already
        // holds. Adding another one here would put a second list in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_news, new NewsFragment()).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishing returns to whichever screen started this one.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
