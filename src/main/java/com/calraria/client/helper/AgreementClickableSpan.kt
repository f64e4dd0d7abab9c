/*
 * A text span that opens its url on the "/app/h5" route, passed as an object under the key "URL".
 */
package com.calraria.client.helper

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter

class AgreementClickableSpan (val url: String):ClickableSpan(){
    override fun onClick(widget: View){
        ARouter.getInstance()
            .build("/app/h5")
            .withObject("URL", url)
            .navigation()
    }

    override fun updateDrawState(ds: TextPaint) {
        // Super is not called, so the default link colour is not applied either and the text keeps
        // its own paint.
        ds.isUnderlineText = false
    }
}
