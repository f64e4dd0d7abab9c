/*
 * Supplies banner image views with horizontal padding from leftPadding and rightPadding, passed
 * through dp(), and loads each banner image into them with Glide. Images are center-cropped, and
 * the same placeholder drawable shows while loading and on failure.
 */
package com.calraria.baselibrary.view

import android.content.Context
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.calraria.baselibrary.R
import com.youth.banner.loader.ImageLoader
import unnamed.dp

/**
 * <p>描述：轮播图图片加载器</p>
 */
class GlideImageLoader(var leftPadding: Float, var rightPadding: Float) : ImageLoader() {

    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        Glide.with(context).load(path).transform(CenterCrop())
            .placeholder(ContextCompat.getDrawable(context, R.drawable.placeholder_drawable))
            .error(ContextCompat.getDrawable(context, R.drawable.placeholder_drawable))
            .into(imageView)

    }

    override fun createImageView(context: Context): ImageView {


        val view = ImageView(context)
        // The padding fields are read each time a view is created, so later changes only affect
        // views made afterwards.
        view.setPadding(leftPadding.dp(), 0, rightPadding.dp(), 0)

        return view
    }
}
