package com.calraria.service_consult.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.dp

/**
 * Spacing for the doctor's horizontal row of videos: 16dp before the first and after the last
 * video, 8dp between two.
 */
class DoctorVideoItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val space = 4.dp()
        val spaceEdge = 16.dp()
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        when (itemPosition) {
            RecyclerView.NO_POSITION -> {
            }
            0 -> outRect.set(spaceEdge, 0, if (lastPosition == 0) spaceEdge else space, 0)
            lastPosition -> outRect.set(space, 0, spaceEdge, 0)
            else -> outRect.set(space, 0, space, 0)
        }
    }
}
