package com.gardetec.network.enteties;

import com.telrivel.common.network.entity.InsightsWeather;

import com.google.gson.annotations.SerializedName;
import com.gardetec.model.Banner;
import com.gardetec.model.Medication;
import com.gardetec.model.StressLevel;

import java.util.List;

/**
 * Insights bundle; each section is null when its key is absent, so readers check before use.
 */
public class InsightResponse {

    public InsightsWeather weather;

    @SerializedName("headache")
    public InsightHeadache insightHeadache;

    public MoodInsights mood;

    public Medication medication;

    @SerializedName("stress")
    public StressLevel stressLevel;

    /**
     * Binds the list to the JSON key banner_large.
     */
    @SerializedName("banner_large")
    public List<Banner> banners;

    public class MoodInsights {
        public String name;
        public int value;
    }
}
