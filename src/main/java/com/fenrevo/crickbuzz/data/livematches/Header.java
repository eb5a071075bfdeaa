package com.fenrevo.crickbuzz.data.livematches;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A live match's header: format type, state title, status line, match description and start time,
 * all kept as the strings the feed sends.
 */
public class Header implements Parcelable {
    /**
     * Every value is a String as the feed sends it. The start time is not parsed here.
     */
    private String type;
    private String state_title;
    private String status;
    private String match_desc;
    private String start_time;

    /**
     * Builds an empty header whose fields stay null until set.
     */
    public Header() {
    }

    /**
     * Reads type, state_title, status, match_desc, start_time in the order writeToParcel writes
     * them; every field is a String, so a reordering would silently swap values.
     */
    protected Header(Parcel in) {
        type = in.readString();
        state_title = in.readString();
        status = in.readString();
        match_desc = in.readString();
        start_time = in.readString();
    }

    public static final Creator<Header> CREATOR = new Creator<Header>() {
        @Override
        public Header createFromParcel(Parcel in) {
            return new Header(in);
        }

        @Override
        public Header[] newArray(int size) {
            return new Header[size];
        }
    };

    public String getMatch_desc() {
        return match_desc;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getState_title() {
        return state_title;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor. A new field needs a
        // write here and a read there, in the same position.
        dest.writeString(type);
        dest.writeString(state_title);
        dest.writeString(status);
        dest.writeString(match_desc);
        dest.writeString(start_time);
    }
}
