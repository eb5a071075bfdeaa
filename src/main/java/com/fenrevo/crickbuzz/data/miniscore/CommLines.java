/*
 * Stores one entry of the commlines list as nineteen plain strings, including figures for two
 * batting slots and one bowling slot, and serializes it through Android Parcels. CommLinesCreator,
 * exposed as CREATOR, calls the protected Parcel constructor, which reads the strings back in the
 * same order writeToParcel writes them. MiniScoreCard uses that CREATOR to rebuild its commlines
 * list. The other way to fill an instance is the no-argument constructor plus setters, and any
 * field left unset stays null.
 */
package com.fenrevo.crickbuzz.data.miniscore;

import android.os.Parcel;
import android.os.Parcelable;

public class CommLines implements Parcelable
{
    /**
     * Every field is a String, so scores, overs and counts stay as the text they were set with. No
     * value here is parsed or validated.
     */
    private String event;
    private String ballno;
    private String commtxt;
    private String score;
    private String wkts;
    private String o_no;
    private String o_summary;
    private String runs;
    /**
     * The bat_s_ and bat_ns_ groups each hold a name, runs and balls as text, and the bowl_ fields
     * that follow do the same for one bowling slot.
     */
    private String bat_s_name;
    private String bat_s_runs;
    private String bat_s_balls;
    private String bat_ns_name;
    private String bat_ns_runs;
    private String bat_ns_balls;
    private String bowl_name;
    private String bowl_overs;
    private String bowl_maidens;
    private String bowl_runs;
    private String bowl_wickets;
    /**
     * Android uses this field by name, and MiniScoreCard's createTypedArrayList call uses it
     * directly. Renaming it or making it non-static breaks unparcelling.
     */
    public final static Parcelable.Creator<CommLines> CREATOR = new CommLinesCreator();

    /**
     * Leaves every field null until setters fill it in. Null values still parcel and unparcel as
     * null.
     */
    public CommLines()
    {
    }

    /**
     * Reads nineteen strings by position. The Parcel stores no field names, so this sequence has
     * to match writeToParcel item for item. If a field were added only at the end of
     * writeToParcel, it would go unread here. Because MiniScoreCard reads several CommLines back
     * to back from one Parcel, every entry after that one would then be read out of alignment.
     */
    protected CommLines(Parcel in)
    {
        this.event = in.readString();
        this.ballno = in.readString();
        this.commtxt = in.readString();
        this.score = in.readString();
        this.wkts = in.readString();
        this.o_no = in.readString();
        this.o_summary = in.readString();
        this.runs = in.readString();
        this.bat_s_name = in.readString();
        this.bat_s_runs = in.readString();
        this.bat_s_balls = in.readString();
        this.bat_ns_name = in.readString();
        this.bat_ns_runs = in.readString();
        this.bat_ns_balls = in.readString();
        this.bowl_name = in.readString();
        this.bowl_overs = in.readString();
        this.bowl_maidens = in.readString();
        this.bowl_runs = in.readString();
        this.bowl_wickets = in.readString();
    }

    public String getEvent()
    {
        return event;
    }

    public void setEvent(String event)
    {
        this.event = event;
    }

    public String getBallno()
    {
        return ballno;
    }

    public void setBallno(String ballno)
    {
        this.ballno = ballno;
    }

    public String getCommtxt()
    {
        return commtxt;
    }

    public void setCommtxt(String commtxt)
    {
        this.commtxt = commtxt;
    }

    public String getScore()
    {
        return score;
    }

    public void setScore(String score)
    {
        this.score = score;
    }

    public String getWkts()
    {
        return wkts;
    }

    public void setWkts(String wkts)
    {
        this.wkts = wkts;
    }

    public String getO_no()
    {
        return o_no;
    }

    public void setO_no(String o_no)
    {
        this.o_no = o_no;
    }

    public String getO_summary()
    {
        return o_summary;
    }

    public void setO_summary(String o_summary)
    {
        this.o_summary = o_summary;
    }

    public String getRuns()
    {
        return runs;
    }

    public void setRuns(String runs)
    {
        this.runs = runs;
    }

    public String getBat_s_name()
    {
        return bat_s_name;
    }

    public void setBat_s_name(String bat_s_name)
    {
        this.bat_s_name = bat_s_name;
    }

    public String getBat_s_runs()
    {
        return bat_s_runs;
    }

    public void setBat_s_runs(String bat_s_runs)
    {
        this.bat_s_runs = bat_s_runs;
    }

    public String getBat_s_balls()
    {
        return bat_s_balls;
    }

    public void setBat_s_balls(String bat_s_balls)
    {
        this.bat_s_balls = bat_s_balls;
    }

    public String getBat_ns_name()
    {
        return bat_ns_name;
    }

    public void setBat_ns_name(String bat_ns_name)
    {
        this.bat_ns_name = bat_ns_name;
    }

    public String getBat_ns_runs()
    {
        return bat_ns_runs;
    }

    public void setBat_ns_runs(String bat_ns_runs)
    {
        this.bat_ns_runs = bat_ns_runs;
    }

    public String getBat_ns_balls()
    {
        return bat_ns_balls;
    }

    public void setBat_ns_balls(String bat_ns_balls)
    {
        this.bat_ns_balls = bat_ns_balls;
    }

    public String getBowl_name()
    {
        return bowl_name;
    }

    public void setBowl_name(String bowl_name)
    {
        this.bowl_name = bowl_name;
    }

    public String getBowl_overs()
    {
        return bowl_overs;
    }

    public void setBowl_overs(String bowl_overs)
    {
        this.bowl_overs = bowl_overs;
    }

    public String getBowl_maidens()
    {
        return bowl_maidens;
    }

    public void setBowl_maidens(String bowl_maidens)
    {
        this.bowl_maidens = bowl_maidens;
    }

    public String getBowl_runs()
    {
        return bowl_runs;
    }

    public void setBowl_runs(String bowl_runs)
    {
        this.bowl_runs = bowl_runs;
    }

    public String getBowl_wickets()
    {
        return bowl_wickets;
    }

    public void setBowl_wickets(String bowl_wickets)
    {
        this.bowl_wickets = bowl_wickets;
    }

    /**
     * Returns 0 because only strings are written, so the contents include no file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes the nineteen strings in declaration order. The flags argument is not needed for plain
     * strings. This list and the Parcel constructor must be changed together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(event);
        dest.writeString(ballno);
        dest.writeString(commtxt);
        dest.writeString(score);
        dest.writeString(wkts);
        dest.writeString(o_no);
        dest.writeString(o_summary);
        dest.writeString(runs);
        dest.writeString(bat_s_name);
        dest.writeString(bat_s_runs);
        dest.writeString(bat_s_balls);
        dest.writeString(bat_ns_name);
        dest.writeString(bat_ns_runs);
        dest.writeString(bat_ns_balls);
        dest.writeString(bowl_name);
        dest.writeString(bowl_overs);
        dest.writeString(bowl_maidens);
        dest.writeString(bowl_runs);
        dest.writeString(bowl_wickets);
    }
}
