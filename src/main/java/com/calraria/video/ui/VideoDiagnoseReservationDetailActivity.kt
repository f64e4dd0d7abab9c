/*
 * Shows the details of one video consultation reservation and lets the user copy the order number,
 * call support, book a follow-up, cancel the booking, or save the doctor's QR image. onCreate
 * reads the route arguments, stops if the order id is empty, wires the click handlers, attaches
 * this view to the presenter and asks it to load the order. The view callbacks
 * onRegistrationOrderInfo and cancelOrderSuccess then fill in and update the screen. Fields such
 * as mOrderBaseInfo, mOrderNo, mPlatformTel and bitmap stay empty until the order arrives, and the
 * click handlers read them later.
 */
package com.calraria.video.ui

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.base.BaseActivity
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.entity.eventbus.EbCancelVideoDiagnose
import com.calraria.baselibrary.entity.respond.RespInfoEntity
import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.utils.VerifyUtils
import com.calraria.baselibrary.view.TitleView
import com.calraria.service_registration.dialog.DialogDeleteTip
import com.calraria.video.R
import com.calraria.video.mvp.m.VideoDiagnoseOrderDetailModel
import com.calraria.video.mvp.p.VideoDiagnoseOrderDetailPresenter
import com.calraria.video.mvp.v.IVideoDiagnoseOrderInfoView

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.text.SimpleDateFormat

import javax.inject.Inject

import me.codeboy.android.aligntextview.AlignTextView

import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class VideoDiagnoseReservationDetailActivity : Hilt_VideoDiagnoseReservationDetailActivity(), TitleView.OnTitleListener,
        IVideoDiagnoseOrderInfoView, View.OnClickListener, View.OnLongClickListener {

    @JvmField
    @Autowired(name = "orderId")
    var mOrderId: String? = null

    /**
     * Used only to open the doctor room from the follow-up button, and passed on even when it is
     * null.
     */
    @JvmField
    @Autowired(name = "doctorId")
    var mDoctorId: String? = null

    /**
     * When true, the bottom bar is made INVISIBLE, so it keeps its layout space instead of
     * collapsing.
     */
    @JvmField
    @Autowired(name = "hidden")
    var mIsHiddenBottomBar = false

    @Inject
    lateinit var mVideoDiagnoseOrderDetailPresenter: VideoDiagnoseOrderDetailPresenter

    private var mOrderNo: String? = null
    /**
     * Stays empty until the order loads, so dialing before then opens the dialer with "tel:" and
     * no number.
     */
    private var mPlatformTel: String = ""
    /**
     * Stays null before the load, so a cancel tap sees no "payed" status and only shows the
     * not-allowed toast.
     */
    private var mOrderBaseInfo: RespOrderInfoEntity.Order? = null

    @Inject
    lateinit var mDialogDeleteTip: DialogDeleteTip

    @Inject
    lateinit var mVideoDiagnoseOrderDetailModel: VideoDiagnoseOrderDetailModel

    @Inject
    lateinit var mLoadingDialog: LoadingDialog

    /**
     * Holds the QR image only when Glide delivers a BitmapDrawable; while it is null, a long press
     * saves nothing.
     */
    var bitmap: Bitmap? = null

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_diagnose_order_detail_layout)
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).init()
        findViewById<TitleView>(R.id.mTitleView).setTitle("预约单详情").setTitleListener(this)
        // Must run before the mOrderId check, because it is what fills the @Autowired fields.
        ARouter.getInstance().inject(this)
        // A null or empty id finishes the screen before any listener is set or any load starts.
        if (TextUtils.isEmpty(mOrderId)) {
            ToastUtil.show("内部错误-OrderId为空")
            finish()
            return
        }
        findViewById<TextView>(R.id.mTvTitleNote).text = "就诊须知"
        findViewById<AlignTextView>(R.id.mTvNoticeContent).text = getString(R.string.string_video_register)
        registerEvent()
        // The model observes this activity's lifecycle, so it receives its lifecycle events until
        // destruction.
        lifecycle.addObserver(mVideoDiagnoseOrderDetailModel)
        // Attaching before loadOrderDetailInfo lets the results reach this view; onDestroy
        // detaches it again.
        mVideoDiagnoseOrderDetailPresenter.attachView(this)
        mVideoDiagnoseOrderDetailPresenter.loadOrderDetailInfo(mOrderId!!)
        if (mIsHiddenBottomBar) {
            findViewById<LinearLayout>(R.id.mRllBottomBar).visibility = View.INVISIBLE
        }

    }

    private fun registerEvent() {
        findViewById<TextView>(R.id.mTvCopy).setOnClickListener(this)
        findViewById<ImageView>(R.id.mImgClientServiceIcon).setOnClickListener(this)
        findViewById<TextView>(R.id.mTvSubsequent).setOnClickListener(this)
        findViewById<TextView>(R.id.mTvCancel).setOnClickListener(this)
        findViewById<ImageView>(R.id.mImgQr).setOnLongClickListener(this)
    }

    override fun titleBack() {
        finish()
    }

    /**
     * Exactly one of the follow-up and cancel buttons is visible, chosen by whether date_cn equals
     * the ended label.
     */
    override fun onRegistrationOrderInfo(orderBaseInfo: RespOrderInfoEntity.Order, respInfoEntity: RespInfoEntity) {
        mOrderBaseInfo = orderBaseInfo
        with(respInfoEntity.order_goods) {
            findViewById<TextView>(R.id.mTvSubsequent).isVisible = "已结束" == clinic_time.date_cn
            findViewById<TextView>(R.id.mTvCancel).isVisible = "已结束" != clinic_time.date_cn
            // A period of "am" picks the morning label, and any other value, "pm" included, shows
            // the afternoon label.
            findViewById<TextView>(R.id.mTvDateValue).text = "${clinic_time.date}" +
                    "\t\t${if ("am" == clinic_time.period) "上午" else "下午"}" +
                    "\t${clinic_time.period_time}"
            mPlatformTel = platform_tel
            // The cancel button stays clickable whatever the status; only its background changes,
            // and onClick checks the status again.
            findViewById<TextView>(R.id.mTvCancel).background = ContextCompat.getDrawable(this@VideoDiagnoseReservationDetailActivity,
                    if (orderBaseInfo.order_status == "payed") {
                        //可取消
                        R.drawable.shape_cancel_register
                    } else {
                        //不可取消
                        R.drawable.shape_cancel_register_invalid
                    })
            // Both listener methods return false so Glide still sets the image into mImgQr;
            // onResourceReady also keeps the bitmap for the long-press save.
            Glide.with(this@VideoDiagnoseReservationDetailActivity).load(doctor_wx).listener(object :
                    RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: com.bumptech.glide.request.target.Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    return false
                }

                override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                ): Boolean {
                    if (resource is BitmapDrawable) {
                        bitmap = resource.bitmap
                    }
                    return false
                }
            }).into(
                    findViewById<ImageView>(R.id.mImgQr)
            )
            findViewById<TextView>(R.id.mTvDoctorNameValue).text = doctor_name
            findViewById<TextView>(R.id.mTvWayValue).text = "视频会诊"
            findViewById<TextView>(R.id.mTvPersonNameValue).text = patient_name
            // The mobile number arrives encrypted and is decrypted before the masking below.
            val mobile = VerifyUtils.getInstance().decryption(patient_mobile)
            // Masks characters 3 to 6 by position, e.g. "13812345678" becomes "138****5678".
            // A decrypted number shorter than 7 characters is shown as it is.
            findViewById<TextView>(R.id.mTvPersonPhoneNumValue).text =
                    if (mobile.length >= 7) mobile.replaceRange(3, 7, "****") else mobile
        }
        mOrderNo = orderBaseInfo.order_no
        findViewById<TextView>(R.id.mTvOrderNum).text = "安康订单号：" + orderBaseInfo.order_no
        // create_time is a count of seconds held as a string, so it is scaled to milliseconds; for
        // example "60" becomes 60000. The time is formatted in the device's default time zone.
        findViewById<TextView>(R.id.mTvOrderDate).text = "下单时间：" + SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss"
        ).format((orderBaseInfo.create_time.toLong() * 1000L))
        findViewById<TextView>(R.id.mTvMoney).text = "应付金额：" + orderBaseInfo.order_amount + "元"
        findViewById<TextView>(R.id.mTvRealMoney).text = "实付金额：" + orderBaseInfo.pay_amount + "元"

        // Any pay_type not listed, including null, falls back to the online-payment label, the
        // same as "online".
        findViewById<TextView>(R.id.mTvPayWay).text = "支付方式：" + when (orderBaseInfo.pay_type) {
            "online" -> {
                "线上支付"
            }
            "wxpay" -> {
                "微信支付"
            }
            "alipay" -> {
                "支付宝支付"
            }
            "offline" -> {
                "线下支付"
            }
            else -> {
                "线上支付"
            }
        }
    }

    /**
     * Disabling the button stops a second cancel, and the EbCancelVideoDiagnose event lets other
     * EventBus subscribers react. mOrderBaseInfo keeps its old status.
     */
    @SuppressLint("SetTextI18n")
    override fun cancelOrderSuccess() {
        findViewById<TextView>(R.id.mTvCancel).isEnabled = false
        findViewById<TextView>(R.id.mTvCancel).text = "已取消"
        EventBus.getDefault().post(EbCancelVideoDiagnose())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching here stops later presenter callbacks from touching this destroyed activity.
        mVideoDiagnoseOrderDetailPresenter.detachView()
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            // The class's simple name serves as the fragment tag for the loading dialog.
            mLoadingDialog.show(supportFragmentManager, javaClass.simpleName)
        } else {
            mLoadingDialog.dismiss()
        }
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvSubsequent -> {//我要复诊
                // Opens the doctor room route with the doctorId received by this screen, not one
                // taken from the loaded order.
                ARouter.getInstance().build("/video/video_doctor_room").withString("doctorId", mDoctorId).navigation()
            }
            R.id.mTvCancel -> {
                //取消预约
                if (mOrderBaseInfo?.order_status == "payed") {
                    // The confirm dialog opens only for "payed" orders, and its listener is set
                    // again on every tap.
                    mDialogDeleteTip.show(supportFragmentManager, javaClass.simpleName)
                    mDialogDeleteTip.setOnDialogClickListener(object : DialogDeleteTip.OnDialogClickListener {

                        override fun onClickDialogBtn(gravity: String) {
                            // "LEFT" sends the cancel request with mOrderId and closes the dialog,
                            // and "RIGHT" only closes it; any other value leaves it open.
                            if (gravity == "LEFT") {
                                //放弃
                                mVideoDiagnoseOrderDetailPresenter.cancelOrder(mOrderId)
                                mDialogDeleteTip.dismiss()
                            } else if (gravity == "RIGHT") {
                                //再想想
                                mDialogDeleteTip.dismiss()
                            }
                        }
                    })
                } else {
                    //提示 取消
                    ToastUtil.show("该状态不可发起取消预约")
                }
            }
            R.id.mTvCopy -> {
                //复制单号
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Before the order loads, mOrderNo is null and that null is what gets copied.
                val clip = ClipData.newPlainText("orderNo", mOrderNo)
                clipboard.setPrimaryClip(clip)
                ToastUtil.show("已复制单号")
            }
            R.id.mImgClientServiceIcon -> {
                //拨打客服电话
                val intent = Intent(Intent.ACTION_DIAL)
                val data = Uri.parse("tel:${mPlatformTel}")
                intent.data = data
                startActivity(intent)
            }
        }
    }

    /**
     * Always returns true to consume the long press, even when no bitmap is available to save.
     */
    override fun onLongClick(v: View?): Boolean {
        if (bitmap != null) {
            saveImageToGallery(this, bitmap!!)
        }
        return true
    }

    private fun saveImageToGallery(context: Context, bmp: Bitmap) {
        //生成路径
        val root = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val dirName = "clinic"
        val file = File(root, dirName)
        if (!file.exists()) {
            // mkdir creates only the last folder, "clinic", inside the existing pictures
            // directory.
            file.mkdir()
        }
        // A millisecond timestamp keeps saves apart, for example "clinic_1700000000000.jpg".
        var fileName = "clinic_" + System.currentTimeMillis() + ".jpg";
        val file2 = File(file, fileName);
        // A write failure is logged, reported to the user, and stops the steps after it.
        try {
            // use closes the stream even when compress throws; quality 100 is the highest JPEG
            // setting.
            FileOutputStream(file2).use { fos ->
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            }
        } catch (e: Exception) {
            e.printStackTrace();
            ToastUtil.show(context, "保存失败");
            return
        }

        //通知相册更新
        try {
            val absolutePath = file2.absolutePath
            // insertImage adds a separate MediaStore entry titled with fileName. Only
            // FileNotFoundException is caught here, so other failures propagate.
            MediaStore.Images.Media.insertImage(context.contentResolver, absolutePath, fileName,null)
        } catch (e: FileNotFoundException) {
            e.printStackTrace();
        }

        //通知图库更新
        val intent = Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(file2)
        );
        // The scanner broadcast asks the media scanner to index the saved file itself, and the
        // success toast follows it.
        context.sendBroadcast(intent);
        ToastUtil.show(context, "保存成功");
    }
}
