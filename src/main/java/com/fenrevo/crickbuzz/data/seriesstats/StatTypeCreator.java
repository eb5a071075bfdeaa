/*
 * Rebuilds StatType from a Parcel via its package-visible protected constructor and allocates
 * typed arrays.
 */
package com.fenrevo.crickbuzz.data.seriesstats;

import android.os.Parcel;
import android.os.Parcelable;

final class StatTypeCreator implements Parcelable.Creator<StatType> {
    StatTypeCreator() {
    }

    public StatType createFromParcel(Parcel source) {
        return new StatType(source);
    }

    public StatType[] newArray(int size) {
        return new StatType[size];
    }
}
