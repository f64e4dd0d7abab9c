/*
 * Binds videos into list rows through BaseQuickAdapter, which inflates item_video_list_layout and
 * calls convert for each entry. LoadMoreModule adds load-more support to the list. Each row shows
 * a cover, a title, a play count and the doctor's avatar, name and called field, and reports taps
 * to the listener.
 */
package com.calraria.service_consult.adapter

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calraria.baselibrary.entity.respond.RespVideoEntity
import com.calraria.baselibrary.view.GlideRoundedCorners
import com.calraria.service_consult.R

class VideoListAdapter(
    videoList: MutableList<RespVideoEntity.Video>,
    private var onVideoItemClickListener: OnVideoItemClickListener
) : BaseQuickAdapter<RespVideoEntity.Video, BaseViewHolder>(
    R.layout.item_video_list_layout,
    videoList
), LoadMoreModule {
    /**
     * convert runs on every bind, including rows that are reused, so every view and listener is
     * set again from the current item.
     */
    override fun convert(holder: BaseViewHolder, item: RespVideoEntity.Video) {
        Glide.with(context)
            .load(item.thumb_list)
            .transform(CenterCrop(), GlideRoundedCorners(5f, 5f, 0f, 0f))
            .placeholder(R.drawable.placeholder_drawable_top_5dp_circle)
            .error(R.drawable.placeholder_drawable_top_5dp_circle)
            .into(holder.getView<ImageView>(R.id.mImgVideoCover))
        holder.setText(R.id.mTvTitle, item.title)
        Glide.with(context)
            .load(item.doctor.avatar)
            .circleCrop()
            .placeholder(R.drawable.placeholder_error_doctor)
            .error(R.drawable.placeholder_error_doctor)
            .into(holder.getView<ImageView>(R.id.mImgDoctorHeaderPicture))
        holder.setText(R.id.mTvPlayNum, item.click)
        holder.setText(R.id.mTvDoctorName, item.doctor.name)
        holder.setText(R.id.mTvAdmin, item.doctor.called)
        // A tap anywhere on the row reports videoClick. The share view has its own listener, so a
        // tap on it reports shareClick instead.
        holder.itemView.setOnClickListener {
            onVideoItemClickListener.videoClick(item)
        }
        val mTvShare = holder.getView<TextView>(R.id.mTvShare)
        mTvShare.setOnClickListener {
            onVideoItemClickListener.shareClick(item)
        }

    }

    interface OnVideoItemClickListener {
        fun videoClick(videoData: RespVideoEntity.Video)
        fun shareClick(videoData: RespVideoEntity.Video)
    }
}
