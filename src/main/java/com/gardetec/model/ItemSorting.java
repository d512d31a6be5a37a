/*
 * Contract for a named item whose selection flag can be read and changed.
 */
package com.gardetec.model;

public interface ItemSorting {
    String getName();
    boolean isSelected();
    void setSelected(boolean selected);
}
