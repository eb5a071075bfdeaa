/*
 * One row of a series-stats table: an id and six text columns, with each one a String. It crosses
 * component boundaries as a Parcelable. Android reaches SeriesDataCreator through CREATOR, and
 * that class rebuilds rows with the protected constructor.
 */
package com.fenrevo.crickbuzz.data.seriesstats;

import android.os.Parcel;
import android.os.Parcelable;

public class SeriesData implements Parcelable {
    /**
     * Android finds the creator only through a public static field named CREATOR, so the
     * package-private creator class is exposed here.
     */
    public static final Creator<SeriesData> CREATOR = new SeriesDataCreator();
    private String id;
    private String text1;
    private String text2;
    private String text3;
    private String text4;
    private String text5;
    private String text6;

    public SeriesData() {
    }

    /**
     * Fields are read in the order writeToParcel writes them: id, then text1 to text6.
     */
    protected SeriesData(Parcel in) {
        this.id = in.readString();
        this.text1 = in.readString();
        this.text2 = in.readString();
        this.text3 = in.readString();
        this.text4 = in.readString();
        this.text5 = in.readString();
        this.text6 = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public String getId() {
        return this.id;
    }

    public String getText1() {
        return this.text1;
    }

    public String getText2() {
        return this.text2;
    }

    public String getText3() {
        return this.text3;
    }

    public String getText4() {
        return this.text4;
    }

    public String getText5() {
        return this.text5;
    }

    public String getText6() {
        return this.text6;
    }

    /**
     * Any field added or moved here must be added or moved in the constructor at the same
     * position, since the strings are read back purely by position.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.text1);
        dest.writeString(this.text2);
        dest.writeString(this.text3);
        dest.writeString(this.text4);
        dest.writeString(this.text5);
        dest.writeString(this.text6);
    }
}
