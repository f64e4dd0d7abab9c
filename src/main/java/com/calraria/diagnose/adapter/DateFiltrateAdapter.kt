/*
 * Shows date filter options as fixed-size cells that fit six to a screen-wide row, colouring each
 * cell by its isSelect flag. A tap only hands the entity to OnDateFiltrateListener. The adapter
 * never changes isSelect itself, so the listener's side must update the list and rebind for the
 * highlight to move.
 */
package com.calraria.diagnose.adapter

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
import com.calraria.diagnose.R
import unnamed.dp


class DateFiltrateAdapter(var context: Context, var dateList: List<DateFiltrateEntity>,var onDateSetListener: OnDateFiltrateListener) : RecyclerView.Adapter<DateFiltrateAdapter.ViewHolder>() {
    class ViewHolder(view: View) : BaseViewHolder(view) {

        var mTvDate: TextView = view.findViewById(R.id.mTvDate);
        var mRootView: ConstraintLayout = view.findViewById(R.id.mRootView);

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_date_filtrate_layout, null, false)
        // Inflating with a null parent leaves layoutParams null, so an empty params object is set
        // first for the sizing below to fill in.
        itemView.layoutParams =  ViewGroup.LayoutParams(0, 0)
        val width = context.getResources().getDisplayMetrics().widthPixels
        val parentHorizontalSapce =  16.dp()*2 /*父布局左边右边的间距。单位是dp--->转换成px*/
        val itemHorizontalSpace =  8.dp() * (6-1)// 该值表示item间横向间距之和。单位是dp--->转换成px
        // For a 1080 px screen at 3 px per dp: 1080 - 96 - 120 = 864, and 864 / 6 = 144 px per
        // cell, with integer division dropping any remainder.
        val recyclerViewAbaleWidth = width - parentHorizontalSapce -itemHorizontalSpace
        val abaleHeight =  49.dp()
        val  lp: ViewGroup.LayoutParams = itemView.layoutParams
        lp.width= recyclerViewAbaleWidth/6
        lp.height=abaleHeight
        itemView.layoutParams=lp
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val date: DateFiltrateEntity = dateList[position]
        holder.mTvDate.text =date.content
        if (date.isSelect){
            holder.mTvDate.setTextColor(ContextCompat.getColor(context, R.color.color_2b8bec))
            holder.mRootView.background =ContextCompat.getDrawable(context,R.drawable.shape_e4f1ff_5)
        }else{
            holder.mTvDate.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            holder.mRootView.background= context.resources.getDrawable(R.drawable.shape_5dp_write_circle)
        }

        // The listener is set again on each bind, so it always passes the entity currently at this
        // position.
        holder.itemView.setOnClickListener {
            onDateSetListener.onDateFiltrate(date)
        }
    }

    override fun getItemCount(): Int {
        return dateList.size
    }
    interface OnDateFiltrateListener {
        fun onDateFiltrate(date: DateFiltrateEntity )
    }

}
