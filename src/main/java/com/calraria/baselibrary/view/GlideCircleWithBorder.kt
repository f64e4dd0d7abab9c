/*
 * Glide bitmap transformation that crops an image to a circle and paints a coloured ring on its
 * rim. Equality, hash and disk cache key all depend on the class id, border width and border
 * colour, so Glide reuses cached results only for the same pair of values.
 */
package com.calraria.baselibrary.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import unnamed.dp
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 *
 * @Package:        com.calraria.baselibrary.view
 * @ClassName:      GlideCircleWithBorder
 * @Description:     圆形图片加边框
 */
class GlideCircleWithBorder(private val borderWidth: Int, private val borderColor: Int) :
    BitmapTransformation() {

    companion object {
        private const val ID = "com.calraria.baselibrary.view.GlideCircleWithBorder"
    }

    /**
     * Crops to a circle, then draws a ring of borderWidth dp in borderColor along its edge.
     */
    override fun transform(
        pool: BitmapPool, toTransform: Bitmap,
        outWidth: Int, outHeight: Int
    ): Bitmap {
        val circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)
        val borderPx = borderWidth.dp().toFloat()
        // A zero or negative width leaves the plain circle.
        if (borderPx <= 0f) {
            return circle
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = borderPx
        paint.color = borderColor
        val size = minOf(circle.width, circle.height)
        // The stroke is centred on the path, so the radius shrinks by half the stroke to keep the
        // ring inside the bitmap: size 100 with a 4px stroke gives radius 48, painted from 46 to
        // 50.
        val radius = size / 2f - borderPx / 2f
        Canvas(circle).drawCircle(circle.width / 2f, circle.height / 2f, radius, paint)
        return circle
    }

    override fun equals(other: Any?): Boolean {
        return other is GlideCircleWithBorder && other.borderWidth == borderWidth &&
                other.borderColor == borderColor
    }

    override fun hashCode(): Int {
        return (ID.hashCode() * 31 + borderWidth) * 31 + borderColor
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(CHARSET))
        // The 8 bytes hold two 4-byte ints, the width first and then the colour.
        messageDigest.update(ByteBuffer.allocate(8).putInt(borderWidth).putInt(borderColor).array())
    }
}
