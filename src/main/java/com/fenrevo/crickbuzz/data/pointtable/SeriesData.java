package com.fenrevo.crickbuzz.data.pointtable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One series in the points-table list: its name and the URL of its PointData document.
 */
public class SeriesData implements Parcelable {
    /**
     * Shares its name with seriesstats.SeriesData, a different class, so check the import before
     * using either.
     */
    private String seriesName;
    private String url;

    public SeriesData() {
    }

    /**
     * Reads seriesName, then url, the order writeToParcel writes them.
     */
    protected SeriesData(Parcel in) {
        seriesName = in.readString();
        url = in.readString();
    }

    public static final Creator<SeriesData> CREATOR = new Creator<SeriesData>() {
        @Override
        public SeriesData createFromParcel(Parcel in) {
            return new SeriesData(in);
        }

        @Override
        public SeriesData[] newArray(int size) {
            return new SeriesData[size];
        }
    };

    public String getSeriesName() {
        return seriesName;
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
        // Must match SeriesData(Parcel): seriesName first, then url. Both are Strings, so a swap
        // would not throw and would only exchange the values.
        dest.writeString(seriesName);
        dest.writeString(url);
    }
}
