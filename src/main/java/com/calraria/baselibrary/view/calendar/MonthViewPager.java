/*
 * Pages through the months with one MonthView per page, which an inner adapter builds on demand
 * and maps from the page index to a year and month. setup must run first. It stores the
 * CalendarView that the adapter, onMeasure and every page read, then opens on that view's
 * current-month position without animation. Refreshes reach only the pages that exist as children
 * at that moment.
 */
package com.calraria.baselibrary.view.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Pages through the months from CalendarView.MIN_YEAR to CalendarView.MAX_YEAR, one MonthView a
 * page. Its height is that of six weeks.
 */
public class MonthViewPager extends ViewPager {

    private CalendarView mCalendarView;

    public MonthViewPager(@NonNull Context context) {
        this(context, null);
    }

    public MonthViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setup(CalendarView calendarView) {
        mCalendarView = calendarView;
        setAdapter(new MonthAdapter());
        setCurrentItem(calendarView.getCurrentMonthPosition(), false);
    }

    /**
     * Takes the marked days anew in every month page that exists.
     */
    void refreshMonths() {
        // Only pages the pager holds as children now are rebuilt; a page created later takes fresh
        // marks anyway, because instantiateItem calls setup, which calls refresh.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof MonthView) {
                ((MonthView) child).refresh();
            }
        }
    }

    /**
     * Redraws the pages, e.g. after the selection changed.
     */
    void invalidateMonths() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mCalendarView != null) {
            // Before setup the parent's height spec is used unchanged; after it the height is
            // forced to six rows of CalendarView's item height, whatever the pages ask for.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    mCalendarView.getItemHeight() * MonthView.ROWS, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private final class MonthAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Twelve pages per year, with both end years included.
            return (CalendarView.MAX_YEAR - CalendarView.MIN_YEAR + 1) * 12;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            MonthView view = mCalendarView.createMonthView();
            // Position 13, for example, gives MIN_YEAR + 1 and month 2, since month is 1-based as
            // MonthView.setup expects.
            view.setup(mCalendarView, CalendarView.MIN_YEAR + position / 12, position % 12 + 1);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
