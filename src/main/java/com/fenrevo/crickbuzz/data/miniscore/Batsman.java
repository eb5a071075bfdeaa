/*
 * Holds one batting entry as six strings and moves it across Android Parcels. writeToParcel writes
 * the fields in a fixed order, and the Parcel constructor, reached through BatsmanCreator via
 * CREATOR, reads them back in that same order.
 */
package com.fenrevo.crickbuzz.data.miniscore;

import android.os.Parcel;
import android.os.Parcelable;

public class Batsman implements Parcelable
{

    private String id;
    private String sName;
    private String runs;
    private String ballsFaced;
    private String fours;
    private String sixes;
    /**
     * Android looks up this public static field by name when it rebuilds a Batsman from a Parcel,
     * so the name and modifiers must stay as they are.
     */
    public final static Creator<Batsman> CREATOR = new BatsmanCreator();

    public Batsman()
    {
    }

    /**
     * Reads the six strings in exactly the order writeToParcel wrote them. Inserting a field in
     * only one of the two lists shifts every later value; for instance, sName would then receive
     * the id text.
     */
    protected Batsman(Parcel in)
    {
        this.id = in.readString();
        this.sName = in.readString();
        this.runs = in.readString();
        this.ballsFaced = in.readString();
        this.fours = in.readString();
        this.sixes = in.readString();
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

    public String getBallsFaced()
    {
        return ballsFaced;
    }

    public void setBallsFaced(String ballsFaced)
    {
        this.ballsFaced = ballsFaced;
    }

    public String getFours()
    {
        return fours;
    }

    public void setFours(String fours)
    {
        this.fours = fours;
    }

    public String getSixes()
    {
        return sixes;
    }

    public void setSixes(String sixes)
    {
        this.sixes = sixes;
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
        dest.writeString(ballsFaced);
        dest.writeString(fours);
        dest.writeString(sixes);
    }
}
