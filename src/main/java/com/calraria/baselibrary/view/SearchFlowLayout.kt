/*
 * Lays children out left to right, wrapping to a new row when the next one would pass the
 * available width. onMeasure measures every child first, then compute walks them once, stores each
 * child's final bounds as a Rect in its tag and returns the content size. onLayout only applies
 * those stored rects, so a measure pass must precede layout, and this layout overwrites child
 * tags. Each child's layoutParams must be MarginLayoutParams, or the cast in compute fails.
 */
package com.calraria.baselibrary.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import unnamed.dp

class SearchFlowLayout : ViewGroup {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        val widthSpecSize: Int = MeasureSpec.getSize(widthMeasureSpec)
        val widthSpecMode: Int = MeasureSpec.getMode(widthMeasureSpec)
        val heightSpecMode: Int = MeasureSpec.getMode(heightMeasureSpec)
        var heightSpecSize: Int = MeasureSpec.getSize(heightMeasureSpec)
        var width = 0
        var height = 0
        // Right padding is taken off the available width so rows wrap before reaching it; left
        // padding becomes the starting x inside compute.
        val compute = compute(widthSpecSize - paddingRight)
        when (widthSpecMode) {
            // With AT_MOST the width shrinks to one row's content, or to the full flow width once
            // items wrap.
            MeasureSpec.AT_MOST -> width = compute["allChildWidth"]!!
            MeasureSpec.EXACTLY -> width = widthSpecSize
            MeasureSpec.UNSPECIFIED -> {
            }
        }
        when (heightSpecMode) {
            MeasureSpec.AT_MOST -> height = compute["allChildHeight"]!!
            MeasureSpec.EXACTLY -> height = heightSpecSize
            // Height follows the content unless the parent fixes it exactly.
            MeasureSpec.UNSPECIFIED -> height = compute["allChildHeight"]!!
        }
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount
        if (childCount > 0) {
            var i = 0
            while (i < childCount) {
                val view = getChildAt(i)
                // This Rect is written by compute during measuring, so a child added since the
                // last measure pass has no Rect here yet.
                val rect = getChildAt(i).tag as Rect
                view.layout(rect.left, rect.top, rect.right, rect.bottom)
                i++
            }
        }
    }

    // Stores each child's bounds in its tag and returns the total content size.
    private fun compute(flowWidth: Int): Map<String, Int> {
        var allChildRowWidth = paddingLeft
        var allChildHeight = paddingTop
        var maxItemHeight = 0
        val childCount = childCount
        var isOneLine = true
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child: View = getChildAt(i)
                child.setPadding(6.dp(), 3.dp(), 6.dp(), 3.dp())
                val childMeasureWidth = child.measuredWidth
                val childHeight = child.measuredHeight
                var lp = child.layoutParams as MarginLayoutParams
                val childWidth = childMeasureWidth + lp.leftMargin + lp.rightMargin
                var childHeight2 = childHeight + lp.topMargin + lp.bottomMargin
                // Wraps only when the row already holds an item, so a child wider than flowWidth
                // still sits at the start of its own row. Example: flowWidth 300, paddingLeft 10,
                // row at 250, child 60 wide gives 310 > 300, so it starts a new row at x 10 and
                // the previous row's height is added to the top.
                if (allChildRowWidth + childWidth > flowWidth && allChildRowWidth > paddingLeft) {
                    allChildRowWidth = paddingLeft
                    allChildHeight += maxItemHeight
                    maxItemHeight = childHeight2
                    isOneLine = false
                }
                // Row height is the tallest child in that row, vertical margins included.
                maxItemHeight = Math.max(maxItemHeight, childHeight2)
                allChildRowWidth += childWidth
                // The slot starts where the row stood before this child; the margins are then
                // inset from the slot on each side.
                val left: Int = allChildRowWidth - childWidth
                val top: Int = allChildHeight
                var right: Int = allChildRowWidth
                val bottom: Int = top + childHeight2
                lp.run {
                    right -= rightMargin
                }
                val rect: Rect = Rect(
                    left + lp.leftMargin,
                    top + lp.topMargin,
                    right,
                    bottom - lp.bottomMargin
                )
                child.tag = rect
            }
        }
        val sizeMap: MutableMap<String, Int> = HashMap()
        // A single row reports the width it actually used; after any wrap the whole flow width is
        // reported.
        if (isOneLine) {
            sizeMap["allChildWidth"] = allChildRowWidth
        } else {
            sizeMap["allChildWidth"] = flowWidth
        }
        // The last row's height is never added inside the loop, so it is added here together with
        // the bottom padding.
        sizeMap["allChildHeight"] = allChildHeight + maxItemHeight + paddingBottom.toInt()
        return sizeMap
    }
}
