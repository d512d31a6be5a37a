/*
 * Gson target describing a headache-free streak: an image, the longest streak in days with its
 * start and end date strings, and the days since the last headache.
 */
package com.gardetec.network.enteties;

import com.google.gson.annotations.SerializedName;

public class NoMigrainesResponse {

    @SerializedName("full_image")
    public String fullImage;
    @SerializedName("longest_streak")
    public int longestStreak;

    @SerializedName("longest_streak_start")
    public String longestStreakStart;

    @SerializedName("longest_streak_end")
    public String longestStreakEnd;

    @SerializedName("days_from_last_headache")
    public int daysFromLastHeadache;
}
