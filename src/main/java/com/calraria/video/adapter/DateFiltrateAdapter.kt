/*
 * Shows date choices in a RecyclerView as fixed-size cells, sized so that six fit across the
 * screen, and highlights the entries whose isSelect flag is set. A tap only hands the tapped
 * entity to the listener. The adapter never changes isSelect itself, so the highlight moves only
 * after the list data is updated and rebound.
 */
package com.calraria.video.adapter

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
import com.calraria.video.R
import unnamed.dp

class DateFiltrateAdapter(
    var context: Context,
    var dateList: List<DateFiltrateEntity>,
    var onDateSetListener: OnDateFiltrateListener
) :
    RecyclerView.Adapter<DateFiltrateAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_date_filtrate_layout, null, false)
        // Inflating without a parent leaves layoutParams null, so placeholder params are set first
        // and resized below.
        inflate.layoutParams = ViewGroup.LayoutParams(0, 0)
        // Screen width minus two dp(16) edges and five dp(8) gaps, split into six. For example, if
        // dp(16) gives 48 and dp(8) gives 24 on a 1080-pixel screen, each cell is (1080 - 96 -
        // 120) / 6 = 144.
        val width = (context.resources.displayMetrics.widthPixels - dp(16) * 2 - dp(8) * 5) / 6
        val height = dp(49)
        val layoutParams = inflate!!.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        inflate.layoutParams = layoutParams
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val date = dateList[position]
        holder.mTvDate.text = date.content

        // The colour and background both come from isSelect on every bind, so recycled views never
        // keep a previous row's highlight.
        if (date.isSelect) {
            holder.mTvDate.setTextColor(ContextCompat.getColor(context, R.color.color_2b8bec))
            holder.mRootView.background = ContextCompat.getDrawable(context, R.drawable.shape_e4f1ff_5)
        } else {
            holder.mTvDate.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            holder.mRootView.background = context.resources.getDrawable(R.drawable.shape_5dp_write_circle)
        }
        holder.itemView.setOnClickListener {
            onDateSetListener.onDateFiltrateSelect(date)
        }

    }

    override fun getItemCount(): Int {
        return dateList.size
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        var mTvDate: TextView = view.findViewById(R.id.mTvDate)
        var mRootView: ConstraintLayout = view.findViewById(R.id.mRootView)
    }

    interface OnDateFiltrateListener {
        fun onDateFiltrateSelect(date: DateFiltrateEntity)
    }
}
