package com.zalrerex.cloudlivepublish.common;

import com.zalrerex.whiteboard.config.WBConfig;

class CmdSender$2 implements CmdSender.PostCmdCallback {
    private CmdSender.StopLiveCallback callback;
    private CmdSender sender;

    CmdSender$2(CmdSender sender, CmdSender.StopLiveCallback callback) {
        this.sender = sender;
        this.callback = callback;
    }

    @Override
    public void postCmdFail(String msg) {
        if (this.callback != null) {
            this.callback.stopLiveFail(msg);
        }
    }

    /**
     * Clears living here and in WBConfig, and zeroes the start time so getTime returns 0. It also
     * drops the course and session ids, so no more commands are saved.
     */
    @Override
    public void postCmdSuccess(String data) {
        WBConfig.isLiving = this.sender.living = false;
        this.sender.liveStartTime = 0;
        this.sender.courseId = null;
        this.sender.sessionId = null;
        if (this.callback != null) {
            this.callback.stopLiveSuccess();
        }
    }
}
