/*
 * Feeds a RecyclerView with rows inflated from the coupon message layout. Each row passes its
 * adapter position to the supplied click listener. Binding sets only that listener, so every row
 * shows the layout as inflated.
 */
package com.calraria.service_user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calraria.service_user.R

class PromotionAdapter(private var context: Context, private var onPromotionItemClickListener: OnPromotionItemClickListener) : RecyclerView.Adapter<PromotionAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_message_coupon_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.setOnClickListener {
            onPromotionItemClickListener.onPromotionClick(position)
        }
    }

    /**
     * Fixed at 10 rows with no data list behind them, so positions run from 0 to 9.
     */
    override fun getItemCount() = 10
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    interface OnPromotionItemClickListener {
        fun onPromotionClick(position: Int)
    }
}
