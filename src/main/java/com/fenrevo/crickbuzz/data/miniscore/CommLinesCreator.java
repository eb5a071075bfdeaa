/*
 * Gives the Parcel machinery its two hooks for CommLines: build one entry through the Parcel
 * constructor, or allocate a null-filled array.
 */
package com.fenrevo.crickbuzz.data.miniscore;

import android.os.Parcel;
import android.os.Parcelable;

final class CommLinesCreator implements Parcelable.Creator<CommLines>
{

    @Override
    public CommLines createFromParcel(Parcel source)
    {
        return new CommLines(source);
    }

    @Override
    public CommLines[] newArray(int size)
    {
        return new CommLines[size];
    }
}
