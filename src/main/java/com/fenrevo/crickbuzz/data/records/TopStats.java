/*
 * Groups two header strings with four lists, one of AllSeasons and three of Stat, and carries them
 * through an Android Parcel. writeToParcel writes the two strings and then the lists in a fixed
 * order. The Parcel constructor, reached through CREATOR, reads them back in that same order into
 * fresh ArrayLists.
 */
package com.fenrevo.crickbuzz.data.records;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TopStats implements Parcelable {

    private String displayHeader;

    private String header;

    private List<AllSeasons> all_seasons;

    private List<Stat> battingStats;

    private List<Stat> bowlingStats;

    private List<Stat> fastestStats;

    protected TopStats(Parcel in) {
        displayHeader = in.readString();
        header = in.readString();
        // Each list is created empty before readList fills it, because readList adds to the list
        // it is given rather than making one; a null list written by writeList comes back here as
        // an empty list, not null.
        all_seasons = new ArrayList<AllSeasons>();
        // List elements are read with the class loader passed here, the one of the app's own
        // element class, so that the elements can be found.
        in.readList(all_seasons, AllSeasons.class.getClassLoader());
        battingStats = new ArrayList<Stat>();
        in.readList(battingStats, Stat.class.getClassLoader());
        bowlingStats = new ArrayList<Stat>();
        in.readList(bowlingStats, Stat.class.getClassLoader());
        fastestStats = new ArrayList<Stat>();
        in.readList(fastestStats, Stat.class.getClassLoader());
    }

    public TopStats() {
    }

    public static final Creator<TopStats> CREATOR = new Creator<TopStats>() {
        @Override
        public TopStats createFromParcel(Parcel in) {
            return new TopStats(in);
        }

        @Override
        public TopStats[] newArray(int size) {
            return new TopStats[size];
        }
    };

    public String getDisplayHeader() {
        return displayHeader;
    }

    public void setDisplayHeader(String displayHeader) {
        this.displayHeader = displayHeader;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public List<AllSeasons> getAll_seasons() {
        return all_seasons;
    }

    public void setAll_seasons(List<AllSeasons> all_seasons) {
        this.all_seasons = all_seasons;
    }

    public List<Stat> getBattingStats() {
        return battingStats;
    }

    public void setBattingStats(List<Stat> battingStats) {
        this.battingStats = battingStats;
    }

    public List<Stat> getBowlingStats() {
        return bowlingStats;
    }

    public void setBowlingStats(List<Stat> bowlingStats) {
        this.bowlingStats = bowlingStats;
    }

    public List<Stat> getFastestStats() {
        return fastestStats;
    }

    public void setFastestStats(List<Stat> fastestStats) {
        this.fastestStats = fastestStats;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayHeader);
        dest.writeString(header);
        // writeList writes each element as a tagged value with its class name, which is why the
        // reads in the constructor pass a class loader; the order of these four lists must match
        // the constructor's order of reads.
        dest.writeList(all_seasons);
        dest.writeList(battingStats);
        dest.writeList(bowlingStats);
        dest.writeList(fastestStats);
    }
}
