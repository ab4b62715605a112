/*
 * Wraps an array of StatsLt entries, with the same structure as StatsAvg.
 */
package com.dorsania.istafsuperseries.model;

public class StatsTotal {
    private StatsLt[] StatsLt;

    public StatsLt[] getStatsLt() {
        return StatsLt;
    }

    public void setStatsLt(StatsLt[] StatsLt) {
        this.StatsLt = StatsLt;
    }
}
