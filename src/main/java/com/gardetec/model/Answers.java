package com.gardetec.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answers chosen for a list of questions.
 */
public class Answers extends BaseSerializable {

    @SerializedName("answers")
    private List<Answer> answers;
}
