/*
 * Delivers one volume reading to the app listener on the handler's thread.
 */
package com.zalrerex.livepublish.core;

final class VolumeNotifyTask implements Runnable {
    private VolumeListener listener;
    private float volume;

    VolumeNotifyTask(VolumeListener listener, float volume) {
        this.listener = listener;
        this.volume = volume;
    }

    @Override
    public final void run() {
        // The listener is checked again because it may have been cleared between the post and this
        // run.
        if (this.listener.publisher.volumeListener != null) {
            this.listener.publisher.volumeListener.onVolumeIndication(this.volume);
        }
    }
}
