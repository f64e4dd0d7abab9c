/*
 * A department-filter tab for a pager indicator that shows selection only by its background. A tab
 * that becomes selected gets a rounded block in the main colour, and a deselected tab gets none.
 */
package com.calraria.baselibrary.view.department

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import androidx.core.content.ContextCompat
import com.calraria.baselibrary.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import unnamed.dp

/**
 *
 * @Package:        com.calraria.baselibrary.view.department
 * @ClassName:      DepartmentScreeningTextView
 * @Description:     科室筛选标签: the selected department sits on a rounded block in the main
 * colour, the others on none.
 */
class DepartmentScreeningTextView(context: Context) : SimplePagerTitleView(context) {

    /**
     * Built once per tab and reused on each selection. The insets of 4dp at the left and right and
     * 8dp at the top and bottom keep the block inside the view's bounds.
     */
    private val mSelectedBackground = InsetDrawable(
        GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, R.color.color_main))
            cornerRadius = 12.dp().toFloat()
        }, 4.dp(), 8.dp(), 4.dp(), 8.dp()
    )

    init {
        setPadding(14.dp(), 0, 14.dp(), 0)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        background = mSelectedBackground
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        // Null clears any background, including one set from outside.
        background = null
    }
}
