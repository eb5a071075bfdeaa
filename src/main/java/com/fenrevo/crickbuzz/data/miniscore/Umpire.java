/*
 * Holds an umpire's name and country and lets them pass between Android components as a
 * Parcelable, writing and reading the two strings in the same fixed order.
 */
package com.fenrevo.crickbuzz.data.miniscore;

import android.os.Parcel;
import android.os.Parcelable;

public class Umpire implements Parcelable {
    private String umpirename;
    private String country;

    public Umpire() {
    }

    /**
     * Reads umpirename and then country, mirroring writeToParcel; either may come back null if it
     * was null when written.
     */
    protected Umpire(Parcel in) {
        umpirename = in.readString();
        country = in.readString();
    }

    public static final Creator<Umpire> CREATOR = new Creator<Umpire>() {
        @Override
        public Umpire createFromParcel(Parcel in) {
            return new Umpire(in);
        }

        @Override
        public Umpire[] newArray(int size) {
            return new Umpire[size];
        }
    };

    public String getCountry() {
        return country;
    }

    public String getUmpirename() {
        return umpirename;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setUmpirename(String umpirename) {
        this.umpirename = umpirename;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(umpirename);
        dest.writeString(country);
    }
}
