/*
 * Holds one batsman's scorecard entry as strings, filled from JSON by Gson and passed between
 * Android components as a Parcelable. Every value stays a String, so callers must parse any
 * numbers themselves. The Parcel constructor reads the seven strings in exactly the order
 * writeToParcel writes them, so a new field must go at the same position in both.
 */
package com.fenrevo.crickbuzz.data.livematches;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Batsman implements Parcelable {
    private String id;
    private String name;
    private String strike;
    // Field names double as JSON keys for Gson.
    private String r;
    private String b;
    /**
     * An explicit JSON key is needed because "4s" and "6s" start with a digit and cannot be Java
     * field names.
     */
    @SerializedName("4s")
    private String fours;
    @SerializedName("6s")
    private String sixes;

    public Batsman() {
    }

    /**
     * Reads in write order: id, name, strike, r, b, fours, sixes. Swapping any two would silently
     * put values in the wrong fields, since all of them are strings.
     */
    protected Batsman(Parcel in) {
        id = in.readString();
        name = in.readString();
        strike = in.readString();
        r = in.readString();
        b = in.readString();
        fours = in.readString();
        sixes = in.readString();
    }

    public static final Creator<Batsman> CREATOR = new Creator<Batsman>() {
        @Override
        public Batsman createFromParcel(Parcel in) {
            return new Batsman(in);
        }

        @Override
        public Batsman[] newArray(int size) {
            return new Batsman[size];
        }
    };

    public String getB() {
        return b;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getR() {
        return r;
    }

    /**
     * The accessor names getS4 and getS6 differ from the field names fours and sixes, which hold
     * the "4s" and "6s" values.
     */
    public String getS4() {
        return fours;
    }

    public String getS6() {
        return sixes;
    }

    public String getStrike() {
        return strike;
    }

    public void setB(String b) {
        this.b = b;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setR(String r) {
        this.r = r;
    }

    public void setS4(String fours) {
        this.fours = fours;
    }

    public void setS6(String sixes) {
        this.sixes = sixes;
    }

    public void setStrike(String strike) {
        this.strike = strike;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(strike);
        dest.writeString(r);
        dest.writeString(b);
        dest.writeString(fours);
        dest.writeString(sixes);
    }
}
