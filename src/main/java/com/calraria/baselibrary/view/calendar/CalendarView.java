package com.calraria.baselibrary.view.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calraria.baselibrary.databinding.CvLayoutCalendarViewBinding;
import com.calraria.baselibrary.databinding.CvWeekBarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Month calendar: a week bar over a pager of months (layout cv_layout_calendar_view, week bar
 * cv_week_bar). A tapped day of the shown month is reported through OnCalendarSelectListener with
 * isClick true; turning to another month reports its 1st with isScrool set and isClick false.
 * Days given to setHyDate are drawn as marked days.
 */
public class CalendarView extends LinearLayout {

    static final int MIN_YEAR = 1971;
    static final int MAX_YEAR = 2100;

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * Marked days, keyed by Calendar.toString().
     */
    private final Map<String, Calendar> mSchemeDates = new HashMap<>();

    private final MonthViewPager mMonthPager;

    private final int mItemHeight;

    private Calendar mSelectedCalendar;

    private OnCalendarSelectListener mOnCalendarSelectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mItemHeight = dp(56);
        LayoutInflater inflater = LayoutInflater.from(context);
        CvLayoutCalendarViewBinding binding = CvLayoutCalendarViewBinding.inflate(inflater, this);
        // Only the month mode is shown.
        binding.vpWeek.setVisibility(GONE);
        binding.selectLayout.setVisibility(GONE);
        addView(createWeekBar(inflater), 0,
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40)));

        mMonthPager = binding.vpMonth;
        mMonthPager.setup(this);
        mMonthPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                notifyMonthChange(position);
            }
        });
    }

    private LinearLayout createWeekBar(LayoutInflater inflater) {
        LinearLayout weekBar = new LinearLayout(getContext());
        weekBar.setOrientation(HORIZONTAL);
        CvWeekBarBinding.inflate(inflater, weekBar);
        // cv_week_bar normally holds the seven labels; without them they are made here.
        if (weekBar.getChildCount() == 0) {
            for (String weekDay : WEEK_DAYS) {
                TextView label = new TextView(getContext());
                label.setText(weekDay);
                label.setGravity(Gravity.CENTER);
                label.setTextColor(0xff333333);
                label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                weekBar.addView(label, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
        }
        return weekBar;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.mOnCalendarSelectListener = listener;
        // Reports the month shown first once the view is attached.
        post(() -> notifyMonthChange(mMonthPager.getCurrentItem()));
    }

    /**
     * Marks the given days, keyed by Calendar.toString(). Earlier marks are dropped.
     */
    public void setHyDate(Map<String, Calendar> map) {
        mSchemeDates.clear();
        if (map != null) {
            mSchemeDates.putAll(map);
        }
        mMonthPager.refreshMonths();
    }

    int getItemHeight() {
        return mItemHeight;
    }

    Calendar getSelectedCalendar() {
        return mSelectedCalendar;
    }

    MonthView createMonthView() {
        return new FiltrateMonthView(getContext());
    }

    int getCurrentMonthPosition() {
        java.util.Calendar today = java.util.Calendar.getInstance();
        int position = (today.get(java.util.Calendar.YEAR) - MIN_YEAR) * 12
                + today.get(java.util.Calendar.MONTH);
        return Math.max(0, Math.min(position, (MAX_YEAR - MIN_YEAR + 1) * 12 - 1));
    }

    void onDayClick(Calendar calendar) {
        calendar.setScrool(false);
        mSelectedCalendar = calendar;
        mMonthPager.invalidateMonths();
        if (mOnCalendarSelectListener != null) {
            mOnCalendarSelectListener.onCalendarSelect(calendar, true);
        }
    }

    private void notifyMonthChange(int position) {
        if (mOnCalendarSelectListener == null) {
            return;
        }
        Calendar calendar = new Calendar();
        calendar.setYear(MIN_YEAR + position / 12);
        calendar.setMonth(position % 12 + 1);
        calendar.setDay(1);
        calendar.setCurrentMonth(true);
        calendar.setScrool(true);
        mOnCalendarSelectListener.onCalendarSelect(calendar, false);
    }

    /**
     * The 42 days shown for a month (1 to 12), from the Sunday on or before its 1st, with the marks
     * of the calendar view merged in.
     */
    static List<Calendar> buildMonth(int year, int month, CalendarView calendarView) {
        java.util.Calendar today = java.util.Calendar.getInstance();
        int todayYear = today.get(java.util.Calendar.YEAR);
        int todayMonth = today.get(java.util.Calendar.MONTH) + 1;
        int todayDay = today.get(java.util.Calendar.DAY_OF_MONTH);

        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, 1);
        date.add(java.util.Calendar.DAY_OF_MONTH,
                -(date.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));

        List<Calendar> days = new ArrayList<>(MonthView.ROWS * 7);
        for (int i = 0; i < MonthView.ROWS * 7; i++) {
            Calendar day = new Calendar();
            day.setYear(date.get(java.util.Calendar.YEAR));
            day.setMonth(date.get(java.util.Calendar.MONTH) + 1);
            day.setDay(date.get(java.util.Calendar.DAY_OF_MONTH));
            day.setCurrentMonth(day.getYear() == year && day.getMonth() == month);
            day.setCurrentDay(day.getYear() == todayYear && day.getMonth() == todayMonth
                    && day.getDay() == todayDay);
            if (calendarView != null) {
                day.mergeScheme(calendarView.mSchemeDates.get(day.toString()));
            }
            days.add(day);
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    public interface OnCalendarSelectListener {

        /**
         * A day outside the calendar's range was picked.
         */
        void onCalendarOutOfRange(Calendar calendar);

        /**
         * @param isClick true for a tapped day, false when only the shown month changed
         */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
