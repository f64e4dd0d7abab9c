/*
 * Adds the same vertical spacing around each chat message row in a RecyclerView.
 */
package com.calraria.library_medical.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calraria.baselibrary.entity.respond.RespImRecordsEntity
import unnamed.dp

class ChatMessageItemDecoration(var list: MutableList<RespImRecordsEntity.Record>) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        // Every row gets 10 dp above and 10 dp below, so two neighbouring rows end up 20 dp apart.
        outRect.set(0, 10.dp(), 0, 10.dp())
    }
}
