/*
 * Trigger is a record that Gson fills from JSON keys and Android passes between components as a
 * Parcelable. A Parcel is written by writeToParcel and read back by the Parcel constructor, so the
 * two must handle the same fields in the same order. equals and hashCode both cover all seven
 * fields, while compareTo orders triggers by name alone. The getters for id, name and createdBy
 * override members of a supertype or interface.
 */
package com.gardetec.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Trigger model
 *
 */
public class Trigger extends SelectableModel<Trigger> implements Parcelable, Comparable<Trigger> {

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

    /**
     * This is a boxed Long, unlike the other numeric fields, so it can stay null when the JSON has
     * no "created_by" value.
     */
    @SerializedName("created_by")
    private Long createdBy;

    @Override
    public String toString() {
        return "Trigger{" +
               "id=" + id +
               ", conditionId=" + conditionId +
               ", name='" + name + '\'' +
               ", createdAt=" + createdAt +
               ", updatedAt=" + updatedAt +
               ", status=" + status +
               ", createdBy=" + createdBy +
               '}';
    }

    /**
     * The classes must match exactly, so an instance of a subclass never equals a plain Trigger,
     * even if every field is the same.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Trigger trigger = (Trigger) o;

        if (id != trigger.id) return false;
        if (conditionId != trigger.conditionId) return false;
        if (createdAt != trigger.createdAt) return false;
        if (updatedAt != trigger.updatedAt) return false;
        if (status != trigger.status) return false;
        // Two null names count as equal, and a null name never equals a non-null one.
        if (name != null ? !name.equals(trigger.name) : trigger.name != null) return false;
        // The same null rule applies to createdBy, and Long.equals compares the values rather than
        // the references.
        return createdBy != null ? createdBy.equals(trigger.createdBy) : trigger.createdBy == null;

    }

    @Override
    public int hashCode() {
        // The long is folded by XOR-ing its high and low 32 bits, so id = 4294967297 (2^32 + 1)
        // gives (2^32 + 1) ^ 1 = 2^32, which casts to 0.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + conditionId;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (int) (createdAt ^ (createdAt >>> 32));
        result = 31 * result + (int) (updatedAt ^ (updatedAt >>> 32));
        result = 31 * result + status;
        result = 31 * result + (createdBy != null ? createdBy.hashCode() : 0);
        return result;
    }

    public static final Parcelable.Creator<Trigger> CREATOR = new Parcelable.Creator<Trigger>() {
        @Override
        public Trigger createFromParcel(Parcel source) {
            return new Trigger(source);
        }

        @Override
        public Trigger[] newArray(int size) {
            return new Trigger[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of the writes here must match the order of the reads in Trigger(Parcel), or every
     * later field is read from the wrong position. createdBy uses writeValue, which writes a type
     * tag, so a null Long can be read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeInt(this.conditionId);
        dest.writeString(this.name);
        dest.writeLong(this.createdAt);
        dest.writeLong(this.updatedAt);
        dest.writeInt(this.status);
        dest.writeValue(this.createdBy);
    }

    public Trigger() {
    }

    protected Trigger(Parcel in) {
        this.id = in.readLong();
        this.conditionId = in.readInt();
        this.name = in.readString();
        this.createdAt = in.readLong();
        this.updatedAt = in.readLong();
        this.status = in.readInt();
        // readValue returns a null here when a null was written, so the cast to Long keeps the
        // "not set" state.
        this.createdBy = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public int compareTo(Trigger trigger) {
        // Names compare by String.compareTo, so "Dust" sorts before "Heat". If either name is null
        // the result is 0, so a nameless trigger ties with every other trigger.
        if (name != null && trigger.name != null) {
            return this.name.compareTo(trigger.name);
        } else {
            return 0;
        }
    }

    public int getConditionId() {
        return conditionId;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    @Override
    public Long getCreatedBy() {
        return createdBy;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setConditionId(int conditionId) {
        this.conditionId = conditionId;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedBy(Long createdBy) {
        this.createdBy = createdBy;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
