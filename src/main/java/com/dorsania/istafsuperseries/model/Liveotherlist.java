/*
 * Read-only holder of a stream's day prefix, name and address. Without setters, the fields stay
 * null unless reflection fills them.
 */
package com.dorsania.istafsuperseries.model;

/**
 * One archived live stream. Prefix is its day label, such as "Day 2".
 */
public class Liveotherlist {
    private String Prefix;
    private String StreamName;
    private String Url;

    public String getPrefix() {
        return Prefix;
    }

    public String getStreamName() {
        return StreamName;
    }

    public String getUrl() {
        return Url;
    }
}
