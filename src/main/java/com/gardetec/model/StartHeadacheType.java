/*
 * Parcelable enum of four choices, NOW through NONE, that a Parcel carries as its ordinal.
 */
package com.gardetec.model;

import android.os.Parcel;
import android.os.Parcelable;

public enum StartHeadacheType implements Parcelable {

    NOW,
    EARLIER,
    ANOTHER_DATE,
    NONE;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the position is stored, so renaming a constant keeps parcels valid but reordering
        // does not.
        dest.writeInt(this.ordinal());
    }

    public static final Parcelable.Creator<StartHeadacheType> CREATOR = new Parcelable.Creator<StartHeadacheType>() {
        @Override
        public StartHeadacheType createFromParcel(Parcel in) {
            // Reads values()[n], so an n outside 0 to 3 throws ArrayIndexOutOfBoundsException.
            return StartHeadacheType.values()[in.readInt()];
        }

        @Override
        public StartHeadacheType[] newArray(int size) {
            return new StartHeadacheType[size];
        }
    };
}
