/*
 * Wraps one list of PlayerCurrentRanks entries so the whole list can pass as a single Parcelable.
 * Each entry is flattened by its own writeToParcel and rebuilt through PlayerCurrentRanks.CREATOR.
 */
package com.fenrevo.crickbuzz.data.ranking;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PlayerCurrentRank implements Parcelable{
    private List<PlayerCurrentRanks> playerCurrentRanks;

    public PlayerCurrentRank() {
    }

    protected PlayerCurrentRank(Parcel in) {
        // Yields null when a null list was written; otherwise it yields a new ArrayList with one
        // element per written entry.
        playerCurrentRanks=in.createTypedArrayList(PlayerCurrentRanks.CREATOR);
    }

    public static final Creator<PlayerCurrentRank> CREATOR = new Creator<PlayerCurrentRank>() {
        @Override
        public PlayerCurrentRank createFromParcel(Parcel in) {
            return new PlayerCurrentRank(in);
        }

        @Override
        public PlayerCurrentRank[] newArray(int size) {
            return new PlayerCurrentRank[size];
        }
    };

    public List<PlayerCurrentRanks> getPlayerCurrentRanks() {
        return playerCurrentRanks;
    }

    public void setPlayerCurrentRanks(List<PlayerCurrentRanks> playerCurrentRanks) {
        this.playerCurrentRanks = playerCurrentRanks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes no class names, which is why the reader must be given the element
        // CREATOR.
        dest.writeTypedList(playerCurrentRanks);
    }
}
