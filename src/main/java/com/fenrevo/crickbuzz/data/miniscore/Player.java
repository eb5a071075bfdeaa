package com.fenrevo.crickbuzz.data.miniscore;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable player of a scorecard: id, full name and role. MiniScoreCard parcels players with
 * writeList and FullScoreCard with writeTypedList; both find their way back through CREATOR.
 */
public class Player implements Parcelable {
    private String id;
    private String fName;
    private String role;

    public Player() {
    }

    /**
     * Reads id, fName, role in the order writeToParcel writes them.
     */
    protected Player(Parcel in) {
        id = in.readString();
        fName = in.readString();
        role = in.readString();
    }

    /**
     * Parcel finds this field by the name CREATOR, so it must stay public, static and final under
     * that name.
     */
    public static final Creator<Player> CREATOR = new Creator<Player>() {
        @Override
        public Player createFromParcel(Parcel in) {
            return new Player(in);
        }

        @Override
        public Player[] newArray(int size) {
            return new Player[size];
        }
    };

    public String getfName() {
        return fName;
    }

    public String getId() {
        return id;
    }

    public String getRole() {
        return role;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with Player(Parcel). The parcel carries no field names, so
        // swapping two writes would quietly swap the values on reading.
        dest.writeString(id);
        dest.writeString(fName);
        dest.writeString(role);
    }
}
