/*
 * Handles draw-power changes by asking the controller to update the matching user's power, then
 * telling the whiteboard power listener to enable or disable drawing for the user it returns.
 */
package com.zalrerex.cloudlivepublish.rtc;

import com.zalrerex.cloudlivepublish.rtc.entity.RtcUserEntity;

final class RtcPowerBridge implements RtcEventHandler.PowerListener {
    private RtcManager manager;

    RtcPowerBridge(RtcManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPowerChanged(int chatId, int status) {
        RtcUserEntity userEntity = manager.controller == null ? null : manager.controller.updateDrawPower(chatId, status);
        // Nothing is reported when there is no controller or it returns no user for that chat id.
        if (userEntity == null) return;
        if (manager.whiteboardPowerListener == null) return;
        // Only status 1 enables drawing; any other value, including -1 from a missing key,
        // disables it.
        if (status == 1) {
            manager.whiteboardPowerListener.onDrawEnable(userEntity);
        } else {
            manager.whiteboardPowerListener.onDrawDisable(userEntity);
        }
    }
}
