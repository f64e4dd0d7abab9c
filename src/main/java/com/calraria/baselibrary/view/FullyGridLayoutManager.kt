package com.calraria.baselibrary.view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 *
 * @Package:        com.calraria.baselibrary.view
 * @ClassName:      FullyGridLayoutManager
 * @Description:     完全展开的网格: the list takes the height of all its rows and leaves vertical
 * scrolling to the page around it.
 */
class FullyGridLayoutManager(context: Context, spanCount: Int) :
    GridLayoutManager(context, spanCount) {

    override fun canScrollVertically(): Boolean {
        return false
    }
}
