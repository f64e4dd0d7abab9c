/*
 * Applies mute or a gain to 16-bit little-endian PCM audio, rewriting the input buffer in place,
 * one sample per two bytes over the filter's `size` bytes.
 */
package com.zalrerex.livepublish.audiofilter;

import com.zalrerex.livestreaming.filter.softaudiofilter.BaseSoftAudioFilter;

public final class VolumeAudioFilter extends BaseSoftAudioFilter {
    /**
     * Gain applied to each sample when not muted; at 1f every sample comes out unchanged.
     */
    private float volume = 1f;
    private boolean muted = false;

    public final void setMuted(boolean muted) {
        this.muted = muted;
    }

    public final boolean isMuted() {
        return this.muted;
    }

    @Override
    public final boolean onFrame(byte[] data, byte[] output, long timestamp, int mSrcSize) {
        // 按16位小端采样处理：静音时置0，否则乘以音量
        for (int i = 0; i < this.size; i += 2) {
            int j = i + 1;
            // The low byte is masked with 0xff because a Java byte sign-extends; without it, a low
            // byte such as 0x80 would set all upper bits. Example: bytes 0x34, 0x12 give sample
            // 0x1234 = 4660.
            short s2, s1 = (short) (0xff & data[i] | data[j] << 8);
            if (this.muted) {
                s2 = (short) 0;
            } else {
                // The float product is cast to int and then to short, so a gain above 1 makes
                // out-of-range values wrap rather than clip.
                s2 = (short) (int) (s1 * this.volume);
            }
            // Writes the high byte back first, then the low byte, into the same positions, keeping
            // the little-endian order.
            data[j] = (byte) (byte) (s2 >> 8);
            data[i] = (byte) (byte) s2;
        }
        return false;
    }
}
