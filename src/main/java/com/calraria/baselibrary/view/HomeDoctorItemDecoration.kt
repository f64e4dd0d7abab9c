/*
 * Spaces the popular-doctor row: the first item gets 16 on the left and 4 on the right, the last
 * item gets the reverse, and every other item gets 4 on each side, through dp().
 */
package com.calraria.baselibrary.view

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import com.calraria.baselibrary.entity.respond.RespDoctorRecommend
import unnamed.dp

/**
 *
 * @Package:        com.calraria.baselibrary.view
 * @ClassName:      HomeDoctorItemDecoration
 * @Description:     首页人气医生列表间距
 */
class HomeDoctorItemDecoration(var dataList: List<RespDoctorRecommend.Doctor>) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
        when {
            itemPosition == 0 -> outRect.set(16.dp(), 0, 4.dp(), 0)
            // With a single item, position 0 matches the first branch, so that item gets 16 on the
            // left and only 4 on the right.
            itemPosition == dataList.size - 1 -> outRect.set(4.dp(), 0, 16.dp(), 0)
            else -> outRect.set(4.dp(), 0, 4.dp(), 0)
        }
    }
}
