/*
 * Shows videos as fixed-width cards, each with a cover and a title, and hands a tapped card's
 * video to the listener given at construction. RecyclerView builds cards in onCreateViewHolder,
 * fills each one in onBindViewHolder from the data entry at that position, and asks only for
 * positions below getItemCount.
 */
package com.calraria.service_consult.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.calraria.baselibrary.entity.respond.RespVideoEntity
import com.calraria.baselibrary.view.GlideRoundedCorners
import com.calraria.service_consult.R

import unnamed.dp

class DoctorVideoAdapter(
    var context: Context,
    var data: List<RespVideoEntity.Video>,
    var videoItemClick: OnVideoItemClick
) : RecyclerView.Adapter<DoctorVideoAdapter.ViewHolderVideo>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderVideo {
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.item_doctor_video_layout, null, false)
        // Inflating with a null parent leaves the view without layout params, so a blank set is
        // attached here before its size is changed.
        inflate.layoutParams = ViewGroup.LayoutParams(0, 0)
        val layoutParams = inflate.layoutParams
        // The width comes from dp(187) and the height follows the content, so every card has the
        // same width whatever the length of its title.
        layoutParams.width = dp(187)
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        inflate.layoutParams = layoutParams
        return ViewHolderVideo(inflate)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolderVideo, position: Int) {
        val video = data[position]
        Glide.with(context)
            .load(video.thumb_list)
            .placeholder(R.drawable.placeholder_drawable_top_circle_5dp)
            .error(R.drawable.placeholder_drawable_top_circle_5dp)
            .transform(CenterCrop(), GlideRoundedCorners(0f, 0f, 0f, 0f))
            .into(holder.mImgVideoCover)
        holder.mTvTitle.text = video.title
        // The listener is set again on each bind, so a reused card reports the video it now shows
        // rather than the one it showed before.
        holder.itemView.setOnClickListener {
            videoItemClick.onDoctorClick(video)
        }
    }

    class ViewHolderVideo(var view: View) : RecyclerView.ViewHolder(view) {
        var mImgVideoCover: ImageView = view.findViewById(R.id.mImgVideoCover)
        var mTvTitle: TextView = view.findViewById(R.id.mTvTitle)

    }

    interface OnVideoItemClick {
        fun onDoctorClick(videoData: RespVideoEntity.Video)
    }
}
