/*
 * Shows a paged list of the user's registration orders of one type, read from the "type" argument,
 * and sends taps to order, doctor or detail screens through ARouter. Setup runs in
 * onActivityCreated and happens only when arguments exist. It registers the model as a lifecycle
 * observer, attaches the presenter, builds the list and requests page 1. Results come back through
 * onMyRegisterOrder, and failures come back through showToast. mPage goes up in onLoadMore and
 * comes back down when a load-more fails, so a retry asks for the same page again.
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
import com.calraria.baselibrary.entity.respond.RespMyRegisterOrderListEntity
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.service_user.R
import com.calraria.service_user.adapter.RegisterOrderAdapter
import com.calraria.service_user.mvp.m.MyRegisterOrderModel
import com.calraria.service_user.mvp.p.MyRegisterOrderPresenter
import com.calraria.service_user.mvp.v.IMyRegisterOrderView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class RegisterOrderFragment : Hilt_RegisterOrderFragment(), OnLoadMoreListener, IMyRegisterOrderView,
    RegisterOrderAdapter.OnItemClickMyRegisterOrderListener {
    @Inject
    lateinit var mMyRegisterOrderPresenter: MyRegisterOrderPresenter

    @Inject
    lateinit var mLoadingDialog: LoadingDialog

    @Inject
    lateinit var mMyRegisterOrderModel: MyRegisterOrderModel

    /**
     * Null until initView runs; callbacks use safe calls, so a result that arrives earlier is
     * ignored.
     */
    private var mRegisterOrderAdapter: RegisterOrderAdapter? = null
    private var mOrderType = ""
    private var mPage = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_register_order_layout, null, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (arguments != null) {
            // The !! throws if arguments exist but hold no "type" string.
            mOrderType = arguments?.getString("type")!!
            // Unlike the view setup steps, the observer is registered only when arguments are
            // present.
            lifecycle.addObserver(mMyRegisterOrderModel)
            mMyRegisterOrderPresenter.let {
                // The view is attached and the adapter is built before the first request, so page
                // 1 has a view and an adapter to land in.
                it.attachView(this)
                initView()
                it.loadMyRegisterOrder(mOrderType, mPage)
            }
        } else {
            // Without arguments the list is never built, so nothing loads.
            ToastUtil.show("系统内部错误-arguments为空")
        }
    }

    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.mRvRegisterOrder).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mRegisterOrderAdapter = RegisterOrderAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.mRvRegisterOrder).adapter =
            mRegisterOrderAdapter
        // Turns on the footer that calls onLoadMore at the end of the list.
        mRegisterOrderAdapter?.loadMoreModule?.isEnableLoadMore  = true
        mRegisterOrderAdapter?.loadMoreModule?.setOnLoadMoreListener(this)

        val emptyView = LayoutInflater.from(context)
            .inflate(R.layout.empty_data_view, requireView().findViewById<ViewGroup>(R.id.mRvConsultOrder), false)
        emptyView?.findViewById<TextView>(R.id.mTvSubContent)?.text  = "暂时没有相关订单哦"
        mRegisterOrderAdapter?.setEmptyView(emptyView)
    }

    override fun onDestroy() {
        super.onDestroy()
        mMyRegisterOrderPresenter.detachView()
    }

    override fun onLoadMore() {
        // Incremented before the request, so after page 1 the next call asks for page 2.
        mPage++
        mMyRegisterOrderPresenter.loadMyRegisterOrder(mOrderType, mPage)
    }

    override fun onMyRegisterOrder(registerOrderList: List<RespMyRegisterOrderListEntity.Order>) {
        // An empty page ends paging, and no more load-more calls follow.
        if (registerOrderList.isNotEmpty()) {
            mRegisterOrderAdapter?.loadMoreModule?.loadMoreComplete()
            // addData appends rows, so each page extends the list.
            mRegisterOrderAdapter?.addData(registerOrderList)
        } else {
            mRegisterOrderAdapter?.loadMoreModule?.loadMoreEnd(true)
        }
    }

    override fun showLoading(isShow: Boolean) {
        if ("all" == mOrderType) {

        }
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
        // A failed load-more only toasts: its page is given back and the footer offers a retry.
        if (mRegisterOrderAdapter?.loadMoreModule?.isLoading == true) {
            mPage--
            mRegisterOrderAdapter?.loadMoreModule?.loadMoreFail()
        }
    }

    override fun onClickOrderBottom(orderData: RespMyRegisterOrderListEntity.Order) {
        // Only "unpay" opens the order page with both the order id and the doctor id; every other
        // status opens the doctor's room with the doctor id alone.
        if ("unpay" == orderData.order_status) {
            ARouter.getInstance()
                .build("/registration/register_order_info_order")
                .withString("orderId", orderData.id)
                .withString("doctorId", orderData.doctor_id)
                .navigation()
        } else {
            ARouter.getInstance().build("/registration/register_doctor_room")
                .withString("doctorId", orderData.doctor_id)
                .navigation()
        }
    }

    override fun onClickOrderDetail(orderData: RespMyRegisterOrderListEntity.Order) {
        // Opens the reservation detail for any order, passing both the order id and the doctor id.
        ARouter.getInstance().build("/registration/register_reservation_detail")
            .withString("orderId", orderData.id)
            .withString("doctorId", orderData.doctor_id)
            .navigation()
    }
}
