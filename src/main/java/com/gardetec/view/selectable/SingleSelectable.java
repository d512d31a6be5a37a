/*
 * Id, display text and wrapped object for one list entry.
 */
package com.gardetec.view.selectable;

public interface SingleSelectable<E> {
    long getId();

    String getText();

    E getData();
}
