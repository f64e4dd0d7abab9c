/*
 * Renders the home screen's function icons as cards laid three per row. Each card shows funText
 * under an icon loaded by Glide and reports taps to the given listener with its position and
 * FunIcon.
 */
package com.calraria.client.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calraria.baselibrary.entity.respond.RespHomeData
import com.calraria.client.R
import unnamed.dp

class HomeMainFunAdapter(
        var context: Context,
        var dataList: MutableList<RespHomeData.FunIcon>,
        var onFunItemClickListener: OnFunItemClickListener
): RecyclerView.Adapter<HomeMainFunAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_home_main_fun_layout, null, false)
        // The screen width minus two dp(16) margins is split into thirds with integer division, so
        // any remainder pixels are dropped.
        val w = context.resources.displayMetrics.widthPixels - dp(16) * 2
        // The view was inflated without a parent and has no layout params, so a fresh object is
        // made, sized and assigned back.
        view.layoutParams = ViewGroup.LayoutParams(0, 0)
        val layoutParams = view.layoutParams
        layoutParams.width = w / 3
        layoutParams.height = dp(110)
        view.layoutParams = layoutParams
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataList[position]
        holder.mTvText.text = data.funText
        Glide.with(context).load(data.res).into(holder.mImgIcon)
        // Set again on every bind so a reused holder reports the current position and item.
        holder.itemView.setOnClickListener {
            onFunItemClickListener.onFunClick(position, data)
        }
    }

    override fun getItemCount() = dataList.size

    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val mImgIcon: ImageView = view.findViewById(R.id.mImgIcon)
        val mTvText: TextView = view.findViewById(R.id.mTvText)
    }

    interface OnFunItemClickListener {
        fun onFunClick(position: Int, itemData: RespHomeData.FunIcon)
    }
}
