/*
 * Lists socket event names as string constants: co-hosting commands, rewards, red envelopes,
 * likes, whiteboard, anchor and course events, member counts, chat and flowers. Many values repeat
 * those in BroadcastCmdType, so the same event string can be reached through either class.
 */
package com.zalrerex.cloudlivepublish.consts;

public class SocketEvents {
    public static final String INTERACTION = "interaction";         //直播间互动事件

    public static final String RTC_APPLY             = "rtc:apply";              //申请连麦
    public static final String RTC_CANCEL            = "rtc:cancel";             //取消申请连麦
    public static final String RTC_KICK              = "rtc:kick";               //踢出连麦
    /**
     * rtc:giveInvite uses mixed case and appears only in this class.
     */
    public static final String RTC_INVITE            = "rtc:giveInvite";         //请观众上麦
    public static final String RTC_MEDIA             = "rtc:media";              //设置用户媒体设备
    public static final String RTC_MEDIA_ALL         = "rtc:globalstatus";       //设置所有用户媒体设备
    public static final String RTC_POWER             = "rtc:power";              //设置用户连麦权限
    public static final String RTC_RESPOND_INVITE    = "rtc:respondinvite";      //响应上麦邀请
    public static final String RTC_START             = "rtc:start";              //开启一对一连麦
    public static final String RTC_STOP              = "rtc:stop";               //结束一对一连麦
    public static final String RTC_UP                = "rtc:up";                 //上麦
    public static final String RTC_DOWN              = "rtc:down";               //下麦
    public static final String RTC_ZOOM              = "rtc:zoom";               //画面设置

    /**
     * hongbao:send and like:put have no counterpart in BroadcastCmdType.
     */
    public static final String LIFE_LIVE_RED_ENVELOPE = "hongbao:send";     //生活课直播间红包
    public static final String AWARD_SEND             = "award:send";       //打赏

    public static final String LIFE_LIVE_LIKE       = "like:put";           //生活课直播间点赞
    public static final String EVENT_VIDEO_WHITEBOARD      = "video:whiteboard";           //开启互动白板

    /**
     * The zhubo and course values here appear only in this class.
     */
    public static final String EVENT_ZHUBO_OUT       = "zhubo:join";
    public static final String EVENT_COURSE_EXPIRE   = "course:expire";           //课程过期
    public static final String EVENT_ZHUBO_KICKED    = "zhubo:kicked";           //主播被踢出

    /**
     * These three EVENT_ names hold the same strings as BroadcastCmdType's MEMBER_TOTAL, CHAT_SEND
     * and FLOWER_SEND.
     */
    public static final String EVENT_MEMBER_TOTAL          = "member:total";      //实时在线人数
    public static final String EVENT_CHAT_SEND             = "chat:send";      //聊天消息
    public static final String EVENT_FLOWER_SEND           = "flower:send";      //点赞消息

}
