/*
 * Runs the chat room for one order. onCreate asks the presenter for the order details, and the
 * callback, onChatRoomData or imageTextDiagnoseInfo, stores the fw_id, requests history page 1,
 * opens a socket and starts a countdown. Once the socket connects, a login frame is sent. Each
 * received frame passes through a main-looper Handler that turns it into a Record and inserts it
 * at index 0 of mRecordList; this list is shared with the adapter and item decoration, while
 * history pages are appended to its end. Outgoing text and uploaded images are sent as JSON
 * BaseMessage frames over the same socket.
 */
package com.calraria.library_medical.ui.chat

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.engine.GlideImageEngine
import com.calraria.baselibrary.engine.SocketClientEngine
import com.calraria.baselibrary.entity.PicturePreviewViewInfo
import com.calraria.baselibrary.entity.respond.RespChatRoomData
import com.calraria.baselibrary.entity.respond.RespDiagnoseImageTextInfoEntity
import com.calraria.baselibrary.entity.respond.RespImRecordsEntity
import com.calraria.baselibrary.entity.respond.RespImRecordsEntity.Record
import com.calraria.baselibrary.entity.respond.im.BaseMessage
import com.calraria.baselibrary.entity.respond.im.ImLogin
import com.calraria.baselibrary.entity.respond.im.ImPatientInfo
import com.calraria.baselibrary.entity.respond.im.ImSummaryInfo
import com.calraria.baselibrary.net.RetrofitUtils
import com.calraria.baselibrary.utils.L
import com.calraria.baselibrary.utils.MmkvUtils
import com.calraria.baselibrary.utils.RxCountDown
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.FilterEmojiTextWatcher
import com.calraria.baselibrary.view.TitleView
import com.calraria.library_medical.R
import com.calraria.library_medical.adapter.ChatMessageAdapter
import com.calraria.library_medical.dialog.ErrorDialog
import com.calraria.library_medical.mvp.m.ImModel
import com.calraria.library_medical.mvp.p.ImPresenter
import com.calraria.library_medical.mvp.v.IChatRoomView
import com.calraria.library_medical.view.ChatMessageItemDecoration
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.previewlibrary.GPreviewBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_chat_room_layout.*
import java.io.File
import java.net.URI
import java.util.Calendar
import javax.inject.Inject
import unnamed.bindLinearAdapterByFlashBack

/**
 * @Description 诊室
 */
@AndroidEntryPoint
class ChatRoomActivity : Hilt_ChatRoomActivity(), TitleView.OnTitleListener,
    SocketClientEngine.OnSocketListener, View.OnClickListener,
    IChatRoomView, ErrorDialog.OnErrorDialogClickListener,
    SwipeRefreshLayout.OnRefreshListener,ChatMessageAdapter.OnImagePreviewListener
{
    // Filled by the injector from the intent extra "orderId" during onCreate; if it is still empty
    // afterwards, the activity finishes before loading anything.
    @JvmField
    var orderId: String ?= null

    // "sceneConsult" selects the consult title, loadChatRoomInfo, channel "1" in history queries
    // and "consult" on socket frames; any other value, null included, selects the diagnosis path,
    // channel "2" and "textDiag".
    @JvmField
    var scene: String? = null

    /***
     * Socket客户端处理
     */
    private var mSocketClientEngine: SocketClientEngine? = null
    // Starts true and becomes false after a connection error or close; onSocketConnectionSuccess
    // sends the login frame only while it is true.
    private var mIsConnect = true
    // History page number: the first load asks for page 1, and each pull-to-refresh increments it
    // before requesting.
    private var mPage = 1
    // The adapter and the item decoration hold this same instance, so it must be changed in place
    // and the adapter notified afterwards; assigning a new list would leave both showing the old
    // one.
    private var mRecordList = mutableListOf<Record>()
    // The fw_id from the order details, used as the socket room_id, the history query's fw_id and
    // each live record's fw_id; null until the order data arrives.
    var mServiceId: String? = null
    private var mChatAdapter :ChatMessageAdapter ?= null

    @Inject
    lateinit var  mImPresenter: ImPresenter

    @Inject
    lateinit var mImModel:ImModel
    /***
     * 处理Handler返回数据【Socket】
     */
    @SuppressLint("HandlerLeak")
    private var mMessageHandler = object : Handler(Looper.getMainLooper()) {
        @RequiresApi(Build.VERSION_CODES.O)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val data = msg.obj.toString()
            L.i("SSM：反馈信息$data")
            val messageSocket = Gson().fromJson(data, BaseMessage::class.java)
            // Login and send_to_uid frames are parsed and then ignored.
            when (messageSocket.type) {
                TYPE_LOGIN -> {

                }
                TYPE_SEND_TO_UID -> {

                }
                // Room frames become Records whose type is odd when the sender is the current user
                // (from_uid equals the stored id and from_role is "user") and even otherwise: text
                // 1/2, image 3/4, patient 5/6, summary 7/8. create_time is the local receive time
                // in seconds, e.g. 1700000000123 ms gives "1700000000".
                TYPE_SEND_TO_ROOM -> {
                    when (messageSocket.style) {
                        STYLE_TEXT -> {
                            val recordItem = RespImRecordsEntity.Record()
                            val recordTimer = Calendar.getInstance()
                            val timerSecond = recordTimer.timeInMillis / 1000
                            recordItem.type = if (messageSocket.from_uid == MmkvUtils.readUserString("id")
                                && "user" == messageSocket.from_role) "1" else "2"
                            recordItem.channel = messageSocket.channel
                            recordItem.create_time = timerSecond.toString()
                            // The cast means text frames must carry string content.
                            recordItem.content = messageSocket.content as String
                            recordItem.from_role = messageSocket.from_role
                            recordItem.from_uid = messageSocket.from_uid
                            recordItem.fw_id = mServiceId
                            recordItem.style = getStyle(messageSocket.style)
                            recordItem.from_avatar = messageSocket.from_avatar
                            mRecordList.add(0, recordItem)
                            mChatAdapter?.notifyDataSetChanged()
                        }
                        STYLE_IMAGE -> {
                            val recordItem = RespImRecordsEntity.Record()
                            val recordTimer = Calendar.getInstance()
                            val timerSecond = recordTimer.timeInMillis / 1000
                            recordItem.type = if (messageSocket.from_uid == MmkvUtils.readUserString("id")
                                && "user" == messageSocket.from_role) "3" else "4"
                            recordItem.channel = messageSocket.channel
                            recordItem.create_time = timerSecond.toString()
                            recordItem.content = messageSocket.content as String
                            recordItem.from_uid = messageSocket.from_uid
                            recordItem.from_role = messageSocket.from_role
                            recordItem.fw_id = mServiceId
                            recordItem.style = getStyle(messageSocket.style)
                            recordItem.from_avatar = messageSocket.from_avatar
                            mRecordList.add(0, recordItem)
                            mChatAdapter?.notifyDataSetChanged()
                        }
                        STYLE_DIAGNOSE -> {

                        }
                        STYLE_REGISTER -> {

                        }
                        STYLE_PATIENT -> {
                            // The content field is untyped, so Gson holds it as a generic
                            // structure; it is written back to JSON and read as ImPatientInfo, and
                            // the record keeps an empty content with the data in patientInfo.
                            val patientJson = Gson().toJson(messageSocket.content)
                            val imPatientInfo = Gson().fromJson(patientJson, ImPatientInfo::class.java)
                            val recordItem = RespImRecordsEntity.Record()
                            val recordTimer = Calendar.getInstance()
                            val timerSecond = recordTimer.timeInMillis / 1000
                            recordItem.type = if (messageSocket.from_uid == MmkvUtils.readUserString("id")
                                && "user" == messageSocket.from_role) "5" else "6"
                            recordItem.channel = messageSocket.channel
                            recordItem.create_time = timerSecond.toString()
                            recordItem.content = ""
                            recordItem.from_uid = messageSocket.from_uid
                            recordItem.fw_id = mServiceId
                            recordItem.style = getStyle(messageSocket.style)
                            recordItem.from_role = messageSocket.from_role
                            recordItem.from_avatar = messageSocket.from_avatar
                            recordItem.patientInfo = imPatientInfo
                            mRecordList.add(0, recordItem)
                            mChatAdapter?.notifyDataSetChanged()
                        }
                        STYLE_SUMMARY -> {
                            // Summary content is parsed from its string form here and also cast to
                            // String below, so these frames carry the summary as a JSON string.
                            val summaryInfo = Gson().fromJson(messageSocket.content.toString(), ImSummaryInfo::class.java)
                            val recordItem = RespImRecordsEntity.Record()
                            val recordTimer = Calendar.getInstance()
                            val timerSecond = recordTimer.timeInMillis / 1000
                            recordItem.type = if (messageSocket.from_uid == MmkvUtils.readUserString("id")
                                && "user" == messageSocket.from_role) "7" else "8"
                            recordItem.channel = messageSocket.channel
                            recordItem.create_time = timerSecond.toString()
                            recordItem.content = messageSocket.content as String
                            recordItem.from_uid = messageSocket.from_uid
                            recordItem.from_role = messageSocket.from_role
                            recordItem.fw_id = mServiceId
                            recordItem.style = getStyle(messageSocket.style)
                            recordItem.summaryInfo = summaryInfo
                            recordItem.from_avatar = messageSocket.from_avatar
                            mRecordList.add(0, recordItem)
                            mChatAdapter?.notifyDataSetChanged()
                        }
                    }
                }
                // Only non-empty string content is shown, in mTvEnd; tapping it repeats the text
                // as a toast, and other error content is ignored.
                TYPE_ERROR -> {
                    if (messageSocket.content is String) {
                        var msgError = messageSocket.content.toString()
                        if (!TextUtils.isEmpty(msgError)) {
                            mTvEnd.text = msgError
                            mTvEnd.visibility = View.VISIBLE
                            mTvEnd.setOnClickListener {
                                ToastUtil.show(msgError)
                            }
                        }
                    }
                }
            }
        }
    }

    @Inject
    lateinit var mLoadingDialog: LoadingDialog

    // Created in onCreate before the order data is requested, so both detail callbacks find it
    // when they start the countdown.
    var mRxCountDown : RxCountDown? = null

    // Maps socket style names to the codes that history records carry and that onRecordHistoryList
    // switches on: text 0, image 1, register 2, diag 3, summary 4, patient 5; any other name gives
    // "0".
    private fun getStyle(style: String): String {
        when(style){
            STYLE_TEXT->{
                return "0"
            }
            STYLE_IMAGE->{
                return "1"
            }
            STYLE_DIAGNOSE->{
                return "3"
            }
            STYLE_REGISTER->{
                return "2"
            }
            STYLE_PATIENT->{
                return "5"
            }
            STYLE_SUMMARY->{
                return "4"
            }
        }
        return "0"
    }

    // Injection must run before orderId and scene are read, and attachView before any load, so the
    // presenter can call back into this view; when orderId is empty, return skips the refresh
    // listener, loading and initView.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_room_layout)
        ARouter.getInstance().inject(this)
        lifecycle.addObserver(mImModel)
        mImPresenter.attachView(this)
        mTitleView.setTitle(if("sceneConsult" == scene) "我的咨询" else "我的复诊").setTitleListener(this)
        ImmersionBar.with(this)
            .fullScreen(true)                          //是否全面屏模式
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .init()
        mRxCountDown = RxCountDown()
        if (TextUtils.isEmpty(orderId)) {
            ToastUtil.show("内部错误-订单信息未携带")
            finish()
            return
        }
        mRefreshLayout.setOnRefreshListener(this)
        // The chosen loader reports back through onChatRoomData for consults or
        // imageTextDiagnoseInfo otherwise.
        if("sceneConsult" == scene){
           mImPresenter.loadChatRoomInfo(orderId!!)
        }
        else{
            mImPresenter.loadImageTextDiagnoseData(orderId!!)
        }
        initView()
    }

    // mServiceId is set first because both the history query and the socket login need it. A
    // failure inside the try, such as a malformed socket URI, is printed, and the doctor header is
    // still filled.
    override fun onChatRoomData(data: RespChatRoomData.OrderGoods) {
        mServiceId = data.fw_id
        try {
            val map = HashMap<String, String>().apply {
                this["page"] = mPage.toString()
                this["channel"] =    if("sceneConsult" == scene) "1" else  "2"
                this["fw_id"] = data.fw_id
                this["page"] = mPage.toString()
            }
            mImPresenter.loadImRecords(false, map)
            // Connection results come back through onSocketConnectionSuccess,
            // onSocketConnectionError and onSocketClose.
            mSocketClientEngine = SocketClientEngine(URI(RetrofitUtils.getSsmUrl()), this)
            if (null != mSocketClientEngine) {
                mSocketClientEngine?.connect()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        MmkvUtils.insertChatRoom("doctorHeader",data.doctor_avatar)
        Glide.with(this)
            .load(data.doctor_avatar)
            .placeholder(R.drawable.placeholder_error_doctor)
            .error(R.drawable.placeholder_error_doctor)
            .transform(CircleCrop())
            .into(mImgHeader)
        mTvDoctorName.text = data.doctor_name
        mTvAdmin.text = data.doctor_called
        mTvHistoryService.text = "${data.consult_number}人咨询过"
        // countDownNext receives an elapsed count, and the shown value is consult_remain minus it;
        // e.g. with 3600 remaining and num 10, 3590 is formatted. Below zero, a toast shows, the
        // activity finishes and the text is clamped to 0.
        mRxCountDown?.start(data.consult_remain.toLong(),object : RxCountDown.OnCountDownListener{
            override fun countDownNext(num: Long) {
                var nextValue = data.consult_remain.toLong() - num
                if(nextValue < 0){
                    ToastUtil.show("已过期")
                    finish()
                    nextValue = 0
                }
                mTvCountDown.text ="倒计时:${mRxCountDown?.formatLongToTimeStr(nextValue)}"
            }

            override fun countDownComplete() {

            }

            override fun startCountDown() {

            }

        })
    }

    // Same sequence as onChatRoomData for the diagnosis path, with serve_num as the consult count
    // and time_remain feeding the countdown.
    override fun imageTextDiagnoseInfo(detail: RespDiagnoseImageTextInfoEntity.OrderGoods) {
        mServiceId = detail.fw_id
        try {
            val map = HashMap<String, String>().apply {
                this["page"] = mPage.toString()
                this["channel"] =    if("sceneConsult" == scene) "1" else  "2"
                this["fw_id"] = detail.fw_id
                this["page"] = mPage.toString()
            }
            mImPresenter.loadImRecords(false, map)
            mSocketClientEngine = SocketClientEngine(URI(RetrofitUtils.getSsmUrl()), this)
            if (null != mSocketClientEngine) {
                mSocketClientEngine?.connect()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        MmkvUtils.insertChatRoom("doctorHeader",detail?.doctor_avatar)
        Glide.with(this)
            .load(detail?.doctor_avatar)
            .placeholder(R.drawable.placeholder_error_doctor)
            .error(R.drawable.placeholder_error_doctor)
            .transform(CircleCrop())
            .into(mImgHeader)

        mTvDoctorName.text = detail?.doctor_name
        mTvAdmin.text = detail?.doctor_called
        mTvHistoryService.text = "${detail?.serve_num}人咨询过"
        mRxCountDown?.start(detail.time_remain.toLong(),object : RxCountDown.OnCountDownListener{
            override fun countDownNext(num: Long) {
                var nextValue = detail.time_remain.toLong() - num
                if(nextValue < 0){
                    ToastUtil.show("已过期")
                    finish()
                    nextValue = 0
                }
                mTvCountDown.text ="倒计时:${mRxCountDown?.formatLongToTimeStr(nextValue)}"
            }

            override fun countDownComplete() {

            }

            override fun startCountDown() {

            }

        })
    }

    // Only the first uploaded URL is sent; nothing is added to mRecordList here, so the image
    // appears once a matching room frame is received, just like sent text.
    override fun uploadPictureSuccess(imageList: List<String>) {
        val message: BaseMessage<Any> = BaseMessage()
        message.content = imageList[0]
        message.style = STYLE_IMAGE
        message.type = TYPE_SEND_TO_ROOM
        message.channel = if("sceneConsult" == scene) "consult" else  "textDiag"
        message.from_role = "user"
        message.from_uid = MmkvUtils.readUserString("id")
        mSocketClientEngine?.send(Gson().toJson(message))
    }

    override fun uploadPictureFail() {

    }

    // The login frame has type login and style text, with an ImLogin content holding role "user",
    // room_id mServiceId and the stored token; the socket is created only after mServiceId is
    // assigned.
    override fun onSocketConnectionSuccess(code: Short, stateMes: String?) {
        val imLoginBean = ImLogin()
        imLoginBean.role = "user"
        imLoginBean.room_id = mServiceId
        imLoginBean.token = MmkvUtils.readUserString("UserToken")
        val message: BaseMessage<Any> = BaseMessage()
        message.channel = if("sceneConsult" == scene) "consult" else  "textDiag"
        message.type = TYPE_LOGIN
        message.style = STYLE_TEXT
        message.content = imLoginBean
        val msgBean = Gson().toJson(message)
        // The login payload carries the user token, so only the room is logged
        L.i("SSM登录：$mServiceId")
        if (mIsConnect) {
            mSocketClientEngine?.send(msgBean)
        } else {
            mSocketClientEngine?.connection
            showToast("SSM：内部错误-Socket连接中断 请稍后重试")
        }
    }

    // Only forwards the raw frame to mMessageHandler; all parsing happens in handleMessage.
    override fun onSocketReceiver(imMessage: String?) {
        val message = mMessageHandler.obtainMessage()
        message.obj = imMessage
        mMessageHandler.sendMessage(message)
    }

    // Clears mIsConnect so a later connection callback shows a toast instead of logging in.
    override fun onSocketConnectionError(throwable: Throwable?) {
        L.i("SSM 连接失败${throwable?.message}")
        mIsConnect = false
        showToast("内部错误-Socket连接失败,请稍后重试")
    }

    override fun onSocketClose() {
        L.i("SSM 连接关闭")
        mIsConnect = false
    }


    // The decoration and adapter are built over mRecordList. All item animations are zeroed and
    // change animations turned off, so the notifyDataSetChanged after each message redraws without
    // animating; the cast assumes the RecyclerView keeps a SimpleItemAnimator.
    private fun initView() {
        mEditMessage.addTextChangedListener(FilterEmojiTextWatcher())
        mImgPictureSelect.setOnClickListener(this)
        mTvNowSubscribe.setOnClickListener(this)
        mTvSend.setOnClickListener(this)
        mRvMessage.addItemDecoration(ChatMessageItemDecoration(mRecordList))
        mChatAdapter = mRvMessage.bindLinearAdapterByFlashBack(this,ChatMessageAdapter(this,mRecordList,this)) as ChatMessageAdapter
        val animator = mRvMessage.itemAnimator
        animator?.addDuration = 0
        animator?.changeDuration = 0
        animator?.moveDuration = 0
        animator?.removeDuration = 0
        (mRvMessage.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    override fun titleBack() {
        finish()
    }

    // Closes the socket only if it is still open; onDestroy calls close again without checking.
    override fun finish() {
        if(mSocketClientEngine?.isClosed == false){
            mSocketClientEngine?.close()
        }
        super.finish()
    }

    // Closing the socket and detaching the presenter stop late socket and presenter callbacks from
    // reaching this activity, and the countdown is shut down last.
    override fun onDestroy() {
        mSocketClientEngine?.close()
        super.onDestroy()
        mImPresenter.detachView()
        mRxCountDown?.onDestroy()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            // The text is trimmed, and empty input sends nothing; e.g. "  " becomes "" and is
            // skipped. The field is cleared only after a send.
            R.id.mTvSend->{
                val message = BaseMessage<Any>()
                message.content = mEditMessage.text.toString().trim()
                message.style = STYLE_TEXT
                message.type = TYPE_SEND_TO_ROOM
                message.channel = if("sceneConsult" == scene) "consult" else  "textDiag"
                message.from_role = "user"
                message.from_uid = MmkvUtils.readUserString("id")

                if (!TextUtils.isEmpty(message.content.toString())) {
                    val socketMsg = Gson().toJson(message)
                    L.i("SSM---->$socketMsg")
                    mSocketClientEngine?.send(socketMsg)
                    mEditMessage.setText("")
                }
            }
            R.id.mImgPictureSelect->{
                // Opens the gallery for one compressed image; the result returns to
                // onActivityResult under request code 188.
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideImageEngine())
                    .minimumCompressSize(700)
                    .isCompress(true)
                    .maxSelectNum(1)
                    .isUseCustomCamera(true)
                    .forResult(188)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Uploads the first selection's compressPath as a one-file list; the presenter answers
        // with uploadPictureSuccess or uploadPictureFail.
        if (resultCode == RESULT_OK && requestCode == 188) {
            val images = PictureSelector.obtainMultipleResult(data)
            if(images.size > 0){
                val list = mutableListOf<File>()
                list.add(File(images[0].compressPath))
                mImPresenter.uploadPicture(list)
            }
        }
    }

    // isMoreHistory is true for refresh loads, which stop the spinner. Records get the same
    // odd/even type scheme as live frames, keyed by style code; patient content becomes
    // patientInfo, summaries always get type "8", and other styles keep the type they came with.
    // Pages are appended after existing records.
    override fun onRecordHistoryList(isMoreHistory: Boolean,data: List<Record>) {
        if(isMoreHistory){
            mRefreshLayout.isRefreshing = false
        }
        data.forEach {item ->
            if (item.style != null) {
                when (item.style) {
                    "0" -> {
                        item.type = if (
                            item.from_uid == MmkvUtils.readUserString("id") && "user" == item.from_role
                        ) "1" else "2"

                    }
                    "1" -> {
                        item.type = if (
                            item.from_uid == MmkvUtils.readUserString("id") && "user" == item.from_role
                        ) "3" else "4"
                    }
                    "5" -> {
                        val imPatientInfo = Gson().fromJson(item.content, ImPatientInfo::class.java)
                        item.type = if (
                            item.from_uid == MmkvUtils.readUserString("id") && "user" == item.from_role
                        ) "5" else "6"
                        item.patientInfo = imPatientInfo
                    }
                    "4" -> {
                        val summaryInfo = Gson().fromJson(item.content.toString(), ImSummaryInfo::class.java)
                        item.type = "8"
                        item.summaryInfo = summaryInfo
                    }
                    else -> {
                    }
                }
            }
        }
        mRecordList.addAll(data)
        mChatAdapter?.notifyDataSetChanged()
    }

    override fun showLoading(isShow: Boolean) {
       if(isShow){
           mLoadingDialog.show(supportFragmentManager, javaClass.simpleName)
       }else{
           mLoadingDialog.dismiss()
       }
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }

    override fun onRefresh() {
        // mServiceId is only set once the order data has loaded. Before that a refresh only
        // stops the spinner, and the page number does not advance.
        if(!TextUtils.isEmpty(mServiceId)){
            // After the first load used page 1, the first refresh asks for page 2.
            mPage ++
            val map = HashMap<String, String>().apply {
                this["page"] = mPage.toString()
                this["channel"] =    if("sceneConsult" == scene) "1" else  "2"
                this["fw_id"] = mServiceId.toString()
                this["page"] = mPage.toString()
            }
            mImPresenter.loadImRecords(true,map)
        } else {
            mRefreshLayout.isRefreshing = false
        }
    }

    // Confirming the error dialog dismisses any loading dialog and leaves the room.
    override fun onClickOk() {
        mLoadingDialog.dismiss()
        finish()
    }

    // Wraps each URL in PicturePreviewViewInfo and opens the preview at currIndex.
    override fun onPreview(currIndex: Int, imageUrlList: List<String>) {
        val listInfo = mutableListOf<PicturePreviewViewInfo>()
        imageUrlList.forEach {
            listInfo.add(PicturePreviewViewInfo(it))
        }
        GPreviewBuilder.from(this)
            .setData(listInfo)
            .setCurrentIndex(currIndex)  //当前显示的下标
            .setSingleFling(true)  //是否在黑屏区域点击返回
            .setDrag(false)  //是否禁用图片拖拽返回
            .setType(GPreviewBuilder.IndicatorType.Number)  //指示器类型
            .start()
    }

    // The TYPE values match BaseMessage.type and the STYLE values match BaseMessage.style;
    // getStyle maps the style names to history codes.
    companion object {
        const val TYPE_LOGIN = "login"
        const val TYPE_SEND_TO_UID = "send_to_uid"
        const val TYPE_SEND_TO_ROOM = "send_to_room"
        const val TYPE_ERROR = "error"
        const val STYLE_TEXT = "text"
        const val STYLE_IMAGE = "image"
        const val STYLE_DIAGNOSE = "diag"
        const val STYLE_REGISTER = "register"
        const val STYLE_PATIENT = "patient"
        const val STYLE_SUMMARY = "summary"
    }
}
