/*
 * Delivers live record items, where the list and its elements may be null.
 */
package com.calraria.medical_live.mvp.v

import com.calraria.baselibrary.entity.live.LiveRecordEntity

interface ILiveDialogueView {
    fun onLiveDialogueData(liveRecordData: List<LiveRecordEntity.DataDTO?>?)
}
