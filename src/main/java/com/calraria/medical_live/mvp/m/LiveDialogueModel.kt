/*
 * Requests a live room's record from the live service using the room, user, self and id values,
 * running the call off the UI thread and delivering its result back on it.
 */
package com.calraria.medical_live.mvp.m

import com.calraria.baselibrary.mvp.BaseModel
import com.calraria.baselibrary.net.RetrofitUtils
import javax.inject.Inject

class LiveDialogueModel @Inject constructor():BaseModel() {
    fun loadLiveDialogue(roomId: String, userId: String, self: String, id: String) {
        RetrofitUtils.getLiveService().loadLiveRecord(
            roomId,
            userId,
            self,
            id
        )
            .compose(RetrofitUtils.io2UIThread())
            .subscribe({
            }, {
            })
    }
}
