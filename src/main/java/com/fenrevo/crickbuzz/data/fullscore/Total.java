/*
 * Holds the summary line of an innings, runs, wickets, overs and rurrate, as four strings, and
 * parcels them in that order; Inning reads it through readParcelable.
 */
package com.fenrevo.crickbuzz.data.fullscore;

import android.os.Parcel;
import android.os.Parcelable;

public class Total implements Parcelable {
    private String runs;
    private String wickets;
    private String overs;
    private String rurrate;

    public static final Creator<Total> CREATOR = new Creator<Total>() {
        @Override
        public Total createFromParcel(Parcel in) {
            return new Total(in);
        }

        @Override
        public Total[] newArray(int size) {
            return new Total[size];
        }
    };

    public String getOvers() {
        return overs;
    }

    public String getRuns() {
        return runs;
    }

    public String getRurrate() {
        return rurrate;
    }

    public String getWickets() {
        return wickets;
    }

    public void setOvers(String overs) {
        this.overs = overs;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public void setRurrate(String rurrate) {
        this.rurrate = rurrate;
    }

    public void setWickets(String wickets) {
        this.wickets = wickets;
    }

    public Total() {
    }


    /**
     * Reads runs, wickets, overs, rurrate in the order writeToParcel wrote them; values are not
     * parsed, so any text, including null, passes through unchanged.
     */
    protected Total(Parcel in) {
        runs = in.readString();
        wickets = in.readString();
        overs = in.readString();
        rurrate = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The getters are listed in a different order from this write order, so check the parcel
        // order against this method and the constructor, not against the getters.
        dest.writeString(runs);
        dest.writeString(wickets);
        dest.writeString(overs);
        dest.writeString(rurrate);
    }
}
