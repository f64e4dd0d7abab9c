/*
 * View callback that delivers a loaded case detail to the implementer.
 */
package com.calraria.video.mvp.v

import com.calraria.baselibrary.entity.RespCaseDetailEntity
import com.calraria.baselibrary.mvp.IBaseView

interface ICaseDetailView : IBaseView {
    fun caseDetailSuccess(detail: RespCaseDetailEntity.Detail)
}
