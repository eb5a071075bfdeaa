package com.fenrevo.crickbuzz.data.fullscore;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Holds up to four innings. The SerializedName keys "1" to "4" map the JSON object keys onto these
 * named fields, and innings that did not occur stay null.
 */
public class INnings implements Parcelable {
    @SerializedName("1")
    private Inning first;
    @SerializedName("2")
    private Inning second;
    @SerializedName("3")
    private Inning third;
    @SerializedName("4")
    private Inning fourth;


    public static final Creator<INnings> CREATOR = new Creator<INnings>() {
        @Override
        public INnings createFromParcel(Parcel in) {
            return new INnings(in);
        }

        @Override
        public INnings[] newArray(int size) {
            return new INnings[size];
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

    public INnings() {
    }

    /**
     * Each slot is read in order from first to fourth. writeParcelable records a null marker for a
     * missing innings, so the slot positions stay aligned when it is read back.
     */
    protected INnings(Parcel in) {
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
