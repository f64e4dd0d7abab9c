/*
 * Shows feedback pictures in a RecyclerView. An entry flagged isAdd with an empty path acts as the
 * add tile, and every other entry is loaded from its path with a delete icon. Taps are reported
 * through OnPictureListener: addPicture from the add tile, and deletePicture with a position from
 * a delete icon. The adapter never modifies pictureList, so any change to the pictures comes from
 * its owner.
 */
package com.calraria.service_user.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.calraria.baselibrary.entity.respond.FeedBackPictureEntity
import com.calraria.baselibrary.view.GlideRoundedCorners
import com.calraria.service_user.R

class FeedBackPictureAdapter(
    val context: Context,
    val pictureList: List<FeedBackPictureEntity>,
    val listener: FeedBackPictureAdapter.OnPictureListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.item_feed_back_picture_layout, null, false)
        // Inflating with a null parent leaves the view without layout params, so they are created
        // here with wrap-content width and the parent's full height.
        itemView.layoutParams = ViewGroup.LayoutParams(0, 0)
        val layoutParams = itemView.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        itemView.layoutParams = layoutParams
        return PictureViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pictureEntity = pictureList[position]
        if (holder is PictureViewHolder) {
            // Cancels any Glide load still aimed at this recycled ImageView so an earlier picture
            // cannot land on the new item. It then shows the add drawable, or clears the image
            // with resource 0.
            Glide.with(context).clear(holder.mImgPicture)
            holder.mImgPicture.setImageResource(if (pictureEntity.isAdd) R.drawable.add_picture_feed_back else 0)
            holder.mImgDelete.visibility = if (pictureEntity.isAdd) View.GONE else View.VISIBLE
            // An isAdd entry that has a path falls to the else branch and is loaded like a normal
            // picture.
            if (pictureEntity.isAdd && TextUtils.isEmpty(pictureEntity.path)) {
                holder.mView.setOnClickListener {
                    listener.addPicture()
                }
            } else {
                // Replaces any click listener left from an earlier add-tile binding, so tapping a
                // picture itself does nothing.
                holder.mView.setOnClickListener { }
                Glide.with(context).load(pictureEntity.path)
                    .transform(
                        CenterCrop(),
                        GlideRoundedCorners(2f)
                    )
                    .into(holder.mImgPicture)

                holder.mImgDelete.setOnClickListener {
                    // Reports the position captured when this row was bound.
                    listener.deletePicture(position)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return pictureList.size
    }

    class PictureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemView = itemView
        val mView = itemView
        val mImgPicture: ImageView = itemView.findViewById(R.id.mImgPicture)
        val mImgDelete: ImageView = itemView.findViewById(R.id.mImgDelete)
    }

    interface OnPictureListener {
        fun addPicture()
        fun deletePicture(position: Int)
    }
}
