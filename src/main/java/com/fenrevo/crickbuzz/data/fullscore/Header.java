package com.fenrevo.crickbuzz.data.fullscore;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Header of a full scorecard; only the match type ("TEST" or another format) is kept, as a
 * String.
 */
public class Header implements Parcelable {
    /**
     * The type is kept as received. Callers compare it as a string.
     */
    private String type;

    public static final Creator<Header> CREATOR = new Creator<Header>() {
        @Override
        public Header createFromParcel(Parcel in) {
            return new Header(in);
        }

        @Override
        public Header[] newArray(int size) {
            return new Header[size];
        }
    };

    public String getType() {
        return type;
    }

    /**
     * Builds an empty header whose type stays null until set.
     */
    public Header() {
    }

    /**
     * The single read matches the single write in writeToParcel; a null type comes back as null.
     */
    protected Header(Parcel in) {
        type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the only value written. Adding a field needs a matching read in the constructor,
        // in the same place.
        dest.writeString(type);
    }
}
