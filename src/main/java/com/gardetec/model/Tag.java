package com.gardetec.model;

import com.google.gson.annotations.SerializedName;

/**
 * A community tag. Ordered by name, so a TreeSet of tags holds each name once.
 */
public class Tag extends BaseSerializable implements ItemSorting, Comparable<Tag> {

    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name;

    /** Selection in a filter list only; not sent to the server. */
    private transient boolean selected;

    public long getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int compareTo(Tag tag) {
        if (name != null && tag.name != null) {
            return name.compareTo(tag.name);
        } else {
            return 0;
        }
    }
}
