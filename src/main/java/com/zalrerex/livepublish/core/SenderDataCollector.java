/*
 * Bridges encoded FLV packets from the capture clients to the client's RTMP sender, passing each
 * packet's type along.
 */
package com.zalrerex.livepublish.core;

import com.zalrerex.livestreaming.rtmp.RESFlvData;
import com.zalrerex.livestreaming.rtmp.RESFlvDataCollecter;

final class SenderDataCollector implements RESFlvDataCollecter {
    private PublishClient client;

    SenderDataCollector(PublishClient publishClient) {
        this.client = publishClient;
    }

    @Override
    public final void collect(RESFlvData resFlvData, int type) {
        // rtmpSender is read on each call, so packets go to whatever sender prepare created last.
        this.client.rtmpSender.feed(resFlvData, type);
    }
}
