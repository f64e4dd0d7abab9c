/*
 * Turns audio volume readings into posts on PublishManager's handler, so the app listener is
 * called on the handler's thread.
 */
package com.zalrerex.livepublish.core;

import com.zalrerex.livestreaming.core.listener.AudioVolumeListener;

final class VolumeListener implements AudioVolumeListener {
    final PublishManager publisher;

    VolumeListener(PublishManager publisher) {
        this.publisher = publisher;
    }

    @Override
    public final void onVolumeIndication(float volume) {
        // No task is posted when no listener is set.
        if (this.publisher.volumeListener != null) {
            this.publisher.handler.post(new VolumeNotifyTask(this, volume));
        }
    }
}
