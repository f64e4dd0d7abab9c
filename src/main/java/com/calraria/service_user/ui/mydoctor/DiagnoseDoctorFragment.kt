/*
 * Shows the user's follow-up video diagnoses as a paged list, and opens the video doctor room for
 * a tapped entry. When the view is created, the fragment observes the model's lifecycle, attaches
 * to the presenter, builds the adapter and only then requests page 1. The presenter delivers each
 * page to onMyDiagnoseDoctor, and reaching the bottom calls onLoadMore for the next page. Taps
 * come through the adapter's own callback, which passes the Diagnose item directly instead of a
 * position.
 */
package com.calraria.service_user.ui.mydoctor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.calraria.baselibrary.entity.respond.RespMyVideoDiagnoseDoctorEntity
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.service_user.R
import com.calraria.service_user.adapter.MyVideoDiagnoseAdapter
import com.calraria.service_user.mvp.m.MyDiagnoseDoctorModel
import com.calraria.service_user.mvp.p.MyDiagnoseDoctorPresenter
import com.calraria.service_user.mvp.v.IMyDiagnoseDoctorView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 复诊就医
 */
@AndroidEntryPoint
class DiagnoseDoctorFragment : Hilt_DiagnoseDoctorFragment(), SwipeRefreshLayout.OnRefreshListener, IMyDiagnoseDoctorView, OnLoadMoreListener, MyVideoDiagnoseAdapter.OnItemClickDiagnoseDoctor {
    @Inject
    lateinit var mMyDiagnoseDoctorModel: MyDiagnoseDoctorModel
    @Inject
    lateinit var mMyDiagnoseDoctorPresenter: MyDiagnoseDoctorPresenter
    private var mMyVideoDiagnoseAdapter: MyVideoDiagnoseAdapter? = null
    private val mMyDoctorVideoDiagnoseData: MutableList<RespMyVideoDiagnoseDoctorEntity.Diagnose> = ArrayList()
    private var mPage = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mydoctor_diagnose_layout, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The model must be a LifecycleObserver, so it follows this fragment's lifecycle from here
        // on.
        lifecycle.addObserver(mMyDiagnoseDoctorModel)
        mMyDiagnoseDoctorPresenter.attachView(this)
        initView()
        // Runs after initView, so the adapter already exists when page 1 results arrive.
        mMyDiagnoseDoctorPresenter.loadMyDiagnoseData(mPage)
    }

    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.mRvDiagnose).layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mMyVideoDiagnoseAdapter = MyVideoDiagnoseAdapter(mMyDoctorVideoDiagnoseData)
        // Load-more is configured before the adapter is attached to the RecyclerView.
        mMyVideoDiagnoseAdapter?.loadMoreModule?.isEnableLoadMore = true
        mMyVideoDiagnoseAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        val emptyView = LayoutInflater.from(context).inflate(R.layout.empty_data_view, null, false)
        emptyView.findViewById<TextView>(R.id.mTvSubContent).text = "您还未进行过复诊哦"
        // Placeholder that the adapter shows while it holds no rows, with a hint about having no
        // follow-up visits yet.
        mMyVideoDiagnoseAdapter?.setEmptyView(emptyView)
        requireView().findViewById<RecyclerView>(R.id.mRvDiagnose).adapter = mMyVideoDiagnoseAdapter
        mMyVideoDiagnoseAdapter?.setOnItemClickDiagnoseDoctor(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        mMyDiagnoseDoctorPresenter.detachView()
    }


    /**
     * 复诊医生列表数据
     */
    override fun onMyDiagnoseDoctor(doctorDataVideo: List<RespMyVideoDiagnoseDoctorEntity.Diagnose>) {
        // An empty page only ends paging (loadMoreEnd(true) hides the end footer) and leaves the
        // list untouched. Example: page 1 returns 4 items, so they are appended and loading
        // completes; page 2 returns 0, so paging stops with 4 rows shown.
        if (doctorDataVideo.size == 0) mMyVideoDiagnoseAdapter?.loadMoreModule?.loadMoreEnd(true) else {
            mMyVideoDiagnoseAdapter?.addData(doctorDataVideo)
            mMyVideoDiagnoseAdapter?.loadMoreModule?.loadMoreComplete()
        }
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }

    override fun onLoadMore() {
        // The page is raised before the request, so the first load-more after page 1 fetches page
        // 2.
        ++mPage
        mMyDiagnoseDoctorPresenter.loadMyDiagnoseData(mPage)
    }

    override fun onItemClickDiagnose(data: RespMyVideoDiagnoseDoctorEntity.Diagnose) {
        // Opens the video doctor room route, passing the tapped item's doctor_id under the key
        // "doctorId".
        ARouter.getInstance().build("/video/video_doctor_room")
                .withString("doctorId", data.doctor_id)
                .navigation()
    }

    override fun onRefresh() {
    }

    override fun showLoading(isShow: Boolean) {

    }

    /**
     * These codes are strings, so any comparison against them must use string values rather than
     * integers.
     */
    companion object {
        const val VIDEO_DIAGNOSE = "1"
        const val IMAGE_DIAGNOSE = "2"
    }
}
