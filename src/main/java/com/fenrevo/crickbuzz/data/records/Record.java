package com.fenrevo.crickbuzz.data.records;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Root of the records response, wrapping the top_stats object. Declared here so that code in this
 * app naming Record means this class and not java.lang.Record.
 */
public class Record implements Parcelable {

    private TopStats top_stats;

    /**
     * Reads back the single Parcelable writeToParcel writes; a null top_stats comes back as null.
     */
    protected Record(Parcel in) {
        top_stats = in.readParcelable(TopStats.class.getClassLoader());
    }

    public Record() {
    }

    public static final Creator<Record> CREATOR = new Creator<Record>() {
        @Override
        public Record createFromParcel(Parcel in) {
            return new Record(in);
        }

        @Override
        public Record[] newArray(int size) {
            return new Record[size];
        }
    };

    /**
     * May return null, so check it before reading any stats.
     */
    public TopStats getTop_stats() {
        return top_stats;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only one value is written, so there is no order to keep. readParcelable needs the class
        // name this call writes ahead of the data.
        dest.writeParcelable(top_stats, flags);
    }
}
