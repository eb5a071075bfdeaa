/*
 * Carries a series id and a series name as strings through an Android Parcel, where writeToParcel
 * and the Parcel constructor must handle the two fields in the same order.
 */
package com.fenrevo.crickbuzz.data.records;

import android.os.Parcel;
import android.os.Parcelable;

public class AllSeasons implements Parcelable {

    private String seriesId;

    private String seriesName;

    protected AllSeasons(Parcel in) {
        // Values are read in the order writeToParcel writes them, id first and then name, since
        // the parcel stores no field markers; swapping either side would put the name into
        // seriesId.
        seriesId = in.readString();
        seriesName = in.readString();
    }

    public AllSeasons() {
    }

    public static final Creator<AllSeasons> CREATOR = new Creator<AllSeasons>() {
        @Override
        public AllSeasons createFromParcel(Parcel in) {
            return new AllSeasons(in);
        }

        @Override
        public AllSeasons[] newArray(int size) {
            return new AllSeasons[size];
        }
    };

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(seriesId);
        dest.writeString(seriesName);
    }
}
