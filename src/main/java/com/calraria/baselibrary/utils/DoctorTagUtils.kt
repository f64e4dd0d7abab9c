/*
 * Clears the given FlowLayout and fills it with a "擅长：" label followed by one styled TextView per
 * tag, or by a "暂无数据" note when there are no tags. A placeholder entry at index 0 of a working
 * list stands for the label, so each view's index decides which styling it gets. Tag views share
 * one set of layout params, and the label and the note share another.
 */
package com.calraria.baselibrary.utils

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.calraria.baselibrary.R
import com.calraria.baselibrary.view.FlowLayout
import javax.inject.Inject

class DoctorTagUtils @Inject constructor() {
    fun handlerTag(context: Context, view: FlowLayout, limitLine: Int, tagList: MutableList<String>) {
        view.setLimitLine(limitLine)//是否折叠

        // tagList is copied in after the placeholder and is not itself modified.
        val str_0: MutableList<String> = arrayListOf()
        str_0.add("标签占位")
        tagList.forEach {
            str_0.add(it)
        }
        val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        // Tag views get 5 dp right and bottom margins to space them apart; the label and the empty
        // note use zero margins.
        params.setMargins(0, 0, AppUtils.dp2px(5f), AppUtils.dp2px(5f))

        val params_0: LinearLayout.LayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        params_0.setMargins(0, 0, 0, 0)
        // Old views are removed first, so calling again with new tags replaces the content instead
        // of appending to it.
        view.removeAllViews()
        str_0.forEachIndexed { index, s ->
            val tagView = TextView(context)
            tagView.includeFontPadding = false
            // Index 0 is the placeholder and always renders as the label; every later index
            // renders a tag.
            when (index > 0) {
                true -> {
                    tagView.setPadding(AppUtils.dp2px(8f), AppUtils.dp2px(4f), AppUtils.dp2px(8f), AppUtils.dp2px(4f))
                    tagView.setSingleLine()

                    tagView.setTextColor(AppUtils.getColor(R.color.color_2b8bec))
                    tagView.setBackgroundResource(R.drawable.shape_ffe7c5_2_5dp)
                    tagView.text = str_0[index]

                    // Each tag is kept to one line and at most 10 ems wide.
                    tagView.maxEms = 10//最大字数
                    tagView.layoutParams = params
                    tagView.textSize = 12f

                    view.addView(tagView, params)

                }
                false -> {
                    tagView.text = "擅长："
                    tagView.setSingleLine()

                    tagView.setTextColor(AppUtils.getColor(R.color.color_333333))
                    tagView.textSize = 12f

                    tagView.layoutParams = params_0
                    tagView.setPadding(0, AppUtils.dp2px(2.5f), 0, 0)

                    view.addView(tagView, params_0)

                }
            }

        }
        // A size of 1 means only the placeholder is present, so tagList was empty.
        if (str_0.size ==1){
            val textView = TextView(context)
            textView.text="暂无数据"
            textView.setSingleLine()
            textView.setTextColor(AppUtils.getColor(R.color.color_999999))
            textView.textSize = 12f
            textView.layoutParams = params_0
            textView.setPadding(0, AppUtils.dp2px(0f), 0, AppUtils.dp2px(5f))
            // Inserted at index 1 so the note sits right after the label.
            view.addView(textView,1, params_0)
        }
    }
}
