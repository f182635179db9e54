/*
 * Holds one hourly forecast entry, filled by Gson from snake_case JSON keys through
 * @SerializedName or built by hand with the three-argument constructor. Fields are read back
 * through getters only, so a deserialized entry cannot change afterwards. Numeric keys that are
 * absent stay 0, and the rain and weather objects stay null.
 */
package com.obrora.colorwidgets.ioswidget.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Hourly {

    @SerializedName("dt")
    private long dt;
    @SerializedName("temp")
    private float temp;
    @SerializedName("feels_like")
    private float feelsLike;
    @SerializedName("pressure")
    private int pressure;
    @SerializedName("humidity")
    private int humidity;
    @SerializedName("dew_point")
    private float dewPoint;
    @SerializedName("clouds")
    private int clouds;
    @SerializedName("uvi")
    private float uvi;
    @SerializedName("visibility")
    private int visibility;
    @SerializedName("wind_speed")
    private float windSpeed;
    @SerializedName("wind_gust")
    private float windGust;
    @SerializedName("wind_deg")
    private int windDeg;
    /**
     * A nested object rather than a number, so getRain returns null when the hour has no "rain"
     * key.
     */
    @SerializedName("rain")
    private Rain rain;
    @SerializedName("pop")
    private float pop;
    @SerializedName("weather")
    private List<Weather> weather = null;

    /**
     * Gson can create the object through this no-argument constructor before filling the fields.
     */
    public Hourly(){

    }
    /**
     * Builds an entry without JSON. dt takes the int argument widened to long, and weather becomes
     * a one-element list holding the given Weather. temp is set to v, every other number stays 0
     * and rain stays null.
     */
    public Hourly(int currentTimeMillis, Weather atmosphereWeatherIcon, float v) {
        dt = currentTimeMillis;
        weather = new ArrayList<>();
        weather.add(atmosphereWeatherIcon);
        temp = v;
    }

    public int getClouds() {
        return clouds;
    }

    public float getDewPoint() {
        return dewPoint;
    }

    public long getDt() {
        return dt;
    }

    public float getFeelsLike() {
        return feelsLike;
    }

    public int getHumidity() {
        return humidity;
    }

    public float getPop() {
        return pop;
    }

    public int getPressure() {
        return pressure;
    }

    public Rain getRain() {
        return rain;
    }

    public float getTemp() {
        return temp;
    }

    public float getUvi() {
        return uvi;
    }

    public int getVisibility() {
        return visibility;
    }

    public List<Weather> getWeather() {
        return weather;
    }

    public int getWindDeg() {
        return windDeg;
    }

    public float getWindGust() {
        return windGust;
    }

    public float getWindSpeed() {
        return windSpeed;
    }
}
