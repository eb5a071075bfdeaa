/*
 * Holds one TeamData per cricket format and carries the three across Android process or component
 * boundaries as a Parcelable. CREATOR and the protected constructor read the formats back in the
 * same fixed order that writeToParcel writes them.
 */
package com.fenrevo.crickbuzz.data.ranking;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds team rankings per format, with one TeamData for each of TEST, ODI and T20.
 */
public class Teams implements Parcelable {
    private TeamData TEST;
    private TeamData ODI;
    private TeamData T20;

    public Teams() {
    }

    /**
     * Reads TEST, ODI, then T20, the order writeToParcel uses; a format written as null comes back
     * as null.
     */
    protected Teams(Parcel in) {
        TEST = in.readParcelable(TeamData.class.getClassLoader());
        ODI = in.readParcelable(TeamData.class.getClassLoader());
        T20 = in.readParcelable(TeamData.class.getClassLoader());
    }

    public static final Creator<Teams> CREATOR = new Creator<Teams>() {
        @Override
        public Teams createFromParcel(Parcel in) {
            return new Teams(in);
        }

        @Override
        public Teams[] newArray(int size) {
            return new Teams[size];
        }
    };

    public TeamData getODI() {
        return ODI;
    }

    public TeamData getT20() {
        return T20;
    }

    public TeamData getTEST() {
        return TEST;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel carries no field names, so this order must stay the constructor's read order,
        // or ODI data would land in TEST.
        dest.writeParcelable(TEST, 0);
        dest.writeParcelable(ODI, 0);
        dest.writeParcelable(T20, 0);
    }
}
