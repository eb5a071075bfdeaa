package com.fenrevo.crickbuzz.data.livematches;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One of a live match's two teams: its id (also used in the flag image URL) and its short name.
 */
public class Team implements Parcelable {
    /**
     * Both values are kept as the strings received. id is not parsed as a number.
     */
    private String id;
    private String s_name;

    public Team() {
    }

    /**
     * Reads id, then s_name, the order writeToParcel writes them; swapping the two would silently
     * put the name in the id field.
     */
    protected Team(Parcel in) {
        id = in.readString();
        s_name = in.readString();
    }

    public static final Creator<Team> CREATOR = new Creator<Team>() {
        @Override
        public Team createFromParcel(Parcel in) {
            return new Team(in);
        }

        @Override
        public Team[] newArray(int size) {
            return new Team[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getS_name() {
        return s_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor.
        dest.writeString(id);
        dest.writeString(s_name);
    }
}
