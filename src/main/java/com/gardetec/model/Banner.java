/*
 * Carries a banner that Gson reads from JSON and passes it between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order (type, base
 * url, path, link, priority), because a Parcel is read back by position.
 */
package com.gardetec.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * An in-house advertisement banner: its image (base url + path), where a tap leads and its priority.
 */
public class Banner implements Parcelable {

    @SerializedName("type")
    private BannerType type;

    @SerializedName("base_url")
    private String baseUrl;

    @SerializedName("path")
    private String path;

    @SerializedName("link")
    private String link;

    @SerializedName("priority")
    private int priority;

    public BannerType getType() {
        return type;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getPath() {
        return path;
    }

    public String getLink() {
        return link;
    }

    public int getPriority() {
        return priority;
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The enum travels as its ordinal, with -1 for null, so the writer and the reader must see
        // BannerType's constants in the same order.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeString(this.baseUrl);
        dest.writeString(this.path);
        dest.writeString(this.link);
        dest.writeInt(this.priority);
    }

    protected Banner(Parcel in) {
        int tmpType = in.readInt();
        // A value of -1 restores null; any other value indexes values(), so 0 gives the first
        // constant.
        this.type = tmpType == -1 ? null : BannerType.values()[tmpType];
        this.baseUrl = in.readString();
        this.path = in.readString();
        this.link = in.readString();
        this.priority = in.readInt();
    }

    /**
     * Android calls this to rebuild single banners and arrays of banners from a Parcel.
     */
    public static final Creator<Banner> CREATOR = new Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel source) {
            return new Banner(source);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };
}
