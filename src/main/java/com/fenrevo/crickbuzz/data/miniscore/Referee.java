/*
 * Holds a referee's name and country as strings and carries them across Android process or
 * component boundaries as a Parcelable. The parcel constructor reads the two strings in the same
 * order that writeToParcel writes them.
 */
package com.fenrevo.crickbuzz.data.miniscore;

import android.os.Parcel;
import android.os.Parcelable;

public class Referee implements Parcelable {
    private String refereename;
    private String country;

    public Referee() {
    }

    /**
     * Reads refereename and then country; if this order differed from writeToParcel, the two
     * values would swap.
     */
    protected Referee(Parcel in) {
        refereename = in.readString();
        country = in.readString();
    }

    public static final Creator<Referee> CREATOR = new Creator<Referee>() {
        @Override
        public Referee createFromParcel(Parcel in) {
            return new Referee(in);
        }

        @Override
        public Referee[] newArray(int size) {
            return new Referee[size];
        }
    };

    public String getCountry() {
        return country;
    }

    public String getRefereename() {
        return refereename;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setRefereename(String refereename) {
        this.refereename = refereename;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so either field may be unset when parceled and comes back
        // null.
        dest.writeString(refereename);
        dest.writeString(country);
    }
}
