/*
 * Groups two Umpire objects and a Referee and parcels them as three nested Parcelables in a fixed
 * order. OfficialCreator, exposed as CREATOR, restores them, and MiniScoreCard carries one
 * instance.
 */
package com.fenrevo.crickbuzz.data.miniscore;

import android.os.Parcel;
import android.os.Parcelable;

public class Official implements Parcelable
{

    private Umpire umpire1;
    private Umpire umpire2;
    private Referee referee;
    public final static Parcelable.Creator<Official> CREATOR = new OfficialCreator();

    public Official()
    {
    }

    /**
     * Reads umpire1, umpire2 and referee in the order writeToParcel wrote them. The two Umpire
     * slots share a type, so swapping their reads would exchange them silently. Objects written as
     * null come back as null.
     */
    protected Official(Parcel in)
    {
        this.umpire1 = in.readParcelable(Umpire.class.getClassLoader());
        this.umpire2 = in.readParcelable(Umpire.class.getClassLoader());
        this.referee = in.readParcelable(Referee.class.getClassLoader());
    }

    public Umpire getUmpire1()
    {
        return umpire1;
    }

    public void setUmpire1(Umpire umpire1)
    {
        this.umpire1 = umpire1;
    }

    public Umpire getUmpire2()
    {
        return umpire2;
    }

    public void setUmpire2(Umpire umpire2)
    {
        this.umpire2 = umpire2;
    }

    public Referee getReferee()
    {
        return referee;
    }

    public void setReferee(Referee referee)
    {
        this.referee = referee;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeParcelable(umpire1, flags);
        dest.writeParcelable(umpire2, flags);
        dest.writeParcelable(referee, flags);
    }
}
