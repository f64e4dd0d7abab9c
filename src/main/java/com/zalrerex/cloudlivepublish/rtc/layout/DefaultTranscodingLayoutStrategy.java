/*
 * Positions composited video regions in place on the canvas. A single region fills the whole
 * canvas; otherwise every region gets a third of the width and height in a 3x3 grid.
 */
package com.zalrerex.cloudlivepublish.rtc.layout;

import com.zalrerex.rtc.openlive.model.RtcVideoCompositingLayout;

import java.util.ArrayList;

/**
 * 默认布局
 *                  x  x  x
 *                  x  x  x
 *                  x  x  x
 */

public class DefaultTranscodingLayoutStrategy extends BaseTranscodingLayoutStrategy {
    public DefaultTranscodingLayoutStrategy(int width, int height) {
        super(width, height);
    }

    public DefaultTranscodingLayoutStrategy(String type, int width, int height) {
        super(type, width, height);
    }

    @Override
    public ArrayList<RtcVideoCompositingLayout.Region> updateLayout(ArrayList<RtcVideoCompositingLayout.Region> list) {
        // A null list yields a new empty list. An empty list skips the loop and is returned as is.
        if (list == null) {
            return new ArrayList<>();
        }
        int size = list.size();
        //只有一个用户直播的时候
        if (size == 1) {
            RtcVideoCompositingLayout.Region region = list.get(0);
            region.x = 0;
            region.y = 0;
            region.width = width;
            region.height = height;
            return list;
        }
        // Index 0 takes the centre cell, and 1 to 3 run down the left column. Index 4 is
        // middle-bottom, 5 to 7 run up the right column, and 8 is middle-top. For 480x360 each
        // cell is 160x120: index 0 sits at (160,120), index 3 at (0,240) and index 7 at (320,0).
        for (int i = 0; i < list.size(); i++) {
            RtcVideoCompositingLayout.Region region = list.get(i);
            region.width = (double) width / 3;
            region.height = (double) height / 3;
            if (i == 0) {
                region.x = (double) width / 3;
                region.y = height / 3.0;
            } else if (i > 0 && i <= 3) {
                region.x = 0;
                region.y = (height * (i - 1)) / 3.0;
            } else if (i == 4 || i == 8) {
                region.x = width / 3.0;
                region.y = (i % 8 == 0) ? 0 : 2.0 * height / 3.0;
            } else if (i >= 5 && i <= 7) {
                region.x = 2.0 * width / 3.0;
                region.y = (height * (7 - i)) / 3.0;
            }
        }
        return list;
    }
}
