/*
 * Reports the device's vendor push registration id to the server, but only when a user token is
 * stored, so nothing is sent without a logged-in user. The lower-cased device brand picks a
 * numeric type code and the config key under which that vendor's id was saved. The pair goes to
 * syncPushRegId with io2UIThread applied, and both the result and any failure are ignored. Callers
 * reach one lazily created shared instance through get().
 */
package com.calraria.baselibrary.engine

import android.os.Build
import android.text.TextUtils
import com.calraria.baselibrary.net.RetrofitUtils
import com.calraria.baselibrary.utils.MmkvUtils
import io.reactivex.functions.Consumer
import java.util.Locale

class PushEngine {

    /**
     * 上传厂商pushId
     */
    fun uploadPushId() {
        if (TextUtils.isEmpty(MmkvUtils.readUserString("UserToken"))) {
            return
        }
        var type = "1"
        var pushId = ""
        val brand = Build.BRAND
        // Locale.ROOT keeps the lower-casing the same whatever the device language is. Four brand
        // strings have their own branch, and any other brand falls to type "1" and the key in the
        // else branch.
        when (brand.toLowerCase(Locale.ROOT)) {
            "huawei" -> {
                type = "2"
                pushId = MmkvUtils.readConfigString("huaweiPushId")
            }
            "oppo" -> {
                type = "4"
                pushId = MmkvUtils.readConfigString("oppoPushId")
            }
            "vivo" -> {
                type = "5"
                pushId = MmkvUtils.readConfigString("vivoPushId")
            }
            "meizu" -> {
                type = "3"
                pushId = MmkvUtils.readConfigString("flamePushId")
            }
            else -> {
                type = "1"
                pushId = MmkvUtils.readConfigString("xiaomiPushId")
            }
        }
        RetrofitUtils.getPush().syncPushRegId(type, pushId)
                .compose(RetrofitUtils.io2UIThread())
                .subscribe(Consumer { response -> }, Consumer { throwable -> })
    }

    companion object{
            private var instance: PushEngine?=null

            /**
             * 获取单例对象
             */
            private fun getInstance():PushEngine?{
                if (instance==null){
                    instance= PushEngine()
                }
                return instance
            }

            /**
             *  获取实例
             */
            fun get():PushEngine{
                return  getInstance()!!
            }
    }
}
