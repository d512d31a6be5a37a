/*
 * Describes an aura entry that Gson maps from JSON by the snake_case keys on its fields and that
 * Android can pass as a Parcel. Two entries are equal only when they have the same runtime class
 * and every field matches, and hashCode mixes the same fields, while compareTo orders entries by
 * name alone. getId, getName and getCreatedBy override inherited declarations.
 */
package com.gardetec.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HeadacheAura extends SelectableModel<HeadacheAura> implements Parcelable, Comparable<HeadacheAura> {

    @Expose
    @SerializedName("id")
    private long id;

    @Expose
    @SerializedName("condition_id")
    private int conditionId;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("created_at")
    private long createdAt;

    @Expose
    @SerializedName("updated_at")
    private long updatedAt;

    @Expose
    @SerializedName("status")
    private int status;

    /**
     * Boxed Long, so a missing value stays null; it is parceled with writeValue, which can carry
     * null.
     */
    @Expose
    @SerializedName("created_by")
    private Long createdBy;

    @Override
    public String toString() {
        return "HeadacheAura{" +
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
     * The getClass comparison means a subclass instance is never equal to a plain HeadacheAura;
     * name and createdBy are compared null-safely.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HeadacheAura aura = (HeadacheAura) o;

        if (id != aura.id) return false;
        if (conditionId != aura.conditionId) return false;
        if (createdAt != aura.createdAt) return false;
        if (updatedAt != aura.updatedAt) return false;
        if (status != aura.status) return false;
        if (name != null ? !name.equals(aura.name) : aura.name != null) return false;
        return createdBy != null ? createdBy.equals(aura.createdBy) : aura.createdBy == null;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its two halves, as Long.hashCode does; for id
        // 5 the start value is 5, then each further field is mixed in with the factor 31.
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

    /**
     * Field order here must match the Parcel constructor exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeInt(this.conditionId);
        dest.writeString(this.name);
        dest.writeLong(this.createdAt);
        dest.writeLong(this.updatedAt);
        dest.writeInt(this.status);
        // writeValue writes a type tag before the value, or a null tag, so the reader can return
        // either null or a Long.
        dest.writeValue(this.createdBy);
    }

    public HeadacheAura() {
    }

    protected HeadacheAura(Parcel in) {
        this.id = in.readLong();
        this.conditionId = in.readInt();
        this.name = in.readString();
        this.createdAt = in.readLong();
        this.updatedAt = in.readLong();
        this.status = in.readInt();
        // readValue returns Object, hence the cast; a null tag gives null.
        this.createdBy = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<HeadacheAura> CREATOR = new Parcelable.Creator<HeadacheAura>() {
        @Override
        public HeadacheAura createFromParcel(Parcel source) {
            return new HeadacheAura(source);
        }

        @Override
        public HeadacheAura[] newArray(int size) {
            return new HeadacheAura[size];
        }
    };

    @Override
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getConditionId() {
        return conditionId;
    }

    public void setConditionId(int conditionId) {
        this.conditionId = conditionId;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    /**
     * Orders by String.compareTo, which is case-sensitive; when either name is null it returns 0,
     * so such entries tie with every other entry and keep the order a stable sort leaves them in.
     */
    @Override
    public int compareTo(final HeadacheAura another) {
        if (this.name != null && another.name != null) {
            return this.name.compareTo(another.name);
        } else {
            return 0;
        }
    }
}
