/*
 * Title and drawable id set by the constructor. Neither has a getter, so only code inside this
 * class can read them.
 */
package com.dorsania.istafsuperseries.model;

/**
 * One navigation drawer entry: its title and icon resource.
 */
public class NavDrawerItem {
    private String title;
    private int icon;

    public NavDrawerItem(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }
}
