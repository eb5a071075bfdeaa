package com.fenrevo.crickbuzz.data.schedule;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable series of the schedule: its id, name and category ids. The category list holds
 * Integers, so its toString() reads like "[9, 2]", which the schedule tabs match on.
 */
public class Series implements Parcelable {

    private String id;

    private String name;

    private List<Integer> srs_category;

    /**
     * Reads id, name, then srs_category, in the order writeToParcel writes them. A null category
     * list comes back as an empty list.
     */
    protected Series(Parcel in) {
        id = in.readString();
        name = in.readString();
        srs_category = new ArrayList<Integer>();
        // List.class's loader is enough here, because writeList stores each Integer as a tagged
        // int that needs no class lookup to read back.
        in.readList(srs_category, List.class.getClassLoader());
    }

    public Series() {
    }

    public static final Creator<Series> CREATOR = new Creator<Series>() {
        @Override
        public Series createFromParcel(Parcel in) {
            return new Series(in);
        }

        @Override
        public Series[] newArray(int size) {
            return new Series[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Empty, never null, after unparcelling. The tabs compare its toString(), so element order
     * matters: "[9, 2]" does not equal "[2, 9]".
     */
    public List<Integer> getSrs_category() {
        return srs_category;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeList(srs_category);
    }
}
