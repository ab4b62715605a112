/*
 * Holds shared string constants: gender and tournament labels, a match format value, live stream
 * names, and the key strings used to pass identifiers and a video address between components.
 */
package com.dorsania.istafsuperseries.utils;

public class AppConstants {
    /**
     * The literal four-letter text "null", not a null reference, so comparisons against it need
     * equals.
     */
    public static final String NULL = "null";

    public static final String MEN = "Men";
    public static final String WOMEN = "Women";

    public static final String ISTAF_TOURNAMENT = "ISTAF";
    public static final String STL_TOURNAMENT = "STL";
    public static final String ISS_TOURNAMENT = "ISS";

    public static final String MATCH_FORMAT = "2";

    public static final String ISTAF_LIVE_STREAM = "istaf_live_stream";
    public static final String STL_LIVE_STREAM = "stl_live_stream";
    public static final String LIVE_STREAM = "live_stream";

    /**
     * These keys mix snake_case and camelCase spellings, so each must be used exactly as written.
     */
    public static final String MATCH_ID = "match_id";
    public static final String TOURNAMENT_TYPE = "tournamentType";
    public static final String TEAM_ID = "teamID";
    public static final String COMP_ID = "compID";
    public static final String PLAYER_ID = "player_id";
    public static final String NEWS_ID = "newsID";

    public static final String VIDEO_URL = "url";
}
