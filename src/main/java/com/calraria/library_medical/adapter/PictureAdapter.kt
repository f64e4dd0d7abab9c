/*
 * Shows a list of image URLs as thumbnails loaded with Glide, centre-cropped and then given 5f
 * rounded corners. The same placeholder drawable appears while loading and after a failed load.
 * urlList is read directly for the item count and for each bound URL. Tapping a thumbnail sends
 * its adapter position to the OnClickImageListener passed in at construction.
 */
package com.calraria.library_medical.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.calraria.baselibrary.view.GlideRoundedCorners
import com.calraria.library_medical.R

class PictureAdapter(var context : Context,var urlList: List<String>,var listener: OnClickImageListener):
    RecyclerView.Adapter<PictureAdapter.Vh>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Vh {
       val inflate =
            LayoutInflater.from(context).inflate(R.layout.item_picture_layout, null, false)
        return Vh(inflate)
    }

    override fun onBindViewHolder(holder: Vh, position: Int) {
            Glide.with(context)
                .load(urlList[position])
                .transform(CenterCrop(), GlideRoundedCorners(5f))
                .placeholder(R.drawable.placeholder_drawable)
                .error(R.drawable.placeholder_drawable)
                .into(holder.mImgPicture)

        holder.mImgPicture.setOnClickListener {
            // The index is the position captured at bind time, which matches the URL's index in
            // urlList.
            listener.clickImage(position)
        }

    }

    override fun getItemCount(): Int {
        return urlList.size
    }

    class Vh(item : View) : RecyclerView.ViewHolder(item){
        val mImgPicture : ImageView = item.findViewById(R.id.mImgPicture)
    }

    interface OnClickImageListener{
        fun clickImage(index :Int)
    }

}
