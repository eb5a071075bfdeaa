/*
 * Holds a team id and its list of Innings, and lets the pair travel between Android components as
 * a Parcelable. The Parcel constructor must read the fields in the same order that writeToParcel
 * writes them: id first, then the innings list.
 */
package com.fenrevo.crickbuzz.data.livematches;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BatBowTeam implements Parcelable {
    private String id;
    private List<Innings> innings;

    public BatBowTeam() {
    }

    /**
     * Creates an empty list first because readList appends into the list it is given. A null list
     * written by writeList comes back empty, not null.
     */
    protected BatBowTeam(Parcel in) {
        id = in.readString();
        innings = new ArrayList<Innings>();
        in.readList(this.innings, getClass().getClassLoader());
    }

    public static final Creator<BatBowTeam> CREATOR = new Creator<BatBowTeam>() {
        @Override
        public BatBowTeam createFromParcel(Parcel in) {
            return new BatBowTeam(in);
        }

        @Override
        public BatBowTeam[] newArray(int size) {
            return new BatBowTeam[size];
        }
    };

    public String getId() {
        return id;
    }

    public List<Innings> getInnings() {
        return innings;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInnings(List<Innings> innings) {
        this.innings = innings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeList(innings);
    }
}
