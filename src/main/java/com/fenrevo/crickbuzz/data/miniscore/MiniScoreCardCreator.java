/*
 * Links the Parcel machinery to MiniScoreCard by building instances through its Parcel constructor
 * and allocating null-filled arrays of the requested length.
 */
package com.fenrevo.crickbuzz.data.miniscore;

import android.os.Parcel;
import android.os.Parcelable;

final class MiniScoreCardCreator implements Parcelable.Creator<MiniScoreCard>
{

    @Override
    public MiniScoreCard createFromParcel(Parcel source)
    {
        return new MiniScoreCard(source);
    }

    @Override
    public MiniScoreCard[] newArray(int size)
    {
        return new MiniScoreCard[size];
    }
}
