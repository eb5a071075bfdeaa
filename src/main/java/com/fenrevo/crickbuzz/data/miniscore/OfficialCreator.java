/*
 * Supplies Official instances to the Parcel machinery through the Parcel constructor, plus
 * null-filled arrays of a requested length.
 */
package com.fenrevo.crickbuzz.data.miniscore;

import android.os.Parcel;
import android.os.Parcelable;

final class OfficialCreator implements Parcelable.Creator<Official>
{

    @Override
    public Official createFromParcel(Parcel source)
    {
        return new Official(source);
    }

    @Override
    public Official[] newArray(int size)
    {
        return new Official[size];
    }
}
