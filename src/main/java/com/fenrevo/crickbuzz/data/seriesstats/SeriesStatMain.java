/*
 * Wraps the SeriesStat found under a single JSON key and parcels it as one nested Parcelable.
 */
package com.fenrevo.crickbuzz.data.seriesstats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SeriesStatMain implements Parcelable {
    public static final Creator<SeriesStatMain> CREATOR = new SeriesStatMainCreator();
    /**
     * Gson maps the JSON key "series-stats" onto this field, since a hyphen cannot appear in a
     * Java name.
     */
    @SerializedName("series-stats")
    private SeriesStat series_stats;

    public SeriesStatMain() {
    }

    protected SeriesStatMain(Parcel in) {
        this.series_stats = in.readParcelable(SeriesStat.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    public SeriesStat getSeries_stats() {
        return this.series_stats;
    }

    public void setSeries_stats(SeriesStat seriesStat) {
        this.series_stats = seriesStat;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.series_stats, 0);
    }
}
