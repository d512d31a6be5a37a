package com.telrivel.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToOne;

/**
 * A tag of a user profile or a community post. Stored by ObjectBox with a to-one relation to its
 * UserProfile (see Tag_); only id and name go into a Parcel.
 */
@Entity
public class Tag implements Parcelable {

    @Id(assignable = true)
    private long id;
    private String name;

    /**
     * Set by TagCursor; the relation loads its target through it.
     */
    transient BoxStore __boxStore;

    private transient ToOne<UserProfile> userProfile = new ToOne<>(this, Tag_.userProfile);

    public Tag() {
    }

    protected Tag(Parcel in) {
        id = in.readLong();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Tag> CREATOR = new Creator<Tag>() {
        @Override
        public Tag createFromParcel(Parcel in) {
            return new Tag(in);
        }

        @Override
        public Tag[] newArray(int size) {
            return new Tag[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ToOne<UserProfile> getUserProfile() {
        return userProfile;
    }
}
