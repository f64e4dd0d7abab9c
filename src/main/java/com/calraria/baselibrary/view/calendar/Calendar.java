package com.calraria.baselibrary.view.calendar;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * One day of the calendar. Days carrying a scheme (a marker text and colour) or JSON data are drawn
 * as tagged days by the month view.
 */
public class Calendar implements Serializable {

    private int year;

    /**
     * 1 to 12
     */
    private int month;

    private int day;

    /**
     * True when this object only reports that the shown month changed (a page scroll), not a
     * picked day.
     */
    private boolean isScrool;

    private boolean isCurrentMonth;

    private boolean isCurrentDay;

    private String scheme;

    private int schemeColor;

    /**
     * Free data of a tagged day, here a JSON CalenderTagEntity.
     */
    private String jsonData;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean isScrool() {
        return isScrool;
    }

    public void setScrool(boolean scrool) {
        isScrool = scrool;
    }

    public boolean isCurrentMonth() {
        return isCurrentMonth;
    }

    public void setCurrentMonth(boolean currentMonth) {
        isCurrentMonth = currentMonth;
    }

    public boolean isCurrentDay() {
        return isCurrentDay;
    }

    public void setCurrentDay(boolean currentDay) {
        isCurrentDay = currentDay;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    /**
     * A day is tagged once a scheme (even an empty one) or JSON data was given to it.
     */
    public boolean hasScheme() {
        return scheme != null || !TextUtils.isEmpty(jsonData);
    }

    /**
     * Copies the tag of a marked day onto this one.
     */
    void mergeScheme(Calendar tagged) {
        if (tagged == null) {
            return;
        }
        this.scheme = tagged.scheme == null ? "" : tagged.scheme;
        this.schemeColor = tagged.schemeColor;
        this.jsonData = tagged.jsonData;
    }

    /**
     * Only the date counts.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Calendar)) {
            return false;
        }
        Calendar other = (Calendar) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    /**
     * yyyyMMdd, the key under which marked days are looked up.
     */
    @Override
    public String toString() {
        return year + (month < 10 ? "0" + month : String.valueOf(month))
                + (day < 10 ? "0" + day : String.valueOf(day));
    }
}
