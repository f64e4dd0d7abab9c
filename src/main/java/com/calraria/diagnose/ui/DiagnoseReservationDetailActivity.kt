/*
 * Shows one follow-up visit reservation and lets the user copy its order number, call the
 * platform, join the video visit, cancel, pay or book again. onCreate reads the injected order id,
 * ties the model to the lifecycle and the presenter to this view, then asks the presenter for the
 * order. The presenter answers through onDiagnoseOrderInfo, which fills the screen and, when fw_id
 * is set, asks for room data. That data arrives in onDiagnoseRoomDetail and starts the countdown
 * that drives the join button. Click handlers read mOrderId, mRespInfoEntity, mRoomData and
 * needPay, so taps before loading finishes see null or default values.
 */
package com.calraria.diagnose.ui

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.entity.respond.RespDiagnoseRoomDetailEntity
import com.calraria.baselibrary.entity.respond.RespInfoEntity
import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity
import com.calraria.baselibrary.entity.respond.RespPatientManagerEntity
import com.calraria.baselibrary.utils.AppUtils
import com.calraria.baselibrary.utils.RxCountDown
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.utils.VerifyUtils
import com.calraria.baselibrary.utils.meeting_utils.PermissionUtils
import com.calraria.baselibrary.view.TitleView
import com.calraria.diagnose.R
import com.calraria.diagnose.dialog.DialogDeleteTip
import com.calraria.diagnose.engine.MeetEngine
import com.calraria.diagnose.mvp.m.DiagnoseOrderDetailModel
import com.calraria.diagnose.mvp.p.DiagnoseOrderDetailPresenter
import com.calraria.diagnose.mvp.v.IDiagnoseReservationOrderView

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat

import javax.inject.Inject

/* *
**@describe 复诊预约单详情
*/
@AndroidEntryPoint
class DiagnoseReservationDetailActivity : Hilt_DiagnoseReservationDetailActivity(), TitleView.OnTitleListener,
    IDiagnoseReservationOrderView,View.OnClickListener {

    @JvmField
    var mOrderId: String? = null
    /**
     * Order number taken from the loaded order and copied by the copy button; null until the order
     * loads.
     */
    private var mOrderNo: String? = null
    var mRespInfoEntity: RespInfoEntity.OrderGoods? = null
    private var mOrderBaseInfo: RespOrderInfoEntity.Order? = null
    var mRoomData: RespDiagnoseRoomDetailEntity? = null
    /**
     * Number dialed by the customer-service icon; empty until the order loads, which gives a bare
     * "tel:" URI.
     */
    private var mPlatformTel = ""
    /**
     * Filled from the "hidden" extra; when true the bottom bar is made INVISIBLE, so it keeps its
     * layout space.
     */
    @JvmField
    var mNeedHiddenCancel = false

    @Inject
    lateinit var mDiagnoseOrderDetailModel: DiagnoseOrderDetailModel
    @Inject
    lateinit var mDiagnoseOrderDetailPresenter: DiagnoseOrderDetailPresenter
    @Inject
    lateinit var mDialogDeleteTip: DialogDeleteTip
    @Inject
    lateinit var mLoadingDialog:LoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_diagnose_order_detail_layout)
        ImmersionBar.with(this)
            .fullScreen(true)
            .statusBarDarkFont(true)
            .init()
        val titleView = findViewById<TitleView>(R.id.mTitleView)
        titleView.setTitle("预约单详情").setTitleListener(this)
        // Must run before the empty check below, because mOrderId is filled only by this
        // injection.
        ARouter.getInstance().inject(this)
        // With no id the screen closes before listeners are set or anything loads.
        if (TextUtils.isEmpty(mOrderId)){
            ToastUtil.show("内部错误-OrderId为空")
            finish()
            return
        }
        initView()
        registerEvent()

        //绑定生命周期
        lifecycle.addObserver(mDiagnoseOrderDetailModel)
        //绑定BaseView
        mDiagnoseOrderDetailPresenter.attachView(this)

        // After the check above mOrderId is non-empty; let only unwraps the nullable var.
        mOrderId?.let {
            //加载订单信息
            mDiagnoseOrderDetailPresenter.loadOrderDetailInfo(it)
        }

        //是否隐藏取消预约
        if (mNeedHiddenCancel) findViewById<LinearLayout>(R.id.mRllBottomBar).visibility = View.INVISIBLE
    }

    /**
     * All five views share this activity as listener, and onClick dispatches on the view id.
     */
    private fun registerEvent() {
        findViewById<TextView>(R.id.mTvCopy).setOnClickListener(this)
        findViewById<ImageView>(R.id.mImgClientServiceIcon).setOnClickListener(this)
        findViewById<View>(R.id.mTvDiagnose).setOnClickListener(this)
        findViewById<View>(R.id.mTvCancelSubscribe).setOnClickListener(this)
        findViewById<View>(R.id.mTvAgainSub).setOnClickListener(this)
    }

    private fun initView() {}

    override fun titleBack() {
        finish()
    }

    /**
     * Shared by the room-data callbacks and stopped in onDestroy.
     */
    var mRxCountDown=RxCountDown()
    /**
     * Set only when a loaded order has status "0"; switches mTvAgainSub from booking again to
     * payment.
     */
    private var needPay = false
    /**
     * Presenter callback for loadOrderDetailInfo; caches the order and goods for the click
     * handlers, requests room data and fills every text view.
     */
    override fun onDiagnoseOrderInfo(
        orderBaseInfo: RespOrderInfoEntity.Order,
        respInfoEntity: RespInfoEntity
    ) {
        mOrderBaseInfo = orderBaseInfo
        mRespInfoEntity = respInfoEntity.order_goods

        var orderGoods = respInfoEntity.order_goods
        // Without fw_id no room data is requested, so the countdown never starts and mRoomData
        // stays null.
        if (!TextUtils.isEmpty(orderGoods.fw_id)) {
            //若就诊ID不为空,去获取房间ID
            mDiagnoseOrderDetailPresenter.loadMeetRoomInfo(orderGoods.fw_id)
        }

        mPlatformTel = orderGoods.platform_tel
        var clinic_time = orderGoods.clinic_time
        findViewById<TextView>(R.id.mTvCountDownDayDiagnose).text = "(" + clinic_time.date_cn + "就诊)"
        var orderStateContent:String?=null
        // When date_cn reads as ended, the join button is disabled and cancel hidden whatever the
        // status is; the state text set here is replaced by orderStateContent at the end.
        if ("已结束" == clinic_time.date_cn) {
            findViewById<TextView>(R.id.mTvStateDiagnose).text = clinic_time.date_cn
            findViewById<TextView>(R.id.mTvStateDiagnose).setTextColor(AppUtils.getColor(R.color.color_9a9a9a))
            findViewById<TextView>(R.id.mTvDiagnose).text ="已结束"
            findViewById<TextView>(R.id.mTvDiagnose).background = ContextCompat.getDrawable(this, R.drawable.shape_18dp_anse)
            findViewById<TextView>(R.id.mTvDiagnose).isEnabled = false
            findViewById<TextView>(R.id.mTvCancelSubscribe).visibility = View.GONE
        }
        // e.g. period "am" and period_time "09:00-09:30" give date, a tab, the morning label, a
        // tab, then "09:00"; only the part before "-" is kept.
        findViewById<TextView>(R.id.mTvDateDiagnose).text = clinic_time.date + "\t" + (if ("am" == clinic_time.period) "上午" else "下午") + "\t" + clinic_time.period_time.split("-")[0]
        // Status codes "0" to "4" are handled; any other value leaves orderStateContent null, so
        // the state text ends up empty.
        when(mRespInfoEntity?.status){
            "0" -> {
                findViewById<TextView>(R.id.mTvAgainSub).text = "去支付"
                needPay = true
                orderStateContent = "待付款"
            }
            "1" -> orderStateContent = "待就诊"
            "2" -> orderStateContent = "就诊中"
            "3" -> {
                findViewById<TextView>(R.id.mTvCancelSubscribe).visibility = View.GONE
                orderStateContent = "已结束"
            }
            "4" -> {
                findViewById<TextView>(R.id.mTvCancelSubscribe).visibility = View.GONE
                orderStateContent = "已取消"
            }
        }

        // Cancel is enabled only when order_status is exactly "payed", independent of the status
        // code above.
        findViewById<TextView>(R.id.mTvCancelSubscribe).isEnabled = "payed" == orderBaseInfo.order_status
        findViewById<TextView>(R.id.mTvStateDiagnose).text = orderStateContent
        findViewById<TextView>(R.id.mTvDoctorNameValue).text = orderGoods.doctor_name
        findViewById<TextView>(R.id.mTvPersonNameValue).text = orderGoods.patient_name
        if (!TextUtils.isEmpty(orderGoods.patient_mobile)) {
            var phoneNum = VerifyUtils.getInstance().decryption(orderGoods.patient_mobile)
            // e.g. "13812345678" becomes "138****5678". Only the four characters from index 3 are
            // masked; a decoded number shorter than 7 characters is shown as it is.
            findViewById<TextView>(R.id.mTvPersonPhoneNumValue).text =
                if (phoneNum.length >= 7) phoneNum.replaceRange(3, 7, "****") else phoneNum
        }
        mOrderNo = orderBaseInfo.order_no
        findViewById<TextView>(R.id.mTvOrderNum).text = "悦诊订单号：" + orderBaseInfo.order_no
        // create_time holds seconds, so it is multiplied by 1000 to get milliseconds; the format
        // uses the device's default time zone, and a non-numeric value throws
        // NumberFormatException.
        findViewById<TextView>(R.id.mTvOrderDate).text = "下单时间：" + SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                orderBaseInfo.create_time.toLong() * 1000L
            )
        findViewById<TextView>(R.id.mTvMoney).text = "应付金额：" + orderBaseInfo.order_amount + "元"
        findViewById<TextView>(R.id.mTvRealMoney).text = "实付金额：" + orderBaseInfo.pay_amount + "元"
        // Any unlisted pay_type, null included, falls back to the generic online-payment label.
        var payWays: String = when (orderBaseInfo.pay_type) {
            "alipay" -> "支付宝支付"
            "wxpay" -> "微信支付"
            "offline" -> "线下支付"
            else -> "线上支付"
        }
        findViewById<TextView>(R.id.mTvPayWay).text = "支付方式：$payWays"
    }

    /**
     * Presenter callback for loadMeetRoomInfo; keeps the room data for joining and restarts the
     * countdown with timeRemainDiag as its length.
     */
    override fun onDiagnoseRoomDetail(roomData: RespDiagnoseRoomDetailEntity) {
        mRoomData = roomData

        // Captured by the listener and rewritten on every tick.
        var intoTime = 0L
        var residueTime = 0L
        mRxCountDown.start(roomData.timeRemainDiag.toLong(),object : RxCountDown.OnCountDownListener{
            override fun startCountDown() {
                //第一步 倒计时开始
                intoTime = roomData.timeRemainDiag.toLong()-roomData.timeRemainEntry.toLong()
            }

            override fun countDownNext(time: Long) {
                // With the example above, a tick of 100 gives residueTime 500 (above 300, grey and
                // disabled), a tick of 400 gives 200 (blue and enabled), and a tick of 600 gives
                // 0, which falls to the last branch.
                residueTime = roomData.timeRemainDiag.toLong()-time
                if (residueTime>intoTime){
                    // 设置成灰色按钮
                    findViewById<TextView>(R.id.mTvDiagnose).text ="距离视频复诊倒计时："+mRxCountDown.formatLongToTimeStr(residueTime)
                    findViewById<TextView>(R.id.mTvDiagnose).background=ContextCompat.getDrawable(this@DiagnoseReservationDetailActivity,R.drawable.shape_18dp_anse)
                    findViewById<TextView>(R.id.mTvDiagnose).isEnabled=false
                }else if (residueTime!=0L && intoTime!=0L && (residueTime==intoTime || (residueTime>0 && residueTime-intoTime<0))){
                    // 设置成蓝色按钮
                    findViewById<TextView>(R.id.mTvDiagnose).text ="距离视频复诊倒计时："+mRxCountDown.formatLongToTimeStr(residueTime)
                    findViewById<TextView>(R.id.mTvDiagnose).background=ContextCompat.getDrawable(this@DiagnoseReservationDetailActivity,R.drawable.shape_18dp_2b8bec)
                    findViewById<TextView>(R.id.mTvDiagnose).isEnabled=true
                }else{
                    // Both outcomes stop the countdown, so the button keeps this final state; only
                    // order_status "finished" shows it as ended.
                    if ("finished"==mOrderBaseInfo?.order_status){
                        // 设置成灰色按钮
                        mRxCountDown.onDestroy()
                        findViewById<TextView>(R.id.mTvDiagnose).text ="已结束"
                        findViewById<TextView>(R.id.mTvDiagnose).background=ContextCompat.getDrawable(this@DiagnoseReservationDetailActivity,R.drawable.shape_18dp_anse)
                        findViewById<TextView>(R.id.mTvDiagnose).isEnabled=false
                    }else{
                        // 设置成蓝色按钮
                        mRxCountDown.onDestroy()
                        findViewById<TextView>(R.id.mTvDiagnose).text ="正在复诊中"
                        findViewById<TextView>(R.id.mTvDiagnose).background=ContextCompat.getDrawable(this@DiagnoseReservationDetailActivity,R.drawable.shape_18dp_2b8bec)
                        findViewById<TextView>(R.id.mTvDiagnose).isEnabled=true
                    }
                }
            }

            // Left empty: the button keeps whatever the last tick set.
            override fun countDownComplete() {

            }

        })
    }

    /**
     * 取消预约
     */
    override fun cancelOrderSuccess() {
        findViewById<TextView>(R.id.mTvStateDiagnose).text="已取消"
        findViewById<TextView>(R.id.mTvDiagnose).isEnabled=false
        findViewById<TextView>(R.id.mTvCancelSubscribe).isEnabled=false
        findViewById<TextView>(R.id.mTvDiagnose).visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        mRxCountDown.onDestroy()
        mDiagnoseOrderDetailPresenter.detachView()
    }

    /**
     * One injected dialog instance serves every request, shown under this class's simple name as
     * tag.
     */
    override fun showLoading(isShow: Boolean) {
        if (isShow){
            mLoadingDialog.show(supportFragmentManager,javaClass.simpleName)
        }else{
            mLoadingDialog.dismiss()
        }
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }

    companion object{
        const val DIAGNOSE_COMPLETE = "finished"
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.mTvCopy -> {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The label "orderNo" is only the clip description; the text is mOrderNo, which is
                // null before the order loads.
                val mClipData = ClipData.newPlainText("orderNo", mOrderNo)
                clipboard.setPrimaryClip(mClipData)
                ToastUtil.show("已复制单号")
            }
            R.id.mImgClientServiceIcon -> {
                val intent = Intent(Intent.ACTION_DIAL)
                // Opens the dialer with the number filled in; nothing is called without the user
                // confirming.
                val data = Uri.parse("tel:$mPlatformTel")
                intent.data = data
                startActivity(intent)
            }
            R.id.mTvDiagnose ->{
                //获取权限
                checkPermission()
            }
            R.id.mTvCancelSubscribe ->{
                // The listener is set again on each tap; only "LEFT" cancels the order, and both
                // buttons close the dialog.
                mDialogDeleteTip.show(supportFragmentManager, javaClass.simpleName)
                mDialogDeleteTip.setOnDialogClickListener(object :DialogDeleteTip.OnDialogClickListener{
                    override fun onClickDialogBtn(gravity: String) {
                        if ("LEFT"==gravity){
                            //取消预约单
                            mDiagnoseOrderDetailPresenter.cancelOrder(mOrderId)
                            mDialogDeleteTip.dismiss()
                        }else if ("RIGHT"==gravity){
                            mDialogDeleteTip.dismiss()
                        }
                    }

                })
            }
            R.id.mTvAgainSub ->{
                // Booking again passes a patient carrying only the name and id from the loaded
                // goods; both are null if the order has not loaded.
                if (!needPay){
                    ARouter.getInstance()
                        .build("/diagnose/diagnose_register_hy_list")
                        .withObject(
                            "patientData", RespPatientManagerEntity.Patient().apply {
                                setName(mRespInfoEntity?.patient_name)
                                setId(mRespInfoEntity?.patient_id)
                            }
                        ).navigation()
                }else{
                    //去支付
                    ARouter.getInstance().build("/diagnose/diagnose_order_info_order").withString("orderId",mOrderId).navigation()
                }
            }
            else -> {}
        }
    }

    @SuppressLint("CheckResult")
    private fun checkPermission(){
        // Runtime permissions exist only from API 23, so the request and the join path run only
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtils.permission("android.permission-group.STORAGE","android.permission-group.MICROPHONE","android.permission-group.CAMERA")
                .callback(object :PermissionUtils.SimpleCallback{
                    // Does nothing until room data has loaded. Room data loads only when fw_id is
                    // set, so the non-null asserts hold after that.
                    override fun onGranted() {
                        if (mRoomData == null) return
                        //加入会议
                        MeetEngine().createMeetAndInto(
                            this@DiagnoseReservationDetailActivity,
                            mRoomData?.userID!!,
                            mRoomData?.userSig!!,
                            mRespInfoEntity?.fw_id!!)
                    }

                    // Denial only shows a toast; the user must tap the button again to retry.
                    override fun onDenied() {
                        ToastUtil.show("请您先同意权限")
                    }

                }).request()
        }
    }
}
