/*
 * Runs the booking screen for a video consultation. It takes hospital, doctor, date, period and an
 * optional patient from the route, then asks the presenter for the slot detail, doctor card,
 * patient list and open slots. The presenter answers through the view callbacks, and those fill
 * the screen and the shared selection in mFinalDate, mFinalPeriod and mPatient. The user can
 * change the patient through another route and an EventBus reply, or change the slot through the
 * time dialog. Submitting creates an order and hands off to payment or to the reservation detail.
 * ARouter injection has to come before the field checks, and attachView has to come before any
 * load.
 */
package com.calraria.video.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.entity.eventbus.EBPatientSelect
import com.calraria.baselibrary.entity.respond.RespCreateRegistrationOrderEntity
import com.calraria.baselibrary.entity.respond.RespDoctorDetail
import com.calraria.baselibrary.entity.respond.RespHyDetailRegistrationEntity
import com.calraria.baselibrary.entity.respond.RespPatientManagerEntity.Patient
import com.calraria.baselibrary.entity.respond.RespRegisterHyDateEntity.DateInfo
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.TitleView
import com.calraria.baselibrary.view.TitleView.OnTitleListener
import com.calraria.library_medical.dialog.DialogSelectTime
import com.calraria.video.R
import com.calraria.video.mvp.m.VideoDiagnoseCenterModel
import com.calraria.video.mvp.p.VideoDiagnoseCenterPresenter
import com.calraria.video.mvp.v.IVideoDiagnoseView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description 视频会诊中心
 */
@AndroidEntryPoint
class VideoDiagnoseCenterActivity : Hilt_VideoDiagnoseCenterActivity(), OnTitleListener,
    View.OnClickListener, IVideoDiagnoseView {


    companion object {
        /**
         * Two-space separator placed between the date text and the period label in every slot
         * string. The dialog's reply is split on it again.
         */
        const val SHUANG_KONG_GE = "  "
    }

    /**
     * Display strings such as "Y年M月D日  上午", built one per open slot in onVideoDiagnoseHyList.
     * These are handed to the time dialog.
     */
    private val mDateValueList = ArrayList<String>()
    /**
     * Current slot as "Y-M-D" with its period in mFinalPeriod ("am" or "pm"). Both start empty,
     * and ordering is refused while either is empty.
     */
    private var mFinalDate: String? = ""
    private var mFinalPeriod: String? = ""
    /**
     * Raw slot records, appended in the same order as their display strings.
     */
    private val mHyDateValueList = ArrayList<DateInfo>()
    /**
     * Route extras filled by ARouter.inject. Hospital, doctor, date and period are required. A
     * preselected patient is optional.
     */
    @JvmField
    @Autowired(name = "doctorId")
    var mDoctorId: String? = null
    @JvmField
    @Autowired(name = "hospitalId")
    var mHospitalId: String? = null
    @JvmField
    @Autowired(name = "patientData")
    var mPatient: Patient? = null

    @JvmField
    @Autowired(name = "date")
    var mDate: String? = null

    @JvmField
    @Autowired(name = "period")
    var mPeriod: String? = null

    @Inject
    lateinit var mRegistrationCenterModel: VideoDiagnoseCenterModel
    @Inject
    lateinit var mRegistrationCenterPresenter: VideoDiagnoseCenterPresenter

    @Inject
    lateinit var mDialogSelectTime: DialogSelectTime
    @Inject
    lateinit var mLoadingDialog: LoadingDialog


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_diagnose_center_layout)
        // Must run before the checks below, or every autowired field would still be null and the
        // screen would always close.
        ARouter.getInstance().inject(this)
        findViewById<TitleView>(R.id.mTitleView).setTitle("预约视频会诊")
            .setTitleListener(this)
        EventBus.getDefault().register(this)
        ImmersionBar.with(this)
            .fullScreen(true)
            .keyboardEnable(true)
            .statusBarDarkFont(true)
            .init()
        // Registered before the checks, so the model observes the lifecycle even if the screen
        // closes straight away.
        lifecycle.addObserver(mRegistrationCenterModel)

        // Each required extra is checked in turn. The first empty one shows its message and closes
        // the screen before any load, which is what lets the later !! on these fields hold.
        if (TextUtils.isEmpty(mHospitalId)) {
            ToastUtil.show("内部错误-医院ID为空")
            finish()
            return
        }

        if (TextUtils.isEmpty(mDoctorId)) {
            ToastUtil.show("内部错误-医生ID为空")
            finish()
            return
        }

        if (TextUtils.isEmpty(mDate)) {
            ToastUtil.show("内部错误-日期为空")
            finish()
            return
        }

        if (TextUtils.isEmpty(mPeriod)) {
            ToastUtil.show("内部错误-时段为空")
            finish()
            return
        }


        initView()
        initEvent()
        // The view is attached before the four loads, so their callbacks have a view to land on.
        mRegistrationCenterPresenter.attachView(this)
        mRegistrationCenterPresenter.loadHyDetail(mHospitalId!!, mDoctorId!!, mDate!!, mPeriod!!)
        mRegistrationCenterPresenter.loadDoctorDetail(mDoctorId!!)
        mRegistrationCenterPresenter.loadPatientList()
        mRegistrationCenterPresenter.loadHyDateList(mDoctorId!!, mHospitalId!!)
    }

    private fun initView() {
        // Shows the placeholder unless a patient came in through the route. patientList may
        // replace it later.
        findViewById<TextView>(R.id.mTvPatientName).text = "请选择"
        if (mPatient != null) {
            findViewById<TextView>(R.id.mTvPatientName).text = mPatient?.name
        }
    }

    private fun initEvent() {
        findViewById<RelativeLayout>(R.id.mRllPatientsPerson).setOnClickListener(this)
        findViewById<TextView>(R.id.mTvNowPay).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.mRllPatientsDate).setOnClickListener(this)
    }

    override fun titleBack() {
        finish()
    }

    override fun onClick(v: View) {
        //选择就诊人
        if (v.id == R.id.mRllPatientsPerson) {
            // Passes the current patient id so the picker can mark it. The choice comes back
            // through ebPatientSelect.
            ARouter.getInstance().build("/medical/patient_manager")
                .withString("selectPatientId", mPatient?.id).navigation()
            //立即支付
        } else if (v.id == R.id.mTvNowPay) {
            // The slot is normally set by onVideoDiagnoseDetail, so this refuses an order until
            // that reply or a dialog pick has arrived.
            if (TextUtils.isEmpty(mFinalPeriod) || TextUtils.isEmpty(mFinalDate)) {
                showToast("未选择日期")
                return
            }
            if (mPatient == null || TextUtils.isEmpty(mPatient?.id)) {
                showToast("未选择就诊人")
                return
            }
            // Doctor and hospital ids are non-empty here because onCreate closes the screen
            // otherwise.
            mRegistrationCenterPresenter.createOrder(
                mFinalPeriod!!,
                mDoctorId!!,
                mFinalDate!!,
                mPatient?.id!!,
                mHospitalId!!
            )
            //选择日期
        } else if (v.id == R.id.mRllPatientsDate) {
            // With fewer than two open slots there is nothing to switch to, so no dialog opens.
            if (mDateValueList.size < 2) {
                ToastUtil.show("暂无更多号源")
                return
            }
            // The first argument is built from the current selection in its stored form, "Y-M-D
            // am", not the display form.
            mDialogSelectTime.show(
                "$mFinalDate $mFinalPeriod",
                mDateValueList,
                object : DialogSelectTime.OnDateSelectTextListener {
                    override fun onDateSelectText(text: String) {
                        if (!TextUtils.isEmpty(text)) {
                            try {
                                // Reverses the display format. For example, "Y年M月D日  上午" splits
                                // into "Y年M月D日" and "上午", and the date becomes "Y-M-D".
                                val finalDate = text.split(SHUANG_KONG_GE)[0]
                                    .replace("年", "-")
                                    .replace("月", "-")
                                    .replace("日", "")
                                    .trim()
                                // Only "上午" maps to "am". Every other label, or any text with no
                                // second part, ends in "pm" or in the catch.
                                val finalPeriod =
                                    if (text.split(SHUANG_KONG_GE)[1] == "上午") "am" else "pm"
                                findViewById<TextView>(R.id.mTvPatientDate).text = text
                                // These are set only after both parts parse, so a failed parse
                                // leaves the previous slot in place.
                                mFinalDate = finalDate.trim()
                                mFinalPeriod = finalPeriod.trim()
                            } catch (e: java.lang.Exception) {

                            }
                        }
                    }
                })
        }
    }

    override fun onVideoDiagnoseDetail(registrationDetailRegistration: RespHyDetailRegistrationEntity) {
        // Seeds the selection with the slot the screen was opened for, in stored form.
        mFinalDate = registrationDetailRegistration.clinic_time.date
        mFinalPeriod = registrationDetailRegistration.clinic_time.period

        // Only the first dash becomes 年, so "Y-M-D" with "am" shows as "Y年M月D日  上午".
        findViewById<TextView>(R.id.mTvPatientDate).text =
            mFinalDate
                ?.replaceFirst("-", "年")
                ?.replace("-", "月") + "日  " + if (mFinalPeriod == "am") "上午" else "下午"

        //填充就诊信息
        LinkedHashMap<String, String>()
            .apply {
                // The map is insertion-ordered, so rows appear in this order. Full-width brackets
                // in values are changed to ASCII below.
                put("就诊方式", registrationDetailRegistration.clinic_type)
                put("就诊科室", registrationDetailRegistration.department)
                put("费    用", "${registrationDetailRegistration.register_price}元（挂号费）")
            }.also { baseInfoList ->
                findViewById<TextView>(R.id.mTvNowPay).text = "提交订单"
                // One row is inflated per entry and appended to mLinearBaseInfo. Repeated replies
                // append more rows.
                baseInfoList.entries.forEach { baseInfo ->
                    LayoutInflater.from(this).inflate(R.layout.item_base_info, null, false)
                        .let { setFullWidthPadding16(it) }
                        .apply {
                            // Inside apply the receiver is the inflated row, so mTvKey and
                            // mTvValue are looked up within that row. The container in also is
                            // looked up on the activity.
                            findViewById<TextView>(R.id.mTvKey).text = baseInfo.key.trim()
                            findViewById<TextView>(R.id.mTvValue).text =
                                baseInfo.value.trim().replace("）", ")").replace("（", "(")
                        }
                        .also { view ->
                            findViewById<LinearLayout>(R.id.mLinearBaseInfo).addView(view)
                        }
                }
            }
    }

    // 选择就诊人返回结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun ebPatientSelect(ebPatient: EBPatientSelect) {
        // Delivered on the main thread after the patient picker posts its choice. It replaces any
        // patient from the route or default list.
        mPatient = ebPatient.patient
        findViewById<TextView>(R.id.mTvPatientName).text = mPatient!!.name
    }


    override fun onDoctorDetail(data: RespDoctorDetail) {
        Glide
            .with(this)
            .load(data.avatar)
            .transform(CircleCrop())
            .placeholder(R.drawable.placeholder_error_doctor)
            .error(R.drawable.placeholder_error_doctor)
            .into(findViewById<ImageView>(R.id.mImgHeader))
        findViewById<TextView>(R.id.mTvDoctorName).text = data.name
        findViewById<TextView>(R.id.mTvAdmin).text = data.called
    }

    override fun patientList(patientList: List<Patient>) {
        // Every patient flagged "1" overwrites mPatient in turn, so the last flagged one wins. It
        // also replaces a patient passed in through the route.
        for (item in patientList) {
            if (item.is_default == "1") {
                mPatient = item
                findViewById<TextView>(R.id.mTvPatientName).text = mPatient!!.name
            }
        }
    }

    override fun onCreateOrderSuccess(orderInfo: RespCreateRegistrationOrderEntity) {
        // When no payment is needed, it goes straight to the reservation detail with its bottom
        // bar hidden. Otherwise it opens the payment page. The screen closes in both cases.
        if (orderInfo.is_needpay == "0") {
            ARouter.getInstance().build("/video/diagnoseReservationDetail")
                .withString("orderId", orderInfo.order_id).withString("doctorId", mDoctorId)
                .withBoolean("hidden", true)
                .navigation()
        } else {
            ARouter.getInstance().build("/video/videoPay")
                .withString("orderId", orderInfo.order_id).withString("doctorId", mDoctorId)
                .navigation()
        }
        finish()
    }

    /**
     * Each slot is appended to both lists in the same order, and the display string uses the
     * separator that onClick splits on.
     */
    override fun onVideoDiagnoseHyList(hyDataList: MutableList<DateInfo>) {
        mHyDateValueList.addAll(hyDataList)
        hyDataList.forEach {
            mDateValueList.add(
                "${it.date
                    .replaceFirst("-", "年")
                    .replace("-", "月")}日  ${if (it.period == "am") "上午" else "下午"}"
            )
        }
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            // The class name is the fragment tag, so show and dismiss pair on one dialog instance.
            mLoadingDialog.show(supportFragmentManager, javaClass.simpleName)
        } else {
            mLoadingDialog.dismiss()
        }
    }

    override fun showToast(msg: String) {
        ToastUtil.show(msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors the register in onCreate. It also runs when onCreate closed the screen early.
        EventBus.getDefault().unregister(this)
        mRegistrationCenterPresenter.detachView()
    }


}
