package com.dorsania.istafsuperseries.model;

/**
 * Club A's line-up of a match: one PlayerLt array, as in Players.
 */
public class CAPlayerLt extends Players {
}
