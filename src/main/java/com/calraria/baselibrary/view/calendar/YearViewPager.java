package com.calraria.baselibrary.view.calendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Place of the year picker in cv_layout_calendar_view. The year picker is not used, so
 * CalendarView keeps this pager hidden and gives it no pages.
 */
public class YearViewPager extends ViewPager {

    public YearViewPager(@NonNull Context context) {
        this(context, null);
    }

    public YearViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
