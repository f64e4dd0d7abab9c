/*
 * Runs per-second countdown timers with RxJava and formats second counts as Chinese or d/h/m/s
 * time strings. start reports each elapsed second to a listener on the main thread and keeps the
 * subscription. onDestroy disposes every subscription kept so far, so the owner needs to call it
 * when it goes away. The formatting methods share no state with the timers.
 */
package com.calraria.baselibrary.utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RxCountDown @Inject constructor() {
    interface OnCountDownListener {
        fun startCountDown()
        fun countDownComplete()
        fun countDownNext(num: Long)
    }

    /**
     * Every timer started since creation; the list is never cleared, so disposed entries stay in
     * it.
     */
    private val timeResult: MutableList<Disposable> = arrayListOf()

    fun start(seconds: Long, onCountDownListener: OnCountDownListener) {
        onCountDownListener.startCountDown()
        // Emits 0, 1, … up to seconds, the first at once and then one per second. The value counts
        // elapsed seconds upward, so for seconds = 3 the listener gets 0, 1, 2, 3 and then
        // countDownComplete after 3.
        val timer = Observable
                .interval(0, 1, TimeUnit.SECONDS, Schedulers.trampoline())
                .take(1 + seconds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    onCountDownListener.countDownNext(it)
                    if (it == seconds) {
                        onCountDownListener.countDownComplete()
                    }
                }
        timeResult.add(timer)
    }

    fun onDestroy() {
        destroyDisposed(timeResult)
    }


    /**
     * Shows minutes and seconds only, so 125 gives "02分05秒". The Long is narrowed to Int first.
     */
    fun formatLongToTimeStrLessHour(time: Long): String {
        var hour = 0
        var minute = 0
        var second = 0
        second = time.toInt()
        if (second >= 60) {
            minute = second / 60         //取整
            second %= 60         //取余
        }
        if (minute > 60) {
            hour = minute / 60
            minute %= 60
        }
        //如果小于10面前添加0
        val timeStr = (if (minute < 10) "0$minute" else minute.toString()) +
                "分" + (if (second < 10) "0$second" else second.toString()) + "秒"
        return timeStr.trim()
    }


    /**
     * 3725 gives hour 1 with remainder 125, so the result is "01时02分05秒". Below an hour, 125 gives
     * "00时02分05秒". A field is padded only below 10; larger values print as they are.
     */
    fun formatLongToTimeStr(time: Long): String {
        var hour: Long = 0
        var minute: Long = 0
        var second: Long = 0
        var timeStr: String =""
        val i = time % (60 * 60)
        if(time >=60*60){
            hour=time/(60*60)
            if (i!=0L){
                if (i>=60) {
                    minute = i / 60         //取整
                    second = i % 60
                    if (second==0L){
                        second=0L
                    }
                } else {
                    second = i
                }
            }
        }else{
            minute = time / 60         //取整

            second = time % 60//取余
            if (second==0L){
                second=0L
            }
        }
        timeStr = "" + (if (hour < 10) "0$hour" else hour) +'时'+ (if (minute < 10) "0$minute" else minute) +'分'+  (if (second < 10) "0$second" else second) +'秒'

        return timeStr
    }


    /**
     * Disposes only subscriptions that are still live, so ones already disposed are left alone.
     */
    private fun destroyDisposed(dataList: MutableList<Disposable>) {
        if (dataList.size > 0) {
            for (data in dataList) {
                if (!data.isDisposed) {
                    data.dispose()
                }
            }
        }
    }

    /**
     * Splits a second count into zero-padded day, hour, minute and second strings and passes them
     * to the callback, so 90061 gives "01", "01", "01", "01".
     */
    fun toDhmsStyle(allSeconds: Long, onDayHoursMinutesSeconds: OnDayHoursMinutesSeconds) {
        var days: Long = allSeconds / (60 * 60 * 24)
        var hours: Long = (allSeconds % (60 * 60 * 24)) / (60 * 60)
        var minutes: Long = (allSeconds % (60 * 60)) / 60
        var seconds: Long = allSeconds % 60
        var daysStr: String = (if (days < 10) "0$days" else days).toString()
        var hoursStr: String = (if (hours < 10) "0$hours" else hours).toString()
        var minutesStr: String = (if (minutes < 10) "0$minutes" else minutes).toString()
        var secondsStr: String = (if (seconds < 10) "0$seconds" else seconds).toString()
        // The string always carries the d, h, m and s markers, so each split below finds its
        // marker. Days are not capped, so 100 days gives "100".
        var timerTxt: String = if (days > 0) {
            daysStr + "d" + hoursStr + "h" + minutesStr + "m" + secondsStr + "s"
        } else if (hours > 0) {
            "00d" + hoursStr + "h" + minutesStr + "m" + secondsStr + "s"
        } else if (minutes > 0) {
            "00d00h" + minutesStr + "m" + secondsStr + "s"
        } else {
            "00d00h00m" + secondsStr + "s"
        }
        var di = timerTxt.split("d")
        var shi = di[1].split("h")
        var fen = shi[1].split("m")
        var miao = fen[1].split("s")
        onDayHoursMinutesSeconds.onResidueDate(di[0], shi[0], fen[0], miao[0])
    }

    /**
     * Receives the four parts from toDhmsStyle, each at least two digits.
     */
    interface OnDayHoursMinutesSeconds {
        /**
         * 天
         */
        fun onResidueDate(day: String, hours: String, minutes: String, seconds: String)
    }
}
