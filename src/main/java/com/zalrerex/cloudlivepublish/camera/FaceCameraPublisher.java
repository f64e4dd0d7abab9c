/*
 * Extends the publisher so that a face renderer can take part in the camera pipeline. When a
 * renderer is set, and after each successful camera switch, the renderer is told the active camera
 * index and that camera's sensor orientation. While a renderer is set, turning beauty on or off
 * installs or removes a hard video filter that wraps the renderer, in place of the inherited
 * beauty handling.
 */
package com.zalrerex.cloudlivepublish.camera;

import android.content.Context;
import android.hardware.Camera;

import com.zalrerex.livepublish.core.PublishManager;
import com.zalrerex.livepublish.hardfilter.FaceRendererHardVideoFilter;
import com.zalrerex.livepublish.hardfilter.IFaceHardVideoRenderer;
import com.zalrerex.livestreaming.filter.hardvideofilter.BaseHardVideoFilter;

public final class FaceCameraPublisher extends PublishManager {

    public FaceCameraPublisher(Context context) {
        super(context);
    }

    /**
     * Reads the sensor orientation in degrees through the legacy Camera API. Any exception from
     * the lookup, such as one caused by an invalid id, returns 270 instead.
     */
    private static int getCameraOrientation(int cameraId) {
        Camera.CameraInfo cInfo = new Camera.CameraInfo();
        try {
            Camera.getCameraInfo(cameraId, cInfo);
            return cInfo.orientation;
        } catch (Exception e) {
            return 270;
        }
    }

    private IFaceHardVideoRenderer faceRenderer;
    /**
     * Setting null only detaches the renderer and sends no camera notification. A non-null
     * renderer is told about the current camera right away, so it does not wait for the next
     * switch.
     */
    public final void setFaceRenderer(IFaceHardVideoRenderer r) {
        this.faceRenderer = r;
        if (this.faceRenderer != null) {
            final int currentCameraId = getCameraIndex();
            this.faceRenderer.onCameraChange(currentCameraId, getCameraOrientation(currentCameraId));
        }
    }

    @Override
    public final void setBeautyEnabled(boolean enabled) {
        if (this.faceRenderer == null) {
            super.setBeautyEnabled(enabled);
            return;
        }

        final int filterMode = this.config.getFilterMode();
        // Acts only when a streaming client exists and the config filter mode is 1; in every other
        // case the call does nothing. Each acquire is paired with a release before the method
        // returns, including the early return taken when the installed filter equals hardFilter.
        if (client != null && filterMode == 1) {
            savedHardFilter = (enabled) ? new FaceRendererHardVideoFilter(faceRenderer) : null;
            final BaseHardVideoFilter curFilter = client.acquireHardVideoFilter();
            if (curFilter != null && hardFilter != null && curFilter.equals( hardFilter)) {
                client.releaseHardVideoFilter();
                return;
            }
            client.releaseHardVideoFilter();
            client.setHardVideoFilter(savedHardFilter);
        }
    }

    @Override
    public final boolean switchCamera() {
        final boolean r = super.switchCamera();
        if (r) {
            if (this.faceRenderer != null) {
                final int currentCameraId = getCameraIndex();
                this.faceRenderer.onCameraChange(currentCameraId, getCameraOrientation(currentCameraId));
            }
        }
        return r;
    }
}
