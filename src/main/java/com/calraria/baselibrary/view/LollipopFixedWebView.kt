/*
 * WebView subclass in which every constructor passes the superclass a context made by
 * getFixedContext instead of the caller's context. Attribute and style arguments pass through
 * unchanged.
 */
package com.calraria.baselibrary.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.webkit.WebView

open class LollipopFixedWebView : WebView {
    constructor(context: Context) : super(getFixedContext(context)) {}
    constructor(context: Context, attrs: AttributeSet?) : super(
        getFixedContext(
            context
        ),
        attrs
    ) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        getFixedContext(
            context
        ), attrs, defStyleAttr
    ) {
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(getFixedContext(context), attrs, defStyleAttr, defStyleRes) {
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        privateBrowsing: Boolean
    ) : super(getFixedContext(context), attrs, defStyleAttr, privateBrowsing) {
    }

    companion object {
        //创建一个空的配置返回
        fun getFixedContext(context: Context): Context {
            // Each call creates a new context from the caller's context and a freshly constructed
            // Configuration.
            return context.createConfigurationContext(Configuration())
        }
    }
}
