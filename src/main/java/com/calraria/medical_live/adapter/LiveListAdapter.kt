/*
 * Binds live-stream entries to list cards through BaseQuickAdapter, which calls convert once for
 * each visible row with the item at that position. LoadMoreModule enables the library's load-more
 * support. The adapter is built by injection with no arguments, and callers set
 * onLiveListOnClickListener afterwards to receive row clicks and mTvShare clicks.
 */
package com.calraria.medical_live.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calraria.baselibrary.entity.live.LiveListEntity
import com.calraria.baselibrary.view.GlideRoundedCorners
import com.calraria.medical_live.R

import javax.inject.Inject

class LiveListAdapter @Inject constructor() :BaseQuickAdapter<LiveListEntity.LiveList, BaseViewHolder>(R.layout.item_live_list_layout),LoadMoreModule {
    /**
     * Stays null until a caller sets it, and the safe calls ignore any click made before then.
     */
    var onLiveListOnClickListener:OnLiveListOnClickListener? = null


    override fun convert(holder: BaseViewHolder, item: LiveListEntity.LiveList) {
         // The 0.1 thumbnail shows a tenth-size image while the full cover loads. CenterCrop runs
         // before the rounded-corner transform, so the corners are cut from the already cropped
         // image.
         Glide.with(context)
                 .load(item.pic)
                 .thumbnail(0.1f)
                 .transform(
                         CenterCrop(),
                         GlideRoundedCorners(5f, 5f, 0f, 0f)
                 )
                 .into(holder.getView<ImageView>(R.id.mImgLiveCover))
        holder.setText(R.id.mTvName, item.doctor_name)
        holder.setText(R.id.mTvAdmin, item.department)
        holder.setText(R.id.mTvPlayNum, item.click_num)
        holder.setText(R.id.mTvCommendNum, item.msg_num)
        // Listeners are set on every bind, so a reused row reports its current item rather than
        // the one it showed before.
        holder.getView<TextView>(R.id.mTvShare).setOnClickListener {
            onLiveListOnClickListener?.onShape(item)
        }
        holder.itemView.setOnClickListener {
            onLiveListOnClickListener?.onLiveClick(item)
        }
        // Status "1" (upcoming) is the only state that shows mViewCircle; an unlisted status
        // changes neither the label nor the circle.
        when(item.status){
            "1"->{
                holder.setText(R.id.mTvLiveStatus, "将开始")
                holder.getView<View>(R.id.mViewCircle).visibility = View.VISIBLE
            }
            "2"->{
                holder.setText(R.id.mTvLiveStatus, "直播中")
                holder.getView<View>(R.id.mViewCircle).visibility = View.GONE
            }
            "3"->{
                holder.setText(R.id.mTvLiveStatus, "上传中")
                holder.getView<View>(R.id.mViewCircle).visibility = View.GONE
            }
            "4"->{
                holder.setText(R.id.mTvLiveStatus, "已结束")
                holder.getView<View>(R.id.mViewCircle).visibility = View.GONE
            }
        }
    }

    interface OnLiveListOnClickListener{
        fun onLiveClick(data: LiveListEntity.LiveList)
        fun onShape(data: LiveListEntity.LiveList)
    }

}
