/*
 * Three-step Parcelable enum that travels through a Parcel as its ordinal.
 */
package com.gardetec.model;

import android.os.Parcel;
import android.os.Parcelable;

public enum StartHeadacheStep implements Parcelable {

    FIRST,
    SECOND,
    THIRD;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Stores only the position, so reordering or inserting constants changes what earlier
        // parcels decode to.
        dest.writeInt(this.ordinal());
    }

    public static final Creator<StartHeadacheStep> CREATOR = new Creator<StartHeadacheStep>() {
        @Override
        public StartHeadacheStep createFromParcel(Parcel in) {
            // An ordinal outside 0 to 2 throws ArrayIndexOutOfBoundsException.
            return StartHeadacheStep.values()[in.readInt()];
        }

        @Override
        public StartHeadacheStep[] newArray(int size) {
            return new StartHeadacheStep[size];
        }
    };
}
