/*
 * Describes one event through a title, a description, start and end values, an all-day flag and a
 * color. Everything is set once in the constructor and only read back through getters, so an
 * instance cannot change after creation.
 */
package com.obrora.colorwidgets.ioswidget.Model;

import com.google.gson.annotations.SerializedName;

public class ItemEvent {

    @SerializedName("title")
    private String title;

    /**
     * The JSON key is capitalized, unlike the other keys. Gson matches names case-sensitively, so
     * it must stay "Description".
     */
    @SerializedName("Description")
    private String Description;

    @SerializedName("startDate")
    private long startDate;

    @SerializedName("endDate")
    private long endDate;

    /**
     * The all-day flag is stored as an int rather than a boolean.
     */
    @SerializedName("allDay")
    private int allDay;

    @SerializedName("color")
    private int color;

    /**
     * Stores each argument unchanged, with no checks on the order of startDate and endDate.
     */
    public ItemEvent(String title, String Description, long startDate, long endDate, int allDay, int color) {
        this.title = title;
        this.Description = Description;
        this.startDate = startDate;
        this.endDate = endDate;
        this.allDay = allDay;
        this.color = color;
    }

    public int getAllDay() {
        return allDay;
    }

    public int getColor() {
        return color;
    }

    public String getDescription() {
        return Description;
    }

    public long getEndDate() {
        return endDate;
    }

    public long getStartDate() {
        return startDate;
    }

    public String getTitle() {
        return title;
    }
}
