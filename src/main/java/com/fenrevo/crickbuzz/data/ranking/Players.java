/*
 * Bundles three PlayerData objects, held in the TEST, ODI and T20 fields, into one Parcelable. The
 * whole ranking tree, from Players to PlayerData to PlayerCurrentRank to PlayerCurrentRanks, can
 * then be sent as one parcel, with each level writing its children in turn.
 */
package com.fenrevo.crickbuzz.data.ranking;

import android.os.Parcel;
import android.os.Parcelable;

public class Players implements Parcelable {
    private PlayerData TEST;
    private PlayerData ODI;
    private PlayerData T20;

    public Players() {
    }

    protected Players(Parcel in) {
        // TEST, ODI, T20 is the order shared with writeToParcel; readParcelable returns null for
        // any slot that was written as null.
        TEST = in.readParcelable(PlayerData.class.getClassLoader());
        ODI = in.readParcelable(PlayerData.class.getClassLoader());
        T20 = in.readParcelable(PlayerData.class.getClassLoader());
    }

    public static final Creator<Players> CREATOR = new Creator<Players>() {
        @Override
        public Players createFromParcel(Parcel in) {
            return new Players(in);
        }

        @Override
        public Players[] newArray(int size) {
            return new Players[size];
        }
    };

    public PlayerData getODI() {
        return ODI;
    }

    public PlayerData getT20() {
        return T20;
    }

    public PlayerData getTEST() {
        return TEST;
    }

    public void setODI(PlayerData ODI) {
        this.ODI = ODI;
    }

    public void setT20(PlayerData t20) {
        T20 = t20;
    }

    public void setTEST(PlayerData TEST) {
        this.TEST = TEST;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(TEST,0);
        dest.writeParcelable(ODI,0);
        dest.writeParcelable(T20,0);
    }
}
