package com.calraria.baselibrary.view.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * One month as a grid of 6 weeks by 7 days (Sunday first). Subclasses draw each cell through
 * onDrawSelected, onDrawScheme and onDrawText; a tap on a day of the month selects it.
 */
public abstract class MonthView extends View {

    static final int ROWS = 6;

    /**
     * Day numbers of the shown month, of the neighbouring months, and of today.
     */
    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();

    /**
     * Day numbers of marked days.
     */
    protected Paint mSchemeTextPaint = new Paint();

    /**
     * Small second-line labels, for other days and for today.
     */
    protected Paint mCurMonthLunarTextPaint = new Paint();
    protected Paint mCurDayLunarTextPaint = new Paint();

    protected Paint mSelectedPaint = new Paint();

    protected int mItemWidth;
    protected int mItemHeight;

    /**
     * Baseline, from a cell's top, that centres the day number vertically.
     */
    protected float mTextBaseLine;

    protected int mYear;
    protected int mMonth;

    /**
     * The 42 cells, starting with the Sunday on or before the 1st.
     */
    protected List<Calendar> mItems = new ArrayList<>();

    CalendarView mCalendarView;

    private float mDownX;
    private float mDownY;
    private final int mTouchSlop;

    public MonthView(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float daySize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics());
        float labelSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics());
        initTextPaint(mCurMonthTextPaint, daySize, 0xff333333);
        initTextPaint(mOtherMonthTextPaint, daySize, 0xffd0d0d0);
        initTextPaint(mCurDayTextPaint, daySize, 0xff4ca1f7);
        initTextPaint(mSchemeTextPaint, daySize, 0xffffffff);
        initTextPaint(mCurMonthLunarTextPaint, labelSize, 0xff999999);
        initTextPaint(mCurDayLunarTextPaint, labelSize, 0xff4ca1f7);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x504ca1f7);
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56,
                getResources().getDisplayMetrics());
        updateBaseLine();
    }

    private static void initTextPaint(Paint paint, float size, int color) {
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size);
        paint.setColor(color);
    }

    private void updateBaseLine() {
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
    }

    /**
     * Shows the given month (month 1 to 12).
     */
    void setup(CalendarView calendarView, int year, int month) {
        mCalendarView = calendarView;
        mYear = year;
        mMonth = month;
        mItemHeight = calendarView.getItemHeight();
        updateBaseLine();
        refresh();
    }

    /**
     * Rebuilds the cells, taking the marked days from the calendar view again.
     */
    void refresh() {
        mItems = CalendarView.buildMonth(mYear, mMonth, mCalendarView);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : mItemHeight * ROWS;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemWidth = (w - getPaddingLeft() - getPaddingRight()) / 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItemWidth <= 0) {
            mItemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        }
        Calendar selected = mCalendarView == null ? null : mCalendarView.getSelectedCalendar();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = getPaddingLeft() + (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean isSelected = calendar.equals(selected);
            boolean hasScheme = calendar.hasScheme();
            if (hasScheme) {
                // onDrawSelected answers whether the scheme is still drawn over the selection.
                boolean drawScheme = true;
                if (isSelected) {
                    drawScheme = onDrawSelected(canvas, calendar, x, y, true);
                }
                if (drawScheme) {
                    onDrawScheme(canvas, calendar, x, y);
                }
            } else if (isSelected) {
                onDrawSelected(canvas, calendar, x, y, false);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - mDownX) < mTouchSlop
                        && Math.abs(event.getY() - mDownY) < mTouchSlop) {
                    Calendar calendar = getCalendarAt(event.getX(), event.getY());
                    // Only days of the shown month can be picked.
                    if (calendar != null && calendar.isCurrentMonth() && mCalendarView != null) {
                        mCalendarView.onDayClick(calendar);
                        performClick();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private Calendar getCalendarAt(float x, float y) {
        if (mItemWidth <= 0 || mItemHeight <= 0) {
            return null;
        }
        int col = (int) ((x - getPaddingLeft()) / mItemWidth);
        int row = (int) (y / mItemHeight);
        if (col < 0 || col > 6 || row < 0 || row >= ROWS) {
            return null;
        }
        int index = row * 7 + col;
        return index < mItems.size() ? mItems.get(index) : null;
    }

    /**
     * Draws the selection of a cell.
     *
     * @return whether the scheme is drawn too
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y,
                                              boolean hasScheme);

    /**
     * Draws the marker of a tagged day.
     */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    /**
     * Draws the texts of a cell.
     */
    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y,
                                       boolean hasScheme, boolean isSelected);
}
