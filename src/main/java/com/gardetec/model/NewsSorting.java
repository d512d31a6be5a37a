package com.gardetec.model;

/**
 * How the news list is ordered. The stored preference is {@link #getName()}, which is the
 * constant's name, so the sorting dialog can find it again with {@code name()}.
 */
public enum NewsSorting implements ItemSorting {
    DATES,
    LIKES;

    private boolean selected;

    @Override
    public String getName() {
        return name();
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
