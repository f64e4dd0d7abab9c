/*
 * Loads images for the zoom-preview library through Glide, either as still bitmaps or as animated
 * GIFs, into the given ImageView, and passes only the outcome on to the library's MySimpleTarget.
 * Both display methods build a request bound to the fragment's lifecycle and attach a listener
 * that forwards failure or success. Glide still puts the image into the view itself. onStop and
 * clearMemory hand the library's lifecycle and memory hooks on to Glide.
 */
package com.calraria.baselibrary.view

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.previewlibrary.loader.IZoomMediaLoader
import com.previewlibrary.loader.MySimpleTarget

/**
 * @Package:        com.calraria.baselibrary.view
 * @ClassName:      PicturePreviewImageLoader
 * @Description:     大图预览的图片加载 (Glide)
 */
class PicturePreviewImageLoader : IZoomMediaLoader {

    override fun displayImage(
        context: Fragment,
        path: String,
        imageView: ImageView,
        simpleTarget: MySimpleTarget
    ) {
        // Glide.with(fragment) ties the request to that fragment, so it pauses and clears with it;
        // asBitmap decodes a still image, so a GIF path shows only its first frame here.
        Glide.with(context).asBitmap().load(path)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?,
                    target: Target<Bitmap>?, isFirstResource: Boolean
                ): Boolean {
                    // The cause of the failure is not passed on; the target always gets null.
                    simpleTarget.onLoadFailed(null)
                    // Returning false lets Glide go on with its own failure handling, such as an
                    // error placeholder.
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap?, model: Any?, target: Target<Bitmap>?,
                    dataSource: DataSource?, isFirstResource: Boolean
                ): Boolean {
                    simpleTarget.onResourceReady()
                    // Returning false lets Glide set the bitmap into imageView; true would leave
                    // the view unchanged.
                    return false
                }
            })
            .into(imageView)
    }

    override fun displayGifImage(
        context: Fragment,
        path: String,
        imageView: ImageView,
        simpleTarget: MySimpleTarget
    ) {
        // asGif cannot decode data that is not a GIF, so such a path ends in onLoadFailed below.
        Glide.with(context).asGif().load(path)
            .listener(object : RequestListener<GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?,
                    target: Target<GifDrawable>?, isFirstResource: Boolean
                ): Boolean {
                    simpleTarget.onLoadFailed(null)
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable?, model: Any?, target: Target<GifDrawable>?,
                    dataSource: DataSource?, isFirstResource: Boolean
                ): Boolean {
                    simpleTarget.onResourceReady()
                    // Returning false lets Glide set and start the GifDrawable in imageView.
                    return false
                }
            })
            .into(imageView)
    }

    override fun onStop(context: Fragment) {
        // Pauses the requests that belong to this fragment.
        Glide.with(context).onStop()
    }

    override fun clearMemory(c: Context) {
        // Glide requires this on the main thread; it empties the memory cache and the bitmap pool.
        Glide.get(c).clearMemory()
    }
}
