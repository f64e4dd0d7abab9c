/*
 * Shows one video diagnosis in three sections and runs a countdown on its bottom button. onCreate
 * reads the id extra and, if it is null or empty, shows a toast and finishes. Otherwise it
 * disables the bottom button and asks the presenter to load. The presenter answers through
 * diagnoseDetail, which hands each part of the result to its own show method. showDiagnoseInfo
 * sets the bottom button from diag_status and, for a waiting diagnosis, starts the injected
 * RxCountDown; onDestroy shuts that down as well as detaching the presenter.
 */
package com.calraria.service_user.ui.mydoctor

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.entity.respond.RespDiagnoseDetailEntity
import com.calraria.baselibrary.router.ARouterUrlManager
import com.calraria.baselibrary.utils.DateTimeUtils
import com.calraria.baselibrary.utils.RxCountDown
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.TitleView
import com.calraria.service_user.databinding.ActivityDiagnoseDetailLayoutBinding
import com.calraria.service_user.mvp.m.DiagnoseDetailModel
import com.calraria.service_user.mvp.p.DiagnoseDetailPresenter
import com.calraria.service_user.mvp.v.IDiagnoseDetailView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * 视频诊疗记录详情: the diagnosis (doctor, patient, date, way, state), the diagnosis record and the
 * drug advice of one video diagnosis, opened with its id under DiagnoseId. The bottom button
 * counts down to the start time of a diagnosis that has not started yet.
 */
@AndroidEntryPoint
class DiagnoseDetailActivity : Hilt_DiagnoseDetailActivity(), TitleView.OnTitleListener, IDiagnoseDetailView {

    @Inject
    lateinit var mDiagnoseDetailPresenter: DiagnoseDetailPresenter

    @Inject
    lateinit var mDiagnoseDetailModel: DiagnoseDetailModel

    @Inject
    lateinit var mRxCountDown: RxCountDown

    private lateinit var mBinding: ActivityDiagnoseDetailLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityDiagnoseDetailLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).init()
        mBinding.mTitleView.setTitle("诊疗详情").setTitleListener(this)
        lifecycle.addObserver(mDiagnoseDetailModel)
        mDiagnoseDetailPresenter.attachView(this)
        val diagnoseId = intent.getStringExtra(ARouterUrlManager.DIAGNOSE_ID)
        // TextUtils.isEmpty is true for null as well as for an empty string, so past this return
        // diagnoseId is non-null, which the !! below relies on.
        if (TextUtils.isEmpty(diagnoseId)) {
            ToastUtil.show("内部错误-DiagnoseId为空")
            finish()
            return
        }
        // The button is disabled before the detail loads, and the countdown's start callback also
        // keeps it disabled.
        mBinding.mTvIntoVideo.isEnabled = false
        mDiagnoseDetailPresenter.loadDiagnoseDetail(diagnoseId!!)
    }

    override fun titleBack() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        mDiagnoseDetailPresenter.detachView()
        mRxCountDown.onDestroy()
    }

    override fun showLoading(isShow: Boolean) {
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }

    override fun diagnoseDetail(diagnoseDetailData: RespDiagnoseDetailEntity.Detail) {
        showDiagnoseInfo(diagnoseDetailData.diag)
        showDiagnoseCase(diagnoseDetailData.diag_case)
        showDiagnoseDrug(diagnoseDetailData.diag_drug)
    }

    /**
     * 诊疗基本信息
     */
    private fun showDiagnoseInfo(diag: RespDiagnoseDetailEntity.Detail.Diag?) {
        // Without diag the bottom button is hidden, and the info texts keep whatever the layout
        // gave them.
        if (diag == null) {
            mBinding.mTvIntoVideo.visibility = View.GONE
            return
        }
        mBinding.mTvDoctorName.text = "会诊医生：${diag.doctor_name ?: ""}"
        mBinding.mTvPatientName.text = "就诊患者：${diag.patient_name ?: ""}"
        mBinding.mTvWay.text = "诊疗方式：${diag.diag_type ?: ""}"
        // start_time is in seconds.
        val startTime = diag.diag_start_time?.toLongOrNull()
        mBinding.mTvDate.text =
            "预约日期：" + if (startTime != null) DateTimeUtils.get().yyyy_MM_dd_AMPM(startTime * 1000) else ""
        // Same states as the video doctor list: 1 waiting, 2 in progress, 3 finished, 4 cancelled.
        mBinding.mTvState.text = when (diag.diag_status) {
            "1" -> "待会诊"
            "2" -> "会诊中"
            "3" -> "已结束"
            "4" -> "已取消"
            else -> ""
        }
        // Only status 1 counts down and only status 2 shows the fixed in-progress text. Status 3,
        // status 4 and any other value hide the button.
        when (diag.diag_status) {
            "1" -> startCountDown(startTime)
            "2" -> {
                mBinding.mTvIntoVideo.visibility = View.VISIBLE
                mBinding.mTvIntoVideo.text = "视频诊疗中"
            }
            else -> mBinding.mTvIntoVideo.visibility = View.GONE
        }
    }

    /**
     * Counts down the seconds left until the start time on the bottom button.
     */
    private fun startCountDown(startTime: Long?) {
        mBinding.mTvIntoVideo.visibility = View.VISIBLE
        // This is the number of seconds left until the start. With a start of 5000 and a current
        // time of 4400 seconds, residue is 600; a null start gives 0.
        val residue = if (startTime == null) 0L else startTime - System.currentTimeMillis() / 1000
        // If the start has already been reached or passed, the countdown is skipped and the
        // about-to-start text is shown.
        if (residue <= 0L) {
            mBinding.mTvIntoVideo.text = "视频诊疗即将开始"
            return
        }
        mRxCountDown.start(residue, object : RxCountDown.OnCountDownListener {
            override fun startCountDown() {
                mBinding.mTvIntoVideo.isEnabled = false
            }

            override fun countDownNext(num: Long) {
                // residue minus num is formatted as the time left, so with residue 600 and num 10
                // the button shows 590 seconds formatted.
                mBinding.mTvIntoVideo.text =
                    "距离视频诊疗开始：" + mRxCountDown.formatLongToTimeStr(residue - num)
            }

            override fun countDownComplete() {
                mBinding.mTvIntoVideo.text = "视频诊疗即将开始"
            }
        })
    }

    /**
     * 就诊记录
     */
    private fun showDiagnoseCase(diagCase: RespDiagnoseDetailEntity.Detail.DiagCase?) {
        // True when diagCase exists and at least one of disease_name and disease_detail is
        // non-empty. With an empty name and a non-empty detail the record still shows, with a
        // blank after 病情：.
        val hasRecord = diagCase != null &&
                !(TextUtils.isEmpty(diagCase.disease_name) && TextUtils.isEmpty(diagCase.disease_detail))
        mBinding.mTvNotDiagnoseRecord.visibility = if (hasRecord) View.GONE else View.VISIBLE
        mBinding.mTvSecondVisitIllness.visibility = if (hasRecord) View.VISIBLE else View.GONE
        mBinding.mTvSecondDescribe.visibility = if (hasRecord) View.VISIBLE else View.GONE
        if (hasRecord) {
            // The !! is needed because the null check lives inside hasRecord, which Kotlin does
            // not smart-cast through.
            mBinding.mTvSecondVisitIllness.text = "病情：${diagCase!!.disease_name ?: ""}"
            mBinding.mTvSecondDescribe.text = "病情描述：${diagCase.disease_detail ?: ""}"
        }
    }

    /**
     * 用药建议
     */
    private fun showDiagnoseDrug(diagDrug: RespDiagnoseDetailEntity.Detail.DiagDrug?) {
        val drugDetail = diagDrug?.drug_detail
        // A null diagDrug, a null list and an empty list all count as no drugs.
        val hasDrug = !drugDetail.isNullOrEmpty()
        mBinding.mTvNotDrugRecord.visibility = if (hasDrug) View.GONE else View.VISIBLE
        mBinding.mTvDrugVisitIllness.visibility = if (hasDrug) View.VISIBLE else View.GONE
        mBinding.mTvDrugDescribe.visibility = if (hasDrug) View.VISIBLE else View.GONE
        if (hasDrug) {
            mBinding.mTvDrugVisitIllness.text =
                "药品：" + drugDetail!!.joinToString("、") { it.drug_name ?: "" }
            // diagDrug is non-null here because drugDetail, which was read from it, is non-empty.
            mBinding.mTvDrugDescribe.text = "用法：${diagDrug!!.take_method ?: ""}，每日${diagDrug.take_times ?: ""}次，" +
                    "每次${diagDrug.take_num ?: ""}\n医嘱：${diagDrug.doctor_advice ?: ""}"
        }
    }
}
