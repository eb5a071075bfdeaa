/*
 * Holds one bowler's figures as six strings, filled from JSON by Gson and passed between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must keep the same field
 * order: id, name, o, m, r, w. Because every field is a String, a mismatch would not fail but
 * would shift values into the wrong fields.
 */
package com.fenrevo.crickbuzz.data.livematches;

import android.os.Parcel;
import android.os.Parcelable;

public class Bowler implements Parcelable {
    private String id;
    private String name;
    // Field names double as JSON keys for Gson: overs, maidens, runs, wickets.
    private String o;
    private String m;
    private String r;
    private String w;

    public Bowler() {
    }

    /**
     * A value written as null by writeString reads back as null, so a field missing from the feed
     * stays null after the round trip rather than becoming an empty string.
     */
    protected Bowler(Parcel in) {
        id = in.readString();
        name = in.readString();
        o = in.readString();
        m = in.readString();
        r = in.readString();
        w = in.readString();
    }

    public static final Creator<Bowler> CREATOR = new Creator<Bowler>() {
        @Override
        public Bowler createFromParcel(Parcel in) {
            return new Bowler(in);
        }

        @Override
        public Bowler[] newArray(int size) {
            return new Bowler[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getM() {
        return m;
    }

    public String getName() {
        return name;
    }

    public String getO() {
        return o;
    }

    public String getR() {
        return r;
    }

    public String getW() {
        return w;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setM(String m) {
        this.m = m;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setO(String o) {
        this.o = o;
    }

    public void setR(String r) {
        this.r = r;
    }

    public void setW(String w) {
        this.w = w;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(o);
        dest.writeString(m);
        dest.writeString(r);
        dest.writeString(w);
    }
}
