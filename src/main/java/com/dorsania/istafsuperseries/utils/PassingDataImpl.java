package com.dorsania.istafsuperseries.utils;

/**
 * Interface to pass an id and a tournament type.
 */
public interface PassingDataImpl {
    /**
     * Both arguments are plain strings, so nothing catches the id and tournament type being
     * swapped.
     */
    void sendData(String id, String tournamentType);
}
