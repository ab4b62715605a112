package com.dorsania.istafsuperseries.controller;

import com.dorsania.istafsuperseries.model.MainPojo;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface IApiListener {

    //Get home data for the tournament
    @GET("/gethomeNew")
    void getHomeService(@Query("compid") String tournamentType, @Query("tournamentType") String ISS, @Query("Format") String json, Callback<MainPojo> callback);

    //Get all team List
    @GET("/GetTeamList")
    void getTeamList(@Query("compid") String tournamentType, @Query("Format") String json, Callback<MainPojo> callback);

    //Get teamdetails based on the teams
    @GET("/GetTeamDetails")
    void getTeamDetails(@Query("teamid") String teamID, @Query("Format") String json, Callback<MainPojo> callback);

    //Get playerdetails based on the player
    @GET("/getPlayerDetails")
    void getPlayerDetails(@Query("playerid") String playerID, @Query("Format") String json, Callback<MainPojo> callback);

    @GET("/getMatch")
    void getMatchDetails(@Query("Matchid") String tournamentID, @Query("Format") String json, Callback<MainPojo> callback);

    @GET("/getlivestreamingarchive")
    void getLiveStream(@Query("compid") String tournamentID, @Query("Format") String json, Callback<MainPojo> callback);

    @GET("/Fixtureslist")
    void getFixtureList(@Query("compid") String tournamentID, @Query("Format") String json, Callback<MainPojo> callback);

    @GET("/Resultslist")
    void getResultList(@Query("compid") String tournamentID, @Query("Format") String json, Callback<MainPojo> callback);

    @GET("/gethome")
    void getHome1Service(@Query("compid") String tournamentType, @Query("Format") String json, Callback<MainPojo> callback);

    @GET("/GetPlayersList")
    void getPlayerList(@Query("Format") String json, Callback<MainPojo> callback);

    @GET("/News")
    void getNewsDetails(@Query("id") String tournamentType, @Query("Format") String json, Callback<MainPojo> callback);

    @GET("/getStandingsNew")
    void getStandingsNew(@Query("compid") String tournamentID, @Query("Format") String json, Callback<MainPojo> callback);

}
