package com.calraria.baselibrary.view.department

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 *
 * @Package:        com.calraria.baselibrary.view.department
 * @ClassName:      DepartmentItemDecoration
 * @Description:     全部科室弹窗的三列网格间距: 16dp at the outer edges, 8dp between columns, 12dp
 * above every row and below the last.
 */
class DepartmentItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density
    private val edge = (16 * density).toInt()
    private val gap = (8 * density).toInt()
    private val rowSpace = (12 * density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val count = parent.adapter?.itemCount ?: 0
        // Each column gives up the same width (edge), so the three cells stay equal.
        when (position % 3) {
            0 -> {
                outRect.left = edge
                outRect.right = 0
            }
            1 -> {
                outRect.left = gap
                outRect.right = gap
            }
            2 -> {
                outRect.left = 0
                outRect.right = edge
            }
        }
        outRect.top = rowSpace
        outRect.bottom = if (position / 3 == (count - 1) / 3) rowSpace else 0
    }
}
