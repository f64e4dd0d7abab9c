/*
 * A bottom navigation bar built from an inflated layout. The constructor adds that layout as a
 * full-width child 48 dp tall and registers itself as the click handler for the tab containers. A
 * tap first resets every tab icon and label to the unselected look through setDefaultSelect. It
 * then recolours the tapped tab and reports its page index to onPagerSwitchListener, which the
 * host sets after construction.
 */
package com.calraria.client.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calraria.client.R
import unnamed.dp

class BottomBarView : RelativeLayout, View.OnClickListener {

    /**
     * Root of the inflated bar layout. It is assigned once in the constructor, before anything
     * reads it.
     */
    var view: View

    var onPagerSwitchListener: OnPagerSwitchListener? = null

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        // The layout is inflated without a parent, so its own root sizes are dropped and the
        // params below decide the bar's size instead.
        view = LayoutInflater.from(getContext()).inflate(R.layout.bottom_bar_layout, null, false)
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            48.dp()
        )
        addView(view, params)
        findViewById<ConstraintLayout>(R.id.mConstraintHome).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.mConstraintCommunity).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.mConstraintMine).setOnClickListener(this)
    }


    /**
     * Home reports page 0 and Mine reports page 1. When no listener is set, the tab still changes
     * colour but nothing is notified.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mConstraintHome -> {
                setDefaultSelect()
                findViewById<ImageView>(R.id.mImgHomeIcon).setImageResource(R.drawable.bar_home_select)
                findViewById<TextView>(R.id.mTvHomeText).setTextColor(ContextCompat.getColor(context,R.color.color_2483e3))
                onPagerSwitchListener?.onSwitchPage(0)
            }

            R.id.mConstraintMine -> {
                setDefaultSelect()
                findViewById<ImageView>(R.id.mImgMineIcon).setImageResource(R.drawable.bar_mine_select)
                findViewById<TextView>(R.id.mTvMineText).setTextColor(ContextCompat.getColor(context,R.color.color_2483e3))
                onPagerSwitchListener?.onSwitchPage(1)
            }
        }
    }

    /**
     * This must run before a tab is highlighted, otherwise the previously selected tab would keep
     * its highlighted icon and colour.
     */
    private fun setDefaultSelect() {
        findViewById<ImageView>(R.id.mImgHomeIcon).setImageResource(R.drawable.bar_home_un_select)
        findViewById<TextView>(R.id.mTvHomeText).setTextColor(ContextCompat.getColor(context,R.color.color_999999))

        findViewById<ImageView>(R.id.mImgCommunityIcon).setImageResource(R.drawable.bar_community_un_select)
        findViewById<TextView>(R.id.mTvCommunityText).setTextColor(ContextCompat.getColor(context,R.color.color_999999))

        findViewById<ImageView>(R.id.mImgMineIcon).setImageResource(R.drawable.bar_mine_un_select)
        findViewById<TextView>(R.id.mTvMineText).setTextColor(ContextCompat.getColor(context,R.color.color_999999))
    }


    interface OnPagerSwitchListener {

        fun onSwitchPage(position: Int)
    }
}
