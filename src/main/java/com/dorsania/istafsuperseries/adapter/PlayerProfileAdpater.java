/*
 * Pager adapter with two pages: position 0 builds PlayerInfo and any other position PlayerStats.
 * The tabs array gives both the page count and the tab labels.
 */
package com.dorsania.istafsuperseries.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dorsania.istafsuperseries.fragments.PlayerInfo;
import com.dorsania.istafsuperseries.fragments.PlayerStats;

/**
 * PlayerProfileActivity's tabs: the player's info, then the stats.
 */
public class PlayerProfileAdpater extends FragmentPagerAdapter {

    /**
     * Its order must match getItem. Adding a title adds a page, which getItem would also fill with
     * PlayerStats.
     */
    private String[] tabs = {"Info", "Stats"};

    public PlayerProfileAdpater(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new PlayerInfo() : new PlayerStats();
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
