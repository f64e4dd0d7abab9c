/*
 * Confirms a drug order before payment. onCreate reads the order id, then asks the presenter for
 * the drug suggestion, the order's address and its base info, which come back through the
 * IDrugOrderCreateView callbacks below. mAddressId and mIsPayClick are the shared state.
 * orderAddress and orderAddressFail keep mAddressId in step with what is shown, and mIsPayClick
 * tells orderAddressSettingSuccess whether a bind came from the pay button or from a new address
 * choice. The EventBus registration made in onCreate is released in onDestroy.
 */
package com.calraria.medical.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.entity.eventbus.EBPayResult
import com.calraria.baselibrary.entity.respond.RespDrugSuggestEntity
import com.calraria.baselibrary.entity.respond.RespOrderAddressEntity
import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.TitleView
import com.calraria.medical.databinding.ActivityDrugCreateOrderLayoutBinding
import com.calraria.medical.mvp.m.DrugOrderCreateModel
import com.calraria.medical.mvp.p.DrugOrderCreatePresenter
import com.calraria.medical.mvp.v.IDrugOrderCreateView
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

/**
 * 描述：创建药品订单（用药建议、收货地址、去支付）
 *
 * Route /drug/drug_create_order with the String extra "orderId". The delivery address is chosen
 * in /user/address_manager (enter "DrugCreateOrderInto"), which answers with the String extra
 * "addressId"; the chosen address is bound to the order at once and then shown. "立即支付" binds
 * the shown address to the order again and, once that succeeds, opens payment.
 */
@AndroidEntryPoint
class DrugCreateOrderActivity : Hilt_DrugCreateOrderActivity(), IDrugOrderCreateView,
    TitleView.OnTitleListener, View.OnClickListener {

    companion object {
        /**
         * Request code for the address picker; onActivityResult acts only on a RESULT_OK answer
         * carrying this code.
         */
        const val REQUEST_CODE_SELECT_ADDRESS = 100
    }

    @Inject
    lateinit var mPresenter: DrugOrderCreatePresenter

    @Inject
    lateinit var mModel: DrugOrderCreateModel

    private lateinit var mBinding: ActivityDrugCreateOrderLayoutBinding

    /**
     * Empty until onCreate reads the intent; if it is still empty there, the page closes.
     */
    private var mOrderId: String = ""

    /**
     * Id of the address shown; empty while the order has none.
     */
    private var mAddressId: String = ""

    /**
     * True while the address is bound because of a pay click, so success goes on to payment.
     */
    private var mIsPayClick = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityDrugCreateOrderLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).init()
        mBinding.mTitleView.setTitle("确认订单").setTitleListener(this)
        lifecycle.addObserver(mModel)
        mPresenter.attachView(this)
        // Registering before the orderId check keeps it paired with the unregister in onDestroy,
        // which also runs after the early finish.
        EventBus.getDefault().register(this)
        mOrderId = intent.getStringExtra("orderId") ?: ""
        // A missing extra becomes empty here, so the page toasts an error and closes without
        // wiring clicks or loading anything.
        if (TextUtils.isEmpty(mOrderId)) {
            ToastUtil.show("内部错误-OrderId为空")
            finish()
            return
        }
        mBinding.mConstraintAddress.setOnClickListener(this)
        mBinding.mTvNowPay.setOnClickListener(this)
        mPresenter.loadDrugOrderData(mOrderId)
        mPresenter.loadDrugOrderAddress(mOrderId)
        mPresenter.loadOrderBaseInfo(mOrderId)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            mBinding.mConstraintAddress.id -> {
                ARouter.getInstance().build("/user/address_manager")
                    .withString("enter", "DrugCreateOrderInto")
                    .navigation(this, REQUEST_CODE_SELECT_ADDRESS)
            }
            mBinding.mTvNowPay.id -> {
                // Pay sends the address id shown now, which is empty after orderAddressFail; the
                // flag makes the success callback open payment instead of reloading the address.
                mIsPayClick = true
                mPresenter.setOrderAddress(mOrderId, mAddressId)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SELECT_ADDRESS && resultCode == Activity.RESULT_OK) {
            // A result without the extra is ignored.
            val addressId = data?.getStringExtra("addressId") ?: return
            // Clearing the flag makes a successful bind reload the address rather than open
            // payment, even if an earlier pay click never got its success answer.
            mIsPayClick = false
            mPresenter.setOrderAddress(mOrderId, addressId)
        }
    }

    /**
     * Closes this page once the payment has succeeded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResult(payState: EBPayResult) {
        if (payState.isPaySuccess) {
            // Only the event's success flag is checked; mOrderId is not compared.
            finish()
        }
    }

    override fun drugOrderDetail(data: RespDrugSuggestEntity.OrderGoodsDTO) {
        mBinding.mTvTitle.text = data.drug_shape ?: ""
        // Drug names are joined with 、, so drugs A and B show as A、B; a null list shows empty text
        // and a null name leaves an empty slot.
        mBinding.mTvContent.text = data.drug_detail?.joinToString("、") { it.drug_name ?: "" } ?: ""
        mBinding.mTvNote.text = data.doctor_advice ?: ""
    }

    override fun orderAddress(address: RespOrderAddressEntity.Address) {
        mAddressId = address.id ?: ""
        mBinding.mTvTip.visibility = View.GONE
        mBinding.mTvName.visibility = View.VISIBLE
        mBinding.mTvMobile.visibility = View.VISIBLE
        mBinding.mTvDetailAddress.visibility = View.VISIBLE
        mBinding.mTvName.text = address.consignee
        // For example 13812345678 becomes 138****5678; a number of any other length is shown
        // unmasked.
        val mobile = address.mobile ?: ""
        // Masks the middle digits of an 11-digit number.
        mBinding.mTvMobile.text =
            if (mobile.length == 11) mobile.replaceRange(3, 7, "****") else mobile
        // The four parts are tab-separated; a null part prints as the text null, because string
        // templates don't skip nulls.
        mBinding.mTvDetailAddress.text =
            "${address.province}\t${address.city}\t${address.district}\t${address.address}"
    }

    override fun orderAddressFail() {
        // With the id cleared, a later pay click binds an empty address id.
        mAddressId = ""
        mBinding.mTvName.visibility = View.GONE
        mBinding.mTvMobile.visibility = View.GONE
        mBinding.mTvDetailAddress.visibility = View.GONE
        mBinding.mTvTip.visibility = View.VISIBLE
        mBinding.mTvTip.text = "请添加收货地址"
    }

    override fun onOrderInfo(orderInfo: RespOrderInfoEntity.Order) {
        // The same amount text, with 元 appended, fills both amount views.
        mBinding.mTvMoneyValue.text = orderInfo.order_amount + "元"
        mBinding.mTvMoney.text = orderInfo.order_amount + "元"
    }

    override fun orderAddressSettingSuccess() {
        if (mIsPayClick) {
            // Reset first so that a later address choice is not taken for a pay click.
            mIsPayClick = false
            ARouter.getInstance().build("/consult/pay_order")
                .withString("orderId", mOrderId)
                .withString("enter", "enter_drug")
                .navigation()
        } else {
            // Binds that are not from a pay click come from onActivityResult; the reload makes the
            // view and mAddressId show the newly bound address.
            mPresenter.loadDrugOrderAddress(mOrderId)
        }
    }

    /**
     * Loading requests from the presenter are ignored on this page.
     */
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
        EventBus.getDefault().unregister(this)
    }
}
