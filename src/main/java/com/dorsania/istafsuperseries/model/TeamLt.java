/*
 * Describes one club as five strings: ClubName, Gender, ClubPrefix, ClubID and ClubThumbImage.
 * Each has a getter and setter that pass the value through untouched. Because ClubID is a String,
 * comparing two teams by ID needs equals rather than ==, and an unset field is null.
 */
package com.dorsania.istafsuperseries.model;

public class TeamLt {
    private String ClubName;

    private String Gender;

    private String ClubPrefix;

    private String ClubID;

    private String ClubThumbImage;

    public String getClubName() {
        return ClubName;
    }

    public void setClubName(String ClubName) {
        this.ClubName = ClubName;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String Gender) {
        this.Gender = Gender;
    }

    public String getClubPrefix() {
        return ClubPrefix;
    }

    public void setClubPrefix(String ClubPrefix) {
        this.ClubPrefix = ClubPrefix;
    }

    public String getClubID() {
        return ClubID;
    }

    public void setClubID(String ClubID) {
        this.ClubID = ClubID;
    }

    public String getClubThumbImage() {
        return ClubThumbImage;
    }

    public void setClubThumbImage(String ClubThumbImage) {
        this.ClubThumbImage = ClubThumbImage;
    }
}
