/*
 * Holds one page of full commentary read from JSON: how many pages exist, which page this is, and
 * that page's commentary lines. It can also be passed between Android components inside a Parcel.
 */
package com.fenrevo.crickbuzz.data.fullcommantary;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.fenrevo.crickbuzz.data.miniscore.CommLines;

import java.util.List;

public class FullComm implements Parcelable {
    @SerializedName("NoOfFiles")
    private int noOfFiles;
    @SerializedName("fileno")
    private int fileNo;
    /**
     * This field has no SerializedName, so Gson matches the JSON key "commlines" by the field name
     * itself.
     */
    private List<CommLines> commlines;

    public FullComm() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them: two ints, then the typed list.
     * Changing the order on one side only would misread every field after the change.
     */
    protected FullComm(Parcel in) {
        noOfFiles = in.readInt();
        fileNo = in.readInt();
        commlines = in.createTypedArrayList(CommLines.CREATOR);
    }

    public static final Creator<FullComm> CREATOR = new Creator<FullComm>() {
        @Override
        public FullComm createFromParcel(Parcel in) {
            return new FullComm(in);
        }

        @Override
        public FullComm[] newArray(int size) {
            return new FullComm[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public List<CommLines> getCommlines() {
        return commlines;
    }

    public int getFileNo() {
        return fileNo;
    }

    public int getNoOfFiles() {
        return noOfFiles;
    }

    public void setCommlines(List<CommLines> commlines) {
        this.commlines = commlines;
    }

    public void setFileNo(int fileNo) {
        this.fileNo = fileNo;
    }

    public void setNoOfFiles(int noOfFiles) {
        this.noOfFiles = noOfFiles;
    }

    /**
     * The write order here must stay in step with the Parcel constructor above.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(noOfFiles);
        dest.writeInt(fileNo);
        dest.writeTypedList(commlines);
    }
}
