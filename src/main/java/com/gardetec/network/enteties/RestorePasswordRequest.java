/*
 * Holds the new password, which starts as an empty string rather than null.
 */
package com.gardetec.network.enteties;

public class RestorePasswordRequest {
    public String password = "";
}
