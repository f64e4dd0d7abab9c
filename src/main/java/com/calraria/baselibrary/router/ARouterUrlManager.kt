/*
 * Central table of string constants for screen navigation. The outer companion holds extra keys
 * used to pass values between screens, and each nested class groups the route paths for one
 * feature area, with the first path segment naming the area. The constants are compile-time
 * strings, so callers embed the literal values; changing one means rebuilding every module that
 * uses it. Sender and receiver must use the same constant, because matching is by exact,
 * case-sensitive text. Some paths carry the MustLogin annotation, and nothing in this file reads
 * it.
 */
package com.calraria.baselibrary.router

import com.calraria.baselibrary.annotation.MustLogin

/**
 * @description 存放Arouter相关的地址
 */
class ARouterUrlManager {

    /**
     * @desc Activity 通信相关
     */
    companion object {
        /**
         * 关键字活动
         */
        const val KEY_WORD = "keyword"
        /**
         * 首页搜索，携带进入的key
         */
        const val ENTER = "enter"
        /**
         * 精信专家，文章的ID
         */
        const val ARTICLE_ID = "articleId"
        /**
         * 精信专家，密封的key
         */
        const val SCENE = "scene"

        /**
         * key值，下一个进入的页面，是预约诊疗界面
         */
        const val ENTER_REGISTRATION = "enter_registration"
        /**
         * key值，下一个进入的页面，是图文咨询活动界面
         */
        const val ENTER_DIAGNOSE ="enter_diagnose"
        /**
         * key值，下一个进入的页面，是视频诊疗界面
         */
        const val ENTER_VIDEO_DIAGNOSE ="enter_video_diagnose"
        /**
         * key值，下一个进入的页面，是图文诊疗界面
         */
        const val ENTER_DIAGNOSE_IMAGE_TEXT ="enter_diagnose_imageText"
        /**
         * key 值，下一个进入的页面，是选择用药的活动界面
         */
        const val ENTER_DRUG = "enter_drug"
        /**
         * key值，下一个进入的页面，是常规咨询的活动界面
         */
        const val ENTER_CONSULT ="enter_consult"
        /**
         * 精信专家的文章、视频、diagnose，携带的场景值
         */
        const val SCENE_CONSULT = "sceneConsult"

        /**
         * This is the second scene value next to SCENE_CONSULT. Both are plain strings that differ
         * only in their suffix, so a receiver comparing scenes must match the full text.
         */
        const val SCENE_DIAGNOSE = "sceneDiagnose"
        /**
         * ======搜索医生的关键行数
         */
        const val PAGE_INDEX = "pageIndex"
        /**
         * ======搜索医生活动，day具体天数
         */
        const val PERIOD ="period"
        /**
         * 首页搜索，0图文诊疗，1视频
         */
        const val DIAGNOSE_ID = "DiagnoseId"
        /**
         * registration详情，传递day
         */
        const val DATE = "date"
        /**
         * 用于传递doctorId
         */
        const val DOCTOR_ID = "doctorId"
        /**
         * 用于传递hyId
         */
        const val HY_ID = "hyId"
        /**
         * 病例id
         */
        const val CASE_ID = "caseId"
        /**
         * 微信登录携带，用于获取微信的信息
         */
        const val KEY_WE_CHAT_LOGIN_ENTER ="WE_CHAT_LOGIN_ENTER"
        /**
         * Upper-case key, like the one above it; unlike most keys here its text is not camelCase,
         * so write it through this constant rather than retyping it.
         */
        const val KEY_WE_CHAT_BIND_DATA = "WE_CHAT_BIND_DATA"
        /**
         * 跳转医生诊疗房间来源于什么界面
         */
        const val FROM_ID ="fromId"


        /**
         * The key text is payResult, not the constant's name, so anything reading the extra by a
         * literal must use payResult.
         */
        const val PAY_SUCCESS = "payResult"
        /**
         * The key text starts with a capital letter; lookups are case-sensitive, so oldNickName
         * would not find it.
         */
        const val OLD_NICK_NAME = "OldNickName"

        /**
         * ========医生诊疗=======
         */
        const val HOSPITAL_ID="hospitalId"

        /**
         * =======视频详情跳转的参数
         */
        const val LIVE_ID ="liveId"
        /**
         * Sits under the same heading as LIVE_ID, but each is its own key, so a screen that needs
         * both must receive both.
         */
        const val ROOM_ID ="roomId"

        /**
         * =====订单的Id
         */
        const val ORDER_ID = "orderId"
        /**
         * 用于切换H5的时候，通用携带的链接
         */
        const val H5_URL = "URL"
        /**
         * 精信专家与 视频直播返回值，用于通知订阅界面刷新约诊订单
         */
        const val VIDEO_ID = "videoId"
        /**
         * 精信专家打开时是否隐藏标题
         */
        const val IS_HIDDEN = "hidden"
        /**
         * 精信专家跳转到活动界面
         */
        const val PATIENT_IDENTITY_KEY = "PATIENT_IDENTITY"
        /**
         * 跳转到PatientManager的界面序列化对象
         */
        const val PATIENT_SELECT_DATA_KEY = "patientData"
        /**
         * 用于存储，传递的选择患者id
         */
        const val SELECT_PATIENT_ID = "selectPatientId"
        /**
         * 跳转到选择患者的意图
         */
        const val PATIENT_DIAGNOSE_SELECT_INTO_VALUE = "DiagnoseSelectPatient"
        /**
         * 跳转到患者管理的意图
         */
        const val PATIENT_MANAGER_INTO_VALUE = "PatientManager"
        /**
         * 跳转并携带.diagnose详情
         */
        const val DIAGNOSE_SUBSCRIBE_DATA_KEY = "diagnoseSubscribeData"
        /**
         * 选择筛选的时间
         */
        const val FILTRATE_DATE = "filtrateDate"
        /**
         * 地址管理，创建订单的存储
         */
        const val ENTER_ADDRESS_DRUG_CREATE_ORDER_INTO = "DrugCreateOrderInto"
    }

    /**
     * Paths for general app screens; every value begins with /app.
     */
    class APP {
        /**
         * 登录相关的页面
         */
        companion object {
            /**
             * Each path has exactly two segments: the group, then the screen.
             */
            const val HOME = "/app/home"
            const val H5 = "/app/h5"
            /**
             * The text /app/search is also a prefix of SEARCH_RESULT's value, so only a
             * whole-string comparison tells them apart.
             */
            const val SEARCH_ACTIVITY = "/app/search"
            const val SEARCH_RESULT ="/app/search_result"
            /**
             * 所有的医生列表
             */
            const val ALL_DOCTOR_LIST = "/app/all_doctor_list"
            /**
             * The login screens start here, and each login route lives under /app rather than
             * /user.
             */
            const val VERIFICATION_CODE_LOGIN = "/app/verification_code_login"
            /**
             * 账号密码登录
             */
            const val ACCOUNT_LOGIN = "/app/account_code_login"
            /**
             * Unlike ACCOUNT_LOGIN above, whose value reads account_code_login, this value matches
             * its constant name after the group.
             */
            const val REGISTER_ACCOUNT = "/app/register_account"
            const val WE_CHAT_BIND ="/app/we_chat_bind"
            /**
             * Separate from USER.USER_RESET_PASSWORD, which lives in the user group; the two paths
             * do not collide.
             */
            const val FORGET_PASSWORD = "/app/forget_password"

            /**
             * 用户协议
             */
            const val AGREEMENT = "/app/agreement"
        }

    }

    /**
     * Medical-area paths, each beginning with /medical, including the live room, which is separate
     * from the LIVE group's paths.
     */
    class MEDICAL {
        /**
         * 患者管理的路由类
         */
        companion object {
            @MustLogin
            const val PATIENT_MANAGER = "/medical/patient_manager"

            /**
             * 聊天室
             */
            const val CHAT_ROOM = "/medical/chat_room"

            /**
             * 添加患者
             */
            const val PATIENT_ADD = "/medical/add_patient"
            /**
             * 直播室
             */
            const val MEDICAL_LIVE_ROOM = "/medical/live_room"

        }
    }

    class LIVE {
        /**
         * As in every nested group here, the constants sit in a companion object, so callers refer
         * to them through the class name, for example LIVE.LIVE_PLAY, and never need an instance.
         */
        companion object {
            /**
             * 直播列表的详情 activity
             */
            const val LIVE_PLAY = "/live/play"
            /**
             * 退出直播室
             */
            const val LIVE_LEAVE="/live/leave"
            /**
             * 直播列表页面
             */
            const val LIVE_LIST = "/live/list"
        }
    }

    /**
     * The class is named REGISTER, but its paths begin with /registration, so the group segment
     * and the class name differ.
     */
    class REGISTER {
        companion object {
            /**
             * 诊疗中心的北京
             */
            const val REGISTER_CENTER = "/registration/register_center"
            /**
             * 医生排班表详情
             */
            @MustLogin
            const val REGISTRATION_DOCTOR_ROOM = "/registration/register_doctor_room"
            /**
             * Its last segment also appears in DIAGNOSE.DIAGNOSE_DOCTOR_LIST, but the group
             * segment differs, so the full paths are distinct.
             */
            const val REGISTRATION_DOCTOR_LIST = "/registration/registration_doctor_list"
            /**
             * 提交订单的详情界面
             */
            @MustLogin
            const val REGISTRATION_ORDER_INFO = "/registration/register_order_info_order"
            /**
             * 预约详情界面
             */
            @MustLogin
            const val REGISTER_RESERVATION_DETAIL = "/registration/register_reservation_detail"


        }
    }

    /**
     * Consultation paths under /consult; CONDITION's last segment starts with a capital letter and
     * must be matched exactly.
     */
    class CONSULT {
        companion object {

            /**
             * 图文订单详情的页面
             */
            @MustLogin
            const val CONDITION ="/consult/Condition"
            /**
             * 精信专家
             */
            const val SPECIALIST_CONTENT = "/consult/specialist_content"
            /**
             * 搜索内容的结果页面
             */
            const val SEARCH_DOCTOR_RESULT ="/consult/search_doctor_result"
            /**
             * 图文咨询的list页面
             */
            const val CONSULT_DOCTOR_LIST = "/consult/consult_doctor_list"
            /**
             * 医生的个人中心
             */
            const val DOCTOR_CENTER = "/consult/doctor_center_info"
            /**
             * 图文订单支付
             */
            const val ORDER_PAY = "/consult/pay_order"
            /**
             * 图文订单支付结果界面
             */
            @MustLogin
            const val ORDER_PAY_RESULT ="/consult/order_detail"
            /**
             * 跳转到文章界面
             */
            const val ARTICLE_DETAIL ="/consult/article_detail"
            /**
             * 跳转到视频详情界面
             */
            const val VIDEO_DETAIL = "/consult/video_detail"
        }
    }

    /**
     * Drug-order paths under /drug; DRUG_PAY_RESULT uses camelCase in its last segment while the
     * others use underscores.
     */
    class DRUG {
        companion object {
            /**
             * 用药建议的界面
             */
            const val DRUG_SUGGEST = "/drug/drug_suggest"
            /**
             * 选择药 创建订单的接口
             */
            const val DRUG_CREATE_ORDER = "/drug/drug_create_order"
            /**
             * 药物支付的结果界面
             */
            const val DRUG_PAY_RESULT ="/drug/drugPayResult"
            /**
             * 查看物流
             */
            const val LOGISTICS_INFO = "/drug/logistics_progress"
            /**
             * 订单列表
             */
            @MustLogin
            const val DRUG_ORDER_LIST = "/drug/drug_order_list"
        }
    }

    /**
     * Diagnosis paths under /diagnose. DIAGNOSE_ROOM's value ends in register_room and
     * DIAGNOSE_DOCTOR_LIST's in registration_doctor_list, so names and values do not line up one
     * to one.
     */
    class DIAGNOSE {
        companion object {
            /**
             * 诊疗订单的界面
             */
            const val DIAGNOSE_REGISTER = "/diagnose/diagnose_register_hy_list"
            /**
             * 诊疗中界面
             */
            const val DIAGNOSE_ROOM = "/diagnose/register_room"
            /**
             * 提交诊疗时的Order 界面
             */
            const val DIAGNOSE_ORDER_INFO = "/diagnose/diagnose_order_info_order"
            /**
             * 提交预约诊疗时的Order 界面 Component
             */
            const val DIAGNOSE_SUBSCRIBE_INFO = "/diagnose/diagnose_subscribe_info"
            /**
             * 预约诊疗时的医生列表界面
             */
            const val DIAGNOSE_DOCTOR_LIST = "/diagnose/registration_doctor_list"
            /**
             * 预约详情界面
             */
            @MustLogin
            const val DIAGNOSE_RESERVATION_DETAIL = "/diagnose/reservation_detail"
            /**
             * 图文诊疗，提交subscribe的界面
             */
            const val DIAGNOSE_IMAGE_TEXT_SUBSCRIBE ="/diagnose/diagnose_image_text_subscribe"
            /**
             * 图文诊疗（活动），提交预约订单的界面
             */
            const val DIAGNOSE_IMAGE_TEXT_ORDER_INFO = "/diagnose/diagnose_image_text_order_info_order"
            /**
             * 图文诊疗（活动）订单的支付界面
             */
            const val DIAGNOSE_IMAGE_TEXT_ORDER_INFO_PAY_RESULT = "/diagnose/diagnose_image_text_order_info_pay_result"
            /**
             * 图文诊疗 创建患者的界面
             */
            @MustLogin
            const val DIAGNOSE_SUBSCRIBE = "/diagnose/diagnose_subscribe"
        }
    }

    /**
     * Video paths under /video. Three last segments, videoPay, diagnoseReservationDetail and
     * caseDetail, use camelCase, and the rest use underscores.
     */
    class VIDEO {
        companion object {
            /**
             * 视频支付界面
             */
            const val VIDEO_PAY_PAGE ="/video/videoPay"
            /**
             * 视频预约详情
             */
            const val VIDEO_DIAGNOSE_RESERVATION_DETAIL = "/video/diagnoseReservationDetail"
            /**
             * 视频列表详情
             */
            const val VIDEO_CENTER = "/video/video_center"
            /**
             * 视频列表
             */
            const val VIDEO_DIAGNOSE_DOCTOR_LIST = "/video/video_diagnose_doctor_list"
            /**
             * 提交预约订单页面
             */
            @MustLogin
            const val VIDEO_DIAGNOSE_ORDER = "/video/video_order"
            /**
             * 视频诊疗界面
             */
            const val VIDEO_DOCTOR_ROOM = "/video/video_doctor_room"
            /**
             *病例详情界面
             */
            const val CASE_DETAIL = "/video/caseDetail"

        }
    }

    class USER {
        /**
         * The unmarked paths here are MESSAGE, SYSTEM_MESSAGE, USER_SETTING_PASSWORD,
         * COUPON_ACTIVITY, FEED_BACK, USER_RESET_PASSWORD and PROMOTION.
         */
        companion object {
            /**
             * /user/setting is also a prefix of USER_SETTING_PASSWORD's /user/settingPassword, so
             * matching must compare whole paths.
             */
            @MustLogin
            const val USER_SETTING = "/user/setting"
            /**
             * SYSTEM_MESSAGE below is a distinct path, and /user/message is not a prefix of it,
             * since the two differ right after /user/.
             */
            const val MESSAGE = "/user/message"
            const val SYSTEM_MESSAGE = "/user/system_message"
            /**
             * 问诊订单的详情界面
             */
            @MustLogin
            const val CONSULT_ORDER = "/user/consult_order"
            /**
             * 预约诊疗订单界面
             */
            @MustLogin
            const val DIAGNOSE_ORDER = "/user/diagnose_order"
            /**
             * 门诊挂号订单界面
             */
            @MustLogin
            const val REGISTER_ORDER = "/user/register_order"
            /**
             * 常用联系人的界面
             */
            @MustLogin
            const val ADDRESS_MANAGER ="/user/address_manager"
            /**
             * 地址创建修改的界面
             */
            @MustLogin
            const val ADDRESS_ADD_MODIFY = "/user/address_add_modify"
            /**
             * 预约诊疗订单界面
             */
            @MustLogin
            const val DIAGNOSE_DETAIL = "/user/diagnose_detail"
            /**
             * 帐号设置
             */
            const val USER_SETTING_PASSWORD= "/user/settingPassword"
            /**
             * One of three camelCase last segments in this group, with settingPassword and
             * feedBack; the multi-word segments elsewhere use underscores.
             */
            @MustLogin
            const val MODIFY_NICK_NAME = "/user/modifyNickName"
            /**
             * 我的医生列表中心
             */
            @MustLogin
            const val MY_DOCTOR_CENTER = "/user/my_doctor"
            /**
             * 优惠券界面
             */
            const val COUPON_ACTIVITY =  "/user/coupon"
            /**
             * 账号设置界面
             */
            @MustLogin
            const val USER_ACCOUNT_SET ="/user/account_set"
            const val FEED_BACK ="/user/feedBack"
            /**
             * 密码重置的界面
             */
            const val USER_RESET_PASSWORD = "/user/user_reset_password"
            /**
             * H5界面跳转到promotion的专用界面
             */
            const val PROMOTION = "/user/promotion"
        }
    }

}
