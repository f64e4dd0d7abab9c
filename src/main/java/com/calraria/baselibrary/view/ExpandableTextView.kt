package com.calraria.baselibrary.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView

/**
 *
 * @Package:        com.calraria.baselibrary.view
 * @ClassName:      ExpandableTextView
 * @Description:     可展开收起的文本: text longer than maxLines is cut with "...展开"; a tap shows
 * the whole text followed by "收起", and a second tap folds it again.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr), View.OnClickListener {

    companion object {
        private const val ELLIPSIS = "..."
        private const val OPEN_SUFFIX = "展开"
        private const val CLOSE_SUFFIX = "收起"
    }

    private var mOriginalText: CharSequence = ""

    /**
     * Lines shown while folded, at first the layout's maxLines. Kept apart from TextView's own
     * limit, which stays open so the unfolded text is never cut. This initializer runs after the
     * super constructor's setMaxLines, so it reads the attribute itself.
     */
    private var mFoldLines = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.maxLines), defStyleAttr, 0)
        .run { getInt(0, Int.MAX_VALUE).also { recycle() } }

    /**
     * Width the text is laid out against; 0 means the view's own width.
     */
    private var mInitWidth = 0

    private var mHasAnimation = false
    private var mCloseInNewLine = false
    private var mOpenSuffixColor = 0xff2b8beb.toInt()
    private var mCloseSuffixColor = 0xff2b8beb.toInt()
    private var mExpanded = false
    private var mExpandable = false

    init {
        setOnClickListener(this)
    }

    fun initWidth(width: Int) {
        mInitWidth = width
    }

    override fun setMaxLines(maxLines: Int) {
        mFoldLines = maxLines
        super.setMaxLines(Int.MAX_VALUE)
    }

    fun setHasAnimation(hasAnimation: Boolean) {
        mHasAnimation = hasAnimation
    }

    /**
     * true puts "收起" on a line of its own.
     */
    fun setCloseInNewLine(closeInNewLine: Boolean) {
        mCloseInNewLine = closeInNewLine
    }

    fun setOpenSuffixColor(color: Int) {
        mOpenSuffixColor = color
    }

    fun setCloseSuffixColor(color: Int) {
        mCloseSuffixColor = color
    }

    /**
     * Shows the text folded.
     */
    fun setOriginalText(originalText: CharSequence) {
        mOriginalText = originalText
        mExpanded = false
        val folded = buildFoldedText()
        mExpandable = folded != null
        text = folded ?: originalText
    }

    override fun onClick(v: View?) {
        if (!mExpandable) {
            return
        }
        mExpanded = !mExpanded
        val newText = if (mExpanded) buildExpandedText() else (buildFoldedText() ?: mOriginalText)
        if (mHasAnimation) {
            animateTo(newText)
        } else {
            text = newText
        }
    }

    private fun layoutWidth(): Int {
        return if (mInitWidth > 0) mInitWidth else width - paddingLeft - paddingRight
    }

    @Suppress("DEPRECATION")
    private fun makeLayout(source: CharSequence, width: Int): StaticLayout {
        return StaticLayout(
            source, paint, width, Layout.Alignment.ALIGN_NORMAL,
            lineSpacingMultiplier, lineSpacingExtra, includeFontPadding
        )
    }

    /**
     * The text cut to mFoldLines lines with the open suffix, or null when it fits as it is.
     */
    private fun buildFoldedText(): CharSequence? {
        val width = layoutWidth()
        if (width <= 0 || mFoldLines == Int.MAX_VALUE) {
            return null
        }
        val layout = makeLayout(mOriginalText, width)
        if (layout.lineCount <= mFoldLines) {
            return null
        }
        val suffix = ELLIPSIS + OPEN_SUFFIX
        val lastLineStart = layout.getLineStart(mFoldLines - 1)
        var lastLineEnd = layout.getLineEnd(mFoldLines - 1)
        // Line breaks inside the last line would push the suffix onto another line.
        while (lastLineEnd > lastLineStart &&
            (mOriginalText[lastLineEnd - 1] == '\n' || mOriginalText[lastLineEnd - 1] == '\r')
        ) {
            lastLineEnd--
        }
        val available = width - paint.measureText(suffix)
        val lastLine = mOriginalText.subSequence(lastLineStart, lastLineEnd).toString()
        val fit = if (available > 0) paint.breakText(lastLine, true, available, null) else 0
        val builder = SpannableStringBuilder(mOriginalText.subSequence(0, lastLineStart + fit))
        builder.append(ELLIPSIS)
        val start = builder.length
        builder.append(OPEN_SUFFIX)
        builder.setSpan(
            ForegroundColorSpan(mOpenSuffixColor), start, builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }

    private fun buildExpandedText(): CharSequence {
        val builder = SpannableStringBuilder(mOriginalText)
        builder.append(if (mCloseInNewLine) "\n" else " ")
        val start = builder.length
        builder.append(CLOSE_SUFFIX)
        builder.setSpan(
            ForegroundColorSpan(mCloseSuffixColor), start, builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }

    /**
     * Sets the text and lets the height slide from the old to the new one.
     */
    private fun animateTo(newText: CharSequence) {
        val width = layoutWidth()
        if (width <= 0) {
            text = newText
            return
        }
        val startHeight = height
        val endHeight = makeLayout(newText, width).height + compoundPaddingTop + compoundPaddingBottom
        text = newText
        val params = layoutParams ?: return
        val animator = ValueAnimator.ofInt(startHeight, endHeight)
        animator.duration = 200
        animator.addUpdateListener {
            params.height = it.animatedValue as Int
            layoutParams = params
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams = params
            }
        })
        animator.start()
    }
}
