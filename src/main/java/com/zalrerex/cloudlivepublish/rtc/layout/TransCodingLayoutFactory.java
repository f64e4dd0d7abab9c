/*
 * Maps a layout type to a strategy: MULTI gives the 3x3 grid and DOUBLE the side-by-side layout.
 * Any other value returns null.
 */
package com.zalrerex.cloudlivepublish.rtc.layout;

public class TransCodingLayoutFactory {
    public static final int MULTI = 1;
    public static final int DOUBLE = 2;

    public static TranscodingLayoutStrategy create(int type, String rtcType, int width, int height) {
        switch (type) {
            case MULTI:
                return new DefaultTranscodingLayoutStrategy(rtcType, width, height);
            case DOUBLE:
                return new DoubleTranscodingLayoutStrategy(rtcType, width, height);
        }
        return null;
    }
}
