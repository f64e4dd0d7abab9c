/*
 * Draws month-grid day cells whose per-day JSON payload, parsed with Gson into a tag entity,
 * selects a status badge and caption. onDrawScheme paints the badge as drawable bitmaps, and
 * onDrawText paints the day number and, for marked days, a status caption. Both methods parse the
 * same JSON separately on each call. Drawables are rasterised by drawableToBitmap at their
 * intrinsic size.
 */
package com.calraria.baselibrary.view.calendar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.calraria.baselibrary.R;

public class FiltrateMonthView extends MonthView {

    public static final String TYPE = "type";
    /**
     * These are the values compared against the parsed entity's type in both draw methods; any
     * other value adds no badge or caption.
     */
    public static final String FULL = "full", NONE = "none", HAVE = "have", WILL = "will";

    public FiltrateMonthView(Context context) {
        super(context);
        // Configuring the field here works even though it is declared further down, because field
        // initializers run before the constructor body.
        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setColor(0xff333333);
        mSchemeBasicPaint.setFakeBoldText(true);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        return true;
    }

    private Paint mSchemeBasicPaint = new Paint();
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        Gson gson = new Gson();
        CalenderTagEntity tagEntity = null;
        // A null or empty payload leaves the entity null, so no badge is drawn for the day.
        if (!TextUtils.isEmpty(calendar.getJsonData())) {
            tagEntity = gson.fromJson(calendar.getJsonData(), CalenderTagEntity.class);
        }
        if (tagEntity != null) {
            mSchemeBasicPaint.setColor(calendar.getSchemeColor());//如果单独标记了颜色、则使用单独标记的颜色
            switch (tagEntity.getType()) {
                case FULL:
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        Paint paint = new Paint();
                        paint.setAntiAlias(true);
                        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_hy_full_top);
                        // Centres the badge with integer arithmetic: a 100 px cell and a 40 px
                        // drawable give v = 30, so the badge starts 30 px right of x.
                        float v = (mItemWidth - drawable.getIntrinsicWidth()) / 2;
                        Bitmap bitmap = drawableToBitmap(drawable);
                        // The top half starts one tenth of the cell height below y, for example 9
                        // px in a 95 px cell.
                        canvas.drawBitmap(bitmap, x + v, y + mItemHeight / 10, paint);
                        // The bottom half sits directly under the top half because the top
                        // drawable's intrinsic height is added to its y.
                        canvas.drawBitmap(drawableToBitmap(ContextCompat.getDrawable(getContext(), R.drawable.shape_hy_full_bottom)), x + v, y + mItemHeight / 10 + drawable.getIntrinsicHeight(), paint);
                    }

                    break;
                case HAVE:
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        Paint paint = new Paint();
                        paint.setAntiAlias(true);
                        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_hy_have_top);
                        float v = (mItemWidth - drawable.getIntrinsicWidth()) / 2;
                        Bitmap bitmap = drawableToBitmap(drawable);
                        canvas.drawBitmap(bitmap, x + v, y + mItemHeight / 10, paint);
                        canvas.drawBitmap(drawableToBitmap(ContextCompat.getDrawable(getContext(), R.drawable.shape_hy_have_bottom)), x + v, y + mItemHeight / 10 + drawable.getIntrinsicHeight(), paint);
                    }
                    break;
                case WILL:
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        Paint paint = new Paint();
                        paint.setAntiAlias(true);
                        // This status uses a single drawable rather than a top and bottom pair.
                        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_hy_will);
                        float v = (mItemWidth - drawable.getIntrinsicWidth()) / 2;
                        canvas.drawBitmap(drawableToBitmap(drawable), x + v, y + mItemHeight / 10, paint);
                    }
                    break;
                case NONE:
                    break;
            }
        }
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // The number is raised by cell height / 4.5 relative to the row, for example 20 px in a 90
        // px cell.
        int cx = x + mItemWidth / 2;
        float top = y - mItemHeight / 4.5f;

        String jsonData = calendar.getJsonData();
        mCurDayTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_4ca1f7));
        Gson gson = new Gson();
        CalenderTagEntity tagEntity = null;
        if (!TextUtils.isEmpty(jsonData)) {
            tagEntity = gson.fromJson(jsonData, CalenderTagEntity.class);
        }

        // These shared paints are recoloured on every call, so the values carry over to any later
        // cell drawn with them.
        mOtherMonthTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.d0d0d0));
        mCurMonthTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_999999));

        if (hasScheme) {
            mSchemeTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_ffffff));
            if (tagEntity != null) {
                switch (tagEntity.getType()) {
                    case FULL:
                        // This colour stays on the shared lunar paint for later cells. Today's
                        // cell is drawn with the current-day lunar paint instead, which is not
                        // recoloured here.
                        mCurMonthLunarTextPaint.setColor(Color.parseColor("#999999"));
                        canvas.drawText("约满", cx, mTextBaseLine + y + (mItemHeight / 7), calendar.isCurrentDay() ? mCurDayLunarTextPaint : mCurMonthLunarTextPaint);
                        break;
                    case HAVE:
                        mCurMonthLunarTextPaint.setColor(Color.parseColor("#4CA1F7"));
                        canvas.drawText("有号", cx, mTextBaseLine + y + (mItemHeight / 7), calendar.isCurrentDay() ? mCurDayLunarTextPaint : mCurMonthLunarTextPaint);
                        break;
                    case WILL:
                        mCurMonthLunarTextPaint.setColor(Color.parseColor("#4CA1F7"));
                        // The caption spans two lines. In a 90 px cell, the first line sits 18 px
                        // above baseline plus y and the second sits 12 px below it, using integer
                        // division.
                        canvas.drawText("即将", cx, mTextBaseLine + y - (mItemHeight / 5), calendar.isCurrentDay() ? mCurDayLunarTextPaint : mCurMonthLunarTextPaint);
                        canvas.drawText("放号", cx, mTextBaseLine + y + (mItemHeight / 7), calendar.isCurrentDay() ? mCurDayLunarTextPaint : mCurMonthLunarTextPaint);
                        break;
                    case NONE:
                        break;
                }
            }
            // "will" days show their two-line label in place of the day number
            if (tagEntity == null || !WILL.equals(tagEntity.getType())) {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
            }

        } else {
            // Unmarked days pick their paint in order: today first, then the current month, then
            // other months.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);

        }
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // The intrinsic size must be positive, since createBitmap throws IllegalArgumentException
        // for a width or height of zero or less.
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // The bounds must match the bitmap size, or draw would use whatever bounds the drawable
        // already had.
        drawable.setBounds(0,0,width,height);
        // Drawables that are not fully opaque get ARGB_8888 to keep their alpha. Opaque ones use
        // the smaller RGB_565.
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                drawable.getOpacity() != PixelFormat.OPAQUE ?
                        Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        return bitmap;
    }
}
