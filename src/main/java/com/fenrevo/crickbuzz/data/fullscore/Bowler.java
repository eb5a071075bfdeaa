/*
 * Holds one bowling line of a scorecard in eight string fields and copies it to and from an
 * Android Parcel. Values such as over, run and wicket are kept as text, so no parsing or
 * validation happens here. writeToParcel and the protected constructor share one fixed field
 * order, which Inning relies on when it reads its bowlers list through Bowler.CREATOR.
 */
package com.fenrevo.crickbuzz.data.fullscore;

import android.os.Parcel;
import android.os.Parcelable;

public class Bowler implements Parcelable {
    private String bowlerId;
    private String over;
    private String maiden;
    private String run;
    private String wicket;
    private String noball;
    private String wideball;
    private String sr;

    /**
     * Inning passes this creator to createTypedArrayList, so renaming or removing it breaks
     * reading an Inning's bowlers.
     */
    public static final Creator<Bowler> CREATOR = new Creator<Bowler>() {
        @Override
        public Bowler createFromParcel(Parcel in) {
            return new Bowler(in);
        }

        @Override
        public Bowler[] newArray(int size) {
            return new Bowler[size];
        }
    };

    public String getBowlerId() {
        return bowlerId;
    }

    public String getMaiden() {
        return maiden;
    }

    public String getNoball() {
        return noball;
    }

    public String getOver() {
        return over;
    }

    public String getRun() {
        return run;
    }

    public String getSr() {
        return sr;
    }

    public String getWicket() {
        return wicket;
    }

    public String getWideball() {
        return wideball;
    }

    public void setBowlerId(String bowlerId) {
        this.bowlerId = bowlerId;
    }

    public void setMaiden(String maiden) {
        this.maiden = maiden;
    }

    public void setNoball(String noball) {
        this.noball = noball;
    }

    public void setOver(String over) {
        this.over = over;
    }

    public void setRun(String run) {
        this.run = run;
    }

    public void setSr(String sr) {
        this.sr = sr;
    }

    public void setWicket(String wicket) {
        this.wicket = wicket;
    }

    public void setWideball(String wideball) {
        this.wideball = wideball;
    }

    public Bowler() {
    }

    /**
     * Field order here is bowlerId, over, maiden, run, wicket, noball, wideball, sr, matching
     * writeToParcel; because every field is a string, a mismatch would not throw but would
     * silently put, for example, the maiden value into over.
     */
    protected Bowler(Parcel in) {
        bowlerId = in.readString();
        over = in.readString();
        maiden = in.readString();
        run = in.readString();
        wicket = in.readString();
        noball = in.readString();
        wideball = in.readString();
        sr = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parceled data carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bowlerId);
        dest.writeString(over);
        dest.writeString(maiden);
        dest.writeString(run);
        dest.writeString(wicket);
        dest.writeString(noball);
        dest.writeString(wideball);
        dest.writeString(sr);
    }
}
