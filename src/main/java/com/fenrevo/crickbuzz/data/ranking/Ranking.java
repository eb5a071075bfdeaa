package com.fenrevo.crickbuzz.data.ranking;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Root of the rankings response: team rankings and player rankings, each split by format.
 */
public class Ranking implements Parcelable {
    private Teams team;
    private Players player;

    public Ranking() {
    }

    /**
     * Reads team, then player, the order writeToParcel uses. Either may be null.
     */
    protected Ranking(Parcel in) {
        // The app's class loader lets readParcelable resolve the class name that writeParcelable
        // stored ahead of the data.
        team = in.readParcelable(Teams.class.getClassLoader());
        player = in.readParcelable(Players.class.getClassLoader());
    }

    public static final Creator<Ranking> CREATOR = new Creator<Ranking>() {
        @Override
        public Ranking createFromParcel(Parcel in) {
            return new Ranking(in);
        }

        @Override
        public Ranking[] newArray(int size) {
            return new Ranking[size];
        }
    };

    public Players getPlayer() {
        return player;
    }

    public Teams getTeam() {
        return team;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Swapping these two writes would put a Players object into the team field and fail with a
        // ClassCastException on reading.
        dest.writeParcelable(team, flags);
        dest.writeParcelable(player, flags);
    }
}
