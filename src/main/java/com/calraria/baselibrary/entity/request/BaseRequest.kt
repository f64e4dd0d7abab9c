/*
 * OkHttp request body base that always reports the JSON media type but writes no bytes, so
 * subclass fields reach the wire only if a subclass overrides writeTo. Subclasses inherit the
 * content type, the unknown length and the empty body.
 */
package com.calraria.baselibrary.entity.request

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * @desc 请求基类
 */
open class BaseRequest : RequestBody() {
    companion object {
        /**
         * Parsed once, when the companion is initialised, and shared by every instance.
         */
        private val CONTENT_TYPE = "application/json".toMediaType()
    }

    override fun contentType(): MediaType? {
        return CONTENT_TYPE
    }

    /**
     * RequestBody's default returns -1, meaning the length is unknown.
     */
    override fun contentLength(): Long {
        return super.contentLength()
    }

    override fun writeTo(sink: BufferedSink) {
        // 不写入请求体内容
    }
}
