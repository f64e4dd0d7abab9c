/*
 * Runs when the controller reports a successful channel join and starts the live-stream auth
 * request for the configured push URL, with the result going to a LiveStreamAuthCallback bound to
 * the same manager.
 */
package com.zalrerex.cloudlivepublish.rtc;

import com.zalrerex.cloudlivepublish.model.DataRepository;
import com.zalrerex.cloudlivepublish.model.MediaConfig;

/**
 * 加入频道成功后的回调
 */
final class JoinChannelBridge implements RtcController.OnJoinChannelListener {
    private RtcManager manager;

    JoinChannelBridge(RtcManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess() {
        MediaConfig mediaConfig = DataRepository.getMediaConfig();
        // The auth is still sent without media config, using an empty URL.
        manager.authModel.liveStreamAuth(mediaConfig == null ? "" : mediaConfig.getIgoreSpeedRtmpPushUrl(), new LiveStreamAuthCallback(manager));
    }
}
