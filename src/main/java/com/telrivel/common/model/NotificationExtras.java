/*
 * Carries a single long, the inspiration id of a notification, from Gson-parsed JSON into Android
 * parcels and back. The value -1 marks a missing id, and the parcel carries just that one long, so
 * -1 survives the round trip unchanged.
 */
package com.telrivel.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Extra data carried by a notification.
 */
public class NotificationExtras implements Parcelable {

    /**
     * -1 stays in place when the key is absent, because Gson runs the no-arg constructor and its
     * field initialiser.
     */
    @SerializedName("inspiration_id")
    private long inspirationId = -1;

    @Override
    public String toString() {
        return "NotificationExtras{" +
                "inspirationId=" + inspirationId +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.inspirationId);
    }

    public NotificationExtras() {
    }

    /**
     * Reads back the one long that writeToParcel wrote, so the -1 default is restored from the
     * parcel rather than from the initialiser.
     */
    protected NotificationExtras(Parcel in) {
        this.inspirationId = in.readLong();
    }

    public static final Parcelable.Creator<NotificationExtras> CREATOR = new Parcelable.Creator<NotificationExtras>() {
        @Override
        public NotificationExtras createFromParcel(Parcel source) {
            return new NotificationExtras(source);
        }

        @Override
        public NotificationExtras[] newArray(int size) {
            return new NotificationExtras[size];
        }
    };

    /**
     * Returns -1 when the JSON had no inspiration_id key, so -1 and not 0 means there is no id.
     */
    public long getInspirationId() {
        return inspirationId;
    }

    public void setInspirationId(long inspirationId) {
        this.inspirationId = inspirationId;
    }
}
