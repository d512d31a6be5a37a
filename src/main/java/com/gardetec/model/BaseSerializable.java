/*
 * Abstract base that makes subclasses Serializable with a fixed serialVersionUID of 0.
 */
package com.gardetec.model;

import java.io.Serializable;

public abstract class BaseSerializable implements Serializable {

    private static final long serialVersionUID = 0L;
}
