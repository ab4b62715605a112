/*
 * Holds one competition record: name, logo, played, won, lost, points, rank and team, all as
 * String fields with plain getters and setters. MainPojo keeps a single RecordsLt, not an array.
 * Played, Won and Lost are independent text: nothing checks that they add up or derives Points or
 * Rank from them.
 */
package com.dorsania.istafsuperseries.model;

public class RecordsLt {
    private String CompName;
    private String Logo;
    private String Lost;
    private String Played;
    private String Points;
    /**
     * Rank is text, so ordering records by it needs parsing. String order puts "10" before "2".
     */
    private String Rank;
    private String Team;

    public String getRank() {
        return Rank;
    }

    public void setRank(String rank) {
        Rank = rank;
    }

    private String Won;

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public String getLost() {
        return Lost;
    }

    public void setLost(String lost) {
        Lost = lost;
    }

    public String getPlayed() {
        return Played;
    }

    public void setPlayed(String played) {
        Played = played;
    }

    public String getCompName() {
        return CompName;
    }

    public void setCompName(String compName) {
        CompName = compName;
    }

    public String getPoints() {
        return Points;
    }

    public void setPoints(String points) {
        Points = points;
    }

    public String getTeam() {
        return Team;
    }

    public void setTeam(String team) {
        Team = team;
    }

    public String getWon() {
        return Won;
    }

    public void setWon(String won) {
        Won = won;
    }
}
