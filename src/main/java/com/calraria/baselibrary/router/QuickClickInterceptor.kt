/*
 * Throttles ARouter navigation: a route goes through only if more than 500 ms have passed since
 * the last one that went through; otherwise it is interrupted with a RuntimeException.
 */
package com.calraria.baselibrary.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

@Interceptor(priority = 2)
class QuickClickInterceptor : IInterceptor {
    var lastTime = 0L
    override fun init(context: Context?) {

    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // lastTime starts at 0, so the first route always passes. It is updated only on success,
        // so after a pass at 0 ms a call at 300 ms is blocked and one at 501 ms passes.
        if ((System.currentTimeMillis() - lastTime) > 500) {
            lastTime = System.currentTimeMillis()
            callback?.onContinue(postcard)
        } else {
            callback?.onInterrupt(RuntimeException("快速点击拦击"))
        }
    }
}
