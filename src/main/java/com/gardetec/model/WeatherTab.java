/*
 * WeatherTab names the three weather measures: temperature, humidity and pressure.
 */
package com.gardetec.model;

/**
 * Weather tabs
 *
 */
public enum WeatherTab {
    TEMPERATURE,
    HUMIDITY,
    PRESSURE
}
