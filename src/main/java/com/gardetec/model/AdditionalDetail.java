/*
 * Gson-mapped record of a named detail tied to a condition id, with timestamps, status and an
 * optional creator id. It can be sent through Android Parcels, sorted by name, and compared by
 * value. It extends SelectableModel and overrides getId, getName and getCreatedBy from its
 * supertypes. equals and hashCode cover the same seven fields, so equal objects always hash alike.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.gardetec.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class AdditionalDetail extends SelectableModel implements Parcelable, Comparable<AdditionalDetail> {

    @SerializedName("id")
    private long id;

    @SerializedName("condition_id")
    private int conditionId;

    @SerializedName("name")
    private String name;

    @SerializedName("created_at")
    private long createdAt;

    @SerializedName("updated_at")
    private long updatedAt;

    @SerializedName("status")
    private int status;

    @SerializedName("created_by")
    private Long createdBy;

    public AdditionalDetail() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AdditionalDetail detail = (AdditionalDetail) o;

        // All seven fields must match for equality; name and the boxed createdBy are compared
        // null-safely, so two nulls count as equal.
        if (id != detail.id) return false;
        if (conditionId != detail.conditionId) return false;
        if (createdAt != detail.createdAt) return false;
        if (updatedAt != detail.updatedAt) return false;
        if (status != detail.status) return false;
        if (name != null ? !name.equals(detail.name) : detail.name != null) return false;
        return createdBy != null ? createdBy.equals(detail.createdBy) : detail.createdBy == null;
    }

    @NonNull
    @Override
    public String toString() {
        return "AdditionalDetail{" +
                "id=" + id +
                ", conditionId=" + conditionId +
                ", name='" + name + '\'' +
                ", createdAt=" + createdAt +
                ", updatedAt=" + updatedAt +
                ", status=" + status +
                ", createdBy=" + createdBy +
                '}';
    }

    @Override
    public int hashCode() {
        // Each long is folded into an int by XOR-ing its high and low halves; for example, id
        // 4294967301 (2^32 + 5) becomes 1 XOR 4294967301 = 4294967300, which casts to 4.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + conditionId;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (int) (createdAt ^ (createdAt >>> 32));
        result = 31 * result + (int) (updatedAt ^ (updatedAt >>> 32));
        result = 31 * result + status;
        result = 31 * result + (createdBy != null ? createdBy.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the exact order the Parcel constructor reads them back; reordering
        // one side alone would shift every later value.
        dest.writeLong(this.id);
        dest.writeInt(this.conditionId);
        dest.writeString(this.name);
        dest.writeLong(this.createdAt);
        dest.writeLong(this.updatedAt);
        dest.writeInt(this.status);
        // writeValue is used instead of writeLong so that a null createdBy survives the round
        // trip.
        dest.writeValue(this.createdBy);
    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel, reading each field in the same
     * order.
     */
    protected AdditionalDetail(Parcel in) {
        this.id = in.readLong();
        this.conditionId = in.readInt();
        this.name = in.readString();
        this.createdAt = in.readLong();
        this.updatedAt = in.readLong();
        this.status = in.readInt();
        // readValue returns the boxed Long or null, matching the writeValue call.
        this.createdBy = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Creator that Android uses to rebuild AdditionalDetail objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<AdditionalDetail> CREATOR = new Parcelable.Creator<AdditionalDetail>() {
        @Override
        public AdditionalDetail createFromParcel(Parcel source) {
            return new AdditionalDetail(source);
        }

        @Override
        public AdditionalDetail[] newArray(int size) {
            return new AdditionalDetail[size];
        }
    };

    @Override
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getConditionId() {
        return conditionId;
    }

    public void setConditionId(int conditionId) {
        this.conditionId = conditionId;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public Long getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Long createdBy) {
        this.createdBy = createdBy;
    }

    @Override
    public int compareTo(@NonNull AdditionalDetail o) {
        // Sorts by name only, with null names first. Details with the same name compare as 0, so
        // details that equals separates can still tie in sorting or sorted sets.
        if (name == null) return o.name == null ? 0 : -1;
        // A non-null name sorts after a null one, keeping the ordering symmetric with the line
        // above.
        if (o.name == null) return 1;
        return name.compareTo(o.name);
    }
}
