/*
 * Lays children out left to right, wrapping to a new row when the next child would pass the right
 * padding, with an optional cap on the number of rows. onMeasure measures every child, then
 * compute gives each child a Rect stored in its view tag and returns the content size. onLayout
 * reads those tags, so a measure pass must precede layout, and the child tags are taken over for
 * this.
 */
package com.calraria.baselibrary.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * 流式布局（支持限定行数）
 *
 */

public class FlowLayout extends ViewGroup {

    /**
     * Maximum number of rows. With 0, every child gets an empty Rect.
     */
    int limitLine = Integer.MAX_VALUE;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //子view测量
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int selfWidth;
        int selfHeight;

        //父布局
        int parentWith = MeasureSpec.getSize(widthMeasureSpec);
        int parentWithMode = MeasureSpec.getMode(widthMeasureSpec);
        int parentHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);

        //计算
        Map<String, Integer> map = compute(parentWith - getPaddingRight());

        //处理大小
        if (parentWithMode == MeasureSpec.EXACTLY) {//match,定值
            selfWidth = parentWith;
        } else if (parentWithMode == MeasureSpec.AT_MOST) {//wrap
            // Under wrap_content, the width is the last child's right edge while everything fits
            // on one row, or the full bound once a row has wrapped.
            selfWidth = map.get("allChildWidth");
        } else {//unspecified意味着测量没有强加任何约束。它可以得到它想要的任何尺码。父母有时会采取这种测量尺寸作为一个孩子的视线
            selfWidth = 0;
        }
        if (parentHeightMode == MeasureSpec.EXACTLY) {//match
            ;
        } else if (parentHeightMode == MeasureSpec.AT_MOST) {//wrap
            map.get("allChildHeight");
        } else {//unspecified意味着测量没有强加任何约束。它可以得到它想要的任何尺码。父母有时会采取这种测量尺寸作为一个孩子的视线
            ;
        }
        // Every mode other than EXACTLY takes the height of the placed rows plus padding.
        selfHeight = parentHeightMode == MeasureSpec.EXACTLY ? parentHeight : map.get("allChildHeight");
        setMeasuredDimension(selfWidth, selfHeight);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            Rect rect = (Rect) getChildAt(i).getTag();
            try {
                childAt.layout(rect.left, rect.top, rect.right, rect.bottom);
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * 根据条件计算所有子view的位置
     */
    private Map<String, Integer> compute(int parentWith) {
        int lf = getPaddingLeft();
        int tp = getPaddingTop();
        boolean wrap = true;
        int line = 0;
        int bottom = 0;
        for (int j = 0; j < getChildCount(); j++) {
            if (line >= limitLine) {
                getChildAt(j).setTag(new Rect());
                continue;
            }
            View childAt = getChildAt(j);
            int childWidth = childAt.getMeasuredWidth();
            int childHeight = childAt.getMeasuredHeight();
            MarginLayoutParams childMarginParams = (MarginLayoutParams) childAt.getLayoutParams();
            childWidth = childWidth + childMarginParams.leftMargin + childMarginParams.rightMargin;
            childHeight = childHeight + childMarginParams.topMargin + childMarginParams.bottomMargin;
            // The lf check keeps a child wider than the bound on a row of its own instead of
            // leaving an empty row before it.
            if (lf + childWidth > parentWith && lf > getPaddingLeft()) {//换行
                // At the row cap the child is hidden and line still advances, so every later child
                // is hidden at the loop top. wrap is not cleared here.
                if (line + 1 >= limitLine) {
                    line++;
                    childAt.setTag(new Rect());
                    continue;
                }
                lf = getPaddingLeft();
                tp = tp + bottom;
                bottom = childHeight;
                wrap = false;
                line++;
            }
            //最大高度决定行高
            bottom = Math.max(bottom, childHeight);
            lf = lf + childWidth;
            // Example with a bound of 300, no padding or margins, widths 120 each and heights 40,
            // 50, 30: the first two children take 0–120 and 120–240 on row one. The third would
            // reach 360, so it wraps to top 50, and the height is 80.
            Rect rect = new Rect(lf - childWidth + childMarginParams.leftMargin, tp + childMarginParams.topMargin, lf - childMarginParams.rightMargin, tp + childHeight - childMarginParams.bottomMargin);
            childAt.setTag(rect);
        }
        Map<String, Integer> table = new HashMap<>();
        if (wrap) {
            //计算总宽度
            table.put("allChildWidth", lf);
        } else {
            table.put("allChildWidth", parentWith);
        }
        //计算总行高
        table.put("allChildHeight", tp + bottom + getPaddingBottom());
        return table;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // compute casts every child's params to MarginLayoutParams, so inflated children need this
        // type.
        return new MarginLayoutParams(getContext(), attrs);
    }

    public void setLimitLine(int limit) {
        // Takes effect on the next measure pass, since no relayout is requested here.
        limitLine = limit;
    }

}
