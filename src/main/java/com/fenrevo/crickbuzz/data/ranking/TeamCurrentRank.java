/*
 * Holds one team's ranking row as nine strings and passes it between Android components as a
 * Parcelable. Unlike PlayerCurrentRanks, every value, including rank, points and rating, is a
 * string, so the parcel is a flat run of nine strings read in the order they are written.
 */
package com.fenrevo.crickbuzz.data.ranking;

import android.os.Parcel;
import android.os.Parcelable;

public class TeamCurrentRank implements Parcelable {
    /**
     * Numbers such as rank and points are kept as text. Comparing two ranks as strings orders them
     * lexically, so "10" sorts before "9" unless the caller parses them.
     */
    private String currentRank;
    private String name;
    private String id;
    private String currentPoints;
    private String currentRating;
    private String matches;
    private String matchTypeId;
    private String currentRankOn;
    private String lastUpdatedOn;

    /**
     * The empty constructor leaves every field null; nothing here supplies defaults.
     */
    public TeamCurrentRank() {
    }

    protected TeamCurrentRank(Parcel in) {
        // Every field is a string, so a mistaken reorder throws nothing and just moves values into
        // the wrong fields; keep this list identical to writeToParcel.
        currentRank = in.readString();
        name = in.readString();
        id = in.readString();
        currentPoints = in.readString();
        currentRating = in.readString();
        matches = in.readString();
        matchTypeId = in.readString();
        currentRankOn = in.readString();
        lastUpdatedOn = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances; newArray returns an array of the given size
     * filled with nulls.
     */
    public static final Creator<TeamCurrentRank> CREATOR = new Creator<TeamCurrentRank>() {
        @Override
        public TeamCurrentRank createFromParcel(Parcel in) {
            return new TeamCurrentRank(in);
        }

        @Override
        public TeamCurrentRank[] newArray(int size) {
            return new TeamCurrentRank[size];
        }
    };

    public String getCurrentPoints() {
        return currentPoints;
    }

    public String getCurrentRank() {
        return currentRank;
    }

    public String getCurrentRankOn() {
        return currentRankOn;
    }

    public String getCurrentRating() {
        return currentRating;
    }

    public String getId() {
        return id;
    }

    public String getLastUpdatedOn() {
        return lastUpdatedOn;
    }

    public String getMatchTypeId() {
        return matchTypeId;
    }

    public String getMatches() {
        return matches;
    }

    public String getName() {
        return name;
    }

    public void setCurrentPoints(String currentPoints) {
        this.currentPoints = currentPoints;
    }

    public void setCurrentRank(String currentRank) {
        this.currentRank = currentRank;
    }

    public void setCurrentRankOn(String currentRankOn) {
        this.currentRankOn = currentRankOn;
    }

    public void setCurrentRating(String currentRating) {
        this.currentRating = currentRating;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastUpdatedOn(String lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }

    public void setMatchTypeId(String matchTypeId) {
        this.matchTypeId = matchTypeId;
    }

    public void setMatches(String matches) {
        this.matches = matches;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so unset fields survive the
        // round trip unchanged.
        dest.writeString(currentRank);
        dest.writeString(name);
        dest.writeString(id);
        dest.writeString(currentPoints);
        dest.writeString(currentRating);
        dest.writeString(matches);
        dest.writeString(matchTypeId);
        dest.writeString(currentRankOn);
        dest.writeString(lastUpdatedOn);
    }
}
