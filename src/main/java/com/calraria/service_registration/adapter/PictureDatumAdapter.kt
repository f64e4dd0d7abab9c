/*
 * Shows picture entries as square cells sized from the screen width. An entry with an empty path
 * is an add tile showing a fixed drawable, and any other entry shows its image with a delete icon.
 * Taps go to OnPictureListener with the position, whether the entry is the add tile, and the
 * entity. The adapter never edits pictureList, so additions and deletions take effect only when
 * the caller changes the list and notifies the adapter.
 */
package com.calraria.service_registration.adapter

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
import com.calraria.service_registration.R
import unnamed.dp

class PictureDatumAdapter(context:Context,var pictureList : MutableList<RegisterPictureEntity>,var onPictureListener:OnPictureListener) : BaseAdapter(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rootView = LayoutInflater.from(context).inflate(R.layout.item_data_picture_layout,null,false)
        // A null parent at inflation leaves no layout params, so an empty set is attached before
        // it is sized.
        rootView.layoutParams = ViewGroup.LayoutParams(0,0)
        val params = rootView.layoutParams
        // The two margin terms and one gap term are removed and the rest is integer-divided by
        // three. The same value is used for the height, which keeps cells square.
        val width = (context.resources.displayMetrics.widthPixels - 31.dp()*2 - 20.dp()) / 3
        params.height = width
        params.width = width
        rootView.layoutParams = params
        return ViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ViewHolder){
            val picture = pictureList[position]
            // TextUtils.isEmpty treats null and "" alike, so a null path also counts as the add
            // tile and hides the delete icon.
            holder.mImgDelete.visibility = if(TextUtils.isEmpty(picture.path)) View.GONE else View.VISIBLE
            val register = Glide.with(context)
                .load(if (TextUtils.isEmpty(picture.path)) R.drawable.add_picture else picture.path)
                .placeholder(R.drawable.placeholder_drawable)
                .error(R.drawable.placeholder_drawable)
            // The add tile's drawable is only given rounded corners. Real photos are
            // center-cropped to fill the square cell first and then rounded.
            if (TextUtils.isEmpty(picture.path)) {
                register.transform(GlideRoundedCorners(5f,5f,5f,5f))
            } else {
                register.transform(
                    CenterCrop(),
                    GlideRoundedCorners(5f,5f,5f,5f)
                )
            }
            register.into(holder.image)
            // isAdd is true exactly when the path is empty, which lets the listener tell the add
            // tile from a photo.
            holder.itemView.setOnClickListener {
                onPictureListener.onPictureClick(position,TextUtils.isEmpty(picture.path),picture)
            }
            // The delete icon is GONE on the add tile, so deletePicture can only be triggered for
            // entries with a path.
            holder.mImgDelete.setOnClickListener {
                onPictureListener.deletePicture(position,picture)
            }
        }
    }

    override fun getItemCount(): Int {
        return pictureList.size
    }
    class ViewHolder(view: View) : BaseViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.mImgDataPicture)
        val mImgDelete: ImageView = view.findViewById(R.id.mImgDelete)
    }
    interface OnPictureListener{
        fun onPictureClick(position: Int, isAdd : Boolean, data : RegisterPictureEntity)
        fun deletePicture(position: Int, data: RegisterPictureEntity)
    }
}
