/*
 * Places regions side by side at half the canvas width, scaling height to keep the canvas aspect
 * ratio and centring them vertically. A single region fills the whole canvas.
 */
package com.zalrerex.cloudlivepublish.rtc.layout;

import com.zalrerex.rtc.openlive.model.RtcVideoCompositingLayout;

import java.util.ArrayList;

/**
 * 双流布局
 *                  x  x
 */
public class DoubleTranscodingLayoutStrategy extends BaseTranscodingLayoutStrategy {
    public DoubleTranscodingLayoutStrategy(int width, int height) {
        super(width, height);
    }

    public DoubleTranscodingLayoutStrategy(String type, int width, int height) {
        super(type, width, height);
    }

    @Override
    public ArrayList<RtcVideoCompositingLayout.Region> updateLayout(ArrayList<RtcVideoCompositingLayout.Region> list) {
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
        // For 480x360, each region is 240x180 with y = (360-180)/2 = 90. Index 0 sits at x 0 and
        // index 1 at x 240.
        for (int i=0;i< list.size();i++){
            RtcVideoCompositingLayout.Region region = list.get(i);
            region.width =  (double)width/2;
            region.height =  region.width*height/width;
            region.x = (double) width *i/2;
            region.y =  (height - region.height)/2;
        }
        return list;
    }
}
