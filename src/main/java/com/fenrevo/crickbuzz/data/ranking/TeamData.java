/*
 * Holds a list of TeamCurrentRank entries and carries it through an Android Parcel. writeToParcel
 * writes the list as a typed list, and the Parcel constructor, reached through CREATOR, reads it
 * back using the element CREATOR.
 */
package com.fenrevo.crickbuzz.data.ranking;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TeamData implements Parcelable {

    private List<TeamCurrentRank> teamCurrentRanks;

    public TeamData() {
    }

    protected TeamData(Parcel in) {
        // Elements are rebuilt through TeamCurrentRank.CREATOR with no per-element class names,
        // which matches writeTypedList below; a null list written there comes back here as null.
        teamCurrentRanks = in.createTypedArrayList(TeamCurrentRank.CREATOR);
    }

    public static final Creator<TeamData> CREATOR = new Creator<TeamData>() {
        @Override
        public TeamData createFromParcel(Parcel in) {
            return new TeamData(in);
        }

        @Override
        public TeamData[] newArray(int size) {
            return new TeamData[size];
        }
    };

    public List<TeamCurrentRank> getTeamCurrentRanks() {
        return teamCurrentRanks;
    }

    public void setTeamCurrentRanks(List<TeamCurrentRank> teamCurrentRanks) {
        this.teamCurrentRanks = teamCurrentRanks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(teamCurrentRanks);
    }
}
