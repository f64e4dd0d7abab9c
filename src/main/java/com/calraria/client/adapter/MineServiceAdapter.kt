/*
 * Lists two fixed service shortcuts on the personal page as icon-and-title rows built from mList
 * in init. A tap forwards the bound entity to OnServiceItemListener.
 */
package com.calraria.client.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calraria.baselibrary.entity.MineFunEntity
import com.calraria.client.R

/**
 * 我的（服务适配器）
 */
class MineServiceAdapter (
    var context: Context,
    var onServiceItemListener: OnServiceItemListener
) : RecyclerView.Adapter<MineServiceAdapter.ViewHolder>() {
    var mList = mutableListOf<MineFunEntity>()
    init {
        mList.add(MineFunEntity(R.drawable.mine_service_doctor,"我的医生"))
        mList.add(MineFunEntity(R.drawable.mine_patient_manager,"就诊人管理"))
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // No parent is passed, so the inflater does not apply the root layout params from the item
        // XML.
        val view = LayoutInflater.from(context).inflate(R.layout.item_mine_service_layout, null, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity = mList[position]
        // The position is stored on the entity itself, so the click callback receives it without a
        // separate index.
        entity.position = position
        holder.mImgIcon.setImageResource(entity.resource)
        holder.mTvTitle.text = entity.title
        holder.itemView.setOnClickListener { onServiceItemListener.onServiceItemClick(entity) }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    class ViewHolder(view: View):RecyclerView.ViewHolder(view){
        var mImgIcon: ImageView = view.findViewById(R.id.mImgIcon)
        var mTvTitle: TextView = view.findViewById(R.id.mTvTitle)
    }
    /**
     * Implemented by the host and called once per tap with the entity last bound to that row.
     */
    interface OnServiceItemListener{
        fun onServiceItemClick(data: MineFunEntity)
    }
}
