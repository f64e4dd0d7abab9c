/*
 * Ties the preview TextureView's surface lifecycle to the PublishClient's preview. Preview starts
 * or stops only after PublishManager.initialize has set `prepared`, and size changes are forwarded
 * whenever a client exists.
 */
package com.zalrerex.livepublish.core;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

final class PreviewSurfaceListener implements TextureView.SurfaceTextureListener {
    private PublishManager publisher;

    PreviewSurfaceListener(PublishManager publisher) {
        this.publisher = publisher;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // A surface that becomes available before initialize finishes is not started here, because
        // `prepared` is still false.
        if (this.publisher.client != null && this.publisher.prepared) {
            this.publisher.client.startPreview(surfaceTexture, width, height);
        }
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        if (this.publisher.client != null) {
            this.publisher.client.updatePreview(width, height);
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (this.publisher.client != null && this.publisher.prepared) {
            this.publisher.client.stopPreview(true);
        }
        // Returning true tells TextureView to release the SurfaceTexture itself once this callback
        // returns.
        return true;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
