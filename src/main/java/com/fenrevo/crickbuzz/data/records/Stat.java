package com.fenrevo.crickbuzz.data.records;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder for one record table: its display header and the base URL of its stat table.
 */
public class Stat implements Parcelable {

    private String header;

    private String url;

    /**
     * The order of reads must match the order of writes in writeToParcel: header, then url.
     */
    protected Stat(Parcel in) {
        header = in.readString();
        url = in.readString();
    }

    /**
     * Leaves header and url null; only the Parcel constructor fills them.
     */
    public Stat() {
    }

    public static final Creator<Stat> CREATOR = new Creator<Stat>() {
        @Override
        public Stat createFromParcel(Parcel in) {
            return new Stat(in);
        }

        @Override
        public Stat[] newArray(int size) {
            return new Stat[size];
        }
    };

    public String getHeader() {
        return header;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both fields are Strings, so swapping these lines would not throw. The header and url
        // would just trade places on reading.
        dest.writeString(header);
        dest.writeString(url);
    }
}
