/*
 * Holds one player's details and figures as String fields, each with a plain getter and setter
 * that store and return values unchanged, without parsing or checks. Instances are the elements of
 * the PlayerLt arrays on both MainPojo and Players. With no declared constructor, every field is
 * null until set, so readers must handle null for any value, including the numeric-looking ones.
 */
package com.dorsania.istafsuperseries.model;

public class PlayerLt {
    private String ThumbImage;
    /**
     * Several getters appear above the fields they read. Java lets a method use a field declared
     * later in the class, so this order has no effect.
     */
    public String getServe() {
        return Serve;
    }

    public void setServe(String serve) {
        Serve = serve;
    }

    private String Serve;
    public String getAces() {
        return Aces;
    }

    public void setAces(String aces) {
        Aces = aces;
    }

    private String Aces;

    public String getSpikes() {
        return Spikes;
    }

    public void setSpikes(String spikes) {
        Spikes = spikes;
    }

    private String Spikes;

    public String getSaves() {
        return Saves;
    }

    public void setSaves(String saves) {
        Saves = saves;
    }

    private String Saves;

    public String getNationImage() {
        return NationImage;
    }

    public void setNationImage(String nationImage) {
        NationImage = nationImage;
    }

    private String NationImage;
    private String Prefix;

    public String getPrefix() {
        return Prefix;
    }

    public void setPrefix(String prefix) {
        Prefix = prefix;
    }

    public String getPlayerID() {
        return PlayerID;
    }

    public void setPlayerID(String playerID) {
        PlayerID = playerID;
    }

    private String PlayerID;
    private String LastName;
    private String FirstName;

    public String getNation() {
        return Nation;
    }

    public void setNation(String nation) {
        Nation = nation;
    }

    private String Nation;

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getDOB() {
        return DOB;
    }

    /**
     * The parameter has the field's exact name, so this. is what makes the assignment reach the
     * field.
     */
    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getHeight() {
        return Height;
    }

    public void setHeight(String height) {
        Height = height;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public String getPosition() {
        return Position;
    }

    public void setPosition(String position) {
        Position = position;
    }

    private String DOB;
    private String Height;
    private String Weight;
    private String Position;
    /**
     * SquadNo keeps its text exactly, leading zeros included. Sorting players by it as a String
     * puts "10" before "2".
     */
    private String SquadNo;

    public String getSquadNo() {
        return SquadNo;
    }

    public void setSquadNo(String squadNo) {
        SquadNo = squadNo;
    }

    public String getBlocks() {
        return Blocks;
    }

    public void setBlocks(String blocks) {
        Blocks = blocks;
    }

    private String Blocks;

    public String getThumbImage() {
        return ThumbImage;
    }

    public void setThumbImage(String thumbImage) {
        ThumbImage = thumbImage;
    }
}
