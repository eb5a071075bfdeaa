/*
 * Rebuilds Batsman objects for the Parcel machinery, either one at a time through the Parcel
 * constructor or as null-filled arrays of the requested length.
 */
package com.fenrevo.crickbuzz.data.miniscore;

import android.os.Parcel;
import android.os.Parcelable;

final class BatsmanCreator implements Parcelable.Creator<Batsman>
{

    @Override
    public Batsman createFromParcel(Parcel source)
    {
        return new Batsman(source);
    }

    @Override
    public Batsman[] newArray(int size)
    {
        return new Batsman[size];
    }
}
