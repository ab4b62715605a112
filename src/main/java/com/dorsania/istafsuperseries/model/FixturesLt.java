/*
 * Read-only holder of a fixture's two clubs, their thumbnail images, date, time, venue, round,
 * status and match id. There are no setters, so each field is null unless filled by reflection.
 */
package com.dorsania.istafsuperseries.model;

/**
 * One fixture of a competition. Sex is "Men" or "Women"; Status tells whether the match is
 * LIVE, COMPLETED or not yet played. Every value is a String.
 */
public class FixturesLt {
    private String Sex;
    private String ClubAName;
    private String ClubBName;
    private String ClubAThumbImage;
    private String ClubBThumbImage;
    /**
     * Date and Time are separate plain strings. Sorting or comparing fixtures by time means
     * parsing and joining them first.
     */
    private String Date;
    private String Time;
    private String Venue;
    private String Round;
    /**
     * Compared as text, so a check against "LIVE" or "COMPLETED" depends on the exact characters
     * received.
     */
    private String Status;
    private String MatchID;

    public String getSex() {
        return Sex;
    }

    public String getClubAName() {
        return ClubAName;
    }

    public String getClubBName() {
        return ClubBName;
    }

    public String getClubAThumbImage() {
        return ClubAThumbImage;
    }

    public String getClubBThumbImage() {
        return ClubBThumbImage;
    }

    public String getDate() {
        return Date;
    }

    public String getTime() {
        return Time;
    }

    public String getVenue() {
        return Venue;
    }

    public String getRound() {
        return Round;
    }

    public String getStatus() {
        return Status;
    }

    public String getMatchID() {
        return MatchID;
    }
}
