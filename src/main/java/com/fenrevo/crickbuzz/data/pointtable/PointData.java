/*
 * Holds a points-table series header: four strings and a group kept as an org.json JSONObject. All
 * of it moves through an Android Parcel in one fixed order, with the strings first and the group
 * last.
 */
package com.fenrevo.crickbuzz.data.pointtable;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class PointData implements Parcelable {
    private String seriesId;
    private String seriesName;
    private String numQual;
    private String considerGroup;
    /**
     * The group is held as raw JSON, so its keys are read by callers. The getter hands out the
     * live object, so edits made through it change this instance.
     */
    private JSONObject group;

    public PointData() {
    }

    protected PointData(Parcel in) {
        seriesId = in.readString();
        seriesName = in.readString();
        numQual = in.readString();
        considerGroup = in.readString();
        // JSONObject is not Parcelable, so the group travels as its JSON text and is parsed back;
        // the write side writes that text, so both sides must change together.
        String groupJson = in.readString();
        // A null string means group was null when written, and it stays null here. If the text
        // fails to parse, the exception is only printed and group is left null, so a caller cannot
        // tell a bad payload from a missing one.
        try {
            group = groupJson == null ? null : new JSONObject(groupJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static final Creator<PointData> CREATOR = new Creator<PointData>() {
        @Override
        public PointData createFromParcel(Parcel in) {
            return new PointData(in);
        }

        @Override
        public PointData[] newArray(int size) {
            return new PointData[size];
        }
    };

    public String getConsiderGroup() {
        return considerGroup;
    }

    public JSONObject getGroup() {
        return group;
    }

    public String getNumQual() {
        return numQual;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setConsiderGroup(String considerGroup) {
        this.considerGroup = considerGroup;
    }

    public void setGroup(JSONObject group) {
        this.group = group;
    }

    public void setNumQual(String numQual) {
        this.numQual = numQual;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(seriesId);
        dest.writeString(seriesName);
        dest.writeString(numQual);
        dest.writeString(considerGroup);
        // Parcel.writeString accepts null, which is how a missing group is marked for the reader.
        dest.writeString(group == null ? null : group.toString());
    }
}
