/*
 * Supplies a RecyclerView with rows inflated from the notification message layout. Tapping any row
 * calls the listener's no-argument callback, so the listener cannot tell which row was picked.
 */
package com.calraria.service_user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calraria.service_user.R

class SystemMessageAdapter(var context: Context, var onSystemMessageItemClickListener: OnSystemMessageItemClickListener) : RecyclerView.Adapter<SystemMessageAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_message_notfacation_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.setOnClickListener {
            onSystemMessageItemClickListener.systemMessageClick()
        }
    }

    /**
     * Fixed at 20 rows with no backing data list.
     */
    override fun getItemCount() = 20

    /**
     * Looks up the date, cover and title views once per holder so that binding need not search for
     * them again. onBindViewHolder leaves them untouched, so rows show what the layout defines.
     */
    class ViewHolder(var view: View) : RecyclerView.ViewHolder(view) {
        val mTvTimeDate: TextView = view.findViewById(R.id.mTvTimeDate)
        val mImgCover: ImageView = view.findViewById(R.id.mImgCover)
        val mTvTitle: TextView = view.findViewById(R.id.mTvTitle)
    }

    interface OnSystemMessageItemClickListener {
        fun systemMessageClick()
    }
}
