/*
 * Groups standings data: StandingCol holds an array of StandingCol wrappers, each holding
 * StandingLt rows, next to the strings MenGroups, WomenGroups and Sex. Every accessor passes the
 * reference straight through, so the array is null until set.
 */
package com.dorsania.istafsuperseries.model;

public class StandingColList {
    private String MenGroups;

    private String Sex;

    private StandingCol[] StandingCol;

    private String WomenGroups;

    public String getMenGroups() {
        return MenGroups;
    }

    public void setMenGroups(String MenGroups) {
        this.MenGroups = MenGroups;
    }

    public StandingCol[] getStandingCol() {
        return StandingCol;
    }

    public void setStandingCol(StandingCol[] StandingCol) {
        this.StandingCol = StandingCol;
    }

    public String getWomenGroups() {
        return WomenGroups;
    }

    public void setWomenGroups(String WomenGroups) {
        this.WomenGroups = WomenGroups;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String Sex) {
        this.Sex = Sex;
    }
}
