/*
 * Holds a schedule category as an int id, a title, a description and two Integer lists, and
 * carries it through an Android Parcel. writeToParcel and the Parcel constructor handle the fields
 * in the same order: id, title, desc, filters, alerts_in_filter.
 */
package com.fenrevo.crickbuzz.data.schedule;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ScheduleCategory implements Parcelable {

    private int id;

    private String title;

    private String desc;

    private List<Integer> filters;

    private List<Integer> alerts_in_filter;

    protected ScheduleCategory(Parcel in) {
        // id is read as a raw int with readInt to match writeInt, so it is never null, and in an
        // instance made by the no-argument constructor it stays 0.
        id = in.readInt();
        title = in.readString();
        desc = in.readString();
        // New ArrayLists are made because readList appends into the list it is given; a null list
        // written by writeList comes back empty, not null.
        filters = new ArrayList<Integer>();
        in.readList(filters, List.class.getClassLoader());
        alerts_in_filter = new ArrayList<Integer>();
        in.readList(alerts_in_filter, List.class.getClassLoader());
    }

    public ScheduleCategory() {

    }

    public static final Creator<ScheduleCategory> CREATOR = new Creator<ScheduleCategory>() {
        @Override
        public ScheduleCategory createFromParcel(Parcel in) {
            return new ScheduleCategory(in);
        }

        @Override
        public ScheduleCategory[] newArray(int size) {
            return new ScheduleCategory[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<Integer> getFilters() {
        return filters;
    }

    public void setFilters(List<Integer> filters) {
        this.filters = filters;
    }

    public List<Integer> getAlerts_in_filter() {
        return alerts_in_filter;
    }

    public void setAlerts_in_filter(List<Integer> alerts_in_filter) {
        this.alerts_in_filter = alerts_in_filter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int goes first, so any change in order here without the same change in the
        // constructor would shift every later field.
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeList(filters);
        dest.writeList(alerts_in_filter);
    }
}
