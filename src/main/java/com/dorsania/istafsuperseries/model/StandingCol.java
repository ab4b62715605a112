/*
 * Wraps an array of StandingLt rows, storing and returning the array reference as is.
 */
package com.dorsania.istafsuperseries.model;

public class StandingCol {
    private StandingLt[] StandingLt;

    public StandingLt[] getStandingLt() {
        return StandingLt;
    }

    public void setStandingLt(StandingLt[] StandingLt) {
        this.StandingLt = StandingLt;
    }
}
