/*
 * Adds access to the RESVideoClient camera and a zoom ratio computed from that camera's
 * parameters.
 */
package com.zalrerex.livepublish.core;

import android.hardware.Camera;

import com.zalrerex.livestreaming.client.RESVideoClient;
import com.zalrerex.livestreaming.model.RESCoreParameters;

public final class VideoClient extends RESVideoClient {
    public VideoClient(RESCoreParameters coreParameters) {
        super(coreParameters);
    }

    public final float getZoomRatio() {
        Camera.Parameters parameters = camera.getParameters();
        // Without this check, float 0/0 would give NaN. Otherwise zoom 15 of max 30, for example,
        // gives 0.5.
        if (parameters.getMaxZoom() == 0) {
            return 0f;
        }
        return (float) parameters.getZoom() / parameters.getMaxZoom();
    }

    public final Camera getCamera() {
        return camera;
    }
}
