package com.calraria.baselibrary.view.calendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Place of the week-by-week mode in cv_layout_calendar_view. Only the month mode is used, so
 * CalendarView keeps this pager hidden and gives it no pages.
 */
public class WeekViewPager extends ViewPager {

    public WeekViewPager(@NonNull Context context) {
        this(context, null);
    }

    public WeekViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
