/*
 * Lets the user change their nickname: the edit box is prefilled from the intent extra, a clear
 * icon follows whether the box holds text, and the save button passes the trimmed name to the
 * injected presenter. The activity is the presenter's view, so the outcome comes back through
 * modifySuccess or modifyFail. The presenter is attached in onCreate and detached in onDestroy,
 * and the model is registered as a lifecycle observer of this activity.
 */
package com.calraria.service_user.ui.setting

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.router.ARouterUrlManager
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.TitleView
import com.calraria.service_user.databinding.ActivityNicknameModifyLayoutBinding
import com.calraria.service_user.mvp.m.ModifyUserInfoModel
import com.calraria.service_user.mvp.p.ModifyUserInfoPresenter
import com.calraria.service_user.mvp.v.IModifyUserInfoView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * 修改昵称: opened from the account settings with the current name under OldNickName; saving sends
 * only the nickname to the profile update.
 */
@AndroidEntryPoint
class NickNameModifyActivity : Hilt_NickNameModifyActivity(), TitleView.OnTitleListener,
    View.OnClickListener, TextWatcher, IModifyUserInfoView {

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
     * Set in onCreate before any view access; onClick and afterTextChanged both read it, so
     * neither may run before onCreate.
     */
    private lateinit var mBinding: ActivityNicknameModifyLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs the Hilt injection, so the @Inject fields used below are only set
        // after this line.
        super.onCreate(savedInstanceState)
        mBinding = ActivityNicknameModifyLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).keyboardEnable(true).init()
        mBinding.mTitleView.setTitle("修改昵称").setTitleListener(this)
        lifecycle.addObserver(mModifyUserInfoModel)
        // Attached before initView wires the save button, so no click can reach the presenter
        // before it has its view.
        mModifyPresenter.attachView(this)
        initView()
    }

    private fun initView() {
        val oldNickName = intent.getStringExtra(ARouterUrlManager.OLD_NICK_NAME)
        // The listener is added before setText so that afterTextChanged also runs for the
        // prefilled name and sets the clear icon's visibility from it.
        mBinding.mEditInputNickName.addTextChangedListener(this)
        // A missing extra gives null, which leaves the box empty and the clear icon hidden.
        mBinding.mEditInputNickName.setText(oldNickName)
        // Puts the cursor after the last character; for a name of 3 characters the selection is 3.
        mBinding.mEditInputNickName.setSelection(mBinding.mEditInputNickName.text.length)
        mBinding.mImgDelete.setOnClickListener(this)
        mBinding.mTvSave.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            mBinding.mImgDelete.id -> {
                // Clearing the text fires afterTextChanged, which hides the clear icon.
                mBinding.mEditInputNickName.setText("")
            }
            mBinding.mTvSave.id -> {
                // Trimming first means input of only spaces becomes empty and is rejected below.
                val nickName = mBinding.mEditInputNickName.text.toString().trim()
                if (TextUtils.isEmpty(nickName)) {
                    showToast("请输入昵称")
                    return
                }
                // The result does not come back here; it arrives later through modifySuccess or
                // modifyFail.
                mModifyPresenter.updateUserInfo(null, nickName)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * The clear icon shows only while there is text to clear.
     */
    override fun afterTextChanged(s: Editable?) {
        // INVISIBLE rather than GONE keeps the icon's space in the layout.
        mBinding.mImgDelete.visibility = if (s.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
    }

    override fun titleBack() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        mModifyPresenter.detachView()
    }

    /**
     * 修改用户信息成功
     */
    override fun modifySuccess() {
        // The account screen and the mine tab refresh from the server on this event.
        updateUserInfo()
        showToast("修改成功")
        finish()
    }

    /**
     * 修改用户信息失败
     */
    override fun modifyFail() {
        // The screen stays open on failure, so the user can edit the name and save again.
        ToastUtil.show("修改失败")
    }

    override fun showLoading(isShow: Boolean) {
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }
}
