/*
 * Target of LiveQuestionPresenter: receives a visitor ID with its nickname, and question records
 * whose items may be null.
 */
package com.calraria.medical_live.mvp.v

import com.calraria.baselibrary.entity.live.LiveQuestionRecordEntity
import com.calraria.baselibrary.mvp.IBaseView

interface ILiveQuestionQuRecordView : IBaseView {
    fun touristsId(id: String, nickName: String)
    fun liveQuestionData(data: List<LiveQuestionRecordEntity.DataDTO?>)
}
