/*
 * Groups the presenter contracts for each account screen: password login, SMS login, password
 * reset, registration and binding an account by openid. Several contracts share the same sendSms
 * signature, which takes a scene, an image-code flag, a phone number, an image code and a type.
 */
package com.calraria.client.mvp.p

interface ILoginPresenter {

    interface IAccountLoginPresenter{
        fun accountLogin(phone:String, password:String, agreement:Boolean)
    }

    interface IVerificationLoginPresenter{
        fun sendSmsCode(scene:String, currIsShow:Boolean, phoneNum:String, imgCode:String, type:String)
    }
    interface IForgetPasswordPresenter{
        fun sendSms(scene:String, isShowImageCode:Boolean,phone:String,imageCode:String,type:String)
        fun forgetPassword(phone:String,code:String,password:String,affirmPassword:String)
    }
    interface IAccountRegisterPresenter{
        /**
         * Has an empty default body, so an implementer may leave sending SMS out.
         */
        fun sendSms(scene:String, isShowImageCode:Boolean,phone:String,imageCode:String,type:String){}
        fun userRegister(phone:String,code:String,password:String,affirmPassword:String,agreement:Boolean)
    }
    interface IWeChatBindAccountPresenter{
        fun sendSms(scene:String, isShowImageCode:Boolean,phone:String,imageCode:String,type:String)
        fun weChatBindAccount(enter:Int,phone:String,code:String,openId:String)
    }
}
