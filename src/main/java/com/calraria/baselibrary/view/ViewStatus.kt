/*
 * Reserves a strip exactly as tall as the system status bar and fills it with one inner view whose
 * background colour the caller sets. The height is read once from the platform dimension resource.
 * onMeasure then forces that height, whatever the parent asks for.
 */
package com.calraria.baselibrary.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.calraria.baselibrary.databinding.ViewStatusLayoutBinding

/**
 * @Package:        com.calraria.baselibrary.view
 * @ClassName:      ViewStatus
 * @Description:     状态栏占位 (layout view_status_layout): as tall as the status bar, in the
 * colour given.
 */
class ViewStatus @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private val mBinding: ViewStatusLayoutBinding =
        ViewStatusLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read once at construction; a 0 result collapses the spacer.
     */
    private val mStatusBarHeight: Int = getStatusBarHeight(context)

    init {
        // The coloured view fills the spacer, whatever heights the layout gives.
        mBinding.root.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        mBinding.mView.layoutParams.height = LayoutParams.MATCH_PARENT
    }

    private fun getStatusBarHeight(context: Context): Int {
        // getIdentifier returns 0 when no such resource exists, hence the check below.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is EXACTLY the status bar height, ignoring heightMeasureSpec, while the width
        // still follows the parent.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(mStatusBarHeight, MeasureSpec.EXACTLY)
        )
    }

    fun setColor(color: Int) {
        mBinding.mView.setBackgroundColor(color)
    }

    fun setStatusBarColor(color: Int) {
        setColor(color)
    }
}
