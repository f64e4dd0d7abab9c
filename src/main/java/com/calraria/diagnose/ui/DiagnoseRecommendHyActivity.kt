/*
 * Shows the follow-up appointment screen, a list of doctors recommended for one patient. onCreate
 * first fills mPatient from the launching intent, then sets up the title bar, lifecycle model,
 * presenter and list, and only then asks the presenter for doctors by the patient's id. The
 * presenter answers through onRecommendDoctorData, which appends rows to the adapter. Adapter item
 * clicks come back through imageTextDiagnose, register or videoDiagnose, and each one opens
 * another route carrying mPatient.
 */
package com.calraria.diagnose.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.entity.respond.RespPatientManagerEntity
import com.calraria.baselibrary.entity.respond.RespRecommendHyEntity
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.TitleView
import com.calraria.diagnose.R
import com.calraria.diagnose.adapter.DiagnoseRecommendHyAdapter
import com.calraria.diagnose.mvp.m.DiagnoseRecommendDoctorHyModel
import com.calraria.diagnose.mvp.p.DiagnoseRecommendDoctorPresenter
import com.calraria.diagnose.mvp.v.IDiagnoseRecommendDoctorHyView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * @Attribute 复诊预约
 */
@AndroidEntryPoint
class DiagnoseRecommendHyActivity : Hilt_DiagnoseRecommendHyActivity(), TitleView.OnTitleListener, DiagnoseRecommendHyAdapter.OnItemClickListener, IDiagnoseRecommendDoctorHyView {

    /**
     * Set from the "patientData" extra by the inject call in onCreate, not by this class.
     */
    @JvmField
    var mPatient: RespPatientManagerEntity.Patient? = null

    /**
     * Backing list handed to the adapter at construction.
     */
    var mHyDataList: MutableList<RespRecommendHyEntity.DoctorList> = ArrayList()

    @Inject
    lateinit var mDiagnoseRecommendDoctorModel: DiagnoseRecommendDoctorHyModel

    @Inject
    lateinit var mDiagnoseRecommendDoctorPresenter: DiagnoseRecommendDoctorPresenter

    var mDiagnoseRecommendAdapter: DiagnoseRecommendHyAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_diagnose_recommend_hy_layout)
        // Must run before loadRecommendDoctor, which reads mPatient.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).init()
        findViewById<TitleView>(R.id.mTitleView).setTitle("复诊预约").setTitleListener(this)
        // Registers the injected model as a lifecycle observer so it receives this activity's
        // lifecycle events.
        lifecycle.addObserver(mDiagnoseRecommendDoctorModel)
        // Attached before the load request so results can reach this view; the matching detachView
        // happens in onDestroy.
        mDiagnoseRecommendDoctorPresenter.attachView(this)
        initView()
        // If no patient was injected or its id is null, the !! throws NullPointerException here.
        mDiagnoseRecommendDoctorPresenter.loadRecommendDoctor(mPatient?.id!!)
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.mRvHyList).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mDiagnoseRecommendAdapter = DiagnoseRecommendHyAdapter(this, mHyDataList)
        // Inflated without a parent and given to the adapter as the view for an empty list.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data_view, null, false)
        emptyView.findViewById<TextView>(R.id.mTvSubContent).text = "暂无为您推荐的医生"
        mDiagnoseRecommendAdapter?.setEmptyView(emptyView)
        findViewById<RecyclerView>(R.id.mRvHyList).adapter = mDiagnoseRecommendAdapter
    }


    override fun onDestroy() {
        super.onDestroy()
        mDiagnoseRecommendDoctorPresenter.detachView()
    }



    override fun titleBack() {
        finish()
    }

    override fun onRecommendDoctorData(recommendDoctorHy: MutableList<RespRecommendHyEntity.DoctorList>) {
        // An empty response ends load-more with loadMoreEnd(true). A response of, say, three
        // doctors is appended after the rows already shown, and load-more is marked complete.
        if (recommendDoctorHy.size == 0) {
            mDiagnoseRecommendAdapter?.loadMoreModule?.loadMoreEnd(true)
        } else {
            mDiagnoseRecommendAdapter?.addData(recommendDoctorHy)
            mDiagnoseRecommendAdapter?.loadMoreModule?.loadMoreComplete()
        }
    }


    override fun showToast(msg: String) {
        ToastUtil.show(msg)
    }

    override fun imageTextDiagnose(recommendHyData: RespRecommendHyEntity.DoctorList) {
        ARouter.getInstance().build("/diagnose/diagnose_image_text_subscribe")
                .withObject("diagnoseSubscribeData", recommendHyData)
                .withObject("patientData", mPatient)
                .navigation()
    }

    /**
     * Opens registration for the doctor's recommended slot, passing the doctor id and the slot's
     * date, period and hospital id as string extras.
     */
    override fun register(recommendHyData: RespRecommendHyEntity.DoctorList) {
        ARouter.getInstance().build("/registration/register_center")
                .withObject("patientData", mPatient)
                .withString("doctorId", recommendHyData.doctor.id)
                .withString("date", recommendHyData.rec_hy_register.date)
                .withString("period", recommendHyData.rec_hy_register.period)
                .withString("hospitalId", recommendHyData.rec_hy_register.hospital_id)
                .navigation()
    }

    override fun videoDiagnose(recommendHyData: RespRecommendHyEntity.DoctorList) {
        ARouter.getInstance().build("/diagnose/diagnose_subscribe")
                .withObject("diagnoseSubscribeData", recommendHyData)
                .withObject("patientData", mPatient)
                .navigation()
    }


    /**
     * Loading state is ignored; no indicator is shown.
     */
    override fun showLoading(isShow: Boolean) {
    }

}
