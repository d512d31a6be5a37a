package com.gardetec.network.enteties;

/**
 * hidden reads false both when the key is absent and when it is false.
 */
public class HideResponse {

    public boolean hidden;
}
