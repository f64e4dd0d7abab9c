/*
 * Shows one tab's paged list of drug orders, filtered by the "type" argument. Once the view exists
 * it attaches to the presenter, registers with EventBus and requests page 1. Each result arrives
 * in drugOrderData, which either replaces the list on a refresh or appends a page, and sets the
 * load-more footer state. Reaching the end of the list, a successful payment event and a confirmed
 * receipt all go back through loadDrugOrderData, with mPage adjusted first. Item buttons open
 * other routes by order id, dial the order's platform number, or ask the presenter to confirm
 * receipt.
 */
package com.calraria.medical.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.base.OrderItemDecoration
import com.calraria.baselibrary.entity.eventbus.EBPayResult
import com.calraria.baselibrary.entity.respond.RespDrugOrderListEntity
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.medical.R
import com.calraria.medical.adapter.DrugOrderAdapter
import com.calraria.medical.mvp.m.DrugOrderListModel
import com.calraria.medical.mvp.p.DrugOrderListPresenter
import com.calraria.medical.mvp.v.IDrugOrderListView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_drug_order_layout.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述：药品订单列表
 */
@AndroidEntryPoint
class DrugOrderListFragment : Hilt_DrugOrderListFragment(), IDrugOrderListView, OnLoadMoreListener,
    DrugOrderAdapter.OnDrugOrderClickListener {

    @Inject
    lateinit var mModel: DrugOrderListModel

    @Inject
    lateinit var mPresenter: DrugOrderListPresenter

    private var mAdapter: DrugOrderAdapter? = null

    /**
     * Page index sent with each load, from 1. onLoadMore adds one, and a payment or receipt
     * refresh resets it to 1.
     */
    private var mPage: Int = 1

    private var payState: String ?= null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_drug_order_layout, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(mModel)
        // The presenter gets this view before any request is made, so its results have somewhere
        // to go.
        mPresenter.attachView(this)
        // Each list fragment registers on its own, so one payment event reloads every tab that is
        // alive.
        EventBus.getDefault().register(this)
        initView()

        payState = arguments?.getString("type")
        // Without a type argument, no initial request is made; the empty type of "全部" lists all.
        if (payState == null) return
        // isRefresh is false here, so the first page is appended to the still-empty adapter.
        mPresenter.loadDrugOrderData(false, payState!!, mPage)
    }

    private fun initView() {
        mRvDrugOrder.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mAdapter = DrugOrderAdapter(R.layout.item_drug_order_layout, this)
        mRvDrugOrder.addItemDecoration(OrderItemDecoration())
        mAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        mRvDrugOrder.adapter = mAdapter
        // Inflating against the RecyclerView without attaching it gives the empty view proper
        // layout params. The adapter shows it whenever its list is empty, including after a
        // refresh that returns no orders.
        val emptyView = LayoutInflater.from(context).inflate(R.layout.empty_data_view, mRvDrugOrder as ViewGroup, false)
        emptyView?.findViewById<TextView>(R.id.mTvSubContent)?.text = "暂时没有相关订单哦"
        mAdapter?.setEmptyView(emptyView)
    }

    /**
     * Delivered on the main thread, so the adapter can be touched directly. Only a successful
     * payment reloads the list, from page 1 and as a refresh, so setList replaces the old rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payResult(ebPayResult: EBPayResult) {
        if (ebPayResult.isPaySuccess){
            mPage = 1
            mPresenter.loadDrugOrderData(true, payState!!, mPage)
        }
    }


    override fun drugOrderData(isRefresh: Boolean, data: MutableList<RespDrugOrderListEntity.Order>) {
        // An empty page ends load-more, and no further onLoadMore fires. A non-empty page, even a
        // short one, re-arms it. For example, if page 3 has 2 rows, the next scroll asks for page
        // 4, and its empty result ends paging.
        if (data.size == 0){
            mAdapter?.loadMoreModule?.loadMoreEnd(true)
        }else{
            mAdapter?.loadMoreModule?.loadMoreComplete()
        }

        // A refresh replaces the whole list; otherwise the page is appended after the rows already
        // shown.
        if (isRefresh){
            mAdapter?.setList(data)
        }else{
            mAdapter?.addData(data)
        }
    }

    /**
     * After receipt is confirmed, the list is reloaded from page 1 so the order shows its new
     * state.
     */
    override fun confirmReceivedSuccess() {
        mPage = 1
        mPresenter.loadDrugOrderData(true, payState!!, mPage)
    }

    override fun showToast(msg: String) {
        ToastUtil.show(msg)
        // A failed load-more only toasts: its page is given back and the footer offers a retry.
        if (mAdapter?.loadMoreModule?.isLoading == true){
            // For example, if loading page 3 fails, mPage drops back to 2, and the retry asks for
            // page 3 again.
            mPage -= 1
            mAdapter?.loadMoreModule?.loadMoreFail()
        }
    }

    override fun showLoading(isShow: Boolean) {
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
        // Unregistering here ends payment events for this fragment, after the presenter is
        // detached.
        EventBus.getDefault().unregister(this)
    }

    override fun onLoadMore() {
        // The page number grows before the request. On failure, showToast takes it back.
        mPage += 1
        mPresenter.loadDrugOrderData(false, payState!!, mPage)
    }

    override fun clickNowBuy(item: RespDrugOrderListEntity.Order) {
        // Opens the order creation route for this order's id.
        ARouter.getInstance().build("/drug/drug_create_order")
            .withString("orderId", item.id)
            .navigation()

    }

    override fun clickLinkClientService(item: RespDrugOrderListEntity.Order) {
        // Passes the order's platform_tel to callPhone from the base fragment.
        callPhone(item.platform_tel)
    }

    override fun clickDrugSuggest(item: RespDrugOrderListEntity.Order) {
        ARouter.getInstance().build("/drug/drug_suggest")
            .withString("orderId", item.id)
            .navigation()

    }

    override fun clickConfirm(item: RespDrugOrderListEntity.Order) {
        // The result comes back through confirmReceivedSuccess, which reloads page 1.
        mPresenter.confirmReceived(item.id)
    }

}
