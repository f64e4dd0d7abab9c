/*
 * A tappable header that toggles a fold state on each tap of the whole view: it flips its label,
 * turns the arrow half a turn over 200 ms and tells the listener whether the calendar should now
 * be shown. The fold flag starts true, so the first tap reports true and sets the label to 收起;
 * until then the label keeps the layout's own text.
 */
package com.calraria.baselibrary.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.calraria.baselibrary.R

class FiltrateCalender(context: Context, attributeSet: AttributeSet) :
    RelativeLayout(context, attributeSet), View.OnClickListener {
    private var mIsFold: Boolean = true
    var mContentView: View? = null
    private var mOnPopupCalenderListener: OnPopupCalenderListener? = null
    private var mTvState: TextView? = null
    private var mImgArrowDown: ImageView? = null

    interface OnPopupCalenderListener {
        fun showFiltrateCalender(isShow: Boolean)
    }

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent and then added with addView, so the layout root's XML layout
        // params are replaced by RelativeLayout defaults.
        mContentView = inflater.inflate(R.layout.filtrate_calender_layout, null, false)
        addView(mContentView)
        mImgArrowDown = mContentView?.findViewById<ImageView>(R.id.mImgArrowDown)
        mTvState = mContentView?.findViewById<TextView>(R.id.mTvPopupState)
        this.setOnClickListener(this)
    }

    fun setOnPopupCalenderListener(onPopupCalenderListener: OnPopupCalenderListener) {
        this.mOnPopupCalenderListener = onPopupCalenderListener
    }

    override fun onClick(v: View?) {
        stateChange()
    }


    /**
     * Public, so code can toggle without a tap, and it fires the listener just as a tap does. Each
     * animation starts from a fixed angle, so a tap during a running animation makes the arrow
     * jump.
     */
    fun stateChange() {
        if (mIsFold) {
            mTvState?.text = "收起"
            mOnPopupCalenderListener?.showFiltrateCalender(true)
            val animator = ObjectAnimator.ofFloat(mImgArrowDown, "rotation", 0f, 180f)
            animator.duration = 200
            animator?.start()
            mIsFold = false
        } else {
            mTvState?.text = "展开"
            mOnPopupCalenderListener?.showFiltrateCalender(false)
            val animator = ObjectAnimator.ofFloat(mImgArrowDown, "rotation", 180f, 0f)
            animator?.duration = 200
            animator?.start()
            mIsFold = true
        }
    }
}
