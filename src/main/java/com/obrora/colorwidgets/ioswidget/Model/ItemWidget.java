/*
 * Holds one widget's saved settings for Gson: ids, size, type, colors, fonts, texts, a time, and
 * lists of photos, clocks and icons. Collections are created lazily by most accessors, so callers
 * usually get a non-null list. Several accessor pairs share fields. Avatar1 and Avatar2 read and
 * write quote and author, contacts and arrIcon are the same list, the theme flag is watchUiId, and
 * count serves as both a photo index and a countdown flag. Writing through one name therefore
 * changes the other.
 */
package com.obrora.colorwidgets.ioswidget.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class ItemWidget {
    /**
     * getTheme reports true only while this is 0, and setThemeContact writes 0 or 1.
     */
    @SerializedName("watchUiId")
    private int watchUiId = 0;

    /**
     * Shared state: getCount uses it as an index into arrPhoto, while setCountdownEna and
     * checkCountdownEna use it as a 0/1 flag. Changing it for one purpose changes the other.
     */
    @SerializedName("count")
    private int count = 0;

    /**
     * Clamps before returning, and the reset is stored. For example, with 3 photos and count 3,
     * the method sets count to 0 and returns 0. With no photo list it also returns 0.
     */
    public int getCount() {
        if (arrPhoto == null || count >= arrPhoto.size()) count = 0;
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getFont() {
        return font;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Defaults to 1 and is overwritten by ItemWidget(int).
     */
    @SerializedName("size")
    private int size = 1;

    @SerializedName("idWidget")
    private int idWidget = 0;

    @SerializedName("type")
    private int type = 0;

    @SerializedName("quoteIndex")
    private int quoteIndex = -1;

    @SerializedName("watchColorId")
    private int watchColorId = -1;


    @SerializedName("colorBgClockTop")
    private int colorBgClockTop;

    @SerializedName("colorBgClockCen")
    private int colorBgClockCen;

    @SerializedName("colorBgClockBot")
    private int colorBgClockBot;

    @SerializedName("fontTvDay")
    private String fontTvDay;

    @SerializedName("time")
    private long time;

    @SerializedName("colorText")
    private int colorText;

    @SerializedName("colorClockStyle")
    private int colorClockStyle;

    @SerializedName("font")
    private String font;

    /**
     * Created on first use by putColor or getColor, so it may stay null in a saved widget that
     * never used colors.
     */
    @SerializedName("mapColor")
    private HashMap<String, Integer> mapColor;

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    @SerializedName("quote")
    private String quote;

    @SerializedName("author")
    private String author;

    @SerializedName("bgImage")
    private String bgImage;

    @SerializedName("arrPhoto")
    private ArrayList<String> arrPhoto;

    @SerializedName("arrClock")
    private ArrayList<ItemTimeShow> arrClock;

    @SerializedName("arrIcon")
    private ArrayList<ItemPaths> arrIcon;

    @SerializedName("avatar")
    private String avatar;

    /**
     * Reuses the existing list instead of replacing it, so a list obtained earlier from
     * getArrClock sees the single new entry.
     */
    public void setClock(ItemTimeShow itemTimeShow) {
        if (arrClock == null) arrClock = new ArrayList<>();
        else arrClock.clear();
        arrClock.add(itemTimeShow);
    }


    public ItemWidget() {
    }

    public void setClock(ArrayList<ItemTimeShow> l) {
        // The copy is needed when l is this widget's own arrClock, as returned by getArrClock.
        // Without it, clear would empty the source before addAll.
        ArrayList<ItemTimeShow> copy = new ArrayList<>(l);
        if (arrClock == null) arrClock = new ArrayList<>();
        else arrClock.clear();
        arrClock.addAll(copy);
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Returns a snapshot array in list order, or an empty array when there are no clocks. Later
     * edits to the array do not reach arrClock.
     */
    public ItemTimeShow[] timeWidgets() {
        if (arrClock == null) arrClock = new ArrayList<>();
        ItemTimeShow[] trips = new ItemTimeShow[arrClock.size()];
        for (int i = 0; i < arrClock.size(); i++) {
            trips[i] = arrClock.get(i);
        }
        return trips;
    }

    public void setIdWidget(int idWidget) {
        this.idWidget = idWidget;
    }

    /**
     * Only size is taken from the argument. All other fields keep their declared defaults.
     */
    public ItemWidget(int size) {
        this.size = size;
        this.idWidget = 0;
    }

    public int getSize() {
        return size;
    }

    public int getType() {
        return type;
    }

    public int getIdWidget() {
        return idWidget;
    }

    public int getWatchColorId() {
        return watchColorId;
    }

    public void setWatchColorId(int watchColorId) {
        this.watchColorId = watchColorId;
    }

    public int getQuoteIndex() {
        return quoteIndex;
    }

    public void setQuoteIndex(int quoteIndex) {
        this.quoteIndex = quoteIndex;
    }

    public void setColorBgClockTop(int colorBgClockTop) {
        this.colorBgClockTop = colorBgClockTop;
    }

    public void setColorBgClockCen(int colorBgClockCen) {
        this.colorBgClockCen = colorBgClockCen;
    }

    public void setColorBgClockBot(int colorBgClockBot) {
        this.colorBgClockBot = colorBgClockBot;
    }

    public int getColorBgClockTop() {
        return colorBgClockTop;
    }

    public int getColorBgClockCen() {
        return colorBgClockCen;
    }

    public int getColorBgClockBot() {
        return colorBgClockBot;
    }

    public void setFontTvDay(String s) {
        fontTvDay = s;
    }

    public String getFontTvDay() {
        return fontTvDay;
    }


    public String getAuthor() {
        return author;
    }

    /**
     * Returns author, so it always matches getAuthor.
     */
    public String getAvatar2() {
        return author;
    }

    /**
     * Returns quote, so setAvatar1 and setQuote overwrite each other.
     */
    public String getAvatar1() {
        return quote;
    }

    /**
     * The inverse of setThemeContact: true maps to 0 and false maps to 1.
     */
    public boolean getTheme() {
        return watchUiId == 0;
    }

    public void setArrIcon(ArrayList<ItemPaths> arrIcon) {
        this.arrIcon = arrIcon;
    }

    public ArrayList<ItemPaths> getArrIcon() {
        return arrIcon;
    }

    /**
     * Removes by index. It does nothing when there is no list or when position is at or beyond the
     * size, so removing position 5 from 3 photos leaves them untouched.
     */
    public void removePhoto(int position) {
        if (arrPhoto != null && arrPhoto.size() > position)
            arrPhoto.remove(position);
    }

    /**
     * Overwrites any earlier color stored under the same key.
     */
    public void putColor(String key, int color) {
        if (mapColor == null) mapColor = new HashMap<>();
        mapColor.put(key, color);
    }

    /**
     * A stored value wins over the fallback. With {"bg":5} stored, getColor("bg",7) returns 5 and
     * getColor("fg",7) returns 7. Calling it also creates the map if it was missing.
     */
    public int getColor(String key, int preColor) {
        if (mapColor == null) mapColor = new HashMap<>();
        Integer color = mapColor.get(key);
        if (color == null) color = preColor;
        return color;
    }

    /**
     * Replaces all photos with the array contents in order. count is not reset here, but getCount
     * clamps it on its next read.
     */
    public void addPhoto(String[] f) {
        if (arrPhoto == null) arrPhoto = new ArrayList<>();
        else arrPhoto.clear();

        Collections.addAll(arrPhoto, f);
    }

    /**
     * Returns the live list, so changes made by the caller are saved with the widget.
     */
    public ArrayList<String> getArrPhoto() {
        if (arrPhoto == null) arrPhoto = new ArrayList<>();
        return arrPhoto;
    }

    public ArrayList<ItemTimeShow> getArrClock() {
        if (arrClock == null) arrClock = new ArrayList<>();
        return arrClock;
    }

    /**
     * Maps null to an empty string, while getTitleCountdown returns the raw field, which may be
     * null.
     */
    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleCountdown() {
        return title;
    }

    public String getBgImage() {
        return bgImage;
    }

    public String getQuote() {
        return quote;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public long getTime() {
        return time;
    }

    /**
     * The same list as getArrIcon. setContacts and setArrIcon both store the caller's list
     * reference directly.
     */
    public ArrayList<ItemPaths> getContacts() {
        return arrIcon;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getWatchUiId() {
        return watchUiId;
    }

    public void setWatchUiId(int watchUiId) {
        this.watchUiId = watchUiId;
    }

    public void setAvatar2(String avatar2) {
        this.author = avatar2;
    }

    public void setAvatar1(String avatar1) {
        this.quote = avatar1;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setThemeContact(boolean theme) {
        this.watchUiId = theme ? 0 : 1;
    }

    /**
     * true stores 0 and false stores 1 in count, which replaces any photo index held there.
     */
    public void setCountdownEna(boolean countdownEna) {
        count = countdownEna ? 0 : 1;
    }

    /**
     * Skips null entries, so [a, null, b] becomes [a, b] in the existing list.
     */
    public void setArrClock(ItemTimeShow[] itemTimeShows) {
        if (arrClock == null) arrClock = new ArrayList<>();
        else arrClock.clear();
        for (ItemTimeShow item : itemTimeShows) {
            if (item != null) arrClock.add(item);
        }
    }

    public void setColorClockStyle(int colorClockStyle) {
        this.colorClockStyle = colorClockStyle;
    }

    public void setColorText(int colorText) {
        this.colorText = colorText;
    }

    public int getColorClockStyle() {
        return colorClockStyle;
    }

    public int getColorText() {
        return colorText;
    }

    public void setFont(String font) {
        this.font = font;
    }

    /**
     * Also true after getCount has reset count to 0.
     */
    public boolean checkCountdownEna() {
        return count == 0;
    }

    /**
     * Returns the first clock, or null when there are none. Unlike getArrClock, it does not create
     * the list.
     */
    public ItemTimeShow getItemTimeShow() {
        if (arrClock != null && arrClock.size() > 0)
            return arrClock.get(0);
        return null;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContacts(ArrayList<ItemPaths> contacts) {
        this.arrIcon = contacts;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
}
