package com.calraria.client.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calraria.baselibrary.utils.AppUtils

/**
 * Spacing for the two-column specialist grid. The first row has no top gap and later rows get
 * 8dp. Columns get 16/4 and 4/16dp, so outer edges are 16dp and the inner gap 8dp.
 */
class HomeDoctorItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position <= 1) {
            outRect.top = 0
        } else {
            outRect.top = AppUtils.dp2px(8f)
        }

        // NO_POSITION (-1) gives -1 here, which matches no branch, so left and right stay
        // unchanged.
        when (position % 2) {
            0 -> {
                outRect.left = AppUtils.dp2px(16f)
                outRect.right = AppUtils.dp2px(4f)
            }
            1 -> {
                outRect.left = AppUtils.dp2px(4f)
                outRect.right = AppUtils.dp2px(16f)
            }
        }
    }
}
