/*
 * Top-level model for a full match scorecard: four identifying strings plus nested Header,
 * Innings, Official, two Team objects and a Player list. Parceling walks the tree depth-first:
 * strings first, then each nested object through writeParcelable, which records its class so
 * readParcelable can rebuild it, and the players list last through writeTypedList. Innings in turn
 * writes four Inning slots, each with its own Batsman, Bowler, Fow and Powerplays lists, so the
 * whole card travels as one parcel.
 */
package com.fenrevo.crickbuzz.data.fullscore;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrevo.crickbuzz.data.miniscore.Official;
import com.fenrevo.crickbuzz.data.miniscore.Player;
import com.fenrevo.crickbuzz.data.miniscore.Team;

import java.util.List;

public class FullScoreCard implements Parcelable {

    private String matchId;
    private String srsid;
    private String srs;
    private String datapath;
    private Header header;
    /**
     * The field is named Innings, the same as its type; Innings.class still names the type because
     * a class literal needs a type name, but a qualified name such as Innings.CREATOR inside this
     * class would resolve to this field first.
     */
    private Innings Innings;
    private Official official;
    private Team team1;
    private Team team2;
    private List<Player> players;

    public static final Creator<FullScoreCard> CREATOR = new Creator<FullScoreCard>() {
        @Override
        public FullScoreCard createFromParcel(Parcel in) {
            return new FullScoreCard(in);
        }

        @Override
        public FullScoreCard[] newArray(int size) {
            return new FullScoreCard[size];
        }
    };

    public String getDatapath() {
        return datapath;
    }

    public Header getHeader() {
        return header;
    }

    public Innings getInnings() {
        return Innings;
    }

    public String getMatchId() {
        return matchId;
    }

    public Official getOfficial() {
        return official;
    }

    public List<Player> getPlayers() {
        return players;
    }

    public String getSrs() {
        return srs;
    }

    public String getSrsid() {
        return srsid;
    }

    public Team getTeam1() {
        return team1;
    }

    public Team getTeam2() {
        return team2;
    }

    public void setDatapath(String datapath) {
        this.datapath = datapath;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public void setInnings(Innings innings) {
        Innings = innings;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setOfficial(Official official) {
        this.official = official;
    }

    public void setPlayers(List<Player> players) {
        this.players = players;
    }

    public void setSrs(String srs) {
        this.srs = srs;
    }

    public void setSrsid(String srsid) {
        this.srsid = srsid;
    }

    public void setTeam1(Team team1) {
        this.team1 = team1;
    }

    public void setTeam2(Team team2) {
        this.team2 = team2;
    }

    public FullScoreCard() {
    }

    protected FullScoreCard(Parcel in) {
        matchId = in.readString();
        srsid = in.readString();
        srs = in.readString();
        datapath = in.readString();
        // Reads must follow writeToParcel order: four strings, Header, Innings, Official, team1,
        // team2, then players; a null nested object written by writeParcelable reads back as null.
        header = in.readParcelable(Header.class.getClassLoader());
        Innings = in.readParcelable(Innings.class.getClassLoader());
        official = in.readParcelable(Official.class.getClassLoader());
        team1 = in.readParcelable(Team.class.getClassLoader());
        team2 = in.readParcelable(Team.class.getClassLoader());
        // Player.CREATOR builds each element; a null players list written by writeTypedList comes
        // back as null, not as an empty list.
        players = in.createTypedArrayList(Player.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(matchId);
        dest.writeString(srsid);
        dest.writeString(srs);
        dest.writeString(datapath);
        dest.writeParcelable(header, 0);
        dest.writeParcelable(Innings, flags);
        dest.writeParcelable(official, 0);
        dest.writeParcelable(team1, 0);
        dest.writeParcelable(team2, 0);
        dest.writeTypedList(players);
    }
}
