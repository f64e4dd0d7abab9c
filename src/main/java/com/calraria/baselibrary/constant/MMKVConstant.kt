/*
 * Groups the string keys and status codes the app shares as compile-time constants, nested by
 * topic inside one interface. Each nested interface carries a companion object because an
 * interface cannot hold const vals directly, so callers read a value as
 * MMKVConstant.USER.NICK_NAME with no instance. Nothing here reads or writes storage; the values
 * only matter where other code passes them to a store or compares them with server data. Values
 * are not unique across groups: USER.TYPE and ORDER_STATE.TYPE_KEY are both "type".
 */
package com.calraria.baselibrary.constant

interface MMKVConstant {

    /**
     * MMKV配置项
     */
    interface CONFIG {
        /**
         * Keys for device-level settings and per-vendor push ids, one key for each push vendor.
         * Changing any literal here makes data saved under the old string unreachable through the
         * new one.
         */
        companion object {
            /**
             * DEVICE_ID
             */
            const val DEVICE_ID = "DeviceID"

            /**
             * Address
             */
            const val ADDRESS = "Address"

            /**
             * Flame push id
             */
            const val FLYME_PUSH_ID = "flamePushId"

            /**
             * 小米push id
             */
            const val XIAOMI_PUSH_ID = "xiaomiPushId"

            /**
             * 华为push id
             */
            const val HUAWEI_PUSH_ID = "huaweiPushId"

            /**
             * oppo push id
             */
            const val OPPO_PUSH_ID = "oppoPushId"

            /**
             * vivo push id
             */
            const val VIVO_PUSH_ID = "vivoPushId"

            /**
             * CallPermission
             */
            const val CALL_PERMISSION = "CallPermission"

            /**
             * Secret
             */
            const val SECRET = "Secret"

            /**
             * FirstLaunch
             */
            const val FIRST_LAUNCH = "FirstLaunch"

        }
    }

    /**
     * User key
     */
    interface USER {
        /**
         * Keys for the signed-in user's profile and session, plus separate tourist id and name
         * keys. The literals mix styles such as "is_Vip", "vip_end_time" and "UserToken", so each
         * must be copied exactly rather than derived from the constant name.
         */
        companion object {

            /**
             * userId
             */
            const val ID = "id"

            /**
             * 用户类型
             */
            const val TYPE = "type"

            /**
             * account
             */
            const val ACCOUNT = "account"

            /**
             * 密码状态
             */
            const val PASSWORD_STATE = "passwordState"

            /**
             * 微信绑定状态
             */
            const val WECHAT_BIND_STATE = "weChatBindState"

            /**
             * nickName
             */
            const val NICK_NAME = "nickName"

            /**
             * sex
             */
            const val SEX = "sex"

            /**
             * phone
             */
            const val PHONE = "phone"

            /**
             * birthday
             */
            const val BIRTHDAY = "birthday"

            /**
             * avatar
             */
            const val AVATAR = "avatar"

            /**
             * is_VIP
             */
            const val IS_VIP = "is_Vip"

            /**
             * vip_end_time
             */
            const val VIP_END_TIME = "vip_end_time"

            /**
             * mini_open_id
             */
            const val MINI_OPEN_ID = "mini_open_id"

            /**
             * UserToken
             */
            const val USER_TOKEN = "UserToken"

            /**
             * TouristsId
             */
            const val TOURISTS_ID = "TouristsId"

            /**
             * TouristsName
             */
            const val TOURISTS_NAME = "TouristsName"
        }
    }

    /**
     * 聊天室约束
     */
    interface CHAT_ROOM {
        /**
         * Holds a single key, for the doctor avatar address in the chat room.
         */
        companion object{
            /**
             * 医生头像地址
             */
            const val DOCTOR_AVATAR = "doctorHeader"
        }
    }

    /**
     * 服务类订单状态
     */
    interface SERVICE_STATUS {
        /**
         * Service order states are numeric strings from "0" (unpaid) to "4" (cancelled); they
         * compare as String, so a status held as an Int must be converted before it can equal any
         * of them.
         */
        companion object {
            /**
             * 未付款（待付款）
             */
            const val SERVICE_UN_PAY = "0"

            /**
             * 排队候诊
             */
            const val SERVICE_WAIT_SEE_DOCTOR = "1"

            /**
             * 服务进行中
             */
            const val SERVICE_RUN_ING = "2"

            /**
             * 服务完成
             */
            const val SERVICE_OVER = "3"
            /**
             * 服务已取消
             */
            const val SERVICE_CANCEL = "4"
        }
    }

    /**
     * 商品类订单状态
     */
    interface ORDER_STATE {
        /**
         * TYPE_KEY is the only entry that names a key; the rest are lowercase state words, with
         * ALL_TYPE standing for every state at once rather than a single one.
         */
        companion object {
            /**
             * 订单类型键
             */
            const val TYPE_KEY = "type"

            /**
             * 所有订单状态
             */
            const val ALL_TYPE = "all"

            /**
             * 未支付
             */
            const val UN_PAY = "unpay"

            /**
             * 已支付
             */
            const val PAY_COMPLETE = "payed"

            /**
             * 已发货
             */
            const val DELIVERYED = "deliveryed"

            /**
             * 未确认
             */
            const val UN_CONFIRM = "unconfirm"

            /**
             * 已完成
             */
            const val ORDER_COMPLETE = "finished"

            /**
             * 已取消
             */
            const val CANCELED = "canceled"

            /**
             * 退款中
             */
            const val REFUNDING = "refunding"

            /**
             * 已退款
             */
            const val REFUNDED = "refunded"

            /**
             * 未知
             */
            const val UN_KNOWN = "unknown"
        }
    }
}
