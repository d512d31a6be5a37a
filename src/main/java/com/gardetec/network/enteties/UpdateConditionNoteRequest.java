/*
 * Carries the new body text of a condition note; the no-argument constructor leaves it null.
 */
package com.gardetec.network.enteties;

public class UpdateConditionNoteRequest {
    public String body;

    public UpdateConditionNoteRequest(String body) {
        this.body = body;
    }

    public UpdateConditionNoteRequest() {
    }
}
