/*
 * Works like GlideImageLoader, but each image is center-cropped and then rounded by
 * GlideRoundedCorners, with the circle value on all four corners. Each created view gets the same
 * padding value, through dp(), on both sides.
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
class GlideImageRoundedLoader(var padding: Float, var circle: Float) : ImageLoader() {

    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        Glide.with(context).load(path)
            .transform(CenterCrop(), GlideRoundedCorners(circle))
            .placeholder(ContextCompat.getDrawable(context, R.drawable.placeholder_drawable))
            .error(ContextCompat.getDrawable(context, R.drawable.placeholder_drawable))
            .into(imageView)

    }

    override fun createImageView(context: Context): ImageView {


        val view = ImageView(context)
        view.setPadding(padding.dp(), 0, padding.dp(), 0)

        return view
    }
}
