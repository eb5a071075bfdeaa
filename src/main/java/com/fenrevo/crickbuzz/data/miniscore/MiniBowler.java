package com.fenrevo.crickbuzz.data.miniscore;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder for a bowler's line in the mini score: name plus overs, maidens, runs and
 * wickets, all kept as strings, laid out like Striker.
 */
public class MiniBowler implements Parcelable {
    /**
     * Overs, maidens, runs and wickets stay as the strings received. Nothing here converts them to
     * numbers.
     */
    private String fullName;
    private String overs;
    private String maidens;
    private String runs;
    private String wickets;

    /**
     * Builds an empty bowler line whose fields stay null until set.
     */
    public MiniBowler() {
    }

    /**
     * Reads fullName, overs, maidens, runs, wickets in the order writeToParcel writes them.
     */
    protected MiniBowler(Parcel in) {
        fullName = in.readString();
        overs = in.readString();
        maidens = in.readString();
        runs = in.readString();
        wickets = in.readString();
    }

    public static final Creator<MiniBowler> CREATOR = new Creator<MiniBowler>() {
        @Override
        public MiniBowler createFromParcel(Parcel in) {
            return new MiniBowler(in);
        }

        @Override
        public MiniBowler[] newArray(int size) {
            return new MiniBowler[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor. All five fields are
        // Strings, so a swap would not fail; it would only exchange the values.
        dest.writeString(fullName);
        dest.writeString(overs);
        dest.writeString(maidens);
        dest.writeString(runs);
        dest.writeString(wickets);
    }
}
