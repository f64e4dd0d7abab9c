/*
 * Shows a follow-up appointment screen for one recommended doctor slot and one patient, then
 * creates the order. onCreate reads both objects from intent extras through ARouter. It asks the
 * presenter for the visit detail and the doctor's slot list, and fills the doctor card and the
 * default date label itself. The presenter answers through diagnoseSubscribeData,
 * diagnoseHyDateList and createOrderResult. The date label's text is also the key into mMapHy, so
 * the picker dialog, the slot list and the confirm click all meet at that TextView.
 * createOrderResult picks the next page by the payment flag and closes this screen.
 */
package com.calraria.diagnose.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.base.BaseActivity
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.entity.respond.RespCreateOrderEntity
import com.calraria.baselibrary.entity.respond.RespDiagnoseHyDateListEntity
import com.calraria.baselibrary.entity.respond.RespDiagnoseSubscribeEntity
import com.calraria.baselibrary.entity.respond.RespPatientManagerEntity
import com.calraria.baselibrary.entity.respond.RespRecommendHyEntity
import com.calraria.baselibrary.utils.AppUtils
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.ExpandableTextView
import com.calraria.baselibrary.view.TitleView
import com.calraria.baselibrary.view.ViewStatus
import com.calraria.diagnose.R
import com.calraria.diagnose.mvp.m.DiagnoseHyDetailModel
import com.calraria.diagnose.mvp.p.DiagnoseHyDetailPresenter
import com.calraria.diagnose.mvp.v.IDiagnoseSubscribeView
import com.calraria.library_medical.dialog.DialogSelectTime
import dagger.hilt.android.AndroidEntryPoint
import unnamed.dp
import javax.inject.Inject

@AndroidEntryPoint
class DiagnoseSubscribeActivity : Hilt_DiagnoseSubscribeActivity(),
    TitleView.OnTitleListener,
    View.OnClickListener,
    IDiagnoseSubscribeView {


    companion object {
        /**
         * Separator between date and period, used by both the default label and the slot-list
         * keys, so that a label picked in the dialog can match a key in mMapHy.
         */
        var twoSpacing = "  "
    }

    @Inject
    lateinit var mDiagnoseHyDetailModel: DiagnoseHyDetailModel

    @Inject
    lateinit var mDiagnoseHyDetailPresenter: DiagnoseHyDetailPresenter

    @Inject
    lateinit var mLoadingDialog: LoadingDialog

    // Filled from the "diagnoseSubscribeData" extra by the ARouter syringe
    @JvmField
    var mHyData: RespRecommendHyEntity.DoctorList? = null

    // Filled from the "patientData" extra by the ARouter syringe
    @JvmField
    var mPatient: RespPatientManagerEntity.Patient? = null

    /**
     * Slot labels in server order, handed to the time picker; the picker only opens when this
     * holds two or more entries.
     */
    private val mDateValueList: MutableList<String> = ArrayList()

    var mDialogSelectTime: DialogSelectTime? = null

    /**
     * Maps a label to its slot for lookup at confirm time; its keys are the same strings added to
     * mDateValueList.
     */
    private val mMapHy = HashMap<String, RespDiagnoseHyDateListEntity.DateList>()

    /**
     * Slot id sent with the order; it starts as the recommended slot and is replaced only by a
     * non-empty id found at confirm.
     */
    private var mFinalHyId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_diagnose_subscribe_layout)
        // Fills mHyData and mPatient from the extras, so it must come before the null checks
        // below.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this)
            .fullScreen(true)
            .statusBarDarkFont(false)
            .init()
        findViewById<ViewStatus>(R.id.mViewStatus).setColor(
            ContextCompat.getColor(
                this,
                R.color.color_main
            )
        )
        findViewById<TitleView>(R.id.mTitleView).apply {
            setTitleListener(this@DiagnoseSubscribeActivity)
                .setTitle("复诊预约")
                .setBgColor(AppUtils.getColor(R.color.color_main))
                .setTitleTextColor(AppUtils.getColor(R.color.color_ffffff))
                .setBackIconColor(AppUtils.getColor(R.color.color_ffffff))
        }

        // The model follows this activity's lifecycle; the presenter keeps this view until
        // onDestroy detaches it.
        lifecycle.addObserver(mDiagnoseHyDetailModel)
        mDiagnoseHyDetailPresenter.attachView(this)
        initEvent()
        val hyData = mHyData
        val diagnose = hyData?.rec_hy_diag
        val patient = mPatient
        // The diagnose id and patient id drive the detail request and the doctor id drives the
        // slot list; without them the screen shows an error toast and closes.
        if (hyData != null && diagnose != null && !TextUtils.isEmpty(diagnose.id) && patient != null) {
            mDiagnoseHyDetailPresenter.loadDiagnoseDetail(diagnose.id!!, patient.id!!)
            mDiagnoseHyDetailPresenter.loadDiagnoseHyList(hyData.doctor?.id!!)
            // Shows the recommended slot as the initial label and order target before any slot
            // list arrives.
            handlerFinalHyId(diagnose)

            defDoctorInfo()
        } else {
            ToastUtil.show("内部错误-号源数据与就诊人数据不能为空")
            finish()
        }
    }

    //处理默认的号源选中
    private fun handlerFinalHyId(hyDiagnoseData: RespRecommendHyEntity.DoctorList.RecHyDiagnose) {
        mFinalHyId = hyDiagnoseData.id!!
        // Turns yyyy-MM-dd into yyyy年MM月dd日: the first dash becomes 年, the remaining dash becomes
        // 月, then 日 is appended.
        val dateValue = "${hyDiagnoseData.date.replaceFirst("-", "年")
            .replace("-", "月")}日"
        // Period "am" gives the morning label; any other value, null included, gives the afternoon
        // label.
        findViewById<TextView>(R.id.mTvDateValue).text =
            "$dateValue$twoSpacing${if (hyDiagnoseData.period == "am") "上午" else "下午"}"
    }

    private fun defDoctorInfo() {
        val data = mHyData?.doctor

        // The avatar is cropped to a circle; the doctor placeholder shows while loading and when
        // the load fails.
        Glide.with(this)
            .load(data?.avatar)
            .circleCrop()
            .placeholder(R.drawable.placeholder_error_doctor)
            .error(R.drawable.placeholder_error_doctor)
            .into(findViewById<ImageView>(R.id.mImgDoctorHeaderPicture))

        findViewById<TextView>(R.id.mTvDoctorName).text = data?.name

        findViewById<TextView>(R.id.mTvAdmin).text = data?.called

        // A null star value leaves the star row as it is; otherwise the row is cleared and
        // rebuilt.
        data?.star?.apply {
            val doctorStar = toInt()
            findViewById<LinearLayout>(R.id.mLinearStar).removeAllViews()
            if (doctorStar > 0) {
                var index = 0
                // Adds exactly doctorStar icons: for 3, index runs 1, 2, 3 and the loop breaks
                // after the third. A value of 0 or less adds none.
                while (true) {
                    index++
                    val imageView = ImageView(this@DiagnoseSubscribeActivity)
                    imageView.setImageResource(R.drawable.star_icon)
                    // Each icon is 9dp square, with 2dp of right padding as the gap between stars.
                    imageView.layoutParams = ViewGroup.LayoutParams(dp(9), dp(9))

                    imageView.setPadding(0, 0, dp(2), 0)
                    findViewById<LinearLayout>(R.id.mLinearStar).addView(imageView)
                    if (index >= doctorStar) {
                        break
                    }
                }
            }
        }

        findViewById<TextView>(R.id.mTvHospitalName).text =
            "${data?.institution}$twoSpacing${data?.department}"

        findViewById<ExpandableTextView>(R.id.mExpandableTv).text = data?.killed
    }

    private fun initEvent() {
        findViewById<TextView>(R.id.mTvOk).setOnClickListener(this)
        findViewById<View>(R.id.mViewClickDateSelect).setOnClickListener(this)
    }

    override fun titleBack() {
        finish()
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            // The dialog fragment is tagged with this class's simple name.
            mLoadingDialog.show(supportFragmentManager, javaClass.simpleName)
        } else {
            mLoadingDialog.dismiss()
        }
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mTvOk -> {
                // Without a loaded slot list, the order uses mFinalHyId as it was set from the
                // recommended slot.
                if (mMapHy.isNotEmpty()) {
                    // The displayed label is the lookup key. The default label ("yyyy年MM月dd日")
                    // need not match the keys built in diagnoseHyDateList; a label that is not
                    // found keeps the default slot id.
                    val findHy = mMapHy[findViewById<TextView>(R.id.mTvDateValue).text.toString()]
                    // A matched slot with a null id falls back to the current id, and an empty id
                    // is skipped below, so this branch never sets mFinalHyId to empty.
                    val hyId = findHy?.hy_id ?: mFinalHyId
                    if (!TextUtils.isEmpty(hyId)) {
                        mFinalHyId = hyId
                    }
                }
                mDiagnoseHyDetailPresenter.createDiagnoseOrder(mPatient?.id!!, mFinalHyId)
            }
            R.id.mViewClickDateSelect -> {
                // With fewer than two labels there is nothing else to choose, so no picker opens.
                if (mDateValueList.size < 2) {
                    ToastUtil.show("暂无更多号源")
                    return
                }

                // A new dialog is built on each click; the chosen text becomes the label, which
                // the confirm click then looks up in mMapHy.
                mDialogSelectTime = DialogSelectTime(this)
                mDialogSelectTime?.show(mDateValueList, object : DialogSelectTime.OnDateSelectTextListener {
                    override fun onDateSelectText(text: String) {
                        findViewById<TextView>(R.id.mTvDateValue).text = text
                    }
                })
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches so that late presenter callbacks no longer reach this finished activity.
        mDiagnoseHyDetailPresenter.detachView()
    }

    override fun diagnoseSubscribeData(hyInfo: RespDiagnoseSubscribeEntity.HyInfo) {
        findViewById<TextView>(R.id.mTvWayValue).text = hyInfo.diag_type
        findViewById<TextView>(R.id.mTvSpecialistValue).text = hyInfo.doctor_name
        findViewById<TextView>(R.id.mTvPatientNameValue).text = hyInfo.patient_name
        findViewById<TextView>(R.id.mTvMoneyValue).text = "${hyInfo.hy_price}元"
        findViewById<TextView>(R.id.mTvPayValue).text = "微信支付"
    }

    override fun diagnoseHyDateList(hyListResp: MutableList<RespDiagnoseHyDateListEntity.DateList>) {
        // Only the list is cleared; mMapHy keeps earlier keys. A repeated label overwrites its map
        // entry while the list holds it twice.
        mDateValueList.clear()
        hyListResp.forEach {
            val valueKey =
                "${it.hy_date}${twoSpacing}${if (it.hy_period == "am") "上午" else "下午"}"
            mMapHy[valueKey] = it
            mDateValueList.add(valueKey)
        }
    }

    override fun createOrderResult(data: RespCreateOrderEntity) {
        // Flag "1" opens the payment order page; any other value goes straight to the reservation
        // detail. Both pages receive the order id.
        if (data.is_needpay == "1") {//需要支付
            ARouter.getInstance()
                .build("/diagnose/diagnose_order_info_order")
                .withString("orderId", data.order_id)
                .navigation()
        } else {
            ARouter.getInstance()
                .build("/diagnose/reservation_detail")
                .withString("orderId", data.order_id)
                .navigation()
        }
        // Closes this screen whichever page was opened.
        finish()
    }

}
