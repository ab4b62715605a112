/*
 * Holds, in one mutable object, a wide mix of values: match header fields, numbered per-set scores
 * and times for two sides (CA and CB), club, coach and player details, and arrays of nested model
 * objects such as news, fixtures, results, standings and teams. Each private field is reached
 * through a plain getter and setter that return or store the reference unchanged, with no parsing,
 * checks, copying or defaults. There is no declared constructor, so a new instance has every field
 * null and callers may set them in any order. A getter returns null for anything never set.
 * Scores, dates and sizes are all kept as String, so any number or date handling is left to the
 * code that reads them.
 */
package com.dorsania.istafsuperseries.model;

public class MainPojo {
    /**
     * This field has the same name as its type. Inside this class a bare Players in an expression
     * means the field, while in a declaration it still names the type, so getPlayers can return it
     * by that name.
     */
    private Players Players;
    private String ClubName;
    private StatsAvg StatsAvg;

    /**
     * Istaflivestream, livestream and stllivestream are three separate fields, each with its own
     * accessors. Setting one leaves the other two unchanged.
     */
    public String getIstaflivestream() {
        return Istaflivestream;
    }

    public void setIstaflivestream(String istaflivestream) {
        // The parameter starts with a lower-case i, so the bare name on the left resolves to the
        // field and no this. is needed.
        Istaflivestream = istaflivestream;
    }

    private String Istaflivestream;
    public String getLivestream() {
        return livestream;
    }

    public void setLivestream(String livestream) {
        this.livestream = livestream;
    }

    /**
     * Arrays are held by reference. A getter hands back the same array its setter received, so
     * changing an element through any holder changes it for all of them.
     */
    private NewsLt[] NewsLt;
    /**
     * Unlike the other list fields, this one holds plain strings rather than model objects, and
     * nothing here interprets their contents.
     */
    private String[] CompFixturesList;

    public String getStllivestream() {
        return stllivestream;
    }

    public void setStllivestream(String stllivestream) {
        this.stllivestream = stllivestream;
    }

    private String stllivestream;
    private String livestream;
    private CompetitionLt[] CompetitionLt;
    private String GroupRounds;
    private String TournamentType;
    private ResultsLt[] ResultsLt;

    /**
     * CompID and Compid, declared further down, are distinct fields that differ only in letter
     * case. A value set through setCompID is not visible through getCompid, and the reverse.
     */
    public String getCompID() {
        return CompID;
    }

    public void setCompID(String compID) {
        CompID = compID;
    }

    private String CompID;
    private String Logo;
    private StandingColList[] StandingColList;
    private String Group;
    private String Venue;
    private String Date;
    private String ClubAName;
    private String ClubAThumbImage;
    private String ClubAPrefix;
    private String ClubBName;
    private String ClubBThumbImage;
    private String ClubBPrefix;
    private String Result;
    private String Status;
    private String MatchID;
    private String NewsCount;
    private TeamLt[] TeamLt;



    /**
     * This array sits directly on MainPojo and is separate from the array inside the Players
     * object from getPlayers. Filling one does not fill the other.
     */
    public PlayerLt[] getPlayerLt() {
        return PlayerLt;
    }

    public void setPlayerLt(PlayerLt[] playerLt) {
        PlayerLt = playerLt;
    }

    private PlayerLt[] PlayerLt;
    private String ClubID;
    private String ClubPrefix;
    private String ClubThumbImage;
    private FixturesLt[] FixturesLt;
    private String ThumbImage;
    private StatsTotal StatsTotal;
    /**
     * RecordsLt, CAPlayerLt and CBPlayerLt are each a single object, while most other Lt-named
     * fields here are arrays.
     */
    private RecordsLt RecordsLt;
    private String CoachOverViewImage;
    /**
     * CoachDOB is free text with no date parsing, and it is independent of the DOB field below.
     */
    private String CoachDOB;
    private String OverView;
    private String CoachOverView;

    public String getCoachOverView() {
        return CoachOverView;
    }

    public void setCoachOverView(String coachOverView) {
        CoachOverView = coachOverView;
    }

    public String getOverView() {
        return OverView;
    }

    public void setOverView(String overView) {
        OverView = overView;
    }


    public String getOverViewImage() {
        return OverViewImage;
    }

    public void setOverViewImage(String overViewImage) {
        OverViewImage = overViewImage;
    }

    private String OverViewImage;
    /**
     * Coach and Manager are separate from the side-specific CACoach, CBCoach, CAManager and
     * CBManager fields. None of them is derived from another.
     */
    private String Coach;

    private String Manager;
    private String DOB;
    /**
     * Height and Weight return exactly the text that was set. Converting them to numbers, and
     * handling null or non-numeric text, is up to the caller.
     */
    private String Height;
    private String Weight;
    private String Position;

    public String getCoach() {
        return Coach;
    }

    public void setCoach(String coach) {
        Coach = coach;
    }

    public String getManager() {
        return Manager;
    }

    public void setManager(String manager) {
        Manager = manager;
    }

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        // The parameter has exactly the field's name, so this. is required. A bare DOB = DOB would
        // assign the parameter to itself and leave the field null.
        this.DOB = DOB;
    }

    public String getHeight() {
        return Height;
    }

    public void setHeight(String height) {
        Height = height;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public String getPosition() {
        return Position;
    }

    public void setPosition(String position) {
        Position = position;
    }

    public String getBlocks() {
        return Blocks;
    }

    public void setBlocks(String blocks) {
        Blocks = blocks;
    }

    public String getThumbImage() {
        return ThumbImage;
    }

    public void setThumbImage(String thumbImage) {
        ThumbImage = thumbImage;
    }

    public String getMatchID() {
        return MatchID;
    }

    public void setMatchID(String matchID) {
        MatchID = matchID;
    }

    private String Blocks;
    public com.dorsania.istafsuperseries.model.StreamLt[] getStreamLt() {
        return streamLt;
    }

    public void setStreamLt(com.dorsania.istafsuperseries.model.StreamLt[] streamLt) {
        this.streamLt = streamLt;
    }

    public com.dorsania.istafsuperseries.model.Liveotherlist[] getLiveotherlist() {
        return liveotherlist;
    }

    public void setLiveotherlist(com.dorsania.istafsuperseries.model.Liveotherlist[] liveotherlist) {
        this.liveotherlist = liveotherlist;
    }

    /**
     * liveotherlist and streamLt hold arrays of nested objects, while streamlist is a single
     * String. Each is set independently and nothing keeps them in step.
     */
    private com.dorsania.istafsuperseries.model.Liveotherlist[] liveotherlist;
    private com.dorsania.istafsuperseries.model.StreamLt[] streamLt;
    private String streamlist;
    /**
     * setCompid takes a parameter spelled the same as this field, so it needs this. to reach it.
     */
    private String Compid;

    public String getStreamlist() {
        return streamlist;
    }

    public void setStreamlist(String streamlist) {
        this.streamlist = streamlist;
    }

    public String getGroup() {
        return Group;
    }

    public void setGroup(String group) {
        Group = group;
    }

    public String getClubAThumbImage() {
        return ClubAThumbImage;
    }

    public void setClubAThumbImage(String clubAThumbImage) {
        ClubAThumbImage = clubAThumbImage;
    }
    public String getCompid() {
        return Compid;
    }

    public void setCompid(String Compid) {
        this.Compid = Compid;
    }
    /**
     * SetTimeTotal is stored as given and is never computed from SetTime1 to SetTime5. If the
     * parts change, the caller must update the total separately.
     */
    public String getSetTimeTotal() {
        return SetTimeTotal;
    }

    public void setSetTimeTotal(String setTimeTotal) {
        SetTimeTotal = setTimeTotal;
    }

    private String SetTimeTotal;


    /**
     * Each numbered series stops at 5: there is no SetTime6, CASet6 or CBSet6. Slots that were
     * never set simply return null.
     */
    public String getSetTime5() {
        return SetTime5;
    }

    public void setSetTime5(String setTime5) {
        SetTime5 = setTime5;
    }

    public String getCASetTotal() {
        return CASetTotal;
    }

    /**
     * The parameter shadows the field of the same name, hence this.CASetTotal.
     */
    public void setCASetTotal(String CASetTotal) {
        this.CASetTotal = CASetTotal;
    }


    public String getSetTime3() {
        return SetTime3;
    }

    public void setSetTime3(String setTime3) {
        SetTime3 = setTime3;
    }

    public String getSetTime4() {
        return SetTime4;
    }

    public void setSetTime4(String setTime4) {
        SetTime4 = setTime4;
    }

    public String getSetTime1() {
        return SetTime1;
    }

    public void setSetTime1(String setTime1) {
        SetTime1 = setTime1;
    }

    public String getCASet3() {
        return CASet3;
    }

    public void setCASet3(String CASet3) {
        this.CASet3 = CASet3;
    }

    public String getSetTime2() {
        return SetTime2;
    }

    public void setSetTime2(String setTime2) {
        SetTime2 = setTime2;
    }

    public String getCASet2() {
        return CASet2;
    }

    public void setCASet2(String CASet2) {
        this.CASet2 = CASet2;
    }

    public String getCASet1() {
        return CASet1;
    }

    public void setCASet1(String CASet1) {
        this.CASet1 = CASet1;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getCBSet5() {
        return CBSet5;
    }

    public void setCBSet5(String CBSet5) {
        this.CBSet5 = CBSet5;
    }

    public String getCBSet4() {
        return CBSet4;
    }

    public void setCBSet4(String CBSet4) {
        this.CBSet4 = CBSet4;
    }

    public String getCBSet3() {
        return CBSet3;
    }

    public void setCBSet3(String CBSet3) {
        this.CBSet3 = CBSet3;
    }

    public String getCBSet2() {
        return CBSet2;
    }

    public void setCBSet2(String CBSet2) {
        this.CBSet2 = CBSet2;
    }

    public String getCBSet1() {
        return CBSet1;
    }

    public void setCBSet1(String CBSet1) {
        this.CBSet1 = CBSet1;
    }

    public String getCASet4() {
        return CASet4;
    }

    public void setCASet4(String CASet4) {
        this.CASet4 = CASet4;
    }

    public String getCASet5() {
        return CASet5;
    }

    public void setCASet5(String CASet5) {
        this.CASet5 = CASet5;
    }


    /**
     * CASetTotal and CBSetTotal are stored values, not sums of the per-set fields. For example,
     * setting CASet1 to "25" leaves getCASetTotal returning whatever it held before, or null.
     */
    private String CASetTotal;
    private String SetTime5;
    private String SetTime4;
    private String SetTime3;
    private String SetTime2;
    private String SetTime1;
    private String CASet5;
    private String CASet4;
    private String CASet3;
    private String CASet2;
    private String CASet1;
    private String CBSetTotal;
    private String CBSet4;
    private String CBSet5;
    private String CBSet3;
    private String CBSet2;
    private String CBSet1;

    public String getClubName() {
        return ClubName;
    }

    public void setClubName(String clubName) {
        ClubName = clubName;
    }

    /**
     * CAAllSets and CBAllSets are separate strings from the numbered CASet and CBSet fields.
     * Nothing here joins or splits them.
     */
    public String getCAAllSets() {
        return CAAllSets;
    }

    public void setCAAllSets(String CAAllSets) {
        this.CAAllSets = CAAllSets;
    }

    private String SquadNo;

    public String getSquadNo() {
        return SquadNo;
    }

    public void setSquadNo(String squadNo) {
        SquadNo = squadNo;
    }
    public String getClubBName() {
        return ClubBName;
    }

    public void setClubBName(String clubBName) {
        ClubBName = clubBName;
    }

    public String getCBManager() {
        return CBManager;
    }

    public void setCBManager(String CBManager) {
        this.CBManager = CBManager;
    }

    public String getClubBThumbImage() {
        return ClubBThumbImage;
    }

    public void setClubBThumbImage(String clubBThumbImage) {
        ClubBThumbImage = clubBThumbImage;
    }

    public CAPlayerLt getCAPlayerLt() {
        return CAPlayerLt;
    }

    public void setCAPlayerLt(CAPlayerLt CAPlayerLt) {
        this.CAPlayerLt = CAPlayerLt;
    }

    public String getClubBPrefix() {
        return ClubBPrefix;
    }

    public void setClubBPrefix(String clubBPrefix) {
        ClubBPrefix = clubBPrefix;
    }

    public String getCBCoach() {
        return CBCoach;
    }

    public void setCBCoach(String CBCoach) {
        this.CBCoach = CBCoach;
    }

    /**
     * CAPoints and CBPoints are text. Comparing them with compareTo goes character by character,
     * so "9" sorts after "25"; numeric comparison needs parsing first.
     */
    public String getCAPoints() {
        return CAPoints;
    }

    public void setCAPoints(String CAPoints) {
        this.CAPoints = CAPoints;
    }

    public String getCACoach() {
        return CACoach;
    }

    public void setCACoach(String CACoach) {
        this.CACoach = CACoach;
    }

    /**
     * The fully qualified name refers to the same CBPlayerLt class as the simple name in the field
     * declaration, since both are in this package.
     */
    public com.dorsania.istafsuperseries.model.CBPlayerLt getCBPlayerLt() {
        return CBPlayerLt;
    }

    public void setCBPlayerLt(com.dorsania.istafsuperseries.model.CBPlayerLt CBPlayerLt) {
        this.CBPlayerLt = CBPlayerLt;
    }

    private CBPlayerLt CBPlayerLt;
    private CAPlayerLt CAPlayerLt;
    private String CAPoints;
    private String CBPoints;
    private String CAAllSets;
    private String CBAllSets;
    private String CACoach;
    private String CBCoach;
    private String CBManager;
    private String CAManager;

    public String getAces() {
        return Aces;
    }

    public void setAces(String aces) {
        Aces = aces;
    }

    /**
     * Aces, Serve, Spikes, Saves and Blocks have the same names as fields on PlayerLt but are
     * separate storage. Nothing copies values between a MainPojo and a PlayerLt.
     */
    private String Aces;
    public String getServe() {
        return Serve;
    }

    public void setServe(String serve) {
        Serve = serve;
    }

    private String Serve;
    private String Spikes;

    public String getSpikes() {
        return Spikes;
    }

    public void setSpikes(String spikes) {
        Spikes = spikes;
    }

    public String getSaves() {
        return Saves;
    }

    public void setSaves(String saves) {
        Saves = saves;
    }

    private String Saves;



    public String getNationImage() {
        return NationImage;
    }

    public void setNationImage(String nationImage) {
        NationImage = nationImage;
    }

    private String NationImage;
    private String Prefix;

    public String getPrefix() {
        return Prefix;
    }

    public void setPrefix(String prefix) {
        Prefix = prefix;
    }

    public String getPlayerID() {
        return PlayerID;
    }

    public void setPlayerID(String playerID) {
        PlayerID = playerID;
    }

    private String PlayerID;
    private String LastName;
    private String FirstName;

    public String getNation() {
        return Nation;
    }

    public void setNation(String nation) {
        Nation = nation;
    }

    private String Nation;

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }




    public String[] getCompFixturesList() {
        return CompFixturesList;
    }

    public void setCompFixturesList(String[] compFixturesList) {
        CompFixturesList = compFixturesList;
    }

    public NewsLt[] getNewsLt() {
        return NewsLt;
    }

    public void setNewsLt(NewsLt[] newsLt) {
        NewsLt = newsLt;
    }


    public String getVenue() {
        return Venue;
    }

    public void setVenue(String venue) {
        Venue = venue;
    }

    /**
     * Date holds text only, so its format is whatever the setter received. It returns null if
     * never set.
     */
    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getCBAllSets() {
        return CBAllSets;
    }

    public void setCBAllSets(String CBAllSets) {
        this.CBAllSets = CBAllSets;
    }

    public String getCBSetTotal() {
        return CBSetTotal;
    }

    public void setCBSetTotal(String CBSetTotal) {
        this.CBSetTotal = CBSetTotal;
    }

    public String getCAManager() {
        return CAManager;
    }

    public void setCAManager(String CAManager) {
        this.CAManager = CAManager;
    }


    public String getClubAPrefix() {
        return ClubAPrefix;
    }

    public void setClubAPrefix(String clubAPrefix) {
        ClubAPrefix = clubAPrefix;
    }

    public String getClubAName() {
        return ClubAName;
    }

    public void setClubAName(String clubAName) {
        ClubAName = clubAName;
    }

    public String getCBPoints() {
        return CBPoints;
    }

    public void setCBPoints(String CBPoints) {
        this.CBPoints = CBPoints;
    }


    /**
     * NewsCount is stored apart from the NewsLt array and is not taken from its length. The two
     * match only if callers keep them matched.
     */
    public String getNewsCount() {
        return NewsCount;
    }

    public void setNewsCount(String newsCount) {
        NewsCount = newsCount;
    }

    public StandingColList[] getStandingColList() {
        return StandingColList;
    }

    public void setStandingColList(StandingColList[] standingColList) {
        StandingColList = standingColList;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public String getGroupRounds() {
        return GroupRounds;
    }

    public void setGroupRounds(String groupRounds) {
        GroupRounds = groupRounds;
    }

    public TeamLt[] getTeamLt() {
        return TeamLt;
    }

    public void setTeamLt(TeamLt[] teamLt) {
        TeamLt = teamLt;
    }

    public CompetitionLt[] getCompetitionLt() {
        return CompetitionLt;
    }

    public void setCompetitionLt(CompetitionLt[] competitionLt) {
        CompetitionLt = competitionLt;
    }

    public String getTournamentType() {
        return TournamentType;
    }

    public void setTournamentType(String tournamentType) {
        TournamentType = tournamentType;
    }

    public ResultsLt[] getResultsLt() {
        return ResultsLt;
    }

    public void setResultsLt(ResultsLt[] resultsLt) {
        ResultsLt = resultsLt;
    }

    public FixturesLt[] getFixturesLt() {
        return FixturesLt;
    }

    public void setFixturesLt(FixturesLt[] fixturesLt) {
        FixturesLt = fixturesLt;
    }

    public String getClubThumbImage() {
        return ClubThumbImage;
    }

    public void setClubThumbImage(String clubThumbImage) {
        ClubThumbImage = clubThumbImage;
    }

    public String getClubPrefix() {
        return ClubPrefix;
    }

    public void setClubPrefix(String clubPrefix) {
        ClubPrefix = clubPrefix;
    }

    public String getClubID() {
        return ClubID;
    }

    public void setClubID(String clubID) {
        ClubID = clubID;
    }

    public RecordsLt getRecordsLt() {
        return RecordsLt;
    }

    public void setRecordsLt(RecordsLt recordsLt) {
        RecordsLt = recordsLt;
    }

    public String getCoachDOB() {
        return CoachDOB;
    }

    public void setCoachDOB(String coachDOB) {
        CoachDOB = coachDOB;
    }

    public String getCoachOverViewImage() {
        return CoachOverViewImage;
    }

    public void setCoachOverViewImage(String coachOverViewImage) {
        CoachOverViewImage = coachOverViewImage;
    }

    public StatsTotal getStatsTotal() {
        return StatsTotal;
    }

    public void setStatsTotal(StatsTotal statsTotal) {
        StatsTotal = statsTotal;
    }

    public Players getPlayers() {
        return Players;
    }

    public void setPlayers(Players players) {
        Players = players;
    }
    /**
     * StatsAvg and StatsTotal are separate objects. Neither is computed from the other or from any
     * player field.
     */
    public StatsAvg getStatsAvg() {
        return StatsAvg;
    }

    public void setStatsAvg(StatsAvg statsAvg) {
        StatsAvg = statsAvg;
    }


}
