/*
 * Gson target for stored weather JSON: each SerializedName key fills the private field it
 * annotates by reflection. The getters return those fields as they are, including the list
 * instances, or null when the key was missing.
 */
package com.obrora.colorwidgets.ioswidget.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Saved weather ("data_weather"): the time zone name, the current reading and the hourly and
 * daily forecasts. Lists stay null when their keys are absent.
 */
public class ItemWeather {
    @SerializedName("timezone")
    private String timezone;
    @SerializedName("current")
    private Hourly current;
    @SerializedName("hourly")
    private List<Hourly> hourly;
    @SerializedName("daily")
    private List<Daily> daily;

    public String getTimezone() {
        return timezone;
    }

    public Hourly getCurrent() {
        return current;
    }

    public List<Hourly> getHourly() {
        return hourly;
    }

    public List<Daily> getDaily() {
        return daily;
    }
}
