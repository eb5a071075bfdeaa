/*
 * Rebuilds SeriesDetails objects, and arrays of them, from Parcels for the CREATOR field that
 * Android looks up on the Parcelable class.
 */
package com.fenrevo.crickbuzz.data.seriesstats;

import android.os.Parcel;
import android.os.Parcelable;

final class SeriesDetailsCreator implements Parcelable.Creator<SeriesDetails> {
    SeriesDetailsCreator() {
    }

    public SeriesDetails createFromParcel(Parcel source) {
        return new SeriesDetails(source);
    }

    public SeriesDetails[] newArray(int size) {
        return new SeriesDetails[size];
    }
}
