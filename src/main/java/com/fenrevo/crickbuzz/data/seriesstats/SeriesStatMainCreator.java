/*
 * Builds SeriesStatMain objects, and arrays of them, from Parcels for that class's CREATOR field;
 * the class is package-private.
 */
package com.fenrevo.crickbuzz.data.seriesstats;

import android.os.Parcel;
import android.os.Parcelable;

final class SeriesStatMainCreator implements Parcelable.Creator<SeriesStatMain> {
    SeriesStatMainCreator() {
    }

    public SeriesStatMain createFromParcel(Parcel source) {
        return new SeriesStatMain(source);
    }

    public SeriesStatMain[] newArray(int size) {
        return new SeriesStatMain[size];
    }
}
