/*
 * Holds one innings of the scorecard: batting and bowling team strings, totals kept as text,
 * nested Batsman, Bowler and Fow lists, Extras, Total and a Powerplays list. Innings reads it in
 * each of its four slots through readParcelable, and this class in turn reads each nested list
 * with that element type's CREATOR and each single nested object with readParcelable.
 * writeToParcel and the protected constructor keep one order of sixteen entries, so any change
 * must be made in both.
 */
package com.fenrevo.crickbuzz.data.fullscore;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Inning implements Parcelable {
    private String battingteamid;
    private String battingteam;
    private String bowlingteamid;
    private String bowlingteam;
    private String runs;
    private String wickets;
    private String overs;
    private String innDesc;
    private String RR;
    private List<Batsman> batsmen;
    private String nextbatsman;
    private List<Bowler> bowlers;
    private Extras extras;
    private List<Fow> fow;
    private Total total;
    private List<Powerplays> powerPlays;

    /**
     * Used both by Android and by the readParcelable calls for the four Innings slots.
     */
    public static final Creator<Inning> CREATOR = new Creator<Inning>() {
        @Override
        public Inning createFromParcel(Parcel in) {
            return new Inning(in);
        }

        @Override
        public Inning[] newArray(int size) {
            return new Inning[size];
        }
    };

    public List<Batsman> getBatsmen() {
        return batsmen;
    }

    public String getBattingteam() {
        return battingteam;
    }

    public String getBattingteamid() {
        return battingteamid;
    }

    public List<Bowler> getBowlers() {
        return bowlers;
    }

    public String getBowlingteam() {
        return bowlingteam;
    }

    public String getBowlingteamid() {
        return bowlingteamid;
    }

    public Extras getExtras() {
        return extras;
    }

    public List<Fow> getFow() {
        return fow;
    }

    public String getInnDesc() {
        return innDesc;
    }

    public String getNextbatsman() {
        return nextbatsman;
    }

    public String getOvers() {
        return overs;
    }

    public List<Powerplays> getPowerPlays() {
        return powerPlays;
    }

    public String getRR() {
        return RR;
    }

    public String getRuns() {
        return runs;
    }

    public Total getTotal() {
        return total;
    }

    public String getWickets() {
        return wickets;
    }

    public void setBatsmen(List<Batsman> batsmen) {
        this.batsmen = batsmen;
    }

    public void setBattingteam(String battingteam) {
        this.battingteam = battingteam;
    }

    public void setBattingteamid(String battingteamid) {
        this.battingteamid = battingteamid;
    }

    public void setBowlers(List<Bowler> bowlers) {
        this.bowlers = bowlers;
    }

    public void setBowlingteam(String bowlingteam) {
        this.bowlingteam = bowlingteam;
    }

    public void setBowlingteamid(String bowlingteamid) {
        this.bowlingteamid = bowlingteamid;
    }

    public void setExtras(Extras extras) {
        this.extras = extras;
    }

    public void setFow(List<Fow> fow) {
        this.fow = fow;
    }

    public void setInnDesc(String innDesc) {
        this.innDesc = innDesc;
    }

    public void setNextbatsman(String nextbatsman) {
        this.nextbatsman = nextbatsman;
    }

    public void setOvers(String overs) {
        this.overs = overs;
    }

    public void setPowerPlays(List<Powerplays> powerPlays) {
        this.powerPlays = powerPlays;
    }

    public void setRR(String RR) {
        this.RR = RR;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public void setTotal(Total total) {
        this.total = total;
    }

    public void setWickets(String wickets) {
        this.wickets = wickets;
    }


    public Inning() {
    }

    /**
     * Reads in writeToParcel's order: nine strings, batsmen, nextbatsman, bowlers, extras, fow,
     * total, powerPlays. nextbatsman lies between the two player lists, so moving it on one side
     * only would make every read after it misinterpret the bytes.
     */
    protected Inning(Parcel in) {
        battingteamid = in.readString();
        battingteam = in.readString();
        bowlingteamid = in.readString();
        bowlingteam = in.readString();
        runs = in.readString();
        wickets = in.readString();
        overs = in.readString();
        innDesc = in.readString();
        RR = in.readString();
        // Each list is rebuilt element by element with its type's CREATOR; a list written as null
        // reads back as null, and an empty list as an empty ArrayList.
        batsmen = in.createTypedArrayList(Batsman.CREATOR);
        nextbatsman = in.readString();
        bowlers = in.createTypedArrayList(Bowler.CREATOR);
        // Extras and Total are read with their own class loaders; a null written by
        // writeParcelable yields null here.
        extras = in.readParcelable(Extras.class.getClassLoader());
        fow = in.createTypedArrayList(Fow.CREATOR);
        total = in.readParcelable(Total.class.getClassLoader());
        powerPlays = in.createTypedArrayList(Powerplays.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(battingteamid);
        dest.writeString(battingteam);
        dest.writeString(bowlingteamid);
        dest.writeString(bowlingteam);
        dest.writeString(runs);
        dest.writeString(wickets);
        dest.writeString(overs);
        dest.writeString(innDesc);
        dest.writeString(RR);
        // writeTypedList writes a count and then each element; a null list is recorded so that the
        // reader returns null.
        dest.writeTypedList(batsmen);
        dest.writeString(nextbatsman);
        dest.writeTypedList(bowlers);
        // writeParcelable stores the class name before the object, which is what lets the
        // constructor's readParcelable pick the right creator.
        dest.writeParcelable(extras, flags);
        dest.writeTypedList(fow);
        dest.writeParcelable(total, 0);
        dest.writeTypedList(powerPlays);
    }
}
