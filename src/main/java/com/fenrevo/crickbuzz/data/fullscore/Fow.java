/*
 * Holds one Fow entry of an innings as four strings, outBatsmanId, run, wicketnbr and overnbr, and
 * copies it to and from an Android Parcel in a single fixed order.
 */
package com.fenrevo.crickbuzz.data.fullscore;

import android.os.Parcel;
import android.os.Parcelable;

public class Fow implements Parcelable {
    private String outBatsmanId;
    private String run;
    private String wicketnbr;
    private String overnbr;

    public static final Creator<Fow> CREATOR = new Creator<Fow>() {
        @Override
        public Fow createFromParcel(Parcel in) {
            return new Fow(in);
        }

        @Override
        public Fow[] newArray(int size) {
            return new Fow[size];
        }
    };

    public String getOutBatsmanId() {
        return outBatsmanId;
    }

    public String getOvernbr() {
        return overnbr;
    }

    public String getRun() {
        return run;
    }

    public String getWicketnbr() {
        return wicketnbr;
    }

    public void setOutBatsmanId(String outBatsmanId) {
        this.outBatsmanId = outBatsmanId;
    }

    public void setOvernbr(String overnbr) {
        this.overnbr = overnbr;
    }

    public void setRun(String run) {
        this.run = run;
    }

    public void setWicketnbr(String wicketnbr) {
        this.wicketnbr = wicketnbr;
    }

    public Fow() {
    }

    /**
     * Order is outBatsmanId, run, wicketnbr, overnbr, the same as writeToParcel and not the getter
     * order; Inning reads its fow list through this path via Fow.CREATOR.
     */
    protected Fow(Parcel in) {
        outBatsmanId = in.readString();
        run = in.readString();
        wicketnbr = in.readString();
        overnbr = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing is checked here, so null or any text is written as given and read back the same
        // way.
        dest.writeString(outBatsmanId);
        dest.writeString(run);
        dest.writeString(wicketnbr);
        dest.writeString(overnbr);
    }
}
