/*
 * Declares the Retrofit 1 calls the app makes to its backend, which RestClient turns into a
 * working proxy. Each method issues a GET to its path under the configured endpoint and sends its
 * arguments as query string values. Because each method returns void and takes a Callback, the
 * request runs off the calling thread, and the decoded MainPojo or the failure reaches that
 * callback. Callers get the proxy from RestClient.getApiServiceListener, which returns a proxy
 * only after a RestClient has been constructed.
 */
package com.dorsania.istafsuperseries.controller;

import com.dorsania.istafsuperseries.model.MainPojo;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface IApiListener {

    //Get home data for the tournament
    @GET("/gethomeNew")
    void getHomeService(@Query("compid") String compID, @Query("tournamentType") String tournamentType, @Query("Format") String format, Callback<MainPojo> callback);

    //Get all team List
    @GET("/GetTeamList")
    void getTeamList(@Query("compid") String compID, @Query("Format") String format, Callback<MainPojo> callback);

    //Get teamdetails based on the teams
    @GET("/GetTeamDetails")
    void getTeamDetails(@Query("teamid") String teamID, @Query("Format") String format, Callback<MainPojo> callback);

    //Get playerdetails based on the player
    @GET("/getPlayerDetails")
    void getPlayerDetails(@Query("playerid") String playerID, @Query("Format") String format, Callback<MainPojo> callback);

    /**
     * Like every call here, the response body is decoded into the shared MainPojo type whatever
     * the path returns, so callers pick the fields that this request fills.
     */
    @GET("/getMatch")
    void getMatchDetails(@Query("Matchid") String matchID, @Query("Format") String format, Callback<MainPojo> callback);

    @GET("/getlivestreamingarchive")
    void getLiveStream(@Query("compid") String compID, @Query("Format") String format, Callback<MainPojo> callback);

    @GET("/Fixtureslist")
    void getFixtureList(@Query("compid") String compID, @Query("Format") String format, Callback<MainPojo> callback);

    @GET("/Resultslist")
    void getResultList(@Query("compid") String compID, @Query("Format") String format, Callback<MainPojo> callback);

    @GET("/gethome")
    void getHome1Service(@Query("compid") String compID, @Query("Format") String format, Callback<MainPojo> callback);

    /**
     * Unlike the other calls, this one sends no competition or entity id, only the Format value.
     */
    @GET("/GetPlayersList")
    void getPlayerList(@Query("Format") String format, Callback<MainPojo> callback);

    @GET("/News")
    void getNewsDetails(@Query("id") String newsID, @Query("Format") String format, Callback<MainPojo> callback);

    @GET("/getStandingsNew")
    void getStandingsNew(@Query("compid") String compID, @Query("Format") String format, Callback<MainPojo> callback);

}
