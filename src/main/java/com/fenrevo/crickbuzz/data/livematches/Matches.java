/*
 * Describes one live match: ids, series name, data path, header, alerts, venue, the batting and
 * bowling sides, the current batsmen and bowlers, both teams and an array of series category ids.
 * It crosses Android component boundaries as a Parcelable nested inside LiveMatches. The Parcel
 * constructor and writeToParcel share one fixed sequence of fourteen fields. Any field added,
 * removed or reordered in one must change the same way in the other, or every later read will
 * consume the wrong data.
 */
package com.fenrevo.crickbuzz.data.livematches;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Matches implements Parcelable {
    private String match_id;
    private String series_id;
    private String series_name;
    private String data_path;
    private Header header;
    private String alerts;
    private Venue venue;
    /**
     * bat_team and bow_team share the BatBowTeam type, so only the field tells which side is
     * batting and which is bowling.
     */
    private BatBowTeam bat_team;
    private BatBowTeam bow_team;
    private List<Batsman> batsman;
    private List<Bowler> bowler;
    private Team team1;
    private Team team2;
    /**
     * A plain int array, unlike the SrsCategory list in LiveMatches. It is written with
     * writeIntArray and read back with createIntArray, which returns null when null was written.
     */
    private int[] srs_category;

    public Matches() {
    }

    protected Matches(Parcel in) {
        match_id = in.readString();
        series_id = in.readString();
        series_name = in.readString();
        data_path = in.readString();
        // Nested objects are read with readParcelable and their own class loader. A null written
        // by writeParcelable reads back as null, so header, venue, the BatBowTeam fields and both
        // teams may be null after unpacking.
        header = in.readParcelable(Header.class.getClassLoader());
        alerts = in.readString();
        venue = in.readParcelable(Venue.class.getClassLoader());
        bat_team = in.readParcelable(BatBowTeam.class.getClassLoader());
        bow_team = in.readParcelable(BatBowTeam.class.getClassLoader());
        // batsman and bowler are rebuilt as fresh ArrayLists that readList fills. A null list on
        // the writing side arrives as an empty list, so the two ends of a round trip can differ on
        // null.
        batsman = new ArrayList<Batsman>();
        in.readList(this.batsman, getClass().getClassLoader());
        bowler = new ArrayList<Bowler>();
        in.readList(this.bowler, getClass().getClassLoader());
        team1 = in.readParcelable(Team.class.getClassLoader());
        team2 = in.readParcelable(Team.class.getClassLoader());
        srs_category = in.createIntArray();
    }

    public static final Creator<Matches> CREATOR = new Creator<Matches>() {
        @Override
        public Matches createFromParcel(Parcel in) {
            return new Matches(in);
        }

        @Override
        public Matches[] newArray(int size) {
            return new Matches[size];
        }
    };

    public String getAlerts() {
        return alerts;
    }

    public BatBowTeam getBat_team() {
        return bat_team;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up in this
     * match and in any later writeToParcel.
     */
    public List<Batsman> getBatsman() {
        return batsman;
    }

    public BatBowTeam getBow_team() {
        return bow_team;
    }

    public List<Bowler> getBowler() {
        return bowler;
    }

    public String getData_path() {
        return data_path;
    }

    public Header getHeader() {
        return header;
    }

    public String getMatch_id() {
        return match_id;
    }

    public String getSeries_id() {
        return series_id;
    }

    public String getSeries_name() {
        return series_name;
    }

    public int[] getSrs_category() {
        return srs_category;
    }

    public Team getTeam1() {
        return team1;
    }

    public Team getTeam2() {
        return team2;
    }

    public Venue getVenue() {
        return venue;
    }

    public void setAlerts(String alerts) {
        this.alerts = alerts;
    }

    public void setBat_team(BatBowTeam bat_team) {
        this.bat_team = bat_team;
    }

    public void setBatsman(List<Batsman> batsman) {
        this.batsman = batsman;
    }

    public void setBow_team(BatBowTeam bow_team) {
        this.bow_team = bow_team;
    }

    public void setBowler(List<Bowler> bowler) {
        this.bowler = bowler;
    }

    public void setData_path(String data_path) {
        this.data_path = data_path;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public void setSeries_id(String series_id) {
        this.series_id = series_id;
    }

    public void setSeries_name(String series_name) {
        this.series_name = series_name;
    }

    public void setSrs_category(int[] srs_category) {
        this.srs_category = srs_category;
    }

    public void setTeam1(Team team1) {
        this.team1 = team1;
    }

    public void setTeam2(Team team2) {
        this.team2 = team2;
    }

    public void setVenue(Venue venue) {
        this.venue = venue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(match_id);
        dest.writeString(series_id);
        dest.writeString(series_name);
        dest.writeString(data_path);
        dest.writeParcelable(header, flags);
        dest.writeString(alerts);
        dest.writeParcelable(venue, flags);
        dest.writeParcelable(bat_team, flags);
        dest.writeParcelable(bow_team, flags);
        dest.writeList(batsman);
        dest.writeList(bowler);
        dest.writeParcelable(team1, flags);
        dest.writeParcelable(team2, flags);
        dest.writeIntArray(srs_category);
    }
}
