/*
 * Abstract base requiring subclasses to supply creator id, id and name.
 */
package com.gardetec.model;

public abstract class SelectableModel<T> {

    public abstract <T> Long getCreatedBy();

    public abstract <T> long getId();

    public abstract <T> String getName();
}
