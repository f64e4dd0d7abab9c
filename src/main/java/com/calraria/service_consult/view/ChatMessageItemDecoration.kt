/*
 * Gives each chat message row 10dp of space above and below and none at the sides, whatever its
 * position, so neighbouring rows end up 20dp apart.
 */
package com.calraria.service_consult.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calraria.baselibrary.entity.respond.RespImRecordsEntity
import unnamed.dp

class ChatMessageItemDecoration(var list: List<RespImRecordsEntity.Record>) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.set(0, 10.dp(), 0, 10.dp())
    }
}
