/*
 * Shows orders of the type given in the arguments as a paged list and sends taps on an order to
 * the matching route. onActivityCreated registers for EventBus, reads the type, attaches the
 * presenter, sets up the adapter with load-more and an empty view, and then loads page 1 as a
 * refresh. The presenter answers through onMyRegisterOrder, which replaces the list on a refresh
 * and appends otherwise, or through showToast, which also undoes a pending load-more. Every load
 * shares mPage: load-more advances it, both EventBus handlers reset it to 1, and a failed
 * load-more steps it back.
 */
package com.calraria.video.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.entity.eventbus.EBPayResult
import com.calraria.baselibrary.entity.eventbus.EbCancelVideoDiagnose
import com.calraria.baselibrary.entity.respond.RespMyRegisterOrderListEntity
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.video.R
import com.calraria.video.adapter.VideoDiagnoseOrderAdapter
import com.calraria.video.mvp.m.MyVideoDiagnoseOrderModel
import com.calraria.video.mvp.p.MyVideoDiagnoseOrderPresenter
import com.calraria.video.mvp.v.IMyVideoDiagnoseOrderView
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class VideoDiagnoseOrderFragment : Hilt_VideoDiagnoseOrderFragment(), OnLoadMoreListener, IMyVideoDiagnoseOrderView,
    VideoDiagnoseOrderAdapter.OnItemClickMyRegisterOrderListener {
    @Inject
    lateinit var mMyRegisterOrderPresenter: MyVideoDiagnoseOrderPresenter

    @Inject
    lateinit var mMyRegisterOrderModel: MyVideoDiagnoseOrderModel

    @Inject
    lateinit var mLoadingDialog: LoadingDialog
    private var mRegisterOrderAdapter: VideoDiagnoseOrderAdapter? = null
    /**
     * Set once from the "type" argument and sent with every load request.
     */
    private var mOrderType = ""

    //当前页码
    private var mPage = 1

    /**
     * Loading requests from the presenter are ignored here.
     */
    override fun showLoading(isShow: Boolean) {}
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_video_diagnose_order_layout, null, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registering before the arguments check matches the unconditional unregister in
        // onDestroy.
        EventBus.getDefault().register(this)
        if (null != arguments) {
            mOrderType = arguments?.getString("type")!!
            lifecycle.addObserver(mMyRegisterOrderModel)
            mMyRegisterOrderPresenter.attachView(this)
            initView()
            mMyRegisterOrderPresenter.loadMyRegisterOrder(mOrderType, mPage, true)
        } else {
            ToastUtil.show("系统内部错误-arguments为空")
        }
    }

    /**
     * Both event handlers reload the first page with isRefresh true, so the list is replaced by it
     * and load-more starts over.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(data: EbCancelVideoDiagnose) {
        mPage = 1
        mMyRegisterOrderPresenter.loadMyRegisterOrder(mOrderType, mPage, true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(resultBean: EBPayResult) {
        // A failed payment leaves both the list and the page number as they are.
        if (resultBean.isPaySuccess) {
            mPage = 1
            mMyRegisterOrderPresenter.loadMyRegisterOrder(mOrderType, mPage, true)
        }
    }

    private fun initView() {
        view?.findViewById<RecyclerView>(R.id.mRvRegisterOrder)!!.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mRegisterOrderAdapter = VideoDiagnoseOrderAdapter(this)
        view?.findViewById<RecyclerView>(R.id.mRvRegisterOrder)!!.adapter = mRegisterOrderAdapter
        // With load-more enabled, the adapter calls onLoadMore as the end of the list is
        // approached.
        mRegisterOrderAdapter?.loadMoreModule?.isEnableLoadMore = true
        mRegisterOrderAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        // The RecyclerView is passed as parent only for layout parameters, and the view is not
        // attached; the adapter shows it when it has no items.
        val emptyView = LayoutInflater.from(context).inflate(
            R.layout.empty_data_view, view?.findViewById<ViewGroup>(R.id.mRvRegisterOrder), false
        )
        val mTvSubContent = emptyView.findViewById<TextView>(R.id.mTvSubContent)
        mTvSubContent?.text = "暂时没有相关订单哦"
        mRegisterOrderAdapter?.setEmptyView(emptyView)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mMyRegisterOrderPresenter.detachView()
    }

    override fun onLoadMore() {
        // The page is advanced before the request, so showToast has to undo it on failure; after
        // the first load, 1 becomes 2 here.
        mPage += 1
        mMyRegisterOrderPresenter.loadMyRegisterOrder(mOrderType, mPage, false)
    }

    override fun onMyRegisterOrder(
        isRefresh: Boolean,
        registerOrderList: List<RespMyRegisterOrderListEntity.Order>
    ) {
        // Clearing first means an empty first page leaves no stale rows and lets the empty view
        // show.
        if (isRefresh) {
            mRegisterOrderAdapter?.setNewInstance(ArrayList())
        }
        // A non-empty page closes the loading footer; on a refresh it replaces the list, otherwise
        // it is appended after the earlier pages.
        if (registerOrderList.size > 0) {
            mRegisterOrderAdapter?.loadMoreModule?.loadMoreComplete()
            if (isRefresh) {
                mRegisterOrderAdapter?.setNewInstance(registerOrderList.toMutableList())
            } else {
                mRegisterOrderAdapter?.addData(registerOrderList)
            }
        } else {
            // An empty page ends paging, whether it came from a refresh or a load-more; for
            // example, page 3 returning no rows leaves the list at two pages.
            mRegisterOrderAdapter?.loadMoreModule?.loadMoreEnd(true)
        }
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
        // A failed load-more only toasts: its page is given back and the footer offers a retry.
        if (mRegisterOrderAdapter?.loadMoreModule?.isLoading == true) {
            // Example: a failed request for page 3 sets mPage back to 2, so the retry asks for
            // page 3 again.
            mPage -= 1
            mRegisterOrderAdapter?.loadMoreModule?.loadMoreFail()
        }
    }

    /**
     * 点击按钮的最右 文字
     */
    override fun onClickOrderBottom(orderData: RespMyRegisterOrderListEntity.Order) {
        // The when has no else branch, so unknown types do nothing, just like "1", "2", "4" and
        // "5". For "3" and "6", an unpaid order goes to its order route with orderId and doctorId,
        // and any other status goes to the doctor room route with doctorId only.
        when (orderData.order_good_type) {
            "1", "2", "4", "5" -> {}
            "3" ->   // 预约挂号
                if ("unpay" == orderData.order_status) {
                    ARouter.getInstance().build("/registration/register_order_info_order")
                        .withString("orderId", orderData.id).withString("doctorId", orderData.doctor_id).navigation()
                } else {
                    ARouter.getInstance().build("/registration/register_doctor_room")
                        .withString("doctorId", orderData.doctor_id).navigation()
                }
            "6" ->   // 视频问诊
                if ("unpay" == orderData.order_status) {
                    ARouter.getInstance().build("/video/videoPay").withString("orderId", orderData.id)
                        .withString("doctorId", orderData.doctor_id).navigation()
                } else {
                    ARouter.getInstance().build("/video/video_doctor_room").withString("doctorId", orderData.doctor_id)
                        .navigation()
                }
        }
    }

    override fun onClickOrderDetail(orderData: RespMyRegisterOrderListEntity.Order) {
        // Types "3" and "6" open their detail route with both ids; every other type does nothing.
        when (orderData.order_good_type) {
            "1", "2", "4", "5" -> {}
            "3" ->   // 预约挂号
                ARouter.getInstance().build("/registration/register_reservation_detail")
                    .withString("orderId", orderData.id).withString("doctorId", orderData.doctor_id).navigation()
            "6" ->   // 视频问诊
                ARouter.getInstance().build("/video/diagnoseReservationDetail").withString("orderId", orderData.id)
                    .withString("doctorId", orderData.doctor_id).navigation()
        }
    }
}
