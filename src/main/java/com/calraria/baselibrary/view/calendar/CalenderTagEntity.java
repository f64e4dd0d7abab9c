package com.calraria.baselibrary.view.calendar;

/**
 * Tag of a marked day, kept as JSON in Calendar.jsonData. type is one of FiltrateMonthView.FULL,
 * NONE, HAVE and WILL; it starts empty so an unknown status matches none of them.
 */
public class CalenderTagEntity {

    private String type = "";

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
