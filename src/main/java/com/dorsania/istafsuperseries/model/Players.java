/*
 * Wraps one PlayerLt array, returning exactly the reference last set, or null before any set.
 */
package com.dorsania.istafsuperseries.model;

public class Players {
    private PlayerLt[] PlayerLt;

    public PlayerLt[] getPlayerLt() {
        return PlayerLt;
    }

    public void setPlayerLt(PlayerLt[] playerLt) {
        PlayerLt = playerLt;
    }



}
