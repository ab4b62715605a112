/*
 * Read-only holder of a competition's id, name and logo. With no constructor or setters, only
 * reflection can fill these fields; otherwise they stay null.
 */
package com.dorsania.istafsuperseries.model;

/**
 * One competition of a tournament type, as listed in the competition picker.
 */
public class CompetitionLt {
    private String CompID;
    private String CompName;
    private String Logo;

    public String getCompID() {
        return CompID;
    }

    public String getCompName() {
        return CompName;
    }

    public String getLogo() {
        return Logo;
    }
}
