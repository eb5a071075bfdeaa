/*
 * Holds one innings' id, score, wicket count and overs as strings, and makes them Parcelable so
 * they can travel inside the innings list of BatBowTeam.
 */
package com.fenrevo.crickbuzz.data.livematches;

import android.os.Parcel;
import android.os.Parcelable;

public class Innings implements Parcelable {
    private String id;
    private String score;
    private String wkts;
    private String overs;

    public Innings() {
    }

    /**
     * Reads id, score, wkts and overs in the order writeToParcel writes them. Because BatBowTeam
     * stores these objects with writeList, each one is written with its class name and rebuilt
     * through CREATOR.
     */
    protected Innings(Parcel in) {
        id = in.readString();
        score = in.readString();
        wkts = in.readString();
        overs = in.readString();
    }

    /**
     * Android looks this field up by reflection when a Parcel is read, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<Innings> CREATOR = new Creator<Innings>() {
        @Override
        public Innings createFromParcel(Parcel in) {
            return new Innings(in);
        }

        @Override
        public Innings[] newArray(int size) {
            return new Innings[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getOvers() {
        return overs;
    }

    public String getScore() {
        return score;
    }

    public String getWkts() {
        return wkts;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOvers(String overs) {
        this.overs = overs;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setWkts(String wkts) {
        this.wkts = wkts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(score);
        dest.writeString(wkts);
        dest.writeString(overs);
    }
}
