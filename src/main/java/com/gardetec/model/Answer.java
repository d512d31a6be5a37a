/*
 * Gson maps the id, text and question_id keys of an answer's JSON onto these three fields.
 */
package com.gardetec.model;

import com.google.gson.annotations.SerializedName;

/**
 * An answer option of a question.
 */
public class Answer extends BaseSerializable {

    @SerializedName("id")
    private long id;

    @SerializedName("text")
    private String text;

    @SerializedName("question_id")
    private long questionId;
}
