/*
 * Shows a fixed grid of four order shortcuts on the personal page, each with an icon and a title,
 * and hands the tapped entry to the listener supplied by the host screen. The list is filled once
 * in init, so the item count stays four unless mList is changed from outside.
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
 * 我的（订单适配器）
 */
class MineOrderAdapter(
    var context: Context,
    var onOrderItemListener: OnOrderItemListener
) : RecyclerView.Adapter<MineOrderAdapter.ViewHolder>() {
    var mList = mutableListOf<MineFunEntity>()
    init {
        mList.add(MineFunEntity(R.drawable.mine_wait_pay,"待支付"))
        mList.add(MineFunEntity(R.drawable.mine_pay_over,"已支付"))
        mList.add(MineFunEntity(R.drawable.mine_cancel,"已完成"))
        mList.add(MineFunEntity(R.drawable.mine_order,"我的订单"))
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with a null parent drops the item root's layout_ attributes.
        val view = LayoutInflater.from(context).inflate(R.layout.item_mine_order_layout, null, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity = mList[position]
        // Writes the current index into the shared entity so the listener can tell which shortcut
        // was tapped.
        entity.position = position
        holder.mImgIcon.setImageResource(entity.resource)
        holder.mTvTitle.text = entity.title
        holder.itemView.setOnClickListener { onOrderItemListener.onOrderItemClick(entity) }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    class ViewHolder(view: View):RecyclerView.ViewHolder(view){
        var mImgIcon:ImageView = view.findViewById(R.id.mImgIcon)
        var mTvTitle: TextView = view.findViewById(R.id.mTvTitle)
    }
    interface OnOrderItemListener{
        fun onOrderItemClick(data: MineFunEntity)
    }
}
