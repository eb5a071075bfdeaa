/*
 * Groups a list of series entries with a list of stat types and parcels both: the first as a typed
 * list through SeriesDetails.CREATOR, the second as a generic list.
 */
package com.fenrevo.crickbuzz.data.seriesstats;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SeriesStat implements Parcelable {
    public static final Creator<SeriesStat> CREATOR = new SeriesStatCreator();
    private List<SeriesDetails> seriesDetails;
    private List<StatType> statsType;

    public SeriesStat() {
    }

    /**
     * A null seriesDetails comes back as null, but a null statsType comes back as an empty list,
     * because readList fills the new ArrayList created here.
     */
    protected SeriesStat(Parcel in) {
        this.seriesDetails = in.createTypedArrayList(SeriesDetails.CREATOR);
        this.statsType = new ArrayList<>();
        in.readList(this.statsType, StatType.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    public List<SeriesDetails> getSeriesDetails() {
        return this.seriesDetails;
    }

    public List<StatType> getStatsType() {
        return this.statsType;
    }

    public void setSeriesDetails(List<SeriesDetails> seriesDetails) {
        this.seriesDetails = seriesDetails;
    }

    public void setStatsType(List<StatType> statsType) {
        this.statsType = statsType;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.seriesDetails);
        dest.writeList(this.statsType);
    }
}
