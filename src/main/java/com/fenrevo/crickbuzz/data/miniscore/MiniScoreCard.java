/*
 * Aggregates identifying strings, a Header, a MiniScore, lists of Batsman, Bowler and CommLines
 * entries, an Official, two Team objects and a players list, and carries them all across Android
 * Parcels. writeToParcel writes each part in a fixed sequence. The Parcel constructor, reached
 * through MiniScoreCardCreator as CREATOR, reads them back in that sequence and hands each nested
 * type to its own Parcelable code. The three typed lists go through each element class's CREATOR,
 * while players goes through the generic writeList and readList.
 */
package com.fenrevo.crickbuzz.data.miniscore;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MiniScoreCard implements Parcelable
{

    private String matchId;
    private String srsid;
    private String srs;
    private String datapath;
    private Header header;
    private MiniScore miniscore;
    /**
     * The batsman, bowler and commlines lists start empty on a new instance, while players stays
     * null until it is set or unparcelled.
     */
    private List<Batsman> batsman = new ArrayList<>();
    private List<Bowler> bowler = new ArrayList<>();
    private List<CommLines> commlines = new ArrayList<>();
    private Official official;
    private Team team1;
    private Team team2;
    private List<Player> players;

    public final static Parcelable.Creator<MiniScoreCard> CREATOR = new MiniScoreCardCreator();

    public MiniScoreCard()
    {
    }

    /**
     * Each read mirrors one write in writeToParcel. createTypedArrayList returns null for a list
     * that was written as null, so the three typed lists can be null after unparcelling even
     * though a new instance starts with empty ones. players, by contrast, is always a fresh
     * ArrayList that readList fills.
     */
    protected MiniScoreCard(Parcel in)
    {
        this.matchId = in.readString();
        this.srsid = in.readString();
        this.srs = in.readString();
        this.datapath = in.readString();
        this.header = in.readParcelable(Header.class.getClassLoader());
        this.miniscore = in.readParcelable(MiniScore.class.getClassLoader());
        this.batsman = in.createTypedArrayList(Batsman.CREATOR);
        this.bowler = in.createTypedArrayList(Bowler.CREATOR);
        this.commlines = in.createTypedArrayList(CommLines.CREATOR);
        this.official = in.readParcelable(Official.class.getClassLoader());
        this.team1 = in.readParcelable(Team.class.getClassLoader());
        this.team2 = in.readParcelable(Team.class.getClassLoader());
        this.players = new ArrayList<>();
        // readList uses this class's own loader to look up each element's class. writeList stores
        // the elements through writeValue, so each one must be a type a Parcel can write, such as
        // a Parcelable.
        in.readList(this.players, getClass().getClassLoader());
    }

    public String getMatchId()
    {
        return matchId;
    }

    public void setMatchId(String matchId)
    {
        this.matchId = matchId;
    }

    public String getSrsid()
    {
        return srsid;
    }

    public void setSrsid(String srsid)
    {
        this.srsid = srsid;
    }

    public String getSrs()
    {
        return srs;
    }

    public void setSrs(String srs)
    {
        this.srs = srs;
    }

    public String getDatapath()
    {
        return datapath;
    }

    public void setDatapath(String datapath)
    {
        this.datapath = datapath;
    }

    public Header getHeader()
    {
        return header;
    }

    public void setHeader(Header header)
    {
        this.header = header;
    }

    public MiniScore getMiniscore()
    {
        return miniscore;
    }

    public void setMiniscore(MiniScore miniscore)
    {
        this.miniscore = miniscore;
    }

    public List<Batsman> getBatsman()
    {
        return batsman;
    }

    public void setBatsman(List<Batsman> batsman)
    {
        this.batsman = batsman;
    }

    public List<Bowler> getBowler()
    {
        return bowler;
    }

    public void setBowler(List<Bowler> bowler)
    {
        this.bowler = bowler;
    }

    public List<CommLines> getCommlines()
    {
        return commlines;
    }

    public void setCommlines(List<CommLines> commlines)
    {
        this.commlines = commlines;
    }

    public Official getOfficial()
    {
        return official;
    }

    public void setOfficial(Official official)
    {
        this.official = official;
    }

    public Team getTeam1()
    {
        return team1;
    }

    public void setTeam1(Team team1)
    {
        this.team1 = team1;
    }

    public Team getTeam2()
    {
        return team2;
    }

    public void setTeam2(Team team2)
    {
        this.team2 = team2;
    }

    public List<Player> getPlayers()
    {
        return players;
    }

    public void setPlayers(List<Player> players)
    {
        this.players = players;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * The three typed lists are written with writeTypedList, which stores no class names. They
     * must therefore be read back with the matching CREATOR, as the constructor does.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(matchId);
        dest.writeString(srsid);
        dest.writeString(srs);
        dest.writeString(datapath);
        dest.writeParcelable(header, 0);
        dest.writeParcelable(miniscore, 0);
        dest.writeTypedList(batsman);
        dest.writeTypedList(bowler);
        dest.writeTypedList(commlines);
        dest.writeParcelable(official, flags);
        dest.writeParcelable(team1, flags);
        dest.writeParcelable(team2, flags);
        dest.writeList(players);
    }
}
