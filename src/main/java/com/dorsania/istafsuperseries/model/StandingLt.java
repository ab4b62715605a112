/*
 * Holds one row of a standings table as twelve plain string fields, each with a getter and setter
 * that store and return the value unchanged. Numeric-looking values such as Position, Played, Won,
 * Lost, Points, SetSF and SetSAG are kept as text, so sorting or arithmetic on them needs an
 * explicit parse first, and any field may be null until set.
 */
package com.dorsania.istafsuperseries.model;

public class StandingLt {
    private String RoundName;
    private String SetSAG;
    private String Lost;
    private String Position;
    private String Played;
    /**
     * The field is lowercase group while the accessors are getGroup and setGroup, so anything that
     * maps by field name sees group rather than Group, unlike the capitalised fields around it.
     */
    private String group;
    private String Points;
    private String Team;
    private String SetSF;
    private String Won;
    private String Sex;

    private String TeamLogo;

    public String getRoundName() {
        return RoundName;
    }

    public void setRoundName(String RoundName) {
        this.RoundName = RoundName;
    }

    public String getSetSAG() {
        return SetSAG;
    }

    public void setSetSAG(String SetSAG) {
        this.SetSAG = SetSAG;
    }

    public String getLost() {
        return Lost;
    }

    public void setLost(String Lost) {
        this.Lost = Lost;
    }

    public String getPosition() {
        return Position;
    }

    public void setPosition(String Position) {
        this.Position = Position;
    }

    public String getPlayed() {
        return Played;
    }

    public void setPlayed(String Played) {
        this.Played = Played;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getPoints() {
        return Points;
    }

    public void setPoints(String Points) {
        this.Points = Points;
    }

    public String getTeam() {
        return Team;
    }

    public void setTeam(String Team) {
        this.Team = Team;
    }

    public String getSetSF() {
        return SetSF;
    }

    public void setSetSF(String SetSF) {
        this.SetSF = SetSF;
    }

    public String getWon() {
        return Won;
    }

    public void setWon(String Won) {
        this.Won = Won;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String Sex) {
        this.Sex = Sex;
    }

    public String getTeamLogo() {
        return TeamLogo;
    }

    public void setTeamLogo(String TeamLogo) {
        this.TeamLogo = TeamLogo;
    }
}
