package com.telrivel.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.telrivel.common.network.weather.ConditionsWeather;
import com.telrivel.common.network.weather.TimelineWeather;

/**
 * The weather at the user's place when something was recorded: temperature in °F, humidity as a
 * fraction (0.45 for 45 %), pressure in mb and the icon name (clear-day, rain, ...). It is sent
 * with a headache and passed between screens as a Parcel.
 */
public class CommonWeather implements Parcelable {

    private double temperature;
    private double humidity;
    private double pressure;
    private String icon;
    private String conditions;
    /**
     * Seconds since the epoch.
     */
    private long time;
    @SerializedName("user_id")
    private Long userId;

    public CommonWeather() {
    }

    /**
     * Takes the current conditions of a Visual Crossing timeline, whose humidity is in percent.
     * A timeline without them gives an empty weather.
     */
    public static CommonWeather fromTimelineWeather(TimelineWeather timelineWeather) {
        CommonWeather weather = new CommonWeather();
        ConditionsWeather current = timelineWeather.getCurrentWeather();
        if (current == null) return weather;
        weather.temperature = current.getTemp() != null ? current.getTemp() : 0;
        weather.humidity = current.getHumidity() != null ? current.getHumidity() / 100 : 0;
        weather.pressure = current.getPressure() != null ? current.getPressure() : 0;
        weather.icon = current.getIcon();
        weather.conditions = current.getConditions();
        weather.time = current.getDatetimeEpoch() != null ? current.getDatetimeEpoch() : 0;
        return weather;
    }

    protected CommonWeather(Parcel in) {
        temperature = in.readDouble();
        humidity = in.readDouble();
        pressure = in.readDouble();
        icon = in.readString();
        conditions = in.readString();
        time = in.readLong();
        userId = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The same order as the Parcel constructor reads.
        dest.writeDouble(temperature);
        dest.writeDouble(humidity);
        dest.writeDouble(pressure);
        dest.writeString(icon);
        dest.writeString(conditions);
        dest.writeLong(time);
        dest.writeValue(userId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CommonWeather> CREATOR = new Creator<CommonWeather>() {
        @Override
        public CommonWeather createFromParcel(Parcel in) {
            return new CommonWeather(in);
        }

        @Override
        public CommonWeather[] newArray(int size) {
            return new CommonWeather[size];
        }
    };

    public double getTemperature() {
        return temperature;
    }

    public double getHumidity() {
        return humidity;
    }

    public double getPressure() {
        return pressure;
    }

    public String getIcon() {
        return icon;
    }

    public String getConditions() {
        return conditions;
    }

    public long getTime() {
        return time;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
