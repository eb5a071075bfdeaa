/*
 * Describes one selectable stat type, with its type, flag image URL, header and table URL, and
 * parcels them as four strings.
 */
package com.fenrevo.crickbuzz.data.seriesstats;

import android.os.Parcel;
import android.os.Parcelable;

public class StatType implements Parcelable {
    /**
     * Exposed under the name CREATOR because Android looks the creator up by that exact field
     * name.
     */
    public static final Creator<StatType> CREATOR = new StatTypeCreator();
    private String type;
    private String flagUrl;
    private String header;
    private String url;

    public StatType() {
    }

    /**
     * Fields are read in the order writeToParcel writes them: type, flagUrl, header, url.
     */
    protected StatType(Parcel in) {
        this.type = in.readString();
        this.flagUrl = in.readString();
        this.header = in.readString();
        this.url = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public String getFlagUrl() {
        return this.flagUrl;
    }

    public String getHeader() {
        return this.header;
    }

    public String getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * These four writes fix the read order of the constructor; changing one without the other
     * shifts every later field.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.flagUrl);
        dest.writeString(this.header);
        dest.writeString(this.url);
    }
}
