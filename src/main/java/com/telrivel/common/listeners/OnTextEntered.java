package com.telrivel.common.listeners;

/**
 * Receives the text a user confirmed in an input dialog.
 */
public interface OnTextEntered {
    void introduced(String text);
}
