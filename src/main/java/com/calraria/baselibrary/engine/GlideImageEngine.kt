/*
 * Loads images for PictureSelector's preview, folder cover and grid screens, each through Glide
 * tied to the given context. The preview overload with callbacks decodes a Bitmap and picks the
 * plain ImageView or the tiled SubsamplingScaleImageView, showing one and hiding the other. It
 * reports the start and end of loading to the callback.
 */
package com.calraria.baselibrary.engine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.ImageViewTarget
import com.luck.picture.lib.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * @desc PictureSelector 的图片加载引擎，全部交给 Glide
 */
class GlideImageEngine : ImageEngine {

    /**
     * 预览大图
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // Plain load at the view's own size, with no placeholder or size override.
        Glide.with(context)
            .load(url)
            .into(imageView)
    }

    /**
     * 预览大图；长图交给 SubsamplingScaleImageView 分块显示
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(object : ImageViewTarget<Bitmap>(imageView) {
                // super shows the placeholder (none is set here) before the callback starts its
                // loading indicator.
                override fun onLoadStarted(placeholder: Drawable?) {
                    super.onLoadStarted(placeholder)
                    callback?.onShowLoading()
                }

                // A failure only hides the loading indicator; no error image is set and neither
                // view changes visibility.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    callback?.onHideLoading()
                }

                // The indicator is hidden before the null check, so it never stays up for a null
                // result.
                override fun setResource(resource: Bitmap?) {
                    callback?.onHideLoading()
                    if (resource == null) {
                        return
                    }
                    val isLongImage = MediaUtils.isLongImg(resource.width, resource.height)
                    // A long image with no long view falls through to the plain ImageView, so tall
                    // images still show when longImageView is null.
                    if (isLongImage && longImageView != null) {
                        longImageView.visibility = View.VISIBLE
                        imageView.visibility = View.GONE
                        longImageView.isQuickScaleEnabled = true
                        longImageView.isZoomEnabled = true
                        // Quick scale and zoom are on, a double tap zooms in 100 ms towards the
                        // centre, and the smallest scale crops the image to fill the view.
                        longImageView.setDoubleTapZoomDuration(100)
                        longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                        longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER)
                        longImageView.setImage(
                            ImageSource.cachedBitmap(resource),
                            ImageViewState(0f, PointF(0f, 0f), 0)
                        )
                    } else {
                        // Hidden so that a long view left visible by an earlier long image does
                        // not stay over the plain one.
                        longImageView?.visibility = View.GONE
                        imageView.visibility = View.VISIBLE
                        imageView.setImageBitmap(resource)
                    }
                }
            })
    }

    /**
     * 相册目录封面
     */
    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // A 180 × 180 override with sizeMultiplier 0.5 asks Glide for about 90 × 90 pixels,
        // centre-cropped; the placeholder shows until then.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .centerCrop()
            .sizeMultiplier(0.5f)
            .placeholder(R.drawable.picture_image_placeholder)
            .into(object : BitmapImageViewTarget(imageView) {
                // Replaces the default bitmap set with a rounded drawable; the corner radius of 8
                // is in pixels, not scaled for density.
                override fun setResource(resource: Bitmap?) {
                    if (resource == null) {
                        return
                    }
                    val rounded = RoundedBitmapDrawableFactory.create(context.resources, resource)
                    rounded.cornerRadius = 8f
                    imageView.setImageDrawable(rounded)
                }
            })
    }

    /**
     * 图片列表
     */
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // Grid cells load a fixed 200 × 200 centre crop, whatever the cell size.
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .placeholder(R.drawable.picture_image_placeholder)
            .into(imageView)
    }
}
