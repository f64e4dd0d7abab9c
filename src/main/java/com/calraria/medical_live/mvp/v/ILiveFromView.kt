/*
 * Form view callbacks: one delivers the form detail info, and the other signals that a commit
 * succeeded.
 */
package com.calraria.medical_live.mvp.v

import com.calraria.baselibrary.entity.live.LiveFromInfoEntity
import com.calraria.baselibrary.mvp.IBaseView

interface ILiveFromView : IBaseView {
    fun formInfo(data: LiveFromInfoEntity.Detail)
    fun formCommitSuccess()
}
