/*
 * Shows a paged list of consultation orders of one type, taken from the fragment's "type"
 * argument, and routes taps on an order to other screens based on its status. When the view is
 * created, the model is registered on the fragment lifecycle, the presenter is attached, the list
 * and adapter are built, and page 1 is requested. The adapter's load-more callback requests
 * further pages, and the presenter answers through onMyConsultOrder or showToast. mPage is the
 * shared state between requests and responses, so it must stay in step with the adapter's
 * load-more state.
 */
package com.calraria.service_user.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.entity.respond.RespMyConsultOrderListEntity
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.service_user.R
import com.calraria.service_user.adapter.ConsultOrderAdapter
import com.calraria.service_user.mvp.m.MyConsultOrderModel
import com.calraria.service_user.mvp.p.MyConsultOrderPresenter
import com.calraria.service_user.mvp.v.IMyConsultOrderView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.android.synthetic.main.empty_data_view.view.*
import kotlinx.android.synthetic.main.fragment_consult_order_layout.*

@AndroidEntryPoint
class ConsultOrderFragment : Hilt_ConsultOrderFragment(),OnLoadMoreListener,IMyConsultOrderView ,ConsultOrderAdapter.OnItemClickMyConsultOrderListener{

    @Inject lateinit var mLoadingDialog: LoadingDialog

    //数据模型层
    @Inject
    lateinit var mMyConsultOrderModel: MyConsultOrderModel

    @Inject
    lateinit var mMyConsultOrderPresenter: MyConsultOrderPresenter
    private var mConsultOrderAdapter: ConsultOrderAdapter?=null

    //订单类型,随请求一起传给presenter
    private var mOrderType:String=""
    // 1-based number of the last page requested. For example, after page 1 loads, a scroll to the
    // end sets it to 2; if that request fails, showToast puts it back to 1, and the next retry
    // asks for page 2 again.
    private var mPage:Int=1
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_consult_order_layout,null,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The model is registered on the lifecycle before the presenter is attached and before any
        // request is made.
        lifecycle.addObserver(mMyConsultOrderModel)
        mMyConsultOrderPresenter.attachView(this)

        // The arguments must carry a "type" string, because the `!!` throws if it is absent.
        // Without arguments, no adapter is created and nothing is requested.
        if (arguments !=null){
            mOrderType= arguments?.getString("type")!!
            initView()
            // initView has to run first: results reach the adapter only through safe calls, so a
            // page arriving before the adapter exists would be silently dropped.
            mMyConsultOrderPresenter.loadMyConsultOrder(mOrderType,mPage)
        }else{
            ToastUtil.show("系统内部错误-arguments为空")
        }
    }

    private fun initView() {
        mRvConsultOrder.layoutManager=LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        mConsultOrderAdapter=ConsultOrderAdapter(this)
        mRvConsultOrder.adapter=mConsultOrderAdapter
        //开启上拉加载
        mConsultOrderAdapter?.loadMoreModule?.isEnableLoadMore=true
        mConsultOrderAdapter?.loadMoreModule?.setOnLoadMoreListener(this)

        //添加EmptyView
        val emptyView=LayoutInflater.from(context).inflate(R.layout.empty_data_view,mRvConsultOrder,false)
        // The adapter shows this view whenever it holds no items, for example when the first page
        // comes back empty.
        emptyView?.mTvSubContent?.text="暂时没有相关订单哦"
        mConsultOrderAdapter?.setEmptyView(emptyView)
    }

    override fun onLoadMore() {
        // The page number is raised before the request, so the presenter always receives the page
        // being fetched.
        mPage++
        mMyConsultOrderPresenter.loadMyConsultOrder(mOrderType,mPage)
    }

    override fun onDestroy() {
        super.onDestroy()
        mMyConsultOrderPresenter.detachView()
    }

    //请求成功的回调
    override fun onMyConsultOrder(consultOrderList: List<RespMyConsultOrderListEntity.Order>) {
        // An empty page means there is nothing more to load. loadMoreEnd(true) stops further
        // load-more calls and hides the footer. An empty first page adds nothing, so the empty
        // view stays visible.
        if (consultOrderList.size==0){
            //加载完成没有数据
            mConsultOrderAdapter?.loadMoreModule?.loadMoreEnd(true)
        }else{
            //有数据
            mConsultOrderAdapter?.loadMoreModule?.loadMoreComplete()
            // Each page is appended after the existing items, so the list grows in request order.
            mConsultOrderAdapter?.addData(consultOrderList)
        }
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
        // A failed load-more only toasts: its page is given back and the footer offers a retry.
        if (mConsultOrderAdapter?.loadMoreModule?.isLoading == true) {
            // A failed first page leaves isLoading false, so only the toast appears and mPage
            // stays at 1.
            mPage--
            mConsultOrderAdapter?.loadMoreModule?.loadMoreFail()
        }
    }

    override fun showLoading(isShow: Boolean) {
        if ("all" == mOrderType) {
        }
    }

    override fun onClickOrderBottom(orderData: RespMyConsultOrderListEntity.Order) {
        // An unpaid order opens the payment screen with its id. Any other status opens the
        // doctor's page using doctor_id.
        if (orderData.getOrder_status().equals("unpay")){
            ARouter.getInstance().build("/consult/pay_order")
                .withString("enter","enter_consult")
                .withString("orderId",orderData.getId()).navigation()
        }else{
            //跳转医生主页
            ARouter.getInstance().build("/consult/doctor_center_info").withString("doctorId",orderData.getDoctor_id()).navigation()
        }
    }

    override fun onClickOrderDetail(orderData: RespMyConsultOrderListEntity.Order) {
        // Taps do nothing for unpay, canceled and refunded orders. A payed order opens its chat
        // room in the consult scene, and every other status opens the order detail screen.
        when(orderData.getOrder_status()){
            "unpay"->{}//不可点击
            "canceled"->{}//不可点击
            "refunded"->{}//不可点击
            "payed"->{
                //进入聊天窗口
                ARouter.getInstance().build("/medical/chat_room")
                    .withString("orderId",orderData.getId())
                    .withString("scene", "sceneConsult")

                    .navigation()
            }
            else->{
                //跳转订单详情
                ARouter.getInstance().build("/consult/order_detail").withString("orderId",orderData.getId()).navigation()
            }
        }
    }
}
