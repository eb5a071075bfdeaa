/*
 * Holds up to four innings of a match in fixed slots; Gson maps the JSON keys "1" to "4" onto
 * first to fourth through @SerializedName, and the same four slots are parceled in that order.
 */
package com.fenrevo.crickbuzz.data.fullscore;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Innings implements Parcelable {
    /**
     * A JSON document with only keys "1" and "2" leaves third and fourth null, so callers of
     * getThird and getFourth must handle null.
     */
    @SerializedName("1")
    private Inning first;
    @SerializedName("2")
    private Inning second;
    @SerializedName("3")
    private Inning third;
    @SerializedName("4")
    private Inning fourth;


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

    public Inning getFirst() {
        return first;
    }

    public Inning getFourth() {
        return fourth;
    }

    public Inning getSecond() {
        return second;
    }

    public Inning getThird() {
        return third;
    }

    public void setFirst(Inning first) {
        this.first = first;
    }

    public void setFourth(Inning fourth) {
        this.fourth = fourth;
    }

    public void setSecond(Inning second) {
        this.second = second;
    }

    public void setThird(Inning third) {
        this.third = third;
    }

    public Innings() {
    }

    /**
     * Reads the slots in writeToParcel order; a slot that was null when written comes back as
     * null, so a two-innings match still has two filled slots and two nulls after parceling.
     */
    protected Innings(Parcel in) {
        first = in.readParcelable(Inning.class.getClassLoader());
        second = in.readParcelable(Inning.class.getClassLoader());
        third = in.readParcelable(Inning.class.getClassLoader());
        fourth = in.readParcelable(Inning.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(first, flags);
        dest.writeParcelable(second, flags);
        dest.writeParcelable(third, flags);
        dest.writeParcelable(fourth, flags);
    }
}
