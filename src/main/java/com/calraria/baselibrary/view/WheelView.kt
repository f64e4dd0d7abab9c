package com.calraria.baselibrary.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

/**
 *
 * @Package:        com.calraria.baselibrary.view
 * @ClassName:      WheelView
 * @Description:     滚轮选择: a vertical list showing offset rows above and below the chosen one,
 * which sits between two lines. After a scroll it snaps to the nearest row and reports it.
 */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ScrollView(context, attrs) {

    interface OnWheelViewListener {
        fun onSelected(selectedIndex: Int, item: String)
    }

    private val mItemViews = LinearLayout(context)

    /**
     * The items with offset blank rows at each end.
     */
    private val mItems = mutableListOf<String>()

    private var mOffset = 1

    /**
     * Index in mItems of the chosen row.
     */
    private var mSelectedIndex = 1

    private val mItemHeight = dp(40f)

    private var mOnWheelViewListener: OnWheelViewListener? = null

    private val mLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var mLastScrollY = 0

    /**
     * Checks every 50 ms whether the scroll has come to rest, then snaps to a row.
     */
    private val mScrollStopCheck = object : Runnable {
        override fun run() {
            if (mItemHeight <= 0) {
                return
            }
            if (mLastScrollY != scrollY) {
                mLastScrollY = scrollY
                postDelayed(this, 50)
                return
            }
            val remainder = mLastScrollY % mItemHeight
            val divided = mLastScrollY / mItemHeight
            val row = if (remainder > mItemHeight / 2) divided + 1 else divided
            if (remainder != 0) {
                smoothScrollTo(0, row * mItemHeight)
            }
            mSelectedIndex = row + mOffset
            onSelectedCallBack()
        }
    }

    init {
        isVerticalScrollBarEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
        mItemViews.orientation = LinearLayout.VERTICAL
        addView(mItemViews)
        mLinePaint.color = 0xffe5e5e5.toInt()
        mLinePaint.strokeWidth = dp(1f).toFloat()
        setWillNotDraw(false)
    }

    private fun dp(value: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics
        ).toInt()
    }

    /**
     * Number of rows shown above and below the chosen one. Takes effect with the next setItems.
     */
    fun setOffset(offset: Int) {
        mOffset = offset
    }

    fun setItems(list: List<String>) {
        mItems.clear()
        mItems.addAll(list)
        for (i in 0 until mOffset) {
            mItems.add(0, "")
            mItems.add("")
        }
        mItemViews.removeAllViews()
        for (item in mItems) {
            mItemViews.addView(createView(item))
        }
        mSelectedIndex = mOffset
        requestLayout()
        refreshItemView(scrollY)
    }

    /**
     * Chooses the item at position (0 is the first item) and reports it once laid out.
     */
    fun setSeletion(position: Int) {
        val p = position.coerceIn(0, maxOf(0, mItems.size - mOffset * 2 - 1))
        mSelectedIndex = p + mOffset
        post {
            scrollTo(0, p * mItemHeight)
            mLastScrollY = scrollY
            refreshItemView(scrollY)
            onSelectedCallBack()
        }
    }

    fun setOnWheelViewListener(onWheelViewListener: OnWheelViewListener) {
        mOnWheelViewListener = onWheelViewListener
    }

    private fun createView(item: String): TextView {
        val textView = TextView(context)
        textView.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mItemHeight)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        textView.text = item
        textView.gravity = Gravity.CENTER
        textView.isSingleLine = true
        return textView
    }

    private fun onSelectedCallBack() {
        if (mSelectedIndex in mOffset until mItems.size - mOffset) {
            mOnWheelViewListener?.onSelected(mSelectedIndex - mOffset, mItems[mSelectedIndex])
        }
    }

    /**
     * Darkens the row in the middle and greys the others.
     */
    private fun refreshItemView(y: Int) {
        if (mItemHeight <= 0) {
            return
        }
        val remainder = y % mItemHeight
        val divided = y / mItemHeight
        val middle = (if (remainder > mItemHeight / 2) divided + 1 else divided) + mOffset
        for (i in 0 until mItemViews.childCount) {
            val itemView = mItemViews.getChildAt(i) as? TextView ?: continue
            itemView.setTextColor(if (i == middle) 0xff333333.toInt() else 0xffbbbbbb.toInt())
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(mItemHeight * (mOffset * 2 + 1), MeasureSpec.EXACTLY)
        )
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        refreshItemView(t)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL) {
            mLastScrollY = scrollY
            removeCallbacks(mScrollStopCheck)
            postDelayed(mScrollStopCheck, 50)
        }
        return super.onTouchEvent(ev)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // The canvas follows the scroll, so the lines are placed relative to scrollY.
        val top = (scrollY + mOffset * mItemHeight).toFloat()
        val bottom = top + mItemHeight
        canvas.drawLine(0f, top, width.toFloat(), top, mLinePaint)
        canvas.drawLine(0f, bottom, width.toFloat(), bottom, mLinePaint)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(mScrollStopCheck)
        super.onDetachedFromWindow()
    }
}
