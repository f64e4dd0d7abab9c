/*
 * Shows a paged list of the user's diagnosis orders of one type, read from the "type" argument,
 * and sends taps on an order to other screens through ARouter. When the view is created, the model
 * starts observing the lifecycle, the presenter gets this fragment as its view, the list is built
 * and page 1 is requested. The presenter answers through onMyDiagnoseOrder on success or showToast
 * on failure. mPage is shared by onLoadMore, which raises it before each request, and showToast,
 * which lowers it again when a load-more fails.
 */
package com.calraria.service_user.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.entity.respond.RespMyDiagnoseOrderListEntity
import com.calraria.baselibrary.entity.respond.RespPatientManagerEntity
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.service_user.R
import com.calraria.service_user.adapter.DiagnoseOrderAdapter
import com.calraria.service_user.mvp.m.MyDiagnoseOrderModel
import com.calraria.service_user.mvp.p.MyDiagnoseOrderPresenter
import com.calraria.service_user.mvp.v.IMyDiagnoseOrderView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class DiagnoseOrderFragment : Hilt_DiagnoseOrderFragment(), OnLoadMoreListener, IMyDiagnoseOrderView,
    DiagnoseOrderAdapter.OnItemClickMyDiagnoseOrderListener {

    @Inject
    lateinit var mMyDiagnoseOrderPresenter: MyDiagnoseOrderPresenter

    @Inject
    lateinit var mLoadingDialog: LoadingDialog

    @Inject
    lateinit var mMyDiagnoseOrderModel: MyDiagnoseOrderModel

    /**
     * Null until initView runs, and every callback reaches it through safe calls, so a reply that
     * arrives before setup is dropped.
     */
    private var mDiagnoseOrderAdapter: DiagnoseOrderAdapter? = null

    /**
     * Set once from the "type" argument and sent unchanged with every page request.
     */
    private var mOrderType = ""

    /**
     * Number of the page last requested; after two load-more calls it is 3.
     */
    private var mPage = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_diagnose_order_layout, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the model as a lifecycle observer so it receives this fragment's lifecycle
        // events.
        lifecycle.addObserver(mMyDiagnoseOrderModel)
        if (arguments != null) {
            // The !! throws if arguments exist but hold no "type" string.
            mOrderType = arguments?.getString("type")!!
            mMyDiagnoseOrderPresenter.let {
                // The view is attached and the list is built before the first request, so the
                // result has both a view and an adapter to reach.
                it.attachView(this)
                initView()
                it.loadMyDiagnoseOrder(mOrderType, mPage)
            }
        } else {
            // With no arguments, no list is set up and nothing is loaded; the only thing shown is
            // this toast.
            ToastUtil.show("系统内部错误-arguments为空")
        }
    }

    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.mRvDiagnoseOrder).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mDiagnoseOrderAdapter = DiagnoseOrderAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.mRvDiagnoseOrder).adapter =
            mDiagnoseOrderAdapter
        // Turns on the footer that calls onLoadMore when the user scrolls to the end of the list.
        mDiagnoseOrderAdapter?.loadMoreModule?.isEnableLoadMore = true
        mDiagnoseOrderAdapter?.loadMoreModule?.setOnLoadMoreListener(this)

        val emptyView = LayoutInflater.from(context)
            .inflate(R.layout.empty_data_view, null, false)
        emptyView?.findViewById<TextView>(R.id.mTvSubContent)?.text  = "暂时没有相关订单哦"
        // The adapter shows this view in place of rows while it holds no data.
        mDiagnoseOrderAdapter?.setEmptyView(emptyView)
    }

    /**
     * 监听加载更多
     */
    override fun onLoadMore() {
        // Raised before the request, so after page 1 the next call asks for page 2.
        mPage++
        mMyDiagnoseOrderPresenter.loadMyDiagnoseOrder(mOrderType, mPage)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detached in onDestroy, so the presenter keeps this fragment as its view until the
        // fragment itself is destroyed.
        mMyDiagnoseOrderPresenter.detachView()
    }

    override fun onMyDiagnoseOrder(consultOrderList: List<RespMyDiagnoseOrderListEntity.Order>) {
        // An empty page is taken as the end of the data: loading stops, and no further load-more
        // calls are made.
        if (consultOrderList.isNotEmpty()) {
            mDiagnoseOrderAdapter?.loadMoreModule?.loadMoreComplete()
            // addData appends rows, so each page extends the list instead of replacing it.
            mDiagnoseOrderAdapter?.addData(consultOrderList)
        } else {
            mDiagnoseOrderAdapter?.loadMoreModule?.loadMoreEnd(true)
        }
    }

    override fun showLoading(isShow: Boolean) {
        if ("all" == mOrderType) {

        }
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
        // A failed load-more only toasts: its page is given back and the footer offers a retry.
        if (mDiagnoseOrderAdapter?.loadMoreModule?.isLoading == true) {
            mPage--
            mDiagnoseOrderAdapter?.loadMoreModule?.loadMoreFail()
        }
    }

    override fun onClickDiagnoseOrderBottom(orderData: RespMyDiagnoseOrderListEntity.Order) {
        // Only order types "1" and "5" are handled; for any other type the button does nothing.
        when(orderData.order_type){

            //问诊订单
            "1" -> {
                when(orderData.order_status){
                    // 再次问诊
                    "canceled" -> {
                        val patient = RespPatientManagerEntity.Patient()
                        patient.name = orderData.patient_name
                        patient.id = orderData.patient_id
                        ARouter.getInstance().build("/diagnose/diagnose_register_hy_list")
                            .withObject("patientData", patient)
                            .navigation()
                    }
                    // 立即去支付
                    "unpay" -> {
                        ARouter.getInstance().build("/diagnose/diagnose_order_info_order")
                            .withString("orderId", orderData.id)
                            .navigation()
                    }
                    // 进入会话
                    else -> {
                        val patient = RespPatientManagerEntity.Patient()
                        patient.name = orderData.patient_name
                        patient.id = orderData.patient_id
                        ARouter.getInstance().build("/diagnose/diagnose_register_hy_list")
                            .withObject("patientData", patient)
                            .navigation()
                    }
                }
            }

            //图文问诊
            "5" ->{
                // For a type-"5" order, "unpay" and "payed"/"finished" open the same pay-result
                // page with the order id; any other status does nothing.
                when(orderData.order_status){
                    //进入会话
                    "payed",
                    "finished" ->{
                        ARouter.getInstance()
                            .build("/diagnose/diagnose_image_text_order_info_pay_result")
                            .withString("orderId", orderData.id)
                            .navigation()
                    }
                    //再次问诊
                    "canceled" ->{
                        // This route passes only an identity marker and carries no data from the
                        // order.
                        ARouter.getInstance().build("/medical/patient_manager")
                            .withString("PATIENT_IDENTITY","DiagnoseSelectPatient")
                            .navigation()
                    }
                    //立即支付
                    "unpay" ->{
                        ARouter.getInstance()
                            .build("/diagnose/diagnose_image_text_order_info_pay_result")
                            .withString("orderId", orderData.id)
                            .navigation()
                    }
                }
            }
        }
    }

    override fun onClickDiagnoseOrderDetail(orderData: RespMyDiagnoseOrderListEntity.Order) {
        // The detail route is picked by order type, and every route gets the order id; for other
        // types nothing happens.
        when(orderData.order_type){
            //问诊订单详情
            "1" -> {
                ARouter.getInstance().build("/diagnose/reservation_detail")
                    .withString("orderId", orderData.id)
                    .navigation()
            }

            //图文问诊订单详情
            "5" -> {
                ARouter.getInstance()
                    .build("/diagnose/diagnose_image_text_order_info_pay_result")
                    .withString("orderId", orderData.id)
                    .navigation()
            }
        }

    }

}
