package com.fenrevo.crickbuzz.data.miniscore;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable team of a scorecard: id, short and full name, and the squad as a list of player ids
 * that are looked up in the scorecard's players.
 */
public class Team implements Parcelable {
    private String id;
    private String sName;
    private String name;
    private List<String> squad;

    public Team() {
    }

    /**
     * Reads id, sName, name, then squad, the order writeToParcel writes them.
     */
    protected Team(Parcel in) {
        id = in.readString();
        sName = in.readString();
        name = in.readString();
        // createStringArrayList returns null when a null squad was written.
        squad = in.createStringArrayList();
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

    public String getName() {
        return name;
    }

    public String getsName() {
        return sName;
    }

    /**
     * Null when no squad was set or a null one was parcelled, so check before looking up player
     * ids.
     */
    public List<String> getSquad() {
        return squad;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(sName);
        dest.writeString(name);
        // Pairs with createStringArrayList in the Parcel constructor. A null squad is written as a
        // null marker and comes back as null, not as an empty list.
        dest.writeStringList(squad);
    }
}
