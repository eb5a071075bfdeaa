/*
 * Lets readParcelable and array reads rebuild MiniScore, either one instance through the Parcel
 * constructor or a null-filled array of the given length.
 */
package com.fenrevo.crickbuzz.data.miniscore;

import android.os.Parcel;
import android.os.Parcelable;

final class MiniScoreCreator implements Parcelable.Creator<MiniScore>
{

    @Override
    public MiniScore createFromParcel(Parcel source)
    {
        return new MiniScore(source);
    }

    @Override
    public MiniScore[] newArray(int size)
    {
        return new MiniScore[size];
    }
}
