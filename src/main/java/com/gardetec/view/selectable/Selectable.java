/*
 * A SingleSelectable that also carries a changeable selected state.
 */
package com.gardetec.view.selectable;

public interface Selectable<E> extends SingleSelectable<E> {
    boolean isSelected();

    void setSelected(boolean selected);
}
