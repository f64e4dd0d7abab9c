package com.calraria.baselibrary.view.marquee

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 *
 * @Package:        com.calraria.baselibrary.view.marquee
 * @ClassName:      MarqueeView
 * @Description:     跑马灯: one line of text that runs from the right edge to the left, over and
 * over. android:textSize and android:textColor may be given in the layout.
 */
class MarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var mText: String = ""

    /**
     * Left edge of the text, in pixels from the view's left.
     */
    private var mTextX = 0f

    private var mIsScrolling = false

    /**
     * Pixels moved every frame.
     */
    private val mStep = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics)

    private val mScrollFrame = object : Runnable {
        override fun run() {
            mTextX -= mStep
            if (mTextX < -mPaint.measureText(mText)) {
                mTextX = width.toFloat()
            }
            invalidate()
            if (mIsScrolling) {
                postDelayed(this, 16)
            }
        }
    }

    init {
        // The attribute ids must be in ascending order: textSize, then textColor.
        val a = context.obtainStyledAttributes(
            attrs, intArrayOf(android.R.attr.textSize, android.R.attr.textColor)
        )
        mPaint.textSize = a.getDimension(
            0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
        )
        mPaint.color = a.getColor(1, 0xff333333.toInt())
        a.recycle()
    }

    fun setText(text: String?) {
        mText = text ?: ""
        mTextX = width.toFloat()
        requestLayout()
        invalidate()
    }

    /**
     * Starts the text from the right edge.
     */
    fun startScroll() {
        mTextX = width.toFloat()
        mIsScrolling = true
        removeCallbacks(mScrollFrame)
        post(mScrollFrame)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val fontMetrics = mPaint.fontMetrics
        val textHeight = (fontMetrics.descent - fontMetrics.ascent).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(textHeight, heightMeasureSpec)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (oldw == 0) {
            mTextX = w.toFloat()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val fontMetrics = mPaint.fontMetrics
        val baseLine = height / 2f - (fontMetrics.ascent + fontMetrics.descent) / 2f
        canvas.drawText(mText, mTextX, baseLine, mPaint)
    }

    override fun onDetachedFromWindow() {
        mIsScrolling = false
        removeCallbacks(mScrollFrame)
        super.onDetachedFromWindow()
    }
}
