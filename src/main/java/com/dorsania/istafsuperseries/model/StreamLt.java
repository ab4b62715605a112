/*
 * Pairs a streamlist string with a Compid string. Both are stored and returned unchanged, and
 * either one is null until set.
 */
package com.dorsania.istafsuperseries.model;

public class StreamLt {
    private String streamlist;
    private String Compid;

    public String getStreamlist() {
        return streamlist;
    }

    public void setStreamlist(String streamlist) {
        this.streamlist = streamlist;
    }

    public String getCompid() {
        return Compid;
    }

    public void setCompid(String Compid) {
        this.Compid = Compid;
    }

}
