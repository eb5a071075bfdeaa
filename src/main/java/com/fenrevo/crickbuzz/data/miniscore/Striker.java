/*
 * Carries one batter's name and run, ball, four and six counts, all kept as strings, and flattens
 * them into a Parcel. The parcel constructor and writeToParcel share one field order (fullName,
 * runs, balls, fours, sixes), which differs from the declaration order.
 */
package com.fenrevo.crickbuzz.data.miniscore;

import android.os.Parcel;
import android.os.Parcelable;

public class Striker implements Parcelable {
    private String fullName;
    /**
     * Counts are stored as strings, so any arithmetic on them needs the caller to parse them
     * first.
     */
    private String runs;
    private String fours;
    private String sixes;
    private String balls;

    public Striker() {
    }

    protected Striker(Parcel in) {
        fullName = in.readString();
        runs = in.readString();
        // balls is read before fours and sixes to mirror the write order, not the field order;
        // moving it would shift every later value into the wrong field.
        balls = in.readString();
        fours=in.readString();
        sixes=in.readString();
    }

    public static final Creator<Striker> CREATOR = new Creator<Striker>() {
        @Override
        public Striker createFromParcel(Parcel in) {
            return new Striker(in);
        }

        @Override
        public Striker[] newArray(int size) {
            return new Striker[size];
        }
    };

    public String getBalls() {
        return balls;
    }

    public String getFours() {
        return fours;
    }

    public String getFullName() {
        return fullName;
    }

    public String getRuns() {
        return runs;
    }

    public String getSixes() {
        return sixes;
    }

    public void setBalls(String balls) {
        this.balls = balls;
    }

    public void setFours(String fours) {
        this.fours = fours;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public void setSixes(String sixes) {
        this.sixes = sixes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fullName);
        dest.writeString(runs);
        // This must stay third to match the constructor's read of balls.
        dest.writeString(balls);
        dest.writeString(fours);
        dest.writeString(sixes);
    }
}
