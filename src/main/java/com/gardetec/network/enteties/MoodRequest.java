/*
 * Carries a mood value and its date, both through Gson, where the mood sits under the key value,
 * and between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle mood first and date second. If one side changes that order, the other will read the
 * fields wrongly. CREATOR is the static factory Android looks up to rebuild instances from a
 * Parcel.
 */
package com.gardetec.network.enteties;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.telrivel.common.model.Mood;

public class MoodRequest implements Parcelable {

    @SerializedName("value")
    private Mood mood;
    @SerializedName("date")
    private String date;

    public MoodRequest() {

    }

    public MoodRequest(Mood mood, String date) {
        this.mood = mood;
        this.date = date;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable compiles only because Mood is itself Parcelable; a null mood is written
        // as null and read back as null.
        dest.writeParcelable(mood, flags);
        dest.writeString(date);
    }

    protected MoodRequest(Parcel in) {
        // Passes Mood's class loader so the Parcel can find the Mood class when it rebuilds the
        // value.
        this.mood = in.readParcelable(Mood.class.getClassLoader());
        date = in.readString();
    }

    public static final Creator<MoodRequest> CREATOR = new Creator<MoodRequest>() {
        @Override
        public MoodRequest createFromParcel(Parcel in) {
            return new MoodRequest(in);
        }

        @Override
        public MoodRequest[] newArray(int size) {
            // Called by Android when it needs a typed array; the slots start out null.
            return new MoodRequest[size];
        }
    };

    public String getDate() {
        return date;
    }

    public Mood getMood() {
        return mood;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMood(Mood mood) {
        this.mood = mood;
    }
}
