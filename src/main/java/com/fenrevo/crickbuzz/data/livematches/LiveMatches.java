/*
 * Top level of the live matches feed: a URLBean, a list of Matches and a list of SrsCategory
 * entries, passed between Android components as one Parcelable. Unpacking it rebuilds the whole
 * tree, since each Matches in turn reads its teams, batsmen and bowlers from the same Parcel.
 */
package com.fenrevo.crickbuzz.data.livematches;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class LiveMatches implements Parcelable {
    private URLBean url;
    private List<Matches> matches;
    private List<SrsCategory> srs_category;

    public LiveMatches() {
    }

    protected LiveMatches(Parcel in) {
        // The reads here must mirror writeToParcel: url first, then matches, then srs_category.
        url = in.readParcelable(URLBean.class.getClassLoader());
        matches = new ArrayList<Matches>();
        // The model class's own loader is passed so readList can find the element classes by name.
        // The lists start empty because readList appends to them.
        in.readList(this.matches, getClass().getClassLoader());
        srs_category = new ArrayList<SrsCategory>();
        in.readList(this.srs_category, getClass().getClassLoader());
    }

    public static final Creator<LiveMatches> CREATOR = new Creator<LiveMatches>() {
        @Override
        public LiveMatches createFromParcel(Parcel in) {
            return new LiveMatches(in);
        }

        @Override
        public LiveMatches[] newArray(int size) {
            return new LiveMatches[size];
        }
    };

    public List<Matches> getMatches() {
        return matches;
    }

    public List<SrsCategory> getSrs_category() {
        return srs_category;
    }

    public URLBean getUrl() {
        return url;
    }

    public void setMatches(List<Matches> matches) {
        this.matches = matches;
    }

    public void setSrs_category(List<SrsCategory> srs_category) {
        this.srs_category = srs_category;
    }

    public void setUrl(URLBean url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(url, flags);
        dest.writeList(matches);
        dest.writeList(srs_category);
    }
}
