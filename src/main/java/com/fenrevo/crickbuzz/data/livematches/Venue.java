package com.fenrevo.crickbuzz.data.livematches;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a live match is played; only the location string is kept.
 */
public class Venue implements Parcelable {
    /**
     * The location is kept as a single display string.
     */
    private String location;

    public Venue() {
    }

    /**
     * The single read must match the single write in writeToParcel; a null location survives the
     * round trip as null.
     */
    protected Venue(Parcel in) {
        location = in.readString();
    }

    public static final Creator<Venue> CREATOR = new Creator<Venue>() {
        @Override
        public Venue createFromParcel(Parcel in) {
            return new Venue(in);
        }

        @Override
        public Venue[] newArray(int size) {
            return new Venue[size];
        }
    };

    public String getLocation() {
        return location;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the only value written. A new field needs a matching read in the constructor, in
        // the same place.
        dest.writeString(location);
    }
}
