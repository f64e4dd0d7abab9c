/*
 * Books one registration slot for a doctor at a hospital and submits the order. onCreate injects
 * the routed extras and closes the screen if any of the four ids is empty; otherwise it wires
 * clicks and fires four presenter requests. The presenter answers through the IRegistrationView
 * callbacks, which fill the slot label, the info rows, the doctor header, the default patient and
 * the list of bookable slots. The chosen slot is kept in mFinalDate and mFinalPeriod, and the
 * chosen patient in mPatient. The date dialog and EventBus patient events can change these later,
 * and the submit button reads all three.
 */
package com.calraria.service_registration.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.base.BaseActivity
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.entity.eventbus.EBPatientSelect
import com.calraria.baselibrary.entity.respond.RespCreateRegistrationOrderEntity
import com.calraria.baselibrary.entity.respond.RespDoctorDetail
import com.calraria.baselibrary.entity.respond.RespHyDetailRegistrationEntity
import com.calraria.baselibrary.entity.respond.RespPatientManagerEntity
import com.calraria.baselibrary.entity.respond.RespRegisterHyDateEntity
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.TitleView
import com.calraria.library_medical.dialog.DialogSelectTime
import com.calraria.service_registration.R
import com.calraria.service_registration.mvp.m.RegistrationCenterModel
import com.calraria.service_registration.mvp.p.RegistrationCenterPresenter
import com.calraria.service_registration.mvp.v.IRegistrationView
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

/**
 * 预约挂号
 */
@AndroidEntryPoint
class RegistrationCenterActivity : Hilt_RegistrationCenterActivity(), TitleView.OnTitleListener,
    View.OnClickListener, IRegistrationView {

    companion object {
        /**
         * This separator sits between the date part and the period part of every slot label. Label
         * building and label parsing both split on it, so both sides must use the same value.
         */
        const val SHUANG_KONG_GE = "  "
    }

    @JvmField
    var mDoctorId: String? = null

    @JvmField
    var mDate: String? = null

    @JvmField
    var mPeriod: String? = null

    @JvmField
    var mHospitalId: String? = null

    /**
     * Set from the "patientData" extra, by the default-patient callback, or by an EventBus
     * selection; the order button requires it to be non-null with a non-empty id.
     */
    @JvmField
    var mPatient: RespPatientManagerEntity.Patient? = null

    @Inject
    lateinit var mRegistrationCenterModel: RegistrationCenterModel

    @Inject
    lateinit var mRegistrationCenterPresenter: RegistrationCenterPresenter

    @Inject
    lateinit var mLoadingDialog: LoadingDialog

    // 选中日期，格式 yyyy-MM-dd
    private var mFinalDate: String? = ""
    // 上下午 am pm
    private var mFinalPeriod: String? = ""

    // 时间上层展示数据
    private val mDateValueList: MutableList<String> = ArrayList()

    // 网络返回original数据 时间数据
    private val mHyDateValueList: MutableList<RespRegisterHyDateEntity.DateInfo> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_center_layout)
        // This must run before the empty checks below, because these fields are only filled by
        // this injection.
        ARouter.getInstance()
            .inject(this)

        findViewById<TitleView>(R.id.mTitleView).setTitle("预约挂号")
            .setTitleListener(this)

        // eventBus注册
        EventBus.getDefault().register(this)

        ImmersionBar.with(this)
            .fullScreen(true)
            .keyboardEnable(true)
            .statusBarDarkFont(true)
            .init()

        lifecycle.addObserver(mRegistrationCenterModel)

        // Each missing id closes the screen before any view setup or request, and the later !!
        // uses in onCreate rely on these checks.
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

        // 中间管理层
        mRegistrationCenterPresenter.attachView(this)


        // 网络请求-单个挂号详情
        mRegistrationCenterPresenter.loadHyDetail(mHospitalId!!, mDoctorId!!, mDate!!, mPeriod!!)

        // 网络请求医生信息
        mRegistrationCenterPresenter.loadDoctorDetail(mDoctorId!!)

        // 网络请求就诊人列表
        mRegistrationCenterPresenter.loadPatientList()

        // 网络请求-单个挂号号源列表
        mRegistrationCenterPresenter.loadHyDateList(mDoctorId!!, mHospitalId!!)

    }


    // 初始化view
    private fun initView() {
        // The placeholder stays until a patient arrives from the extra, the default-patient
        // callback or ebPatientSelect.
        findViewById<TextView>(R.id.mTvPatientName).text = "请选择"
        if (mPatient != null) {
            findViewById<TextView>(R.id.mTvPatientName).text = mPatient?.name
        }
    }


    // 初始化事件
    private fun initEvent() {
        findViewById<RelativeLayout>(R.id.mRllPatientsPerson).setOnClickListener(this)
        findViewById<TextView>(R.id.mTvNowPay).setOnClickListener(this)
        // 选择日期
        findViewById<RelativeLayout>(R.id.mRllPatientsDate).setOnClickListener(this)

    }


    override fun titleBack() {
        finish()
    }


    override fun onClick(v: View) {
        when (v.id) {
            // 就诊人
            R.id.mRllPatientsPerson -> {
                // Passes the current patient id so it can be marked; a selection made elsewhere
                // arrives through ebPatientSelect.
                ARouter.getInstance().build("/medical/patient_manager")
                    .withString("selectPatientId", mPatient?.id)
                    .navigation()
            }
            // 提交订单
            R.id.mTvNowPay -> {

                // The date check runs first. Both fields start as empty strings and are filled by
                // onRegistrationDetail or by the date dialog.
                if (TextUtils.isEmpty(mFinalPeriod) || TextUtils.isEmpty(mFinalDate)) {
                    showToast("未选择日期")
                } else if (mPatient == null || TextUtils.isEmpty(mPatient?.id)) {
                    showToast("未选择就诊人")
                } else {
                    // 创建订单
                    mRegistrationCenterPresenter.createOrder(mFinalPeriod!!, mDoctorId!!, mFinalDate!!, mPatient!!.id!!, mHospitalId!!)
                }
            }
            // 选择日期
            R.id.mRllPatientsDate -> {
                // mDateValueList holds one label per slot from onRegisterHyList. With zero or one
                // slot the dialog is not opened.
                if (mDateValueList.size < 2) {
                    ToastUtil.show("暂无更多号源")
                    return
                }
                // The current selection is passed as raw "yyyy-MM-dd am" with a single space,
                // while the list items use the formatted labels.
                DialogSelectTime(this).show(mFinalDate + " " + mFinalPeriod, mDateValueList,
                    object : DialogSelectTime.OnDateSelectTextListener {
                        override fun onDateSelectText(text: String) {
                            if (!TextUtils.isEmpty(text)) {
                                try {
                                    // This reverses the label format. For "yyyy年MM月dd日" plus two
                                    // spaces plus "上午", the first half becomes yyyy-MM-dd and the
                                    // second becomes am; any period other than 上午 maps to pm. A
                                    // text without the separator makes index 1 throw, and that is
                                    // caught, leaving the old label and selection unchanged.
                                    val selectDate =
                                        text.split(SHUANG_KONG_GE)[0].replace("年", "-")
                                            .replace("月", "-").replace("日", "")
                                    var selectPeriod =
                                        text.split(SHUANG_KONG_GE)[1]
                                    selectPeriod = if (selectPeriod == "上午") "am" else "pm"
                                    findViewById<TextView>(R.id.mTvPatientDate).text = text
                                    this@RegistrationCenterActivity.mFinalDate = selectDate.trim()
                                    this@RegistrationCenterActivity.mFinalPeriod =
                                        selectPeriod.trim()
                                } catch (e: Exception) {
                                }
                            }
                        }
                    })
            }
        }
    }


    // ----------------------  逻辑层返回 ----------------------
    override fun onRegistrationDetail(registrationDetailRegistration: RespHyDetailRegistrationEntity) {
        // 预约日期
        mFinalDate = registrationDetailRegistration.clinic_time.date
        mFinalPeriod = registrationDetailRegistration.clinic_time.period
        // Example: yyyy-MM-dd with am becomes "yyyy年MM月dd日  上午". replaceFirst turns only the first
        // hyphen into 年, and replace turns the remaining one into 月; any period other than am
        // shows 下午.
        val sourceDate =
            mFinalDate?.replaceFirst("-", "年")
                ?.replace("-", "月") + "日" + SHUANG_KONG_GE + if (mFinalPeriod == "am") "上午" else "下午"
        findViewById<TextView>(R.id.mTvPatientDate).text = sourceDate


        // 基本信息
        val linkedHashMap: LinkedHashMap<String, String> = LinkedHashMap()
        // 就诊医院
        val institution = registrationDetailRegistration.institution
        // LinkedHashMap keeps insertion order, so the rows appear as hospital, department, fee.
        linkedHashMap["就诊医院"] = institution
        // 就诊科室
        val department = registrationDetailRegistration.department
        linkedHashMap["就诊科室"] = department
        // 费用
        val register_price = registrationDetailRegistration.register_price + "元（挂号费）"
        linkedHashMap["费    用"] = register_price

        //立即支付
        findViewById<TextView>(R.id.mTvNowPay).text = "提交订单"
        val entrySet: Set<Map.Entry<String, String>> = linkedHashMap.entries
        for (item in entrySet) {
            val inflate: View =
                LayoutInflater.from(this).inflate(R.layout.item_base_info, null, false)
            val itemView = setFullWidthPadding16(inflate)
            itemView.findViewById<TextView>(R.id.mTvKey).text = item.key.trim()
            itemView.findViewById<TextView>(R.id.mTvValue).text =
                item.value.trim().replace("）", ")").replace("（", "(")

            findViewById<LinearLayout>(R.id.mLinearBaseInfo).addView(itemView)
        }
    }

    // EventBus 被选中就诊人
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun ebPatientSelect(ebPatient: EBPatientSelect) {
        // This replaces any earlier patient, including the default one. ThreadMode.MAIN lets the
        // view be updated directly.
        mPatient = ebPatient.patient
        findViewById<TextView>(R.id.mTvPatientName).text = mPatient!!.name
    }

    // 医生信息
    override fun onDoctorDetail(data: RespDoctorDetail) {
        Glide.with(this)
            .load(data.avatar)
            .transform(CircleCrop())
            .placeholder(R.drawable.placeholder_error_doctor)
            .error(R.drawable.placeholder_error_doctor)
            .into(findViewById<ImageView>(R.id.mImgHeader))
        findViewById<TextView>(R.id.mTvDoctorName).text = data.name
        findViewById<TextView>(R.id.mTvAdmin).text = data.called
    }


    // 就诊人
    override fun patientList(patientList: List<RespPatientManagerEntity.Patient>) {
        // 首次加载默认就诊人
        patientList.forEach {
            // return@forEach only ends this lambda call, not the loop. The mPatient == null test
            // is what keeps the first default patient, ignores later ones, and leaves an injected
            // patient in place.
            if (mPatient == null && it.is_default == "1") {
                mPatient = it
                findViewById<TextView>(R.id.mTvPatientName).text = mPatient!!.name
                return@forEach
            }
        }
    }


    // 创建订单成功
    override fun onCreateOrderSuccess(orderInfo: RespCreateRegistrationOrderEntity) {
        // is_needpay "0" routes to the reservation detail and any other value to the order page.
        // Both routes get the order id and doctor id, and this screen finishes either way.
        if (orderInfo.is_needpay == "0") { // 0表示不需要支付
            ARouter.getInstance().build("/registration/register_reservation_detail")
                .withString("orderId", orderInfo.order_id)
                .withString("doctorId", mDoctorId)
                .navigation()
        } else {
            ARouter.getInstance().build("/registration/register_order_info_order")
                .withString("orderId", orderInfo.order_id)
                .withString("doctorId", mDoctorId)
                .navigation()
        }
        finish()
    }


    // 网络返回-号源列表
    override fun onRegisterHyList(hyDataList: List<RespRegisterHyDateEntity.DateInfo>) {
        // Both lists are appended in the same order, so mHyDateValueList and mDateValueList stay
        // index-aligned, one label per DateInfo. The labels use the same format as
        // onRegistrationDetail.
        mHyDateValueList.addAll(hyDataList)
        hyDataList.forEach {
            val sourceDate =
                it.date.replaceFirst("-", "年")
                    .replace("-", "月") + "日" + SHUANG_KONG_GE + if (it.period == "am") "上午" else "下午"
            mDateValueList.add(sourceDate)
        }
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            mLoadingDialog.show(supportFragmentManager, this.javaClass.simpleName)
        } else {
            mLoadingDialog.dismiss()
        }
    }

    override fun showToast(msg: String) {
        ToastUtil.show(msg)
    }


    /**
     * EventBus registration happens before the id checks in onCreate, so the subscription exists
     * here even when onCreate returned early.
     */
    override fun onDestroy() {
        super.onDestroy()
        //  eventBus解绑
        EventBus.getDefault().unregister(this)
        mRegistrationCenterPresenter.detachView()
    }
}
