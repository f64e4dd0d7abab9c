package com.calraria.baselibrary

import android.app.Application
import android.content.Context
import android.text.TextUtils

import com.calraria.baselibrary.net.HttpLogger
import com.calraria.baselibrary.net.RetrofitUtils
import com.calraria.baselibrary.net.UrlInterface
import com.calraria.baselibrary.utils.MmkvUtils
import com.calraria.baselibrary.utils.VerifyUtils
import com.tencent.mm.opensdk.openapi.IWXAPI

import java.util.concurrent.TimeUnit

import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * @description Application基类：全局 Context、微信 API 句柄和唯一的 OkHttpClient
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        mContext = this
    }

    companion object {
        /**
         * When this system property is set (for example "http://127.0.0.1:34567"), every HTTP
         * request and both sockets go to that server instead of the hosts the code names.
         */
        private const val SERVER_PROPERTY = "calraria.server"

        /**
         * The chat and live Q&A sockets' own addresses ("ws://127.0.0.1:34568"), when they are not
         * on that server.
         */
        private const val CHAT_SOCKET_PROPERTY = "calraria.server.chat"
        private const val LIVE_SOCKET_PROPERTY = "calraria.server.live"

        private var mContext: Context? = null
        private var mIwxapi: IWXAPI? = null

        /**
         * Built on first use, after init() has run; RetrofitUtils and the file downloader share it.
         */
        @JvmStatic
        val okHttpClient: OkHttpClient by lazy { createOkHttpClient() }

        @JvmStatic
        fun getContext(): Context {
            return mContext!!
        }

        @JvmStatic
        fun getIwxapi(): IWXAPI {
            return mIwxapi!!
        }

        /**
         * 初始化：保存 Application 与微信 API 句柄，并按 calraria.server 设置服务器地址
         */
        @JvmStatic
        fun init(app: Application, iwxapi: IWXAPI?) {
            mContext = app
            mIwxapi = iwxapi
            val server = serverUrl() ?: return
            RetrofitUtils.baseUrl = server.toString().trimEnd('/')
            val socketUrl = "ws://${server.host}:${server.port}"
            RetrofitUtils.ssmUrl = System.getProperty(CHAT_SOCKET_PROPERTY) ?: socketUrl
            RetrofitUtils.ssmUrlForLive = System.getProperty(LIVE_SOCKET_PROPERTY) ?: socketUrl
        }

        private fun serverUrl(): HttpUrl? {
            val value = System.getProperty(SERVER_PROPERTY)
            if (TextUtils.isEmpty(value)) {
                return null
            }
            return value!!.toHttpUrlOrNull()
        }

        private fun createOkHttpClient(): OkHttpClient {
            val logging = HttpLoggingInterceptor(HttpLogger())
            logging.level = HttpLoggingInterceptor.Level.BODY
            val builder = OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(headerInterceptor())
            val server = serverUrl()
            if (server != null) {
                // Absolute URLs in WebService name other hosts; scheme, host and port are all
                // replaced so that they reach the same server as the relative paths.
                builder.addInterceptor { chain ->
                    val url = chain.request().url.newBuilder()
                        .scheme(server.scheme)
                        .host(server.host)
                        .port(server.port)
                        .build()
                    chain.proceed(chain.request().newBuilder().url(url).build())
                }
            }
            // Added last so the log shows the request as it is sent.
            builder.addInterceptor(logging)
            return builder.build()
        }

        /**
         * User-Agent on every request; the stored login token, the device id that the encrypted
         * fields are keyed on, and the sign of the form fields (VerifyUtils.handlerSign), when there
         * are any.
         */
        private fun headerInterceptor(): Interceptor = Interceptor { chain ->
            val request = chain.request()
            val builder = request.newBuilder()
                .header("User-Agent", UrlInterface.UserAgent)
            val token = MmkvUtils.readUserString("UserToken")
            if (!TextUtils.isEmpty(token)) {
                builder.header("token", token)
            }
            val deviceId = MmkvUtils.readConfigString("DeviceID")
            if (!TextUtils.isEmpty(deviceId)) {
                builder.header("deviceid", deviceId)
            }
            val body = request.body
            if (body is FormBody && body.size > 0) {
                val fields: MutableMap<String, Any> = HashMap()
                for (i in 0 until body.size) {
                    fields[body.name(i)] = body.value(i)
                }
                builder.header("sign", VerifyUtils.getInstance().handlerSign(fields))
            }
            chain.proceed(builder.build())
        }
    }
}
