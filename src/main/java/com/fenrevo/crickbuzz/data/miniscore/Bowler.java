/*
 * Carries one bowling entry as six strings and serializes it through Android Parcels.
 * BowlerCreator, exposed as CREATOR, calls the Parcel constructor to restore it.
 */
package com.fenrevo.crickbuzz.data.miniscore;

import android.os.Parcel;
import android.os.Parcelable;

public class Bowler implements Parcelable
{

    private String id;
    private String sName;
    private String runs;
    private String wkts;
    private String ovrs;
    private String mdns;


    /**
     * This field must stay public, static and named CREATOR, because Android looks it up by that
     * name when unparcelling a Bowler. MiniScoreCard also passes it directly when rebuilding its
     * bowler list.
     */
    public final static Parcelable.Creator<Bowler> CREATOR = new BowlerCreator();

    public Bowler()
    {
    }

    /**
     * The field order here mirrors writeToParcel one for one. Parcel strings carry no names, so
     * reading wkts before runs would silently swap the two values. Null strings round-trip as
     * null.
     */
    protected Bowler(Parcel in)
    {
        this.id = in.readString();
        this.sName = in.readString();
        this.runs = in.readString();
        this.wkts = in.readString();
        this.ovrs = in.readString();
        this.mdns = in.readString();
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getsName()
    {
        return sName;
    }

    public void setsName(String sName)
    {
        this.sName = sName;
    }

    public String getRuns()
    {
        return runs;
    }

    public void setRuns(String runs)
    {
        this.runs = runs;
    }

    public String getWkts()
    {
        return wkts;
    }

    public void setWkts(String wkts)
    {
        this.wkts = wkts;
    }

    public String getOvrs()
    {
        return ovrs;
    }

    public void setOvrs(String ovrs)
    {
        this.ovrs = ovrs;
    }

    public String getMdns()
    {
        return mdns;
    }

    public void setMdns(String mdns)
    {
        this.mdns = mdns;
    }


    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(id);
        dest.writeString(sName);
        dest.writeString(runs);
        dest.writeString(wkts);
        dest.writeString(ovrs);
        dest.writeString(mdns);
    }
}
