/*
 * Holder base that keeps the row view and looks up its child views as the type the caller chooses.
 */
package com.calraria.baselibrary.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(var view: View) : RecyclerView.ViewHolder(view) {

    fun <T : View> findId(viewId: Int): T {
        return view.findViewById<T>(viewId)
    }
}
