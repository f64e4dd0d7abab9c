/*
 * Formats millisecond timestamps in the default time zone, two of the methods adding a Chinese
 * morning/afternoon marker, through a singleton that is created lazily.
 */
package com.calraria.baselibrary.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat

class DateTimeUtils private constructor() {
    companion object {
        private var instance: DateTimeUtils? = null
            get() {
                if (field == null) {
                    field = DateTimeUtils()
                }
                return field
            }

        fun get(): DateTimeUtils {
            return instance!!
        }
    }

    //yyyy-MM-dd 上/下午 HH:mm
    fun yyyy_MM_dd_AMPM_HH_mm(timeStamp: Long): String {
        // The literal "*" separates date from time, so the split below yields exactly two parts.
        @SuppressLint("SimpleDateFormat") val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd*HH:mm")//设置时间格式
        val str = simpleDateFormat.format(timeStamp)
        val split = str.split("*")
        val time = split[1]
        // The time becomes a number, so 14:05 gives 1405. Values above 1200 are 下午, which makes
        // 12:00 itself 上午 and 12:01 下午.
        val atoi = time.replace(":", "").toInt()
        //判断上午，下午
        val midDay: String = if (atoi > 12 * 100) {
            "下午"
        } else {
            "上午"
        }
        // Tab-separated: the date, then the marker (for example 下午), then the time such as 14:05.
        return split[0] + "\t" + midDay + "\t" + split[1]
    }

    //yyyy-MM-dd HH:mm:ss
    fun yyyy_MM_dd_HH_mm_ss(timeStamp: Long): String {
        @SuppressLint("SimpleDateFormat") val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")//设置时间格式
        val str = simpleDateFormat.format(timeStamp)
        return str
    }

    fun yyyy_MM_dd_AMPM(timeStamp: Long): String {
        // Applies the same noon rule without the colon, and returns only the date and the marker.
        @SuppressLint("SimpleDateFormat") val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd*HHmm")//设置时间格式
        val str = simpleDateFormat.format(timeStamp)
        val split = str.split("*")
        val atoi = split.get(1).toInt()

        //判断上午，下午
        val midDay = if (atoi > 12 * 100) "下午" else "上午"
        return split[0] + "\t" + midDay
    }
}
