/*
 * WeatherStatistic holds per-day weather readings keyed by date string, plus three summary texts,
 * all filled by Gson. Each Day keeps its readings as floats but exposes them as truncated ints.
 * Humidity is stored as a fraction and exposed as a percentage. Each Day also has a list of Aches,
 * and each Aches exposes its time span, severity and flags through the IEvent interface.
 */
package com.gardetec.model;

import com.google.gson.annotations.SerializedName;
import com.gardetec.view.chart.model.IEvent;

import java.util.List;
import java.util.Map;

public class WeatherStatistic {

    /**
     * The keys are kept exactly as they appear in the JSON, and the map has whatever order Gson
     * gives it.
     */
    @SerializedName("dates")
    private Map<String, Day> dates;
    @SerializedName("humidity_summary")
    private String humiditySummary;
    @SerializedName("pressure_summary")
    private String pressureSummary;
    @SerializedName("temp_summary")
    private String tempSummary;

    public Map<String, Day> getDates() {
        return dates;
    }

    public String getHumiditySummary() {
        return humiditySummary;
    }

    public String getPressureSummary() {
        return pressureSummary;
    }

    public String getTempSummary() {
        return tempSummary;
    }

    public void setDates(Map<String, Day> dates) {
        this.dates = dates;
    }

    public void setHumiditySummary(String humiditySummary) {
        this.humiditySummary = humiditySummary;
    }

    public void setPressureSummary(String pressureSummary) {
        this.pressureSummary = pressureSummary;
    }

    public void setTempSummary(String tempSummary) {
        this.tempSummary = tempSummary;
    }

    public static class Day {

        @SerializedName("aches")
        private List<Aches> aches;
        @SerializedName("humidity")
        private float humidity;
        @SerializedName("pressure")
        private float pressure;
        @SerializedName("temperature")
        private float temperature;

        public List<Aches> getAches() {
            return aches;
        }

        /**
         * The stored fraction is scaled to a percentage and then truncated, so 0.57 gives 57.
         */
        public int getHumidity() {
            return (int) (humidity * 100);
        }

        /**
         * The cast truncates toward zero, so a pressure of 1013.8 gives 1013.
         */
        public int getPressure() {
            return (int) pressure;
        }

        public int getTemperature() {
            // The cast truncates toward zero, so -3.7 gives -3 and 21.9 gives 21.
            return (int) temperature;
        }

        public void setAches(List<Aches> aches) {
            this.aches = aches;
        }

        public void setHumidity(int humidity) {
            // This divides by 100f so the value goes back into the fraction form the getter
            // expects: 57 is stored as 0.57.
            this.humidity = humidity / 100f;
        }

        public void setPressure(int pressure) {
            this.pressure = (float) pressure;
        }

        public void setTemperature(int temperature) {
            this.temperature = (float) temperature;
        }

        /**
         * Aches is one ache episode in a day, shown through IEvent. The interface methods return
         * these fields directly, except hasNote, which derives a flag from the aura value.
         */
        public static class Aches implements IEvent {

            @SerializedName("aura")
            private int aura;
            @SerializedName("severity_score")
            private int severityScore;
            private int weather;
            @SerializedName("datetime_from")
            private float datetimeFrom;
            @SerializedName("datetime_to")
            private float datetimeTo;

            public Aches() {
            }

            public Aches(float datetimeFrom, float datetimeTo) {
                this.datetimeFrom = datetimeFrom;
                this.datetimeTo = datetimeTo;
            }

            @Override
            public float getEndTime() {
                return datetimeTo;
            }

            @Override
            public int getIntensity() {
                return severityScore;
            }

            @Override
            public float getStartTime() {
                return datetimeFrom;
            }

            @Override
            public int getStressLevel() {
                // This returns the weather value rather than a stress measure.
                return weather;
            }

            @Override
            public boolean hasNote() {
                // Any nonzero aura, including a negative one, counts as having a note.
                return aura != 0;
            }

            public void setDatetimeFrom(float datetimeFrom) {
                this.datetimeFrom = datetimeFrom;
            }

            public void setDatetimeTo(float datetimeTo) {
                this.datetimeTo = datetimeTo;
            }

            public void setWeather(int weather) {
                this.weather = weather;
            }
        }

    }

}
