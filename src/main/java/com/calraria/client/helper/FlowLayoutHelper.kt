/*
 * Fills a SearchFlowLayout with one tag per search-history entry and replaces any earlier tags.
 * Each tag is a centred, single-line TextView with a shared background and 6dp margins on all
 * sides. Tapping a tag passes the layout and that tag's text to the listener.
 */
package com.calraria.client.helper

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.calraria.baselibrary.view.SearchFlowLayout
import com.calraria.client.R

import javax.inject.Inject
import javax.inject.Singleton

import unnamed.dp

/**
 * @Description 流失布局搜索历史
 */
@Singleton
class FlowLayoutHelper @Inject constructor(){
    fun setSearchHistory(
        context: Context, view: SearchFlowLayout,
        history: MutableList<String>,
        onTabClickListener: OnTabClickListener
    ) {
        // One LayoutParams instance is shared by every tag, since they all use the same size and
        // margins.
        val lp =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Existing tags are cleared first, so calling this again does not duplicate them.
        view.removeAllViews()
        lp.setMargins(dp(6), dp(6),
            dp(6), dp(6))
        val size = history.size
        if (size > 0) {
            for (i in 0 until size) {
                val tv = TextView(context)
                tv.setText(history[i])
                // The width is capped at 19 ems. Longer entries are cut with an ellipsis at the
                // end.
                tv.maxEms = 19
                tv.gravity = Gravity.CENTER
                tv.ellipsize = TextUtils.TruncateAt.END
                tv.background = context.resources.getDrawable(R.drawable.shape_search_text_bg, null)
                tv.isSingleLine = true
                tv.layoutParams = lp
                tv.setOnClickListener {
                    onTabClickListener.onTabClick(view, tv.text.toString())
                }
                view.addView(tv, lp)
            }
        }
        // An empty history skips the loop but still reaches this point. A measure spec of 0 means
        // UNSPECIFIED, and the layout and redraw calls then refresh the view.
        view.measure(0, 0)
        view.requestLayout()
        view.invalidate()
    }

    interface OnTabClickListener {
        fun onTabClick(view: View, text: String)
    }
}
