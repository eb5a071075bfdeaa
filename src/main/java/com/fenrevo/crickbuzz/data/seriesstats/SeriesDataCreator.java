/*
 * Rebuilds SeriesData from a Parcel through its protected constructor, reachable because both
 * share a package, and allocates typed arrays.
 */
package com.fenrevo.crickbuzz.data.seriesstats;

import android.os.Parcel;
import android.os.Parcelable;

final class SeriesDataCreator implements Parcelable.Creator<SeriesData> {
    SeriesDataCreator() {
    }

    public SeriesData createFromParcel(Parcel source) {
        return new SeriesData(source);
    }

    public SeriesData[] newArray(int size) {
        return new SeriesData[size];
    }
}
