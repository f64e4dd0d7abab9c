/*
 * Shows a medication suggestion for the order whose id arrives in the "orderId" intent extra.
 * onCreate sets up the layout and title, registers mModel as a lifecycle observer, attaches the
 * presenter to this view and asks it to load data for that id. The result comes back through
 * drugSuggestDetail, which writes each entity field into its own text view and uses an empty
 * string for missing values. onDestroy detaches the presenter.
 */
package com.calraria.medical.ui

import android.os.Bundle
import android.text.TextUtils
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.entity.respond.RespDrugSuggestEntity
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.TitleView
import com.calraria.medical.databinding.ActivityDrugSuggestLayoutBinding
import com.calraria.medical.mvp.m.DrugSuggestModel
import com.calraria.medical.mvp.p.DrugSuggestPresenter
import com.calraria.medical.mvp.v.IDrugSuggestView
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import javax.inject.Inject

/**
 * 描述：用药建议
 *
 * Route /drug/drug_suggest with the String extra "orderId".
 */
@AndroidEntryPoint
class DrugSuggestActivity : Hilt_DrugSuggestActivity(), IDrugSuggestView, TitleView.OnTitleListener {

    @Inject
    lateinit var mModel: DrugSuggestModel

    @Inject
    lateinit var mPresenter: DrugSuggestPresenter

    private lateinit var mBinding: ActivityDrugSuggestLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityDrugSuggestLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).init()
        mBinding.mTitleView.setTitle("用药建议").setTitleListener(this)
        lifecycle.addObserver(mModel)
        mPresenter.attachView(this)
        val orderId = intent.getStringExtra("orderId")
        // TextUtils.isEmpty is true for both null and "", so the orderId!! below cannot throw.
        if (TextUtils.isEmpty(orderId)) {
            ToastUtil.show("内部错误-OrderId为空")
            finish()
            // finish() does not stop onCreate, so the return is what keeps the load from running.
            return
        }
        mPresenter.loadDrugSuggestData(orderId!!)
    }

    override fun drugSuggestDetail(data: RespDrugSuggestEntity.OrderGoodsDTO) {
        mBinding.mTvPatientNameGenderAge.text =
            "${data.patient_name ?: ""}\t${if ("1" == data.patient_sex) "男" else "女"}\t${data.patient_age ?: ""}岁"
        // diag_time holds epoch seconds as a string.
        val diagTime = data.diag_time?.toLongOrNull()
        // "1600000000" becomes 1600000000000 ms and is formatted in the device's default time
        // zone. A non-numeric value shows empty.
        mBinding.mTvDiagnoseDateValue.text =
            if (diagTime != null) SimpleDateFormat("yyyy-MM-dd HH:mm").format(diagTime * 1000) else ""
        // trim drops the separating tab when both parts are null.
        mBinding.mTvDoctorInfoValue.text = "${data.doctor_name ?: ""}\t${data.doctor_called ?: ""}".trim()
        mBinding.mTvSuggestInfo.text = data.disease_name ?: ""
        // A null drug_name still adds an empty entry between the 、 separators.
        mBinding.mTvDrugContent.text = data.drug_detail?.joinToString("、") { it.drug_name ?: "" } ?: ""
        mBinding.mTvDrugTypeValue.text = data.drug_shape ?: ""
        mBinding.mTvDrugNumValue.text = data.drug_num ?: ""
        mBinding.mTvDrugWayValue.text = data.take_method ?: ""
        mBinding.mTvDrugNoteValue.text = data.doctor_advice ?: ""
    }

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
        mPresenter.detachView()
    }
}
