/*
 * Shows the expert contact form for one lecture. onCreate reads the lecture id, attaches the
 * presenter and asks it for the form. The result comes back through formInfo, which fills in the
 * doctor's avatar, name and title. A submit needs the agreement box ticked, then sends id, name,
 * mobile and detail to the presenter. formCommitSuccess then shows a dialog whose button closes
 * both the dialog and the screen.
 */
package com.calraria.medical_live.ui.questions

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.entity.live.LiveFromInfoEntity
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.TitleView
import com.calraria.medical_live.R
import com.calraria.medical_live.databinding.ActivityAskQuestionsLayoutBinding
import com.calraria.medical_live.dialog.DialogCommitSuccess
import com.calraria.medical_live.mvp.m.LiveFormModel
import com.calraria.medical_live.mvp.p.LiveFormPresenter
import com.calraria.medical_live.mvp.v.ILiveFromView
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import javax.inject.Inject

/**
 * 联系专家：填写真实姓名、手机号和病情描述后提交表单
 *
 * Opened from the live room with the String extra "liveId"; the form of that lecture is loaded
 * and the submission carries the same id under "id".
 */
@AndroidEntryPoint
class AskQuestionsActivity : Hilt_AskQuestionsActivity(), ILiveFromView, TitleView.OnTitleListener,
    View.OnClickListener {

    /**
     * The presenter is attached in onCreate before loadLiveForm and detached in onDestroy.
     */
    @Inject
    lateinit var mLiveFormPresenter: LiveFormPresenter

    /**
     * This model is only added as a lifecycle observer here.
     */
    @Inject
    lateinit var mLiveFormModel: LiveFormModel

    /**
     * The dialog is injected once and reused; formCommitSuccess sets its listener again before
     * each show.
     */
    @Inject
    lateinit var mDialogCommitSuccess: DialogCommitSuccess

    private lateinit var mBinding: ActivityAskQuestionsLayoutBinding

    private var mLiveId = ""

    /**
     * This starts false, so a submit is refused until the box has been tapped once; each tap flips
     * it and swaps the icon.
     */
    private var mAgreement = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityAskQuestionsLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).keyboardEnable(true).init()
        mBinding.mTitleView.setTitle("联系专家").setTitleListener(this)
        lifecycle.addObserver(mLiveFormModel)
        mLiveFormPresenter.attachView(this)
        // The key matches LIVE_ID in LiveCenterActivity, which starts this screen.
        mLiveId = intent.getStringExtra("liveId") ?: ""
        if (TextUtils.isEmpty(mLiveId)) {
            ToastUtil.show("内部错误-直播信息为空")
            finish()
            // Returning here leaves both buttons without listeners, so nothing can be submitted.
            return
        }
        mBinding.mImgSelect.setOnClickListener(this)
        mBinding.mTvCommit.setOnClickListener(this)
        mLiveFormPresenter.loadLiveForm(mLiveId)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mImgSelect -> {
                mAgreement = !mAgreement
                mBinding.mImgSelect.setImageResource(
                    if (mAgreement) R.drawable.select_icon else R.drawable.un_select_icon
                )
            }
            R.id.mTvCommit -> {
                if (!mAgreement) {
                    showToast("请您先同意条款，进行勾选")
                    return
                }
                val map = HashMap<String, String>()
                map["id"] = mLiveId
                // The fields are trimmed but not checked here, so an empty name, mobile or detail
                // is sent as an empty string.
                map["name"] = mBinding.mEditRealName.text.toString().trim()
                map["mobile"] = mBinding.mEditMobile.text.toString().trim()
                map["detail"] = mBinding.mEditContent.text.toString().trim()
                mLiveFormPresenter.commitQuest(map)
            }
        }
    }

    /**
     * The avatar is cropped to a circle, and the placeholder also stands in when the load fails.
     */
    override fun formInfo(data: LiveFromInfoEntity.Detail) {
        Glide.with(this)
            .load(data.avatar)
            .transform(CircleCrop())
            .placeholder(R.drawable.placeholder_heard)
            .error(R.drawable.placeholder_heard)
            .into(mBinding.mImgDoctorHeader)
        mBinding.mTvSpecialistName.text = data.doctor_name
        mBinding.mTvTitle.text = data.called
    }

    /**
     * The success dialog's button closes the dialog and this form.
     */
    override fun formCommitSuccess() {
        // The listener closes the dialog first and then finishes the form, so the user returns to
        // the live room.
        mDialogCommitSuccess.setOnDialogClickListener(object : DialogCommitSuccess.OnDialogClickListener {
            override fun onClickDialogBtn() {
                mDialogCommitSuccess.dismiss()
                finish()
            }
        }).show(supportFragmentManager, javaClass.simpleName)
    }

    /**
     * This does nothing, so no spinner is shown while the form loads or while it is submitted.
     */
    override fun showLoading(isShow: Boolean) {
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }

    override fun titleBack() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        mLiveFormPresenter.detachView()
    }
}
