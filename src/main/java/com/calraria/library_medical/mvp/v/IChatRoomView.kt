/*
 * Callbacks a chat-room screen implements beyond IBaseView, through which results reach it: room
 * order data, pages of message records flagged as older history or not, the picture upload
 * outcome, and image-text consultation details.
 */
package com.calraria.library_medical.mvp.v

import com.calraria.baselibrary.entity.respond.RespChatRoomData
import com.calraria.baselibrary.entity.respond.RespDiagnoseImageTextInfoEntity
import com.calraria.baselibrary.entity.respond.RespImRecordsEntity
import com.calraria.baselibrary.mvp.IBaseView

interface IChatRoomView:IBaseView {
     fun onChatRoomData(data: RespChatRoomData.OrderGoods)
     fun onRecordHistoryList(isMoreHistory: Boolean, data: List<RespImRecordsEntity.Record>)
     fun uploadPictureSuccess(imageList: List<String>)
     fun uploadPictureFail()
     fun imageTextDiagnoseInfo(detail: RespDiagnoseImageTextInfoEntity.OrderGoods)
}
