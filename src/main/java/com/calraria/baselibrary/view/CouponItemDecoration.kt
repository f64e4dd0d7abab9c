package com.calraria.baselibrary.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.dp

/**
 *
 * @Package:        com.calraria.baselibrary.view
 * @ClassName:      CouponItemDecoration
 * @Description:     优惠券列表间距: 12dp above the first coupon and below every coupon.
 */
class CouponItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.set(0, if (position == 0) 12.dp() else 0, 0, 12.dp())
    }
}
