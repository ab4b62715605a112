/*
 * Pager adapter with two pages: position 0 builds MensTeamFragment and any other position
 * WomensTeamFragment. The titles come from AppConstants.MEN and AppConstants.WOMEN.
 */
package com.dorsania.istafsuperseries.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dorsania.istafsuperseries.fragments.MensTeamFragment;
import com.dorsania.istafsuperseries.fragments.WomensTeamFragment;
import com.dorsania.istafsuperseries.utils.AppConstants;

/**
 * TeamActivity's tabs: the men's clubs, then the women's.
 */
public class TeamTabAdpater extends FragmentPagerAdapter {

    /**
     * Its length sets the page count, and its order must match getItem: index 0 is men, index 1 is
     * women.
     */
    private String[] tabs = {AppConstants.MEN, AppConstants.WOMEN};

    public TeamTabAdpater(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new MensTeamFragment() : new WomensTeamFragment();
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
