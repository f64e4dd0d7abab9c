/*
 * Maintains the regions that make up the composited stream and re-lays them out whenever
 * membership or mode changes. The host's region is added at construction; other uids join through
 * addUser and leave through removeUser. At most nine regions sit on the canvas, and further uids
 * wait in arrival order until a slot frees. After each change, updateLayout runs the current
 * strategy (side-by-side for both double modes, grid otherwise) and stores the list on the
 * RtcVideoCompositingLayout returned by getLiveTranscoding. The membership and mode methods are
 * synchronized.
 */
package com.zalrerex.cloudlivepublish.rtc.layout;

import com.zalrerex.cloudlivepublish.rtc.consts.RtcConfig;
import com.zalrerex.cloudlivepublish.rtc.entity.VideoProfile;
import com.zalrerex.rtc.openlive.model.RtcVideoCompositingLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public class LiveTranscodingLayoutController {
    /**
     * Canvas capacity. addUser queues once nine regions are present, so the grid strategy sees
     * indexes 0 to 8 only.
     */
    private static final int MAX_NUM = 9;
    private static final int STREAM_MODE_MULTI = 1;
    private static final int STREAM_MODE_DOUBLE = 2;
    private static final int STREAM_MODE_AUTO_UP = 3;
    private static final int STREAM_MODE_DOUBLE_AUTO_UP = 4;

    private static final int VIDEO_BITRATE = 200;
    private TranscodingLayoutStrategy transcodingLayoutStrategy;
    /**
     * Regions currently drawn, with the host first. updateLayout hands this same list object to
     * transcoding.regionList, so later edits here show up there.
     */
    private ArrayList<RtcVideoCompositingLayout.Region> userList = new ArrayList<>(9);
    /**
     * Overflow uids waiting for a canvas slot, oldest at the head.
     */
    private ConcurrentLinkedQueue<RtcVideoCompositingLayout.Region> tempQueue = new ConcurrentLinkedQueue<>();
    private int streamMode = STREAM_MODE_MULTI;
    private static final int DEFAULT_WIDTH = 480;
    private static final int DEFAULT_HEIGHT = 360;
    private int smallType = STREAM_MODE_AUTO_UP;
    private int width;
    private int height;
    private RtcVideoCompositingLayout transcoding;
    private String rtcType;

    public LiveTranscodingLayoutController(VideoProfile videoProfile, int streamMode, String rtcType) {
        this.streamMode = streamMode;
        this.rtcType = rtcType;
        initProfile(videoProfile);
    }

    /**
     * Promotes the oldest queued uid to the end of the canvas list. For example, with nine on
     * canvas and uids 20 and 21 queued, removing one canvas user moves 20 onto the canvas and
     * leaves 21 waiting.
     */
    private void addExtraUser() {
        if (userList == null || tempQueue == null || tempQueue.isEmpty()) {
            return;
        }
        RtcVideoCompositingLayout.Region region = tempQueue.poll();
        userList.add(region);
    }

    private boolean isQueued(int uid) {
        for (RtcVideoCompositingLayout.Region next : tempQueue) {
            if (next.uid == uid) {
                return true;
            }
        }
        return false;
    }

    private void removeQueued(int uid) {
        Iterator<RtcVideoCompositingLayout.Region> iterator = tempQueue.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().uid == uid) {
                iterator.remove();
                return;
            }
        }
    }

    /**
     * 清除除了主播以外的用户
     */
    private void clearUpUser() {
        // Returns when at most one region is present. Otherwise it drops every region whose uid is
        // not the host's and empties the queue.
        if (userList == null || userList.isEmpty() || userList.size() == 1) {
            return;
        }
        Iterator<RtcVideoCompositingLayout.Region> iterator = userList.iterator();
        while (iterator.hasNext()) {
            RtcVideoCompositingLayout.Region next = iterator.next();
            if (next.uid != RtcConfig.ZHUBO_ID) {
                iterator.remove();
            }
        }
        tempQueue.clear();
    }

    private RtcVideoCompositingLayout.Region createTranscodingUser(int uid) {
        if (transcoding == null) {
            return null;
        }
        RtcVideoCompositingLayout.Region user = new RtcVideoCompositingLayout.Region();
        user.uid = uid;
        return user;
    }

    /**
     * 初始化配置
     *
     * @param videoProfile
     */
    private void initProfile(VideoProfile videoProfile) {
        // transcoding is created first because createTranscodingUser returns null without it.
        // Creating it here means the host entry added below is a real region.
        transcoding = new RtcVideoCompositingLayout();
        // Each side falls back to 480x360 on its own when the profile or aspect ratio is missing
        // or that side is 0. For example, w 640 with h 0 gives 640x360.
        width = (videoProfile == null || videoProfile.getAspectRatio() == null || videoProfile.getAspectRatio().getW() == 0) ? DEFAULT_WIDTH : videoProfile.getAspectRatio().getW();
        height = (videoProfile == null || videoProfile.getAspectRatio() == null || videoProfile.getAspectRatio().getH() == 0) ? DEFAULT_HEIGHT : videoProfile.getAspectRatio().getH();
        transcoding.mCanvasWidth = width;
        transcoding.mCanvasHeight = height;
        // The bitrate falls back to 200 when there is no profile or it reports 0 kbps.
        transcoding.videoBitrate = (videoProfile == null || videoProfile.getKbps() == 0) ? VIDEO_BITRATE : videoProfile.getKbps();
        userList.add(createTranscodingUser(RtcConfig.ZHUBO_ID));
        // Both double modes map to the side-by-side strategy and every other mode value maps to
        // the grid, so the factory never returns null here.
        int type = (streamMode == STREAM_MODE_DOUBLE || streamMode == STREAM_MODE_DOUBLE_AUTO_UP) ? TransCodingLayoutFactory.DOUBLE : TransCodingLayoutFactory.MULTI;
        transcodingLayoutStrategy = TransCodingLayoutFactory.create(type, rtcType, width, height);
        updateLayout();
    }

    /**
     * 检查列表中是否包含某一个人
     *
     * @param uid
     * @return
     */
    private boolean isContains(int uid) {
        if (userList == null || userList.isEmpty()) {
            return false;
        }
        Iterator<RtcVideoCompositingLayout.Region> iterator = userList.iterator();
        while (iterator.hasNext()) {
            RtcVideoCompositingLayout.Region next = iterator.next();
            if (next.uid == uid) {
                return true;
            }
        }
        return false;
    }

    private void remove(int uid) {
        if (userList == null || userList.isEmpty()) {
            return;
        }
        Iterator<RtcVideoCompositingLayout.Region> iterator = userList.iterator();
        while (iterator.hasNext()) {
            RtcVideoCompositingLayout.Region next = iterator.next();
            if (next.uid == uid) {
                iterator.remove();
                return;
            }
        }
    }

    /**
     * 根据 transcodingLayoutStrategy和 用户列表 userList 更新布局
     */
    private void updateLayout() {
        if (transcodingLayoutStrategy == null || userList == null) {
            return;
        }
        // The strategy rewrites x, y, width and height of each region in place, in list order.
        transcodingLayoutStrategy.updateLayout(userList);
        transcoding.regionList = userList;
    }

    public synchronized void addUser(int uid) {
        if (transcoding == null) {
            return;
        }
        // A uid already on the canvas or in the queue is ignored, which keeps duplicates out of the layout.
        if (isContains(uid) || isQueued(uid)) {
            return;
        }
        // From the tenth uid onwards, with nine already on the canvas, the new region is queued
        // and is not laid out until it is promoted.
        if (userList.size() >= MAX_NUM) {
            tempQueue.add(createTranscodingUser(uid));
        } else {
            userList.add(createTranscodingUser(uid));
        }
        updateLayout();
    }

    public synchronized void close() {
        clearUpUser();
        updateLayout();
    }

    public RtcVideoCompositingLayout getLiveTranscoding() {
        return transcoding;
    }

    /**
     * Empties both collections, host included, without re-running the layout. Because
     * transcoding.regionList is this same list, it is emptied too.
     */
    public synchronized void release() {
        userList.clear();
        tempQueue.clear();
    }

    public synchronized void removeUser(int uid) {
        if (transcoding == null) {
            return;
        }
        // A canvas user frees a slot that the queue head fills, and a queued user is simply
        // dropped. An unknown uid changes nothing, though the layout still reruns.
        if (isContains(uid)) {
            remove(uid);
            addExtraUser();
        } else {
            removeQueued(uid);
        }
        updateLayout();
    }

    public void setSmallType(int smallType) {
        this.smallType = smallType;
    }

    public synchronized void setStreamMode(int streamMode) {
        // Setting the same mode does nothing. A new mode rebuilds the strategy with the stored
        // size and rtcType, then re-lays out the current regions.
        if (this.streamMode == streamMode) {
            return;
        }
        this.streamMode = streamMode;
        int type = (streamMode == STREAM_MODE_DOUBLE || streamMode == STREAM_MODE_DOUBLE_AUTO_UP) ? TransCodingLayoutFactory.DOUBLE : TransCodingLayoutFactory.MULTI;
        transcodingLayoutStrategy = TransCodingLayoutFactory.create(type, rtcType, width, height);
        updateLayout();
    }

    public synchronized void setStreamUrl(String mStreamUrl) {
        if (transcoding == null) {
            return;
        }
        transcoding.mStreamUrl = mStreamUrl;
    }

    public synchronized void setUserConfigExtraInfo(String mExtInfos) {
        if (transcoding == null) {
            return;
        }
        transcoding.mExtInfos = mExtInfos;
    }
}
