/*
 * Gives the items of a horizontal RecyclerView list left and right gaps, with a wider outer gap at
 * both ends of the list.
 */
package com.calraria.service_registration.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.dp

class DateFiltrateItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val space = 4.dp
        val spaceFirst = 16.dp
        if (itemPosition == 0) {
            // The indexed assignment calls Rect.set(left, top, right, bottom), so the first item
            // gets left = spaceFirst, top = 0, right = space and bottom = 0.
            outRect[spaceFirst, 0, space] = 0
        } else {
            // The last item gets the wide right margin, mirroring the first item's left one
            if (itemPosition == parent.adapter!!.itemCount - 1 && parent.childCount > 1) {
                outRect[space, 0, spaceFirst] = 0
            } else {
                outRect[space, 0, space] = 0
            }
        }
    }
}
