package com.gardetec.model.event;

/**
 * Error message event with specific message text
 *
 */
public class ErrorMessageEvent {

    /**
     * Public and non-final, so receivers can read or replace the text directly.
     */
    public String message;

    public ErrorMessageEvent(String message) {
        this.message = message;
    }

}
