/*
 * Shares a web page to WeChat through the app-wide WeChat API object. shareUrl builds the page
 * message and, when a thumbnail URL is given, fetches a 120 × 120 thumbnail with Glide and
 * compresses it to JPEG. send then picks the scene and tags the request with a transaction naming
 * the share type. The single instance comes from get().
 */
package com.calraria.baselibrary.engine

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.calraria.baselibrary.BaseApplication
import com.calraria.baselibrary.entity.WeChatCallTypeEntity
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

import java.io.ByteArrayOutputStream

/*
 * @describe 微信分享（网页）
 */
class WeChatShareEngine private constructor() {

    /**
     * 分享网页到微信
     * @param url         网页地址
     * @param title       标题
     * @param description 描述
     * @param scene       "个人" 好友会话，"朋友圈" 朋友圈，"收藏" 微信收藏
     * @param thumbUrl    缩略图地址；加载失败时不带缩略图分享
     */
    fun shareUrl(url: String?, title: String?, description: String?, scene: String, thumbUrl: String?) {
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url
        val message = WXMediaMessage(webpage)
        message.title = title
        message.description = description
        // With no thumbnail URL the message is sent at once, without thumbData.
        if (TextUtils.isEmpty(thumbUrl)) {
            send(message, scene)
            return
        }
        // The application context keeps the load going if the calling screen closes; the message
        // is sent from whichever callback fires.
        Glide.with(BaseApplication.getContext())
            .asBitmap()
            .load(thumbUrl)
            .override(THUMB_SIZE, THUMB_SIZE)
            .centerCrop()
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    message.thumbData = toJpeg(resource)
                    send(message, scene)
                }

                // A failed thumbnail still shares, only without an image.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    send(message, scene)
                }

                // Nothing to release, because the bitmap was already copied into thumbData as JPEG
                // bytes.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    private fun send(message: WXMediaMessage, scene: String) {
        val req = SendMessageToWX.Req()
        // The transaction comes back with the response; WXEntryActivity reads its type.
        when (scene) {
            "朋友圈" -> {
                req.scene = SendMessageToWX.Req.WXSceneTimeline
                req.transaction = Gson().toJson(WeChatCallTypeEntity().setType(SHARE_TIME_LINE))
            }
            "收藏" -> {
                req.scene = SendMessageToWX.Req.WXSceneFavorite
                req.transaction = Gson().toJson(WeChatCallTypeEntity().setType(SHARE_FAVORITE))
            }
            else -> {
                // Any other scene, including "个人" and unknown strings, goes to a chat session.
                req.scene = SendMessageToWX.Req.WXSceneSession
                req.transaction = Gson().toJson(WeChatCallTypeEntity().setType(SHARE_SESSION))
            }
        }
        req.message = message
        BaseApplication.getIwxapi().sendReq(req)
    }

    /**
     * WeChat refuses a thumbnail over 32 KB; the quality is lowered until it fits.
     */
    private fun toJpeg(bitmap: Bitmap): ByteArray {
        // Starts at 90 and drops by 10 per try. A thumbnail still over 32 KB at 90 is retried at
        // 80, 70 and on down to 20. After 20 the quality reaches 10 and the loop ends, returning
        // the last bytes even if they are still over the limit.
        var quality = 90
        var bytes: ByteArray
        do {
            val output = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
            bytes = output.toByteArray()
            quality -= 10
        } while (bytes.size > 32 * 1024 && quality > 10)
        return bytes
    }

    companion object {
        const val SHARE_SESSION = "ShareSession"
        const val SHARE_TIME_LINE = "ShareTimeLine"
        const val SHARE_FAVORITE = "ShareFavorite"

        /**
         * Side in pixels of the square, centre-cropped thumbnail requested from Glide.
         */
        private const val THUMB_SIZE = 120

        private var instance: WeChatShareEngine? = null

        /**
         * 实例化
         */
        private fun getInstance(): WeChatShareEngine? {
            if (instance == null) {
                instance = WeChatShareEngine()
            }
            return instance
        }

        /**
         * Returns the one lazily created instance; the !! cannot fail because getInstance sets the
         * instance before returning it.
         */
        fun get(): WeChatShareEngine {
            return getInstance()!!
        }
    }
}
