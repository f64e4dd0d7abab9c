/*
 * Shows the user's online-consultation doctors as a paged vertical list, and opens a doctor's
 * registration room when a row is tapped. When the view is created, the fragment registers the
 * injected model with its lifecycle, attaches itself to the presenter and requests page 1. The
 * presenter answers through myRegisterDoctorList and showToast. Reaching the bottom of the list
 * calls onLoadMore, which requests the next page, and an empty page ends paging. The presenter is
 * detached in onDestroy, so results arriving after that no longer reach this view.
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.calraria.baselibrary.entity.respond.RespMyRegisterDoctorEntity
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.service_user.R
import com.calraria.service_user.adapter.MyRegisterDoctorAdapter
import com.calraria.service_user.mvp.m.MyRegisterDoctorModel
import com.calraria.service_user.mvp.p.MyConsultDoctorPresenter
import com.calraria.service_user.mvp.v.IMyConsultDoctorView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 在线咨询
 */
@AndroidEntryPoint
class ConsultDoctorFragment : Hilt_ConsultDoctorFragment(), SwipeRefreshLayout.OnRefreshListener, IMyConsultDoctorView, OnLoadMoreListener, OnItemClickListener {
    @Inject
    lateinit var mMyConsultDocPresenter: MyConsultDoctorPresenter
    private var mMyRegisterDoctorAdapter: MyRegisterDoctorAdapter? = null
    @Inject
    lateinit var mMyRegisterDoctorMode: MyRegisterDoctorModel
    /**
     * Starts empty and is handed to the adapter when it is built, so the empty view shows until a
     * page with rows is added.
     */
    private val mMyDoctorRegisterData: MutableList<RespMyRegisterDoctorEntity.Doctor> = ArrayList()
    /**
     * One-based page number sent to the presenter; only onLoadMore changes it, raising it by one
     * per call.
     */
    private var mPage = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mydoctor_consult_layout, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The model must be a LifecycleObserver; from here on it receives this fragment's
        // lifecycle events.
        lifecycle.addObserver(mMyRegisterDoctorMode)
        mMyConsultDocPresenter.attachView(this)
        // Page 1 is requested before initView creates the adapter, and results go through the
        // nullable adapter reference.
        mMyConsultDocPresenter.loadConsultDoctorList(mPage)
        initView()
    }

    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.mRvConsult).layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mMyRegisterDoctorAdapter = MyRegisterDoctorAdapter(mMyDoctorRegisterData)
        requireView().findViewById<RecyclerView>(R.id.mRvConsult).adapter = mMyRegisterDoctorAdapter
        mMyRegisterDoctorAdapter?.setOnItemClickListener(this)
        // Placeholder that the adapter shows while it holds no rows, with a hint about having no
        // consultations yet.
        val emptyView = LayoutInflater.from(context).inflate(R.layout.empty_data_view, null, false)
        emptyView.findViewById<TextView>(R.id.mTvSubContent).text = "您还未进行过咨询哦"
        mMyRegisterDoctorAdapter?.setEmptyView(emptyView)
        // Turns on the bottom-of-list trigger that calls onLoadMore on this fragment.
        mMyRegisterDoctorAdapter?.loadMoreModule?.isEnableLoadMore = true
        mMyRegisterDoctorAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        mMyConsultDocPresenter.detachView()
    }

    /**
     * 在线咨询医生列表数据
     */
    override fun myRegisterDoctorList(doctorList: List<RespMyRegisterDoctorEntity.Doctor>) {
        // Each page is appended, never replacing earlier rows. Example: if page 3 comes back
        // empty, nothing is added, loadMoreEnd(true) stops paging without an end footer, and pages
        // 1–2 stay on screen.
        mMyRegisterDoctorAdapter?.addData(doctorList)
        if (doctorList.size == 0) mMyRegisterDoctorAdapter?.loadMoreModule?.loadMoreEnd(true) else mMyRegisterDoctorAdapter?.loadMoreModule?.loadMoreComplete()
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }

    override fun onLoadMore() {
        // The page is raised before the request, so the first load-more after page 1 asks for page
        // 2.
        ++mPage
        mMyConsultDocPresenter.loadConsultDoctorList(mPage)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the adapter's own data list, and its items are assumed to be Doctor
        // entries.
        val data = adapter.data[position] as RespMyRegisterDoctorEntity.Doctor
        // Opens the registration doctor room route, passing the row's doctor_id under the key
        // "doctorId".
        ARouter.getInstance().build("/registration/register_doctor_room")
                .withString("doctorId", data.doctor_id)
                .navigation()
    }

    override fun onRefresh() {
    }

    override fun showLoading(isShow: Boolean) {
    }
}
