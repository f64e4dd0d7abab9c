/*
 * Turns an advertisement link string into in-app navigation through ARouter. skip() parses the
 * link and branches on its scheme. An "app" link becomes a route path, with each query parameter
 * copied as a String extra. An "http" or "https" link opens the "/app/h5" route with the full link
 * under "URL". Empty input or any other scheme does nothing. Callers reach one lazily created
 * shared instance through get().
 */
package com.calraria.baselibrary.engine

import android.net.Uri
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.Postcard
import com.calraria.baselibrary.utils.L

/*
* @describe 广告的路由解析跳转实现
*/
class AdvertisingRouterEngine private constructor() {

    /**
     * 跳转页面
     * @param routerUrl
     */
    fun skip(routerUrl: String) {
        L.i("HHHHHH空")
        if (TextUtils.isEmpty(routerUrl)) {
            return
        }
        val uri = Uri.parse(routerUrl)
        L.i("HHHHHH$uri")
        when (uri.scheme) {
            "app" -> {
                val postcard: Postcard
                var href = "/" + uri.host + uri.path
                L.i("HHHHHH$href")
                val names = uri.queryParameterNames
                if (uri.queryParameterNames.isEmpty()) {
                    postcard = ARouter.getInstance().build(href)
                    postcard.navigation()
                } else {
                    postcard = ARouter.getInstance().build(href)
                    for (item in names) {
                        L.i("HHHHHH$item\t\t" + uri.getQueryParameter(item))
                        postcard.withString(item, uri.getQueryParameter(item))
                    }
                    postcard.navigation()
                }
            }
            "https", "http" -> {
                // The whole original string, query included, is passed to the web page route, not
                // just its path.
                ARouter.getInstance()
                        .build("/app/h5").withString("URL", routerUrl)
                        .navigation()
            }
            else -> {
            }
        }
    }

    companion object {
        private var routerEngine: AdvertisingRouterEngine? = null
        /**
         * 获取单例
         */
        private  fun getRouterEngine():AdvertisingRouterEngine?{
            if (routerEngine==null){
                routerEngine=AdvertisingRouterEngine()
            }
            return routerEngine
        }
        /**
         * 获取实例
         */
        fun get(): AdvertisingRouterEngine {
            return  getRouterEngine()!!
        }
    }
}
