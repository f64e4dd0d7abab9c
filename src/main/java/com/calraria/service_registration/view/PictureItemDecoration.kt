/*
 * Sets spacing for a three-column RecyclerView grid, chosen from each item's adapter position.
 * Left and right offsets depend on the column. Top and bottom offsets depend on whether the item
 * is in the first row.
 */
package com.calraria.service_registration.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.dp

class PictureItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition: Int = parent.getChildAdapterPosition(view)
        // This is integer division, so any remainder is dropped.
        val space = 20.dp / 4
        // Three columns; rows after the first get vertical spacing
        when (itemPosition % 3) {
            0 -> {
                outRect.set(0, if (itemPosition > 2) space * 2 else 0, space, if (itemPosition > 2) space * 2 else 0)
            }
            1 -> {
                outRect.set(
                    space / 2,
                    if (itemPosition > 2) space * 2 else 0,
                    space / 2,
                    if (itemPosition > 2) space * 2 else 0
                )
            }
            2 -> {
                outRect.set(space, if (itemPosition > 2) space * 2 else 0, 0, if (itemPosition > 2) space * 2 else 0)
            }
        }
    }
}
