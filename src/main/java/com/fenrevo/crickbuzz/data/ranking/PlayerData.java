/*
 * Groups three PlayerCurrentRank lists, for batting, bowling and allrounder, into one Parcelable.
 * Each is written with writeParcelable, which records its class name before its contents. Each is
 * read back with readParcelable, using PlayerCurrentRank's class loader to find that class.
 */
package com.fenrevo.crickbuzz.data.ranking;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayerData implements Parcelable {
    private PlayerCurrentRank batting;
    private PlayerCurrentRank allrounder;
    private PlayerCurrentRank bowling;

    public PlayerData() {
    }

    protected PlayerData(Parcel in) {
        // The read order is batting, bowling, allrounder, which differs from the field declaration
        // order but matches writeToParcel; a field that was null when written comes back as null.
        batting = in.readParcelable(PlayerCurrentRank.class.getClassLoader());
        bowling = in.readParcelable(PlayerCurrentRank.class.getClassLoader());
        allrounder=in.readParcelable(PlayerCurrentRank.class.getClassLoader());
    }

    public static final Creator<PlayerData> CREATOR = new Creator<PlayerData>() {
        @Override
        public PlayerData createFromParcel(Parcel in) {
            return new PlayerData(in);
        }

        @Override
        public PlayerData[] newArray(int size) {
            return new PlayerData[size];
        }
    };

    public PlayerCurrentRank getAllrounder() {
        return allrounder;
    }

    public PlayerCurrentRank getBatting() {
        return batting;
    }

    public PlayerCurrentRank getBowling() {
        return bowling;
    }

    public void setAllrounder(PlayerCurrentRank allrounder) {
        this.allrounder = allrounder;
    }

    public void setBatting(PlayerCurrentRank batting) {
        this.batting = batting;
    }

    public void setBowling(PlayerCurrentRank bowling) {
        this.bowling = bowling;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags of 0 are passed to each child rather than the incoming flags.
        dest.writeParcelable(batting,0);
        dest.writeParcelable(bowling,0);
        dest.writeParcelable(allrounder,0);
    }
}
