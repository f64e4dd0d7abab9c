/*
 * Fetches a visitor identity and question records from the live service and reports the results
 * through listeners. A visitor request calls touristsInfo on success or on stream failure, but not
 * when the reply code is anything other than 200. A question request tells a non-200 reply
 * (liveQuestionFail with its error text) apart from a stream failure (liveQuestionError). Each
 * subscription is added to mDisposableList.
 */
package com.calraria.medical_live.mvp.m

import com.calraria.baselibrary.entity.live.LiveQuestionRecordEntity
import com.calraria.baselibrary.mvp.BaseModel
import com.calraria.baselibrary.net.RetrofitUtils
import javax.inject.Inject
import kotlin.random.Random

class LiveQuestionModel
@Inject constructor() : BaseModel() {
    interface OnTouristsListener {
        fun touristsInfo(touristsId: String, nickName: String)

    }

    fun requestTouristsInfo(onTouristsListener: OnTouristsListener) {
        val disposable = RetrofitUtils.getLiveService()
            .touristsRequest()
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
                if (it.code == 200) {
                    val uid = it.data.uid
                    val nickname = it.data.nickname
                    onTouristsListener.touristsInfo(uid, nickname)
                }

            }, {
                // On stream failure the listener still receives an identity: a number from Random
                // seeded with 999, turned into a string, together with a fixed nickname.
                onTouristsListener.touristsInfo(Random(999).nextInt().toString(), "游客")
                it.printStackTrace()
            })

        mDisposableList.add(disposable)

    }

    interface LiveQuestionListener {
        fun liveQuestionSuccess(data: LiveQuestionRecordEntity)
        fun liveQuestionFail(error: String)
        fun liveQuestionError(t: Throwable)
    }

    // The four strings are forwarded unchanged and in the same order to liveQuestionRecord. On
    // code 200 the whole entity, not one of its fields, goes to liveQuestionSuccess.
    fun requestQuestionData(
        roomId: String,
        userId: String,
        self: String,
        id: String,
        liveQuestionListener: LiveQuestionListener
    ) {

        val disposable = RetrofitUtils.getLiveService()
            .liveQuestionRecord(roomId, userId, self, id)
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
                if (200 == it.code) {
                    liveQuestionListener.liveQuestionSuccess(it)
                } else {
                    val error = it.error
                    liveQuestionListener.liveQuestionFail(error)
                }

            }, {
                liveQuestionListener.liveQuestionError(it)
                it.printStackTrace()
            })

        mDisposableList.add(disposable)

    }

}
