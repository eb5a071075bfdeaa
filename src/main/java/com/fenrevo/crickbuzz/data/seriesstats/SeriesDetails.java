/*
 * Holds one series' id and name and lets Android pass it between components as a Parcel, writing
 * and reading the two strings in the same fixed order.
 */
package com.fenrevo.crickbuzz.data.seriesstats;

import android.os.Parcel;
import android.os.Parcelable;

public class SeriesDetails implements Parcelable {
    public static final Creator<SeriesDetails> CREATOR = new SeriesDetailsCreator();
    private String seriesId;
    private String seriesName;

    public SeriesDetails() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; swapping either side would mix up
     * the id and the name.
     */
    protected SeriesDetails(Parcel in) {
        this.seriesId = in.readString();
        this.seriesName = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public String getSeriesId() {
        return this.seriesId;
    }

    public String getSeriesName() {
        return this.seriesName;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.seriesId);
        dest.writeString(this.seriesName);
    }
}
