/*
 * Account settings screen that shows the user's avatar, nickname, masked mobile number, WeChat
 * binding and password state from stored user data, and lets each row start its own change flow.
 * Row taps open other routed screens, open the image picker, or send a WeChat authorization
 * request. The WeChat code comes back as an EventBus event and goes to the access-setting
 * presenter. A picked avatar is uploaded by that presenter, whose onHeaderPicture callback passes
 * the returned URL to the modify presenter, and modifySuccess then redraws the avatar from it.
 * Registrations made in onCreate are undone in onDestroy, and a login user-info callback re-runs
 * initView to refresh the rows.
 */
package com.calraria.service_user.ui.setting

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.BaseApplication
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.engine.GlideImageEngine
import com.calraria.baselibrary.engine.loginEngine.ILoginBackCall
import com.calraria.baselibrary.engine.loginEngine.LoginNotificationEngine
import com.calraria.baselibrary.entity.BindWeChatDataEntity
import com.calraria.baselibrary.entity.WeChatCallTypeEntity
import com.calraria.baselibrary.entity.respond.RespLogin
import com.calraria.baselibrary.entity.respond.RespUserInfoEntity
import com.calraria.baselibrary.utils.Md5Util
import com.calraria.baselibrary.utils.MmkvUtils
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.LineView
import com.calraria.baselibrary.view.TitleView
import com.calraria.service_user.R
import com.calraria.service_user.mvp.m.AccountSettingModel
import com.calraria.service_user.mvp.m.ModifyUserInfoModel
import com.calraria.service_user.mvp.p.AccessSettingPresenter
import com.calraria.service_user.mvp.p.ModifyUserInfoPresenter
import com.calraria.service_user.mvp.v.IAccountSettingView
import com.calraria.service_user.mvp.v.IModifyUserInfoView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.tencent.mm.opensdk.modelmsg.SendAuth

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 账户设置
 */
@AndroidEntryPoint
class AccountSettingActivity : Hilt_AccountSettingActivity(), TitleView.OnTitleListener, View.OnClickListener,
    IAccountSettingView, IModifyUserInfoView, ILoginBackCall {
    /**
     * 接入设置业务处理类
     */
    @Inject
    lateinit var mAccessSettingPresenter: AccessSettingPresenter

    /**
     * 账户设置数据处理类
     */
    @Inject
    lateinit var mAccountSettingModel: AccountSettingModel

    /**
     * 加载动画
     */
    @Inject
    lateinit var mLoadingView: LoadingDialog

    /**
     * 修改用户信息业务处理类
     */
    @Inject
    lateinit var mModifyPresenter: ModifyUserInfoPresenter

    /**
     * 修改用户信息数据处理类
     */
    @Inject
    lateinit var mModifyUserInfoModel: ModifyUserInfoModel

    /**
     * 上传后的头像地址
     */
    private var mImageUrl: String = ""

    /**
     * 密码状态(1：已设置)
     */
    private var mPasswordState = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_setting_layout)
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).init()
        // Registration is what lets onWeChatCodeCall receive BindWeChatDataEntity events; it pairs
        // with the unregister call in onDestroy.
        EventBus.getDefault().register(this)
        // The entry is keyed by the simple class name, so a second instance of this activity
        // replaces the first one's entry; onDestroy removes it.
        LoginNotificationEngine.loginStateChangeMap[javaClass.simpleName] = this
        //数据解绑
        lifecycle.addObserver(mAccountSettingModel)
        //数据解绑
        lifecycle.addObserver(mModifyUserInfoModel)
        //关联
        mModifyPresenter.attachView(this)
        //关联
        mAccessSettingPresenter.attachView(this)
        // The title's back action arrives in titleBack, which finishes the activity.
        findViewById<TitleView>(R.id.mTitleView).setTitle("账户设置").setTitleListener(this)
        initEvent()
        initView()
    }

    /**
     * 初始化界面
     */
    private fun initView() {
        // Both stored values use "1" for bound or set; any other value, including an empty one,
        // counts as not bound or not set.
        val weChatState = MmkvUtils.readUserString("weChatBindState")
        val passwordState = MmkvUtils.readUserString("passwordState")
        mPasswordState = passwordState
        findViewById<LineView>(R.id.mLineWeChatBind).setValue(if ("1" == weChatState) "已绑定" else "暂未绑定")
        // When not logged in, no avatar address is passed, so the placeholder or error drawable is
        // shown.
        Glide.with(this).load(if (isLogin()) getUserAvatar() else "").circleCrop()
            .placeholder(R.drawable.placeholder_heard).error(R.drawable.placeholder_heard)
            .into(findViewById<ImageView>(R.id.mImgHeader))
        findViewById<LineView>(R.id.mLineNickName).setValue(getUserName())
        val mobile = getMobile()
        if (!TextUtils.isEmpty(mobile)) {
            // With a bound mobile the row gets no click listener here or in initEvent, so it only
            // displays the number.
            findViewById<LineView>(R.id.mLineMobileBind).hintMore()
        }
        var value = "暂未绑定"
        if (!TextUtils.isEmpty(mobile)) {
            // Characters at indices 3 to 6 are masked, so 13812345678 is shown as 138****5678.
            value = mobile.replaceRange(3, 7, "****")
        } else {
            // Without a mobile, tapping the row opens the WeChat bind route with the current
            // nickname and avatar and an enter flag of 0; a later initView call replaces this
            // listener.
            val respLoginBean = RespLogin()
            respLoginBean.nickname = getUserName()
            respLoginBean.headimgurl = getUserAvatar()
            findViewById<LineView>(R.id.mLineMobileBind).setOnClickListener {
                ARouter.getInstance().build("/app/we_chat_bind")
                    .withObject("WE_CHAT_BIND_DATA", respLoginBean)
                    .withInt("WE_CHAT_LOGIN_ENTER", 0).navigation()
            }
        }
        findViewById<LineView>(R.id.mLineMobileBind).setValue(value)
    }

    /**
     * 设置点击事件
     */
    private fun initEvent() {
        // Only these four views route to onClick; the mobile row's click behavior is set in
        // initView.
        findViewById<LineView>(R.id.mLinePasswordModify).setOnClickListener(this)
        findViewById<LineView>(R.id.mLineWeChatBind).setOnClickListener(this)
        findViewById<LineView>(R.id.mLineNickName).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.mRllModifyHeader).setOnClickListener(this)
    }

    /**
     * 微信授权后的捕获
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWeChatCodeCall(bindWeChatDataEntity: BindWeChatDataEntity) {
        // Only the authorization code is forwarded; the success result comes back through
        // onBindWeChatSuccess.
        mAccessSettingPresenter.bindWeChat(bindWeChatDataEntity.code)
    }

    override fun titleBack() {
        finish()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mRllModifyHeader -> {
                // One image is picked and compressed above the 700 threshold, and the result
                // returns to onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideImageEngine())
                    .minimumCompressSize(700) //大于多少压缩
                    .isCompress(true)
                    .maxSelectNum(1)
                    .isUseCustomCamera(true) //自定义相机
                    .forResult(PictureConfig.CHOOSE_REQUEST)
            }
            R.id.mLineNickName -> {
                // The nickname currently shown in the row is passed as the old value.
                ARouter.getInstance().build("/user/modifyNickName")
                    .withString("OldNickName", findViewById<LineView>(R.id.mLineNickName).getValue())
                    .navigation()
            }
            R.id.mLinePasswordModify -> {
                // mPasswordState is read in initView, so "1" leads to the reset route and any
                // other value leads to the set-password route.
                if ("1" == mPasswordState) {
                    //去修改密码
                    ARouter.getInstance().build("/user/user_reset_password").navigation()
                } else {
                    //去设置密码
                    ARouter.getInstance().build("/user/settingPassword").navigation()
                }
            }
            R.id.mLineWeChatBind -> {
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                //微信回调类型
                val weChatCallTypeBean = WeChatCallTypeEntity().setType(BIND_WECHAT)
                // The transaction field carries the JSON of a WeChatCallTypeEntity typed
                // BIND_WECHAT, and the WeChat SDK returns that field with the response.
                req.transaction = Gson().toJson(weChatCallTypeBean)
                // The state sent with the request is the MD5 of the stored DeviceID.
                req.state = Md5Util.encrypt(MmkvUtils.readConfigString("DeviceID"))
                BaseApplication.getIwxapi().sendReq(req)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            if (selectList.isNotEmpty()) {
                // Only the first selection's compressed file is uploaded, and it is drawn right
                // away, before the upload finishes.
                mAccessSettingPresenter.uploadPicture(File(selectList[0].compressPath))
                Glide.with(this).load(selectList[0].compressPath)
                    .circleCrop().placeholder(R.drawable.placeholder_heard)
                    .error(R.drawable.placeholder_heard).into(findViewById<ImageView>(R.id.mImgHeader))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Pairs with the attachView calls in onCreate.
        mAccessSettingPresenter.detachView()
        mModifyPresenter.detachView()
        LoginNotificationEngine.loginStateChangeMap.remove(javaClass.simpleName)
    }

    override fun onHeaderPicture(url: String) {
        mImageUrl = url
        // The uploaded URL is saved so modifySuccess can draw it, and is sent as the first
        // argument with an empty second one.
        mModifyPresenter.updateUserInfo(url, "")
    }

    /**
     * 绑定微信成功
     */
    override fun onBindWeChatSuccess() {
        // Only the row text changes here; the stored weChatBindState is not written by this
        // method.
        findViewById<LineView>(R.id.mLineWeChatBind).setValue("已绑定")
    }

    /**
     * 修改用户信息成功
     */
    override fun modifySuccess() {
        // Redraws the avatar from the URL saved in onHeaderPicture rather than from the local file
        // shown in onActivityResult.
        Glide.with(this).load(mImageUrl).circleCrop()
            .placeholder(R.drawable.placeholder_heard).error(R.drawable.placeholder_heard)
            .into(findViewById<ImageView>(R.id.mImgHeader))
        updateUserInfo()
    }

    /**
     * 修改用户信息失败
     */
    override fun modifyFail() {
        // Failure only shows a toast; the locally picked image drawn in onActivityResult stays on
        // screen.
        ToastUtil.show("修改失败")
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            // The dialog is shown with this class's simple name as its fragment tag.
            mLoadingView.show(supportFragmentManager, javaClass.simpleName)
        } else {
            mLoadingView.dismiss()
        }
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }

    /**
     * 登录回调
     */
    override fun onLoginSuccess(enter: String) {
    }

    /**
     * 获取用户信息回调
     */
    override fun onLoginUserInfo(enter: String, userInfo: RespUserInfoEntity.UserInfo) {
        // Re-reads the stored user data so every row reflects the newly fetched user info.
        initView()
    }

    /**
     * 退出登录回调
     */
    override fun onQuitLogin() {
    }

    /**
     * BIND_WECHAT is the type placed in the WeChat request's transaction field in onClick.
     */
    companion object {
        /**
         * 绑定微信标志
         */
        var BIND_WECHAT = "bindWeChat"
    }

}
