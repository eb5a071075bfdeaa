package com.fenrevo.crickbuzz.data.schedule;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the schedule calendar: the list of series and the list of scheduled matches, which refer
 * to their series through seriesid.
 */
public class Schedule implements Parcelable {

    /**
     * This is the schedule Series, not the points-table class of the same name.
     */
    private List<Series> series;

    private List<Matches> matches;

    /**
     * Reads series, then matches, in the order writeToParcel writes them. readList fills a fresh
     * list, so a list written as null comes back empty.
     */
    protected Schedule(Parcel in) {
        series = new ArrayList<Series>();
        in.readList(series, Series.class.getClassLoader());
        matches = new ArrayList<Matches>();
        in.readList(matches, Matches.class.getClassLoader());
    }

    public Schedule() {
    }

    public static final Creator<Schedule> CREATOR = new Creator<Schedule>() {
        @Override
        public Schedule createFromParcel(Parcel in) {
            return new Schedule(in);
        }

        @Override
        public Schedule[] newArray(int size) {
            return new Schedule[size];
        }
    };

    /**
     * Never null after unparcelling, but may still be null on an instance built with the no-arg
     * constructor.
     */
    public List<Series> getSeries() {
        return series;
    }

    public List<Matches> getMatches() {
        return matches;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList tags every element with its type. That is why the constructor's readList needs
        // a class loader to rebuild Series and Matches.
        dest.writeList(series);
        dest.writeList(matches);
    }
}
