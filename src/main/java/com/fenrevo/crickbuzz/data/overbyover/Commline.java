/*
 * Holds one line of over-by-over data: six string fields plus three string lists, o_summary,
 * batsman and bowler. Instances travel between Android components by Parcel. The constructor reads
 * the six strings and then the three lists in exactly the order writeToParcel writes them, so any
 * new field must be added at the same position on both sides.
 */
package com.fenrevo.crickbuzz.data.overbyover;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Commline implements Parcelable {
    private String timestamp;
    private String score;
    private String wkts;
    private String o_no;
    private String i_id;
    private String runs;
    /**
     * The lists are stored by reference and the getters return the same list objects, so a caller
     * that modifies a returned list changes this instance.
     */
    private List<String> o_summary;
    private List<String> batsman;
    private List<String> bowler;

    public Commline() {
    }

    protected Commline(Parcel in) {
        timestamp = in.readString();
        score = in.readString();
        // Each of wkts, o_no, i_id and runs consumes one string slot after timestamp and score,
        // matching the first six writes.
        wkts=in.readString();
        o_no=in.readString();
        i_id=in.readString();
        runs=in.readString();
        // createStringArrayList returns null when a null list was written, so these three fields
        // can be null after unparceling as well as before.
        o_summary=in.createStringArrayList();
        batsman=in.createStringArrayList();
        bowler=in.createStringArrayList();
    }

    /**
     * Android uses this to rebuild a Commline, or an array of them, from a parcel; newArray
     * returns an array of nulls of the requested size.
     */
    public static final Creator<Commline> CREATOR = new Creator<Commline>() {
        @Override
        public Commline createFromParcel(Parcel in) {
            return new Commline(in);
        }

        @Override
        public Commline[] newArray(int size) {
            return new Commline[size];
        }
    };

    public List<String> getBatsman() {
        return batsman;
    }

    public List<String> getBowler() {
        return bowler;
    }

    public String getI_id() {
        return i_id;
    }

    public String getO_no() {
        return o_no;
    }

    public List<String> getO_summary() {
        return o_summary;
    }

    public String getRuns() {
        return runs;
    }

    public String getScore() {
        return score;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getWkts() {
        return wkts;
    }

    public void setBatsman(List<String> batsman) {
        this.batsman = batsman;
    }

    public void setBowler(List<String> bowler) {
        this.bowler = bowler;
    }

    public void setI_id(String i_id) {
        this.i_id = i_id;
    }

    public void setO_no(String o_no) {
        this.o_no = o_no;
    }

    public void setO_summary(List<String> o_summary) {
        this.o_summary = o_summary;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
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
        dest.writeString(timestamp);
        dest.writeString(score);
        dest.writeString(wkts);
        dest.writeString(o_no);
        dest.writeString(i_id);
        dest.writeString(runs);
        // writeStringList accepts a null list and records it as absent, which the matching
        // createStringArrayList turns back into null.
        dest.writeStringList(o_summary);
        dest.writeStringList(batsman);
        dest.writeStringList(bowler);
    }
}
