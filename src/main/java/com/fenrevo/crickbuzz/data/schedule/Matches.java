/*
 * Holds one schedule entry as nineteen string fields plus two lists of Integer, and carries it
 * through an Android Parcel. writeToParcel writes the strings in declaration order and the two
 * lists last. The Parcel constructor, reached through CREATOR, reads them back in exactly that
 * order, so adding, removing or reordering a field means changing both methods together. Each
 * field keeps the raw value it was set with; nothing here parses or checks the strings.
 */
package com.fenrevo.crickbuzz.data.schedule;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Matches implements Parcelable {

    private String matchid;

    private String seriesid;

    private String team1;

    private String team2;

    private String desc;

    private String tr;

    private String dom;

    private String strttm;

    private String strtdt;

    private String dt;

    private String ddt;

    private String ddtcode;

    private String daycode;

    private String vnu;

    private String mnth_yr;

    private String alert;

    private String result;

    /**
     * Kept as a String rather than a boolean, and the parcel code treats it like every other
     * string field.
     */
    private String isTest;

    private String matchTypeId;

    /**
     * Both Integer lists are written with writeList, which tags each Integer as a plain value, so
     * no app class is needed to read them back.
     */
    private List<Integer> country;

    private List<Integer> srs_category;

    /**
     * Strings are read one after another with no field markers, so position alone decides which
     * field a value lands in; a null string written out comes back as null.
     */
    protected Matches(Parcel in) {
        matchid = in.readString();
        seriesid = in.readString();
        team1 = in.readString();
        team2 = in.readString();
        desc = in.readString();
        tr = in.readString();
        dom = in.readString();
        strttm = in.readString();
        strtdt = in.readString();
        dt = in.readString();
        ddt = in.readString();
        ddtcode = in.readString();
        daycode = in.readString();
        vnu = in.readString();
        mnth_yr = in.readString();
        alert = in.readString();
        result = in.readString();
        isTest = in.readString();
        matchTypeId = in.readString();
        // Fresh lists are created because readList only appends to the list it is handed; a null
        // list written out arrives here as an empty list.
        country = new ArrayList<Integer>();
        // The loader passed here is not used to find the Integer elements, which Parcel decodes by
        // itself.
        in.readList(country, List.class.getClassLoader());
        srs_category = new ArrayList<Integer>();
        in.readList(srs_category, List.class.getClassLoader());
    }

    public Matches() {
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild Matches from a Parcel;
     * newArray only allocates an array of nulls of the requested size.
     */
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

    public String getMatchid() {
        return matchid;
    }

    public void setMatchid(String matchid) {
        this.matchid = matchid;
    }

    public String getSeriesid() {
        return seriesid;
    }

    public void setSeriesid(String seriesid) {
        this.seriesid = seriesid;
    }

    public String getTeam1() {
        return team1;
    }

    public void setTeam1(String team1) {
        this.team1 = team1;
    }

    public String getTeam2() {
        return team2;
    }

    public void setTeam2(String team2) {
        this.team2 = team2;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTr() {
        return tr;
    }

    public void setTr(String tr) {
        this.tr = tr;
    }

    public String getDom() {
        return dom;
    }

    public void setDom(String dom) {
        this.dom = dom;
    }

    public String getStrttm() {
        return strttm;
    }

    public void setStrttm(String strttm) {
        this.strttm = strttm;
    }

    public String getStrtdt() {
        return strtdt;
    }

    public void setStrtdt(String strtdt) {
        this.strtdt = strtdt;
    }

    public String getDt() {
        return dt;
    }

    public void setDt(String dt) {
        this.dt = dt;
    }

    public String getDdt() {
        return ddt;
    }

    public void setDdt(String ddt) {
        this.ddt = ddt;
    }

    public String getDdtcode() {
        return ddtcode;
    }

    public void setDdtcode(String ddtcode) {
        this.ddtcode = ddtcode;
    }

    public String getDaycode() {
        return daycode;
    }

    public void setDaycode(String daycode) {
        this.daycode = daycode;
    }

    public String getVnu() {
        return vnu;
    }

    public void setVnu(String vnu) {
        this.vnu = vnu;
    }

    public String getMnth_yr() {
        return mnth_yr;
    }

    public void setMnth_yr(String mnth_yr) {
        this.mnth_yr = mnth_yr;
    }

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getIsTest() {
        return isTest;
    }

    public void setIsTest(String isTest) {
        this.isTest = isTest;
    }

    public String getMatchTypeId() {
        return matchTypeId;
    }

    public void setMatchTypeId(String matchTypeId) {
        this.matchTypeId = matchTypeId;
    }

    public List<Integer> getCountry() {
        return country;
    }

    public void setCountry(List<Integer> country) {
        this.country = country;
    }

    public List<Integer> getSrs_category() {
        return srs_category;
    }

    public void setSrs_category(List<Integer> srs_category) {
        this.srs_category = srs_category;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(matchid);
        dest.writeString(seriesid);
        dest.writeString(team1);
        dest.writeString(team2);
        dest.writeString(desc);
        dest.writeString(tr);
        dest.writeString(dom);
        dest.writeString(strttm);
        dest.writeString(strtdt);
        dest.writeString(dt);
        dest.writeString(ddt);
        dest.writeString(ddtcode);
        dest.writeString(daycode);
        dest.writeString(vnu);
        dest.writeString(mnth_yr);
        dest.writeString(alert);
        dest.writeString(result);
        dest.writeString(isTest);
        dest.writeString(matchTypeId);
        // The two lists go last, matching the constructor, which reads country before
        // srs_category.
        dest.writeList(country);
        dest.writeList(srs_category);
    }
}
