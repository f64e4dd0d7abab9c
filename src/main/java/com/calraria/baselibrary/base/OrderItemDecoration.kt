/*
 * Gives every item, the first one included, a top offset of 10.dp() and zero left, right and
 * bottom offsets, whatever its position.
 */
package com.calraria.baselibrary.base

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import unnamed.dp

/**
 * @desc 订单列表间距：每个订单卡片上方留 10dp
 */
class OrderItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 10.dp(), 0, 0)
    }
}
