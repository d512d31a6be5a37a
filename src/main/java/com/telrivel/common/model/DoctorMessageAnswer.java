/*
 * Carries one answer record that arrives as JSON through Gson's @SerializedName keys and can be
 * passed between Android components as a Parcelable. writeToParcel flattens the five fields in a
 * fixed order, and CREATOR rebuilds an instance by handing the Parcel to the protected
 * constructor, which reads them back in that order.
 */
package com.telrivel.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DoctorMessageAnswer implements Parcelable {
    public static final Parcelable.Creator<DoctorMessageAnswer> CREATOR = new Parcelable.Creator<DoctorMessageAnswer>() {
        @Override
        public DoctorMessageAnswer createFromParcel(Parcel source) {
            return new DoctorMessageAnswer(source);
        }

        @Override
        public DoctorMessageAnswer[] newArray(int size) {
            return new DoctorMessageAnswer[size];
        }
    };
    @SerializedName("message_id")
    private int messageId;
    @SerializedName("patient_id")
    private int patientId;
    @SerializedName("body")
    private String body;
    @SerializedName("created_at")
    private int createdAt;
    @SerializedName("updated_at")
    private int updatedAt;

    public DoctorMessageAnswer() {
    }

    /**
     * A Parcel stores values in sequence with no field names, so these reads must mirror
     * writeToParcel exactly. Reordering either side, or adding a field to only one side, shifts
     * every later value.
     */
    protected DoctorMessageAnswer(Parcel in) {
        this.messageId = in.readInt();
        this.patientId = in.readInt();
        this.body = in.readString();
        this.createdAt = in.readInt();
        this.updatedAt = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    public String getBody() {
        return body;
    }

    public int getCreatedAt() {
        return createdAt;
    }

    public int getMessageId() {
        return messageId;
    }

    public int getPatientId() {
        return patientId;
    }

    public int getUpdatedAt() {
        return updatedAt;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCreatedAt(int createdAt) {
        this.createdAt = createdAt;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }

    public void setUpdatedAt(int updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.messageId);
        dest.writeInt(this.patientId);
        // writeString accepts null and readString then returns null, so a missing body survives
        // the trip.
        dest.writeString(this.body);
        dest.writeInt(this.createdAt);
        dest.writeInt(this.updatedAt);
    }

}
