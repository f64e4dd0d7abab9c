/*
 * Shows a grid of picture cells. An entry with an empty path stands for an "add" cell, and any
 * other entry shows its picture with a delete button. onCreateViewHolder makes each cell a square
 * a third of the screen width after margins, and onBindViewHolder uses the path to choose the
 * image, the transform and whether the delete button shows. Taps on a cell or its delete button go
 * to the listener with the bound position and entry.
 */
package com.calraria.service_consult.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.calraria.baselibrary.base.BaseAdapter
import com.calraria.baselibrary.base.BaseViewHolder
import com.calraria.baselibrary.entity.respond.RegisterPictureEntity
import com.calraria.baselibrary.view.GlideRoundedCorners
import com.calraria.service_consult.R

import unnamed.dp

class PictureDatumAdapter(
    context: Context,
    var pictureList: List<RegisterPictureEntity>,
    var onPictureListener: OnPictureListener
) : BaseAdapter(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.item_data_picture_layout, null, false)
        inflate.layoutParams = ViewGroup.LayoutParams(0, 0)
        val layoutParams = inflate.layoutParams
        // The side length is the screen width minus twice dp(31) and one dp(20), split in three
        // with integer division. If those values came to 62, 62 and 40 px on a 1080 px screen,
        // each cell would be (1080 - 124 - 40) / 3 = 305 px.
        val size = (context.resources.displayMetrics.widthPixels - dp(31) * 2 - dp(20)) / 3
        layoutParams.height = size
        layoutParams.width = size
        inflate.layoutParams = layoutParams
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only this adapter's own ViewHolder type is bound, and any other holder is left as it is.
        if (holder is ViewHolder) {
            val imagePath = pictureList[position]
            holder.mImgDelete.visibility =
                if (TextUtils.isEmpty(imagePath.path)) View.GONE else View.VISIBLE
            val load = Glide.with(context)
                .load(if (TextUtils.isEmpty(imagePath.path)) R.drawable.add_picture else imagePath.path)
                .placeholder(R.drawable.placeholder_drawable)
                .error(R.drawable.placeholder_drawable)
            // An add cell asks only for rounded corners, while a real picture is center-cropped
            // first and then rounded.
            if (TextUtils.isEmpty(imagePath.path)) {
                load.transform(GlideRoundedCorners(5f, 5f, 5f, 5f))
            } else {
                load.transform(CenterCrop(), GlideRoundedCorners(5f, 5f, 5f, 5f))
            }
            load.into(holder.image)
            holder.itemView.setOnClickListener {
                // isAdd is true when the path is empty, so the listener can tell a tap on the add
                // cell from a tap on a picture.
                onPictureListener.onPictureClick(
                    position,
                    TextUtils.isEmpty(imagePath.path),
                    imagePath
                )
            }
            holder.mImgDelete.setOnClickListener {
                onPictureListener.deletePicture(position, imagePath)
            }
        }
    }

    override fun getItemCount() = pictureList.size

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.mImgDataPicture)
        val mImgDelete: ImageView = view.findViewById(R.id.mImgDelete)

    }

    interface OnPictureListener {
        fun onPictureClick(position: Int, isAdd: Boolean, data: RegisterPictureEntity)

        fun deletePicture(position: Int, data: RegisterPictureEntity)
    }
}
