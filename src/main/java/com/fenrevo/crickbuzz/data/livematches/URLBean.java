/*
 * Wraps the single match string from the live matches feed and makes it Parcelable, so LiveMatches
 * can write it with writeParcelable and read it back with readParcelable.
 */
package com.fenrevo.crickbuzz.data.livematches;

import android.os.Parcel;
import android.os.Parcelable;

public class URLBean implements Parcelable {
    private String match;

    public URLBean() {
    }

    /**
     * A null written by writeString reads back as null.
     */
    protected URLBean(Parcel in) {
        match = in.readString();
    }

    public static final Creator<URLBean> CREATOR = new Creator<URLBean>() {
        @Override
        public URLBean createFromParcel(Parcel in) {
            return new URLBean(in);
        }

        @Override
        public URLBean[] newArray(int size) {
            return new URLBean[size];
        }
    };

    public String getMatch() {
        return match;
    }

    public void setMatch(String match) {
        this.match = match;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(match);
    }
}
