package com.dorsania.istafsuperseries.model;

/**
 * Club B's line-up of a match: one PlayerLt array, as in Players.
 */
public class CBPlayerLt extends Players {
}
