package com.fenrevo.crickbuzz.data.pointtable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Root of the points-table response: the list of series that have a points table.
 */
public class Series implements Parcelable {
    /**
     * This is not the schedule package's Series. The two share a name, so the import decides which
     * one a file gets.
     */
    private List<SeriesData> pointsTable;

    public Series() {
    }

    /**
     * Reads back exactly what writeToParcel wrote; a null list comes back as null.
     */
    protected Series(Parcel in) {
        pointsTable = in.createTypedArrayList(SeriesData.CREATOR);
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

    public List<SeriesData> getPointsTable() {
        return pointsTable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A typed list stores no class names, so it can only be read back with SeriesData.CREATOR,
        // as the constructor does.
        dest.writeTypedList(pointsTable);
    }
}
