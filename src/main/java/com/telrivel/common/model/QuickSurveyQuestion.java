package com.telrivel.common.model;

/**
 * One question of a quick survey; type is "text" or "rate".
 */
public class QuickSurveyQuestion {
    private String type;
    private String question;

    public String getType() {
        return type;
    }

    public String getQuestion() {
        return question;
    }
}
