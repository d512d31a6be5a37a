/*
 * Gson target for weather insights: a message and a show value for each of temperature, humidity
 * and pressure.
 */
package com.telrivel.common.network.entity;

import com.google.gson.annotations.SerializedName;

public class InsightsWeather {

    @SerializedName("temperature_message")
    public String temperatureMessage;
    /**
     * The show fields are unannotated and already snake_case, so their keys equal their names
     * under Gson's default naming policy.
     */
    public int temperature_show;

    @SerializedName("humidity_message")
    public String humidityMessage;
    public int humidity_show;

    @SerializedName("pressure_message")
    public String pressureMessage;
    public int pressure_show;
}
