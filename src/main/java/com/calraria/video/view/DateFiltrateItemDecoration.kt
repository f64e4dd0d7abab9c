/*
 * Spaces the items of a list along its row: 16 dp at the outer ends, 4 dp on each side of every
 * other item, so neighbours sit 8 dp apart.
 */
package com.calraria.video.view

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import unnamed.dp

class DateFiltrateItemDecoration: RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val itemSpace = 4.dp
        val startSpace= 16.dp

        if (itemPosition == 0){
            outRect.set(startSpace,0,itemSpace,0)
        }else{
            // With 5 items, position 4 gets 4 dp at its start and 16 dp at its end.
            if (itemPosition == parent.adapter?.itemCount!! - 1 && parent.childCount > 1) {
                outRect.set(itemSpace,0,startSpace,0)
            } else {
                outRect.set(itemSpace, 0, itemSpace, 0)
            }
        }

    }

}
