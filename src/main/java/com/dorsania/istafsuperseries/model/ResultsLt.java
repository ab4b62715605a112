/*
 * Holds a record of 28 string fields and lets Android move it between components as a Parcelable.
 * writeToParcel flattens the fields into a Parcel in one fixed sequence, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence. The two lists must
 * stay aligned one to one, because Parcel strings carry no names and a single mismatch shifts
 * every later value into the wrong field. The getters and setters store and return references with
 * no parsing or checks.
 */
package com.dorsania.istafsuperseries.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ResultsLt implements Parcelable {
    /**
     * Every field is a String, including ones whose names read like numbers or flags, such as
     * CAPoints, CBAllSets and islive. This class does no conversion. A field is null until it is
     * set, or when null was written to the Parcel.
     */
    private String ClubBName;

    private String CAAllSets;

    private String islive;

    private String Logo;

    private String ClubBThumbImage;

    private String ClubBPrefix;

    private String Group;

    private String ClubAThumbImage;

    private String CAPoints;

    private String Venue;

    private String Date;

    private String Result;

    private String CASet3;

    private String CASet2;

    private String ClubAPrefix;

    private String CASet1;

    private String CBSet5;

    private String CBSet4;

    private String CBSet3;

    private String CBSet1;

    private String Status;

    private String CBSet2;

    private String CBAllSets;

    private String CASet4;

    private String ClubAName;

    private String CASet5;

    private String MatchID;

    private String CBPoints;

    /**
     * Android's Parcelable contract needs this public static field named CREATOR. The framework
     * calls createFromParcel to rebuild an instance from a Parcel, and newArray when it needs a
     * typed array; for example, newArray(3) gives an array of three null slots that the framework
     * fills.
     */
    public static final Parcelable.Creator<ResultsLt> CREATOR = new Parcelable.Creator<ResultsLt>() {
        @Override
        public ResultsLt createFromParcel(Parcel in) {
            return new ResultsLt(in);
        }

        @Override
        public ResultsLt[] newArray(int size) {
            return new ResultsLt[size];
        }
    };

    /**
     * Reads the 28 strings in exactly the order writeToParcel wrote them, so the first readString
     * becomes ClubBName, the second CAAllSets, and so on to CBPoints. A field that was written as
     * null comes back as null. Adding a field means inserting its read and its write at the same
     * position in both methods.
     */
    protected ResultsLt(Parcel in) {
        ClubBName = in.readString();
        CAAllSets = in.readString();
        islive = in.readString();
        Logo = in.readString();
        ClubBThumbImage = in.readString();
        ClubBPrefix = in.readString();
        Group = in.readString();
        ClubAThumbImage = in.readString();
        CAPoints = in.readString();
        Venue = in.readString();
        Date = in.readString();
        Result = in.readString();
        // CASet3 is read before CASet2, and CASet1 only after ClubAPrefix. This order is the
        // Parcel layout, not the set numbering, and it must match the writes exactly.
        CASet3 = in.readString();
        CASet2 = in.readString();
        ClubAPrefix = in.readString();
        CASet1 = in.readString();
        CBSet5 = in.readString();
        CBSet4 = in.readString();
        CBSet3 = in.readString();
        CBSet1 = in.readString();
        Status = in.readString();
        CBSet2 = in.readString();
        CBAllSets = in.readString();
        CASet4 = in.readString();
        ClubAName = in.readString();
        CASet5 = in.readString();
        MatchID = in.readString();
        CBPoints = in.readString();
    }

    public String getClubBName() {
        return ClubBName;
    }

    public void setClubBName(String ClubBName) {
        this.ClubBName = ClubBName;
    }

    public String getCAAllSets() {
        return CAAllSets;
    }

    public void setCAAllSets(String CAAllSets) {
        this.CAAllSets = CAAllSets;
    }

    public String getIslive() {
        return islive;
    }

    public void setIslive(String islive) {
        this.islive = islive;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String Logo) {
        this.Logo = Logo;
    }

    public String getClubBThumbImage() {
        return ClubBThumbImage;
    }

    public void setClubBThumbImage(String ClubBThumbImage) {
        this.ClubBThumbImage = ClubBThumbImage;
    }

    public String getClubBPrefix() {
        return ClubBPrefix;
    }

    public void setClubBPrefix(String ClubBPrefix) {
        this.ClubBPrefix = ClubBPrefix;
    }

    public String getGroup() {
        return Group;
    }

    public void setGroup(String Group) {
        this.Group = Group;
    }

    public String getClubAThumbImage() {
        return ClubAThumbImage;
    }

    public void setClubAThumbImage(String ClubAThumbImage) {
        this.ClubAThumbImage = ClubAThumbImage;
    }

    public String getCAPoints() {
        return CAPoints;
    }

    public void setCAPoints(String CAPoints) {
        this.CAPoints = CAPoints;
    }

    public String getVenue() {
        return Venue;
    }

    public void setVenue(String Venue) {
        this.Venue = Venue;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String Date) {
        this.Date = Date;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getCASet3() {
        return CASet3;
    }

    public void setCASet3(String CASet3) {
        this.CASet3 = CASet3;
    }

    public String getCASet2() {
        return CASet2;
    }

    public void setCASet2(String CASet2) {
        this.CASet2 = CASet2;
    }

    public String getClubAPrefix() {
        return ClubAPrefix;
    }

    public void setClubAPrefix(String ClubAPrefix) {
        this.ClubAPrefix = ClubAPrefix;
    }

    public String getCASet1() {
        return CASet1;
    }

    public void setCASet1(String CASet1) {
        this.CASet1 = CASet1;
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

    public String getCBSet1() {
        return CBSet1;
    }

    public void setCBSet1(String CBSet1) {
        this.CBSet1 = CBSet1;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getCBSet2() {
        return CBSet2;
    }

    public void setCBSet2(String CBSet2) {
        this.CBSet2 = CBSet2;
    }

    public String getCBAllSets() {
        return CBAllSets;
    }

    public void setCBAllSets(String CBAllSets) {
        this.CBAllSets = CBAllSets;
    }

    public String getCASet4() {
        return CASet4;
    }

    public void setCASet4(String CASet4) {
        this.CASet4 = CASet4;
    }

    public String getClubAName() {
        return ClubAName;
    }

    public void setClubAName(String ClubAName) {
        this.ClubAName = ClubAName;
    }

    public String getCASet5() {
        return CASet5;
    }

    public void setCASet5(String CASet5) {
        this.CASet5 = CASet5;
    }

    public String getMatchID() {
        return MatchID;
    }

    public void setMatchID(String MatchID) {
        this.MatchID = MatchID;
    }

    public String getCBPoints() {
        return CBPoints;
    }

    public void setCBPoints(String CBPoints) {
        this.CBPoints = CBPoints;
    }

    /**
     * Returns 0 because no field holds a file descriptor; everything written is plain strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field as a string in declaration order, which is the order the constructor
     * reads. The flags argument is not used because strings need no special handling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ClubBName);
        dest.writeString(CAAllSets);
        dest.writeString(islive);
        dest.writeString(Logo);
        dest.writeString(ClubBThumbImage);
        dest.writeString(ClubBPrefix);
        dest.writeString(Group);
        dest.writeString(ClubAThumbImage);
        dest.writeString(CAPoints);
        dest.writeString(Venue);
        dest.writeString(Date);
        dest.writeString(Result);
        dest.writeString(CASet3);
        dest.writeString(CASet2);
        dest.writeString(ClubAPrefix);
        dest.writeString(CASet1);
        // CBSet5 down to CBSet1 go out in descending order, with Status between CBSet1 and CBSet2;
        // keep this exactly in step with the constructor.
        dest.writeString(CBSet5);
        dest.writeString(CBSet4);
        dest.writeString(CBSet3);
        dest.writeString(CBSet1);
        dest.writeString(Status);
        dest.writeString(CBSet2);
        dest.writeString(CBAllSets);
        dest.writeString(CASet4);
        dest.writeString(ClubAName);
        dest.writeString(CASet5);
        dest.writeString(MatchID);
        dest.writeString(CBPoints);
    }
}
