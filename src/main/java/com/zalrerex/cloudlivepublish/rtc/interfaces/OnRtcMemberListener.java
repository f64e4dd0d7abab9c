/*
 * Callbacks for co-streaming membership events. Applying, cancelling and answering an invitation
 * arrive as RtcApplyEntity. Going up (with its video View), going down, being kicked and going
 * offline (with an int reason) arrive as RtcUserEntity.
 */
package com.zalrerex.cloudlivepublish.rtc.interfaces;

import android.view.View;

import com.zalrerex.cloudlivepublish.model.bean.RtcApplyEntity;
import com.zalrerex.cloudlivepublish.rtc.entity.RtcUserEntity;

public interface OnRtcMemberListener {
    //收到用户上麦申请
    void onApply(RtcApplyEntity msg);

    //收到用户申请下麦的消息（业务上会自动处理这条消息，这里不建议处理此次回调方法）
    void onDown(RtcUserEntity user);

    //被踢出的用户
    void onKick(RtcUserEntity uid);

    //用户离线回调
    void onOffline(RtcUserEntity user,int reason);

    //主动取消申请
    void onCancle(RtcApplyEntity apply);

    //用户上麦回调
    void onUp(RtcUserEntity user, View video);

    //用户是否同意上麦
    void onRespondInvite(RtcApplyEntity apply);
}
