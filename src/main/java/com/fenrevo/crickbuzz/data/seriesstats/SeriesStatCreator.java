/*
 * Supplies the Parcelable factory behind SeriesStat.CREATOR, building single objects through the
 * protected Parcel constructor and empty arrays of a given size.
 */
package com.fenrevo.crickbuzz.data.seriesstats;

import android.os.Parcel;
import android.os.Parcelable;

final class SeriesStatCreator implements Parcelable.Creator<SeriesStat> {
    SeriesStatCreator() {
    }

    public SeriesStat createFromParcel(Parcel source) {
        return new SeriesStat(source);
    }

    public SeriesStat[] newArray(int size) {
        return new SeriesStat[size];
    }
}
