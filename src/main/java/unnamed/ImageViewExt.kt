package unnamed

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide

/**
 * Loads url into imageView cropped to a circle, with a placeholder while loading and an image
 * shown on failure.
 */
@JvmName("setCircleImageOf")
fun setCircleImage(imageView: ImageView, context: Context, url: String?, placeholderRes: Int, errorRes: Int) {
    Glide.with(context)
        .load(url)
        .circleCrop()
        .placeholder(placeholderRes)
        .error(errorRes)
        .into(imageView)
}

fun ImageView.setCircleImage(context: Context, url: String?, placeholderRes: Int, errorRes: Int) {
    setCircleImage(this, context, url, placeholderRes, errorRes)
}
