/*
 * Lays out the cells of a three-column grid: position modulo 3 gives the column, and side insets
 * are set so that the two gaps between columns come out equal.
 */
package com.calraria.library_medical.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.dp

class PictureItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val curPosition = parent.getChildAdapterPosition(view)
        // Spacing unit: the result of 20.dp() divided by four, using integer division.
        val margin = 20.dp() / 4
        // A position of -1 leaves a remainder of -1, so no branch runs and outRect is not changed.
        when (curPosition % 3) {
            0 -> {
                // Positions 0–2 make up the first row and get no vertical space; later rows get
                // margin * 2 above and below.
                outRect.set(0, if (curPosition > 2) margin * 2 else 0, margin, if (curPosition > 2) margin * 2 else 0)
            }
            1 -> {
                // With margin 15, each side gets 7, so each column gap is 15 + 7 = 22.
                outRect.set(margin / 2, if (curPosition > 2) margin * 2 else 0, margin / 2, if (curPosition > 2) margin * 2 else 0)
            }
            2 -> {
                outRect.set(margin, if (curPosition > 2) margin * 2 else 0, 0, if (curPosition > 2) margin * 2 else 0)
            }
        }
    }
}
