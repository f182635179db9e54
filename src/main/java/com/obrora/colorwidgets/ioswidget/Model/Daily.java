/*
 * Gson maps each snake_case JSON key of one daily forecast entry onto these private fields through
 * @SerializedName, and the getters only read them back. There are no setters or constructors, so
 * values come only from deserialization. Missing numeric keys stay 0 and missing objects stay
 * null. Temperatures are split into the nested Temp and FeelsLike objects.
 */
package com.obrora.colorwidgets.ioswidget.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Daily {

    @SerializedName("dt")
    private long dt;
    @SerializedName("sunrise")
    private long sunrise;
    @SerializedName("sunset")
    private long sunset;
    @SerializedName("temp")
    private Temp temp;
    @SerializedName("feels_like")
    private FeelsLike feelsLike;
    @SerializedName("pressure")
    private int pressure;
    @SerializedName("humidity")
    private int humidity;
    @SerializedName("dew_point")
    private float dewPoint;
    @SerializedName("wind_speed")
    private float windSpeed;
    @SerializedName("wind_deg")
    private int windDeg;
    /**
     * Starts as null, so getWeather returns null when the JSON has no "weather" key.
     */
    @SerializedName("weather")
    private List<Weather> weather = null;
    @SerializedName("clouds")
    private int clouds;
    @SerializedName("pop")
    private float pop;
    /**
     * A plain number here, whereas Hourly reads "rain" into a nested Rain object.
     */
    @SerializedName("rain")
    private float rain;
    @SerializedName("uvi")
    private float uvi;

    public int getClouds() {
        return clouds;
    }

    public float getDewPoint() {
        return dewPoint;
    }

    public long getDt() {
        return dt;
    }

    public FeelsLike getFeelsLike() {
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

    public float getRain() {
        return rain;
    }

    public long getSunrise() {
        return sunrise;
    }

    public long getSunset() {
        return sunset;
    }

    public Temp getTemp() {
        return temp;
    }

    public float getUvi() {
        return uvi;
    }

    public List<Weather> getWeather() {
        return weather;
    }

    public int getWindDeg() {
        return windDeg;
    }

    public float getWindSpeed() {
        return windSpeed;
    }
}
