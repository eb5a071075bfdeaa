package com.fenrevo.crickbuzz.data.livematches;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of the response's root srs_category list. No value of it is read, so it keeps no
 * fields; it is Parcelable only because LiveMatches writes the list with writeList.
 */
public class SrsCategory implements Parcelable {

    /**
     * Builds an entry with no fields, because nothing of it is read.
     */
    public SrsCategory() {
    }

    /**
     * Nothing is written, so nothing is read.
     */
    protected SrsCategory(Parcel in) {
    }

    public static final Creator<SrsCategory> CREATOR = new Creator<SrsCategory>() {
        @Override
        public SrsCategory createFromParcel(Parcel in) {
            return new SrsCategory(in);
        }

        @Override
        public SrsCategory[] newArray(int size) {
            return new SrsCategory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
