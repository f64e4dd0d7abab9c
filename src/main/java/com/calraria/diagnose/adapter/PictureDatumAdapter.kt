/*
 * Shows picture entries in a three-column grid of square thumbnails. An entry with an empty path
 * is drawn as an add tile without a delete button. Taps on a cell and on its delete button go to
 * OnPictureListener with the bound position and entry, so the owner decides whether to pick a new
 * picture or remove one. The adapter only reads pictureList, so any change to it must be made by
 * the caller, followed by a refresh.
 */
package com.calraria.diagnose.adapter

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
import com.calraria.diagnose.R

import unnamed.dp

class PictureDatumAdapter(context: Context, var pictureList:MutableList<RegisterPictureEntity>, var onPictureListener: OnPictureListener) : BaseAdapter(context) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.mImgDataPicture)
        val mImgDelete: ImageView = view.findViewById(R.id.mImgDelete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated without a parent, so the root's layout parameters are not applied. They are
        // created by hand below.
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_data_picture_layout, null,false)
        // Needed because the null-parent inflate leaves layoutParams unset, and the next line
        // would otherwise get null.
        itemView.layoutParams = ViewGroup.LayoutParams(0, 0)
        val params = itemView.layoutParams

        // Integer division of screen width, minus 46.dp twice and 20.dp, by three. For example, if
        // those terms were 138 and 60 on a 1080-pixel screen, each cell would be (1080 - 276 - 60)
        // / 3 = 248 pixels square.
        val itemSize = (context.resources.displayMetrics.widthPixels - 46.dp * 2 - 20.dp)/3
        params.height =itemSize
        params.width =itemSize
        itemView.layoutParams = params
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.apply {
            if (holder is ViewHolder) {
                val data = pictureList[position]
                // TextUtils.isEmpty treats both null and "" as empty, so either one makes this an
                // add tile.
                holder.mImgDelete.visibility =if (TextUtils.isEmpty(data.path)) View.GONE else View.VISIBLE
                Glide.with(this@PictureDatumAdapter.context).load(if (TextUtils.isEmpty(data.path)) R.drawable.add_picture_diagnose else data.path)
                    .placeholder(R.drawable.placeholder_drawable)
                    .error(R.drawable.placeholder_drawable)
                    .also {
                        // The add icon is only rounded. Real pictures are center-cropped first so
                        // the rounding applies to the filled square.
                        if (TextUtils.isEmpty(data.path)){
                            it.transform(GlideRoundedCorners(5f,5f,5f,5f))
                        }else{
                            it.transform(CenterCrop(),GlideRoundedCorners(5f,5f,5f,5f))
                        }
                    }
                    .into(holder.image)

                holder.itemView.setOnClickListener {
                    // Position is captured at bind time. If the list changes without a rebind, the
                    // reported position may no longer match the entry.
                    onPictureListener.onPictureClick(position,TextUtils.isEmpty(data.path),data)
                }
                holder.mImgDelete.setOnClickListener {
                    onPictureListener.deletePicture(position,data)
                }
            }
        }
    }

    /**
     * The count includes any empty-path add entry kept in pictureList.
     */
    override fun getItemCount(): Int {
        return pictureList.size
    }

    interface OnPictureListener{
        fun onPictureClick(position: Int,isAdd:Boolean ,data: RegisterPictureEntity)
        fun deletePicture(position: Int,data: RegisterPictureEntity)
    }

}
