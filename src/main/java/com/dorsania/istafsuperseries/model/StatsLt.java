/*
 * Holds one set of statistics as seven strings: Spike, Serve, Ace, Save, Block, Played and Season,
 * with pass-through accessors. It is the element type of both StatsAvg and StatsTotal, so one
 * shape serves both. Values stay as text, and any arithmetic on them needs a parse first.
 */
package com.dorsania.istafsuperseries.model;

public class StatsLt {
    private String Spike;

    private String Serve;

    private String Ace;

    private String Season;

    private String Played;

    private String Save;

    private String Block;

    public String getSpike() {
        return Spike;
    }

    public void setSpike(String Spike) {
        this.Spike = Spike;
    }

    public String getServe() {
        return Serve;
    }

    public void setServe(String Serve) {
        this.Serve = Serve;
    }

    public String getAce() {
        return Ace;
    }

    public void setAce(String Ace) {
        this.Ace = Ace;
    }

    public String getSeason() {
        return Season;
    }

    public void setSeason(String Season) {
        this.Season = Season;
    }

    public String getPlayed() {
        return Played;
    }

    public void setPlayed(String Played) {
        this.Played = Played;
    }

    public String getSave() {
        return Save;
    }

    public void setSave(String Save) {
        this.Save = Save;
    }

    public String getBlock() {
        return Block;
    }

    public void setBlock(String Block) {
        this.Block = Block;
    }
}
