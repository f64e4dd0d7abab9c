/*
 * Names the socket events of a live room as string constants, grouped by feature: the room-wide
 * broadcast and interaction channels, co-hosting requests and media control, rewards and likes,
 * chat permissions, whiteboard, announcements, questions, lotteries, membership, sign-in, voting
 * and a connection-failure event. Most values take a group:action form. Several are identical to
 * values in SocketEvents, so both classes name the same event strings.
 */
package com.zalrerex.cloudlivepublish.consts;

/**
 * 本类是socket事件的各种枚举，以便管理
 */
public class BroadcastCmdType {
    /**
     * These two values carry no group prefix, unlike every other constant in this class.
     */
    public static final String BROADCAST = "broadcast";             //直播间广播事件
    public static final String INTERACTION = "interaction";         //直播间互动事件

    public static final String RTC_APPLY             = "rtc:apply";              //申请连麦
    public static final String RTC_CANCEL            = "rtc:cancel";             //取消申请连麦
    public static final String RTC_KICK              = "rtc:kick";               //踢出连麦
    public static final String RTC_MEDIA             = "rtc:media";              //设置用户媒体设备
    /**
     * The action part of the value is globalstatus, so it cannot be derived from the constant
     * name.
     */
    public static final String RTC_MEDIA_ALL         = "rtc:globalstatus";       //设置所有用户媒体设备
    public static final String RTC_POWER             = "rtc:power";              //设置用户连麦权限
    public static final String RTC_RESPOND_INVITE    = "rtc:respondinvite";      //响应上麦邀请
    public static final String RTC_START             = "rtc:start";              //开启一对一连麦
    public static final String RTC_STOP              = "rtc:stop";               //结束一对一连麦
    public static final String RTC_UP                = "rtc:up";                 //上麦
    public static final String RTC_DOWN              = "rtc:down";               //下麦
    public static final String RTC_ZOOM              = "rtc:zoom";               //画面设置
    /**
     * These two values equal SocketEvents.AWARD_SEND and SocketEvents.EVENT_FLOWER_SEND.
     */
    public static final String AWARD_SEND            = "award:send";         //打赏
    public static final String FLOWER_SEND           = "flower:send";        //点赞

    public static final String CHAT_SEND             = "chat:send";                  //发送聊天消息
    public static final String CHAT_ENABLE           = "chat:enable";                //开启自己的聊天权限
    public static final String CHAT_DISABLE          = "chat:disable";               //关闭自己的聊天权限
    /**
     * One of two values with a third segment; the other is MEMBER_JOIN_OTHER.
     */
    public static final String CHAT_DISABLE_ALL      = "chat:disable:all";           //关闭所有用户的聊天权限

    public static final String VIDEO_WHITEBOARD      = "video:whiteboard";           //开启互动白板
    public static final String ANNOUNCE_ROLL         = "announce:roll";              //滚动公告
    public static final String ANNOUNCE_NOTICE       = "announce:notice";            //公告
    public static final String QUESTION_ASK          = "question:ask";               //提问
    public static final String QUESTION_LIST         = "question:list";              //问答列表
    public static final String QUESTION_AUDIT        = "question:audit";             //问答审核
    public static final String QUESTION_REPLY        = "question:reply";             //问答回复
    public static final String QUESTION_DELETE       = "question:delete";            //问答删除
    public static final String LOTTERY_START         = "lottery:start";              //抽奖开始
    public static final String LOTTERY_STOP          = "lottery:stop";               //抽奖结束

    /**
     * Same string as SocketEvents.EVENT_MEMBER_TOTAL.
     */
    public static final String MEMBER_TOTAL          = "member:total";      //实时在线人数
    public static final String MEMBER_KICK           = "member:kick";       //踢出用户
    public static final String MEMBER_LEAVE          = "member:leave";      //离开房间
    public static final String MEMBER_FORCEOUT       = "member:forceout";   //强制用户离开
    public static final String MEMBER_JOIN_OTHER     = "member:join:other";  //其他用户登陆后，其他用户弹出用户登陆弹窗

    public static final String SIGN_NEW              = "sign:new";           //新签到
    public static final String SIGN_END              = "sign:end";           //结束签到
    public static final String SIGN_IN               = "sign:in";            //开始签到

    public static final String VOTE_NEW              = "vote:new";           //新投票
    public static final String VOTE_PUB              = "vote:pub";           //对外公布投票

    /**
     * The only value in this class that uses the custom group.
     */
    public static final String SOCKET_CONNECT_FAIL   = "custom:connect:fail";    //socket连接失败

}
