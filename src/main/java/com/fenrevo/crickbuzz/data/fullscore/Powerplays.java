/*
 * Holds one Powerplays entry of an innings, type, OverFrom, OverTo and Runs, all as strings, and
 * parcels them in that fixed order; Inning reads its powerPlays list through Powerplays.CREATOR.
 */
package com.fenrevo.crickbuzz.data.fullscore;

import android.os.Parcel;
import android.os.Parcelable;

public class Powerplays implements Parcelable {
    private String type;
    /**
     * OverFrom, OverTo and Runs start with a capital letter, unlike the setter parameters, which
     * is why those setters can assign them without this.
     */
    private String OverFrom;
    private String OverTo;
    private String Runs;

    public static final Creator<Powerplays> CREATOR = new Creator<Powerplays>() {
        @Override
        public Powerplays createFromParcel(Parcel in) {
            return new Powerplays(in);
        }

        @Override
        public Powerplays[] newArray(int size) {
            return new Powerplays[size];
        }
    };

    public String getOverFrom() {
        return OverFrom;
    }

    public String getOverTo() {
        return OverTo;
    }

    public String getRuns() {
        return Runs;
    }

    public String getType() {
        return type;
    }

    public void setOverFrom(String overFrom) {
        OverFrom = overFrom;
    }

    public void setOverTo(String overTo) {
        OverTo = overTo;
    }

    public void setRuns(String runs) {
        Runs = runs;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Powerplays() {
    }

    /**
     * Order type, OverFrom, OverTo, Runs must match writeToParcel; all four are plain strings, so
     * a mismatch would shift values silently rather than throw.
     */
    protected Powerplays(Parcel in) {
        type = in.readString();
        OverFrom = in.readString();
        OverTo = in.readString();
        Runs = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(OverFrom);
        dest.writeString(OverTo);
        dest.writeString(Runs);
    }
}
