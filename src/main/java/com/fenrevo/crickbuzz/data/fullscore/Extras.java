package com.fenrevo.crickbuzz.data.fullscore;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Extras of one innings: total, byes, leg byes, wides and no balls, as received Strings.
 */
public class Extras implements Parcelable {
    /**
     * Values are kept as the strings received. Nothing here converts or sums them, so total is not
     * checked against the parts.
     */
    private String total;
    private String byes;
    private String legByes;
    private String wideBalls;
    private String noBalls;

    /**
     * Parcelable requires a public static field named CREATOR to rebuild instances.
     */
    public static final Creator<Extras> CREATOR = new Creator<Extras>() {
        @Override
        public Extras createFromParcel(Parcel in) {
            return new Extras(in);
        }

        @Override
        public Extras[] newArray(int size) {
            return new Extras[size];
        }
    };

    public String getByes() {
        return byes;
    }

    public String getLegByes() {
        return legByes;
    }

    public String getNoBalls() {
        return noBalls;
    }

    public String getTotal() {
        return total;
    }

    public String getWideBalls() {
        return wideBalls;
    }

    /**
     * The no-argument constructor builds an empty instance. Every field stays null until it is
     * filled.
     */
    public Extras() {
    }

    /**
     * The read order is total, byes, legByes, wideBalls, noBalls, matching writeToParcel. Swapping
     * any two on one side swaps their values on restore.
     */
    protected Extras(Parcel in) {
        total = in.readString();
        byes = in.readString();
        legByes = in.readString();
        wideBalls = in.readString();
        noBalls = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor.
        dest.writeString(total);
        dest.writeString(byes);
        dest.writeString(legByes);
        dest.writeString(wideBalls);
        dest.writeString(noBalls);
    }
}
