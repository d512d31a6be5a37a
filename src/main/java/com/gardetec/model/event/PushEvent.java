/*
 * PushEvent carries a push notification's text, its category and optional extras. It is a
 * Parcelable, so it can travel inside Android bundles and intents. writeToParcel and the Parcel
 * constructor handle the three fields in the same order.
 */
package com.gardetec.model.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.telrivel.common.model.NotificationExtras;

/**
 * Push notification event
 *
 */
public class PushEvent implements Parcelable {

    public String text;
    public String category;
    /**
     * This is left null by the two shorter constructors.
     */
    public NotificationExtras extras;

    public PushEvent() {
    }

    public PushEvent(String text, String category) {
        this.text = text;
        this.category = category;
    }

    public PushEvent(String text, String category, NotificationExtras extras) {
        this.text = text;
        this.category = category;
        this.extras = extras;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "PushEvent{" +
               "text='" + text + '\'' +
               ", category='" + category + '\'' +
               ", extras='" + extras + '\'' +
               '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeString(this.category);
        // writeParcelable writes a null marker when extras is null, so the read side gets null
        // back.
        dest.writeParcelable(this.extras, flags);
    }

    protected PushEvent(Parcel in) {
        this.text = in.readString();
        this.category = in.readString();
        // The class loader of NotificationExtras is passed so that the extras object can be
        // rebuilt from the Parcel.
        this.extras = in.readParcelable(NotificationExtras.class.getClassLoader());
    }

    public static final Creator<PushEvent> CREATOR = new Creator<PushEvent>() {
        @Override
        public PushEvent createFromParcel(Parcel source) {
            return new PushEvent(source);
        }

        @Override
        public PushEvent[] newArray(int size) {
            return new PushEvent[size];
        }
    };
}
