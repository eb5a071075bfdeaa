/*
 * Bridges the Parcel machinery to Bowler by creating instances through the Parcel constructor and
 * null-filled arrays of a given length.
 */
package com.fenrevo.crickbuzz.data.miniscore;

import android.os.Parcel;
import android.os.Parcelable;

final class BowlerCreator implements Parcelable.Creator<Bowler>
{

    @Override
    public Bowler createFromParcel(Parcel source)
    {
        return new Bowler(source);
    }

    @Override
    public Bowler[] newArray(int size)
    {
        return new Bowler[size];
    }
}
