package com.fenrevo.crickbuzz.data.miniscore;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable header of a mini scorecard: the match status line and the number of innings, both
 * kept as strings.
 */
public class Header implements Parcelable {
    private String status;
    /**
     * MatchActivity.getInningsCount parses this with Integer.parseInt. It must hold a decimal
     * integer whenever a mini score is present.
     */
    private String noOfIngs;

    public Header() {
    }

    /**
     * Reads fields in the order writeToParcel writes them: status, then noOfIngs.
     */
    protected Header(Parcel in) {
        status = in.readString();
        // Reading the two fields in the opposite order would put the innings count into status.
        noOfIngs = in.readString();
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

    public String getNoOfIngs() {
        return noOfIngs;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(noOfIngs);
    }
}
