/*
 * Holds one player's ranking row: identity, country, current and highest rank and rating, match
 * type, and text fields for average, difference and trend. Seven values are ints and nine are
 * strings. All sixteen are written to and read from an Android Parcel in one fixed sequence that
 * interleaves ints and strings, so the parcel constructor and writeToParcel must list them
 * identically, since a Parcel carries no field names.
 */
package com.fenrevo.crickbuzz.data.ranking;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayerCurrentRanks implements Parcelable{
    /**
     * Int fields default to 0 after the no-argument constructor, so an unset rank or rating reads
     * as 0 rather than null.
     */
    private int id;
    private String name;
    private String shortName;
    private String country;
    private int countryId;
    private int currentRank;
    private int currentRating;
    /**
     * currentRankOn, highestRatingOn, avg and difference are strings, not numbers, so any sorting
     * or maths on them needs the caller to parse them.
     */
    private String currentRankOn;
    private int highestRank;
    private int highestRating;
    private String highestRatingAgainst;
    private String highestRatingOn;
    private int matchTypeId;
    private String avg;
    private String difference;
    private String trend;

    public PlayerCurrentRanks() {
    }

    protected PlayerCurrentRanks(Parcel in) {
        // Each readInt or readString consumes the next slot in write order. Reading an int where a
        // string was written misaligns every later field, so the mix of types below must match
        // writeToParcel line for line.
        id = in.readInt();
        name = in.readString();
        shortName = in.readString();
        country = in.readString();
        countryId = in.readInt();
        currentRank = in.readInt();
        currentRating = in.readInt();
        currentRankOn = in.readString();
        highestRank = in.readInt();
        highestRating = in.readInt();
        // highestRatingAgainst and highestRatingOn are both strings and sit side by side, so
        // swapping them here would not fail but would silently exchange their values.
        highestRatingAgainst = in.readString();
        highestRatingOn = in.readString();
        // matchTypeId is the last int; only strings follow.
        matchTypeId = in.readInt();
        avg = in.readString();
        difference = in.readString();
        trend = in.readString();
    }

    /**
     * Android finds this CREATOR by name, and PlayerCurrentRank passes it to createTypedArrayList
     * to rebuild each list entry.
     */
    public static final Creator<PlayerCurrentRanks> CREATOR = new Creator<PlayerCurrentRanks>() {
        @Override
        public PlayerCurrentRanks createFromParcel(Parcel in) {
            return new PlayerCurrentRanks(in);
        }

        @Override
        public PlayerCurrentRanks[] newArray(int size) {
            return new PlayerCurrentRanks[size];
        }
    };

    public String getAvg() {
        return avg;
    }

    public String getCountry() {
        return country;
    }

    public int getCountryId() {
        return countryId;
    }

    public int getCurrentRank() {
        return currentRank;
    }

    public int getCurrentRating() {
        return currentRating;
    }

    public String getCurrentRankOn() {
        return currentRankOn;
    }

    public String getDifference() {
        return difference;
    }

    public int getHighestRank() {
        return highestRank;
    }

    public String getHighestRatingOn() {
        return highestRatingOn;
    }

    public String getHighestRatingAgainst() {
        return highestRatingAgainst;
    }

    public int getHighestRating() {
        return highestRating;
    }

    public int getId() {
        return id;
    }

    public int getMatchTypeId() {
        return matchTypeId;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getTrend() {
        return trend;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCurrentRank(int currentRank) {
        this.currentRank = currentRank;
    }

    public void setCurrentRankOn(String currentRankOn) {
        this.currentRankOn = currentRankOn;
    }

    public void setCurrentRating(int currentRating) {
        this.currentRating = currentRating;
    }

    public void setDifference(String difference) {
        this.difference = difference;
    }

    public void setHighestRank(int highestRank) {
        this.highestRank = highestRank;
    }

    public void setHighestRating(int highestRating) {
        this.highestRating = highestRating;
    }

    public void setHighestRatingAgainst(String highestRatingAgainst) {
        this.highestRatingAgainst = highestRatingAgainst;
    }

    public void setHighestRatingOn(String highestRatingOn) {
        this.highestRatingOn = highestRatingOn;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMatchTypeId(int matchTypeId) {
        this.matchTypeId = matchTypeId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setTrend(String trend) {
        this.trend = trend;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be written here at the same position it is read in the parcel
        // constructor; appending it to the end of both keeps existing slots where they are.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(shortName);
        dest.writeString(country);
        dest.writeInt(countryId);
        dest.writeInt(currentRank);
        dest.writeInt(currentRating);
        dest.writeString(currentRankOn);
        dest.writeInt(highestRank);
        dest.writeInt(highestRating);
        dest.writeString(highestRatingAgainst);
        dest.writeString(highestRatingOn);
        dest.writeInt(matchTypeId);
        dest.writeString(avg);
        dest.writeString(difference);
        dest.writeString(trend);
    }
}
