/*
 * Shows a list of date filter entries as fixed-size cells whose width is derived from the screen
 * width, and highlights each entry whose isSelect flag is set. A tap passes the tapped entity to
 * the listener. The adapter never changes isSelect or dateList itself, so the highlight only moves
 * when the listener's owner updates the list and notifies the adapter.
 */
package com.calraria.service_registration.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calraria.baselibrary.base.BaseViewHolder
import com.calraria.baselibrary.entity.DateFiltrateEntity
import com.calraria.service_registration.R
import unnamed.dp

class DateFiltrateAdapter(var context:Context,var dateList:MutableList<DateFiltrateEntity>,var onDateSetListener:OnDateFiltrateListener) :
    RecyclerView.Adapter<DateFiltrateAdapter.ViewHolder>() {
    interface OnDateFiltrateListener{
        fun onDateFiltrateSelect(date: DateFiltrateEntity)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rootView = LayoutInflater.from(context).inflate(R.layout.item_date_filtrate_layout,null,false)
        // Inflating with a null parent leaves the view without layout params, so an empty set is
        // attached first to give the width and height below somewhere to be written.
        rootView.layoutParams = ViewGroup.LayoutParams(0,0)
        // Six items per row, minus the side margins and the five gaps between them
        val width = context.resources.displayMetrics.widthPixels - 16.dp()*2 - 8.dp()*5
        val height = 49.dp()
        val params = rootView.layoutParams
        // The remaining width is integer-divided by six, so any remainder is dropped: a leftover
        // of 863 px gives cells 143 px wide.
        params.width = width / 6
        params.height = height
        rootView.layoutParams = params
        return ViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dateList[position]
        holder.mTvDate.text = data.content
        // Selection is read only from the entity's flag, and both branches set text colour and
        // background, so a recycled cell never keeps the previous entry's look.
        if(data.isSelect){
            holder.mTvDate.setTextColor(ContextCompat.getColor(context,R.color.color_2b8bec))
            holder.mRootView.background = ContextCompat.getDrawable(context,R.drawable.shape_e4f1ff_5)
        }else{
            holder.mTvDate.setTextColor(ContextCompat.getColor(context,R.color.color_999999))
            holder.mRootView.background = context.resources.getDrawable(R.drawable.shape_5dp_write_circle)
        }
        // A fresh listener is set on every bind and captures this entry, so a recycled view
        // reports the entry it currently shows.
        holder.itemView.setOnClickListener {
            onDateSetListener.onDateFiltrateSelect(data)
        }
    }

    override fun getItemCount(): Int {
        return  dateList.size
    }

    /**
     * Looks up the date text and root layout once per inflated view, so binding does not search
     * the hierarchy again.
     */
    class ViewHolder(view: View) : BaseViewHolder(view) {
        var mTvDate: TextView = view.findViewById(R.id.mTvDate)
        var mRootView: ConstraintLayout = view.findViewById(R.id.mRootView)
    }
}
