/*
 * Base RecyclerView adapter that gives subclasses row inflation and a helper that sizes a header
 * view to the full screen width.
 */
package com.calraria.baselibrary.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter(var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun getViewByLayoutId(layoutId: Int): View {
        // The null parent drops the root layout params declared in XML; setFullWidth can supply
        // the width and height afterwards.
        return LayoutInflater.from(context).inflate(layoutId, null, false)
    }

    fun setFullWidth(heardView: View): View {
        heardView.layoutParams = ViewGroup.LayoutParams(0, 0)
        val lp = heardView.layoutParams
        lp.width = context.resources.displayMetrics.widthPixels
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        heardView.layoutParams = lp
        return heardView
    }
}
