/*
 * Glide bitmap transformation that rounds each corner of a loaded bitmap by its own radius. The
 * secondary constructors spread one radius, or a top and bottom pair, across the four corner
 * fields. transform passes each radius through dp() before TransformationUtils draws the rounded
 * bitmap. The disk cache key includes all four raw radii, so results cached for different radii
 * stay apart.
 */
package com.calraria.baselibrary.view

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import unnamed.dp
import java.security.MessageDigest

/**
 *
 * @Package:        com.calraria.baselibrary.view
 * @ClassName:      GlideRoundedCorners
 * @Description:     自定义圆角设置
 */
@Suppress("NAME_SHADOWING")
class GlideRoundedCorners(
    val topLeftRadius: Float = 0.0f,
    val topRightRadius: Float = 0.0f,
    val bottomLeftRadius: Float = 0.0f,
    val bottomRightRadius: Float = 0.0f
) : BitmapTransformation() {

    /**
     * One argument resolves to the two-radius constructor, so GlideRoundedCorners(8f) sets all
     * four corners to 8f.
     */
    constructor(roundingRadius: Float = 0.0f) : this(roundingRadius, roundingRadius)

    constructor(topRadius: Float = 0.0f, bottomRadius: Float = 0.0f) : this(
        topRadius,
        topRadius,
        bottomRadius,
        bottomRadius
    )

    override fun transform(
        pool: BitmapPool, toTransform: Bitmap,
        outWidth: Int, outHeight: Int
    ): Bitmap {

        // TransformationUtils takes bottomRight before bottomLeft, which is why the last two
        // arguments are in this order.
        return TransformationUtils.roundedCorners(
            pool, toTransform,
            topLeftRadius.dp().toFloat(),
            topRightRadius.dp().toFloat(),
            bottomRightRadius.dp().toFloat(),
            bottomLeftRadius.dp().toFloat()
        )
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(
            ("com.calraria.baselibrary.view.GlideRoundedCorners" +
                    "$topLeftRadius,$topRightRadius,$bottomLeftRadius,$bottomRightRadius")
                .toByteArray(Charsets.UTF_8)
        )
    }
}
