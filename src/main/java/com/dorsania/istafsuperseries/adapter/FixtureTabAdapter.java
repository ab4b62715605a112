/*
 * Pager adapter with two pages: position 0 builds a MenFixtureFragment and any other position a
 * WomenFixtureFragment. The tab titles come from AppConstants.MEN and AppConstants.WOMEN.
 */
package com.dorsania.istafsuperseries.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dorsania.istafsuperseries.fragments.MenFixtureFragment;
import com.dorsania.istafsuperseries.fragments.WomenFixtureFragment;
import com.dorsania.istafsuperseries.utils.AppConstants;

/**
 * FixtureActivity's tabs: the men's fixtures, then the women's.
 */
public class FixtureTabAdapter extends FragmentPagerAdapter {

    /**
     * Its length sets the page count, and its order must match getItem: index 0 is men, index 1 is
     * women.
     */
    private String[] tabs = {AppConstants.MEN, AppConstants.WOMEN};

    public FixtureTabAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Called only when the manager has no fragment for the page, so each tab's fragment is
        // created once.
        return position == 0 ? new MenFixtureFragment() : new WomenFixtureFragment();
    }

    @Override
    public int getCount() {
        return tabs.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs[position];
    }
}
