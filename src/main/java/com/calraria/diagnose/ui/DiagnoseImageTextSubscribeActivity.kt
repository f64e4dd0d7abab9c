/*
 * Shows the booking screen for an image-and-text follow-up consultation and turns the user's
 * confirmation into an order. The routed doctor and patient extras feed the header, and their ids
 * start the detail request to the injected presenter. Confirming asks the presenter to create the
 * order. The view-interface overrides fill the summary rows, open the next routed page from the
 * order result and toggle a loading dialog. The presenter is attached in onCreate and detached in
 * onDestroy.
 */
package com.calraria.diagnose.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.entity.respond.RespCreateOrderEntity
import com.calraria.baselibrary.entity.respond.RespImageTextDiagnoseSubscribeEntity
import com.calraria.baselibrary.entity.respond.RespPatientManagerEntity
import com.calraria.baselibrary.entity.respond.RespRecommendHyEntity
import com.calraria.baselibrary.utils.AppUtils
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.TitleView
import com.calraria.diagnose.R
import com.calraria.diagnose.mvp.m.DiagnoseImageTextHyDetailModel
import com.calraria.diagnose.mvp.p.DiagnoseImageTextHyDetailPresenter
import com.calraria.diagnose.mvp.v.IDiagnoseImageTextSubscribeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_image_text_diagnose_subscribe_layout.*
import unnamed.dp

@AndroidEntryPoint
class DiagnoseImageTextSubscribeActivity : Hilt_DiagnoseImageTextSubscribeActivity(), TitleView.OnTitleListener,
    View.OnClickListener, IDiagnoseImageTextSubscribeView {

    @Inject
    lateinit var mDiagnoseHyDetailModel: DiagnoseImageTextHyDetailModel

    @Inject
    lateinit var mDiagnoseImageTextDetailPresenter: DiagnoseImageTextHyDetailPresenter

    /**
     * Date options; the date-select click reports that no more slots exist while this holds fewer
     * than two entries.
     */
    private var mDateValueList: MutableList<String> = ArrayList()

    @JvmField
    @Autowired(name = "diagnoseSubscribeData")
    var mHyData: RespRecommendHyEntity.DoctorList? = null

    @JvmField
    @Autowired(name = "patientData")
    var mPatient: RespPatientManagerEntity.Patient? = null

    @Inject
    lateinit var mLoadingDialog: LoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_text_diagnose_subscribe_layout)
        // This must run before the detail request and defDoctorInfo, because both read mHyData and
        // mPatient, which stay null until injection copies them from the extras.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).fullScreen(true)
            .statusBarDarkFont(false)
            .init()
        mViewStatus.setColor(ContextCompat.getColor(this, R.color.color_main))
        mTitleView.setTitleListener(this).setTitle("复诊预约").setBgColor(AppUtils.getColor(R.color.color_main))
            .setTitleTextColor(AppUtils.getColor(R.color.color_ffffff))
            .setBackIconColor(AppUtils.getColor(R.color.color_ffffff))
        // Registers the model so that it receives this activity's lifecycle events.
        this.lifecycle.addObserver(mDiagnoseHyDetailModel)
        mDiagnoseImageTextDetailPresenter.attachView(this)

        initEvent()

        // The patient extra is required: a missing patient or patient id makes the !! throw while
        // the screen is being created.
        mDiagnoseImageTextDetailPresenter.imageTextDiagnoseHyDetail(
            mHyData?.doctor?.id,
            mPatient?.id!!
        )

       //显示签约医生信息
        defDoctorInfo()
    }

    /**
     * Fills the header straight from the routed doctor, before any server reply arrives.
     */
    private fun defDoctorInfo() {
        val doctor = mHyData?.doctor
        Glide.with(this)
            .load(doctor?.avatar).circleCrop()
            .placeholder(R.drawable.placeholder_error_doctor)
            .error(R.drawable.placeholder_error_doctor).into(
                mImgDoctorHeaderPicture
            )
        mTvDoctorName.text = doctor?.name
        mTvAdmin.text = doctor?.called
        // one star icon per rating point
        doctor?.star?.toInt()?.let {
            var i = 0
            // Clearing first keeps repeated calls from stacking icons.
            mLinearStar.removeAllViews()
            if (it > 0) {
                // The do-while sits inside the positive check, so a rating that converts to 3 adds
                // three 9dp icons, and zero or a negative value adds none.
                do {
                    i++
                    val imageView = ImageView(this)
                    imageView.setImageResource(R.drawable.star_icon)
                    imageView.layoutParams = ViewGroup.LayoutParams(dp(9), dp(9))
                    imageView.setPadding(0, 0, dp(2), 0)
                    mLinearStar.addView(imageView)
                } while (i < it)
            }
        }
        // Joins institution and department with two spaces; a missing value shows as the text
        // null.
        mTvHospitalName.text = "${doctor?.institution}${twoSpacing}${doctor?.department}"

        mExpandableTv.text = doctor?.killed

    }

    private fun initEvent() {
        mTvOk.setOnClickListener(this)
    }

    override fun titleBack() {
        finish()
    }

    // ------------------------------------------点击事件
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mTvOk -> {
                //点击确认支付
                mDiagnoseImageTextDetailPresenter.createDiagnoseOrder(
                    mPatient?.id!!, mHyData?.doctor?.id!!
                )
            }
            // Only shows a message here and never opens a date picker.
            R.id.mViewClickDateSelect -> {
                if (mDateValueList.size < 2) {
                    ToastUtil.show("暂无更多号源")
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mDiagnoseImageTextDetailPresenter.detachView()
    }

    /**
     * Fills the summary rows from the subscribe detail; a price of 30 displays as 30元.
     */
    override fun diagnoseSubscribeData(hyInfo: RespImageTextDiagnoseSubscribeEntity.Detail) {
        mTvWayValue.text = hyInfo.diag_type

        mTvSpecialistValue.text = hyInfo.doctor_name

        mTvPatientNameValue.text = hyInfo.patient_name

        mTvMoneyValue.text = "${hyInfo.price}元"

        // Fixed label, not read from hyInfo.
        mTvPayValue.text = "微信支付"

    }

    override fun createOrderResult(data: RespCreateOrderEntity) {

        // Only the exact string 1 leads to the order-info page; any other value leads to the
        // pay-result page, and both pass the same order id.
        if (data.is_needpay == "1") {
            ARouter.getInstance().build("/diagnose/diagnose_image_text_order_info_order")
                .withString("orderId", data.order_id)
                .navigation()
        } else {
            ARouter.getInstance().build("/diagnose/diagnose_image_text_order_info_pay_result")
                .withString("orderId", data.order_id)
                .navigation()
        }

        // Closes this screen, so Back from the next page skips the booking form.
        finish()
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            // Uses the class's simple name as the dialog fragment tag.
            mLoadingDialog.show(supportFragmentManager, javaClass.simpleName)
        } else {
            mLoadingDialog.dismiss()
        }
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }

    companion object {
        /**
         * Separator placed between institution and department in the hospital line.
         */
        var twoSpacing = "  "
    }

}
