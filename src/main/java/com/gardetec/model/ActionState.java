/*
 * Single-method callback interface whose implementers receive a no-argument done() call.
 */
package com.gardetec.model;

public interface ActionState {
    void done();
}
