/*
 * Holds one batting line of a scorecard as seven string fields with getters and setters, and
 * copies it to and from an Android Parcel. The protected constructor reads the fields back in
 * exactly the order writeToParcel writes them, so the two must always be changed together.
 */
package com.fenrevo.crickbuzz.data.fullscore;

import android.os.Parcel;
import android.os.Parcelable;

public class Batsman implements Parcelable {
    private String batsmanId;
    private String outdescription;
    private String run;
    private String ball;
    private String four;
    private String six;
    private String sr;

    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates an array of nulls
     * of the requested size, as the Parcelable contract asks.
     */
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

    public String getBall() {
        return ball;
    }

    public String getBatsmanId() {
        return batsmanId;
    }

    public String getFour() {
        return four;
    }

    public String getOutdescription() {
        return outdescription;
    }

    public String getRun() {
        return run;
    }

    public String getSix() {
        return six;
    }

    public String getSr() {
        return sr;
    }

    public void setBall(String ball) {
        this.ball = ball;
    }

    public void setBatsmanId(String batsmanId) {
        this.batsmanId = batsmanId;
    }

    public void setFour(String four) {
        this.four = four;
    }

    public void setOutdescription(String outdescription) {
        this.outdescription = outdescription;
    }

    public void setRun(String run) {
        this.run = run;
    }

    public void setSix(String six) {
        this.six = six;
    }

    public void setSr(String sr) {
        this.sr = sr;
    }

    public Batsman() {
    }

    /**
     * Reads seven strings in the same order writeToParcel wrote them; a field added, removed or
     * moved on one side only would shift every later value into the wrong field.
     */
    protected Batsman(Parcel in) {
        batsmanId = in.readString();
        outdescription = in.readString();
        run = in.readString();
        ball = in.readString();
        four = in.readString();
        six = in.readString();
        sr = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value is written as a string with no checks, and a null field comes back as null
        // after reading.
        dest.writeString(batsmanId);
        dest.writeString(outdescription);
        dest.writeString(run);
        dest.writeString(ball);
        dest.writeString(four);
        dest.writeString(six);
        dest.writeString(sr);
    }
}
