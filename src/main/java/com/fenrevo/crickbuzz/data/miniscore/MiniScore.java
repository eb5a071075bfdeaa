/*
 * Holds twelve strings plus four nested Parcelable objects: two of type Striker and two of type
 * MiniBowler. writeToParcel writes the strings first and then each nested object. The Parcel
 * constructor, invoked through MiniScoreCreator as CREATOR, reads them in the same order.
 * writeParcelable stores each nested object's class name, which is why every read passes a class
 * loader to locate the type. MiniScoreCard embeds one instance and round-trips it the same way.
 */
package com.fenrevo.crickbuzz.data.miniscore;

import android.os.Parcel;
import android.os.Parcelable;

public class MiniScore implements Parcelable
{



    /**
     * All twelve string fields are raw text, so no value is parsed or range-checked here, and an
     * unset field stays null.
     */
    private String batteamid;
    private String batteamscore;
    private String bowlteamid;
    private String bowlteamscore;
    private String overs;
    private String bowlteamovers;
    private String rrr;
    private String crr;
    private String cprtshp;
    private String prevOvers;
    private String lWkt;
    private String oversleft;
    /**
     * striker and nonStriker share the Striker type, and bowler and nsbowler share MiniBowler.
     * Only their position in the Parcel tells the slots apart.
     */
    private Striker striker;
    private Striker nonStriker;
    private MiniBowler bowler;
    private MiniBowler nsbowler;

    /**
     * MiniScoreCard's readParcelable call resolves a MiniScore through this public static field,
     * so its name and modifiers must stay as they are.
     */
    public final static Parcelable.Creator<MiniScore> CREATOR = new MiniScoreCreator();

    public MiniScore()
    {
    }

    /**
     * Strings come first and nested objects last, mirroring writeToParcel. readParcelable returns
     * null when null was written, so a MiniScore written without a striker comes back with a null
     * striker instead of failing. Swapping the two Striker reads would exchange striker and
     * nonStriker with no error, because both have the same type.
     */
    protected MiniScore(Parcel in)
    {
        this.batteamid = in.readString();
        this.batteamscore = in.readString();
        this.bowlteamid = in.readString();
        this.bowlteamscore = in.readString();
        this.overs = in.readString();
        this.bowlteamovers = in.readString();
        this.rrr = in.readString();
        this.crr = in.readString();
        this.cprtshp = in.readString();
        this.prevOvers = in.readString();
        this.lWkt = in.readString();
        this.oversleft = in.readString();
        // The class loader tells readParcelable where to find the class named in the Parcel for
        // each nested object.
        this.striker = in.readParcelable(Striker.class.getClassLoader());
        this.nonStriker = in.readParcelable(Striker.class.getClassLoader());
        this.bowler = in.readParcelable(MiniBowler.class.getClassLoader());
        this.nsbowler = in.readParcelable(MiniBowler.class.getClassLoader());
    }

    public String getBatteamid()
    {
        return batteamid;
    }

    public void setBatteamid(String batteamid)
    {
        this.batteamid = batteamid;
    }

    public String getBatteamscore()
    {
        return batteamscore;
    }

    public void setBatteamscore(String batteamscore)
    {
        this.batteamscore = batteamscore;
    }

    public String getBowlteamid()
    {
        return bowlteamid;
    }

    public void setBowlteamid(String bowlteamid)
    {
        this.bowlteamid = bowlteamid;
    }

    public String getBowlteamscore()
    {
        return bowlteamscore;
    }

    public void setBowlteamscore(String bowlteamscore)
    {
        this.bowlteamscore = bowlteamscore;
    }

    public String getOvers()
    {
        return overs;
    }

    public void setOvers(String overs)
    {
        this.overs = overs;
    }

    public String getBowlteamovers()
    {
        return bowlteamovers;
    }

    public void setBowlteamovers(String bowlteamovers)
    {
        this.bowlteamovers = bowlteamovers;
    }

    public String getRrr()
    {
        return rrr;
    }

    public void setRrr(String rrr)
    {
        this.rrr = rrr;
    }

    public String getCrr()
    {
        return crr;
    }

    public void setCrr(String crr)
    {
        this.crr = crr;
    }

    public String getCprtshp()
    {
        return cprtshp;
    }

    public void setCprtshp(String cprtshp)
    {
        this.cprtshp = cprtshp;
    }

    public String getPrevOvers()
    {
        return prevOvers;
    }

    public void setPrevOvers(String prevOvers)
    {
        this.prevOvers = prevOvers;
    }

    public String getlWkt()
    {
        return lWkt;
    }

    public void setlWkt(String lWkt)
    {
        this.lWkt = lWkt;
    }

    public String getOversleft()
    {
        return oversleft;
    }

    public void setOversleft(String oversleft)
    {
        this.oversleft = oversleft;
    }

    public Striker getStriker()
    {
        return striker;
    }

    public void setStriker(Striker striker)
    {
        this.striker = striker;
    }

    public Striker getNonStriker()
    {
        return nonStriker;
    }

    public void setNonStriker(Striker nonStriker)
    {
        this.nonStriker = nonStriker;
    }

    public MiniBowler getBowler()
    {
        return bowler;
    }

    public void setBowler(MiniBowler bowler)
    {
        this.bowler = bowler;
    }

    public MiniBowler getNsbowler()
    {
        return nsbowler;
    }

    public void setNsbowler(MiniBowler nsbowler)
    {
        this.nsbowler = nsbowler;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes the twelve strings and then the nested objects. The flags value is passed on to the
     * two Striker writes, while the two MiniBowler writes use 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(batteamid);
        dest.writeString(batteamscore);
        dest.writeString(bowlteamid);
        dest.writeString(bowlteamscore);
        dest.writeString(overs);
        dest.writeString(bowlteamovers);
        dest.writeString(rrr);
        dest.writeString(crr);
        dest.writeString(cprtshp);
        dest.writeString(prevOvers);
        dest.writeString(lWkt);
        dest.writeString(oversleft);
        dest.writeParcelable(striker, flags);
        dest.writeParcelable(nonStriker, flags);
        dest.writeParcelable(bowler, 0);
        dest.writeParcelable(nsbowler, 0);
    }
}
