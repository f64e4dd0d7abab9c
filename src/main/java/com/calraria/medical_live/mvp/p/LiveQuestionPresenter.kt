/*
 * Forwards two model requests to the attached question-record view. One request fetches a visitor
 * ID and nickname, and the other fetches question records for a room and user. Each result arrives
 * through an anonymous listener callback and is passed to getView(); if getView() returns null,
 * the result is dropped.
 */
package com.calraria.medical_live.mvp.p

import com.calraria.baselibrary.entity.live.LiveQuestionRecordEntity
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.medical_live.mvp.m.LiveQuestionModel
import com.calraria.medical_live.mvp.v.ILiveQuestionQuRecordView
import javax.inject.Inject

class LiveQuestionPresenter @Inject constructor(private var liveQuestionModel: LiveQuestionModel) : BasePresenter<ILiveQuestionQuRecordView>() {


    fun loadTouristsID(){
        liveQuestionModel.requestTouristsInfo(object : LiveQuestionModel.OnTouristsListener {
            override fun touristsInfo(touristsId: String, nickName: String) {
                getView()?.touristsId(touristsId, nickName)
            }
        })
    }

    fun loadLiveQuestionData(roomId: String, userId: String, self: String, id: String){
        liveQuestionModel.requestQuestionData(roomId, userId, self, id, object : LiveQuestionModel.LiveQuestionListener{
            override fun liveQuestionSuccess(data: LiveQuestionRecordEntity) {
                // Only the record list inside the response, data.data, is handed to the view.
                getView()?.liveQuestionData(data.data)
            }

            override fun liveQuestionError(t: Throwable) {
            }

            override fun liveQuestionFail(error: String) {
            }

        })
    }

}
