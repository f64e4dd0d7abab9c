/*
 * Shows the question-and-answer chat of one live room: a RecyclerView lists entries taken from a
 * loaded question history and from a live socket. When the activity is created, the fragment uses
 * either the logged-in user or a stored tourist id. If no tourist id is stored, it first fetches
 * one through the presenter, and only then loads history and opens the socket. Once the socket
 * reports success, it sends a login message for the room. Incoming frames are sorted by their type
 * field and posted to a main-looper Handler, which updates the shared entry list, the adapter and
 * the notice marquee.
 */
package com.calraria.medical_live.ui.live_center

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.engine.SocketClientEngine
import com.calraria.baselibrary.entity.live.LiveLoginEntity
import com.calraria.baselibrary.entity.live.LiveQuestionRecordEntity
import com.calraria.baselibrary.entity.live.LiveReceiverDataEntity
import com.calraria.baselibrary.entity.live.LiveSayEntity
import com.calraria.baselibrary.entity.live.LiveType
import com.calraria.baselibrary.net.RetrofitUtils
import com.calraria.baselibrary.utils.L
import com.calraria.baselibrary.utils.MmkvUtils
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.utils.meeting_utils.GsonUtils
import com.calraria.medical_live.R
import com.calraria.medical_live.adapter.LiveDialogueAdapter
import com.calraria.medical_live.mvp.m.LiveQuestionModel
import com.calraria.medical_live.mvp.p.LiveQuestionPresenter
import com.calraria.medical_live.mvp.v.ILiveQuestionQuRecordView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_live_dialogue_layout.*
import java.net.URI
import javax.inject.Inject

/**
 * 直播问答
 */
@AndroidEntryPoint
class LiveDialogueFragment : Hilt_LiveDialogueFragment(), SocketClientEngine.OnSocketListener,
    View.OnClickListener, ILiveQuestionQuRecordView {
    /**
     * Values used as Message.what for the Handler; SAY, KF_SAY and PUSH are all handled the same
     * way by appending an entry, while UN_PUSH removes one and NOTICE only drives the marquee.
     */
    companion object {
        const val KF_SAY = 2 // 客服回复
        const val SAY = 1 // 用户提问
        const val PUSH = 3 // 用户队列添加
        const val UN_PUSH = 4 // 用户队列去除
        const val NOTICE = 5 // 广播
        const val LIVE_ID = "liveId"
    }
    private var mLiveDialogueAdapter: LiveDialogueAdapter? = null
    @Inject
    lateinit var mLiveQuestionModel: LiveQuestionModel
    @Inject
    lateinit var mLiveQuestionPresenter: LiveQuestionPresenter
    private var mSocketClientEngine: SocketClientEngine? = null
    /**
     * Set true only by onSocketConnectionSuccess and false on error or close; the send button and
     * the login step check it before writing to the socket.
     */
    private var mSocketConnection: Boolean = false;
    /**
     * The same list instance is given to the adapter, so every change here must be followed by a
     * notify call; history is inserted at the front and live entries are appended at the end.
     */
    private var mLiveReceiverDataEntityList: MutableList<LiveReceiverDataEntity> = arrayListOf()
    var mLiveId = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_live_dialogue_layout, null, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true).init()
        mRvDialogue.layoutManager = LinearLayoutManager(requireContext(),
            RecyclerView.VERTICAL,
            false)
        mLiveDialogueAdapter = LiveDialogueAdapter(requireContext(),mLiveReceiverDataEntityList)
        mRvDialogue.adapter = mLiveDialogueAdapter
        initEvent()
        lifecycle.addObserver(mLiveQuestionModel)
        mLiveQuestionPresenter.attachView(this)
        // Requires the LIVE_ID argument; if it is missing, the !! throws a NullPointerException
        // before any loading or connecting starts.
        mLiveId = arguments?.getString(LIVE_ID)!!
        // For a logged-in user or a known tourist, history loading and the socket connection start
        // together; for a new tourist, both wait until touristsId receives the fetched id.
        if (isLogin()) {
            // 加载问答记录
            mLiveQuestionPresenter.loadLiveQuestionData(mLiveId, getUserId(), "0", "")
            mSocketClientEngine = SocketClientEngine(URI(RetrofitUtils.getSsmUrlForLive()), this)
            mSocketClientEngine?.connect()
        } else {
            var mTouristsId = MmkvUtils.readUserString("TouristsId")
            if(TextUtils.isEmpty(mTouristsId)){
                // 获取游客id
                mLiveQuestionPresenter.loadTouristsID()
            }else{
                // 加载问答记录
                mLiveQuestionPresenter.loadLiveQuestionData(mLiveId, mTouristsId, "0", "")
                mSocketClientEngine = SocketClientEngine(URI(RetrofitUtils.getSsmUrlForLive()), this)
                mSocketClientEngine?.connect()
            }
        }
    }

    private fun initEvent() {
        mTvSend.setOnClickListener(this)
    }

    override fun onSocketConnectionSuccess(code: Short,  stateMes: String?) {
        L.i("SSMLIVE"+"Socket连接成功")
        mSocketConnection = true;
        // The login frame is sent only when the reported code is 101; any other success code
        // leaves the connection open without joining the room.
        if (code.toInt() == 101) {
            var mTouristsId = MmkvUtils.readUserString("TouristsId")
            var mTouristsName = MmkvUtils.readUserString("TouristsName")
            // The user id and display name come from the login keys when isLogin() is true, and
            // otherwise from the TouristsId and TouristsName keys saved by touristsId.
            val loginEntity = LiveLoginEntity().setChannel_id("1")
                .setRoom_id(mLiveId)
                .setClient_name(if (isLogin()) MmkvUtils.readUserString("nickName") else mTouristsName)
                .setLogin_uid("")
                .setType("login")
                .setUser_id(if (isLogin()) MmkvUtils.readUserString("id") else mTouristsId)
            val login = loginEntity.toJson()
            if (mSocketConnection) {
                mSocketClientEngine?.send(login)
            } else {
                ToastUtil.show("Socket连接失败，请稍后重试")
            }
        }
    }

    override fun onSocketReceiver(message: String?) {
        L.i("SSMLIVE"+message)
        // Each frame is parsed twice: first only for its type, then in full as
        // LiveReceiverDataEntity; frames with a null type, and ping or unknown types, are dropped.
        val liveType = GsonUtils.fromJson(message, LiveType::class.java)
        if(null != liveType.type ){
            when(liveType.type ){
                "say" -> {
                    val liveReceiverDataEntity = GsonUtils.fromJson(message, LiveReceiverDataEntity::class.java)
                    liveReceiverDataEntity?.let {
                        // The entity is handed to mMessageHandler, which runs on the main looper,
                        // so the list change, adapter notify and input clearing happen on the main
                        // thread.
                        val message = Message.obtain()
                        message.what = SAY
                        message.obj = liveReceiverDataEntity
                        mMessageHandler.sendMessage(message)
                    }
                }
                "push" -> {
                    val liveReceiverDataEntity = GsonUtils.fromJson(message, LiveReceiverDataEntity::class.java)
                    liveReceiverDataEntity?.let {
                        val message = Message.obtain()
                        message.what = PUSH
                        message.obj = liveReceiverDataEntity
                        mMessageHandler.sendMessage(message)
                    }
                }
                "unpush" -> {
                    val liveReceiverDataEntity = GsonUtils.fromJson(message, LiveReceiverDataEntity::class.java)
                    liveReceiverDataEntity?.let {
                        val message = Message.obtain()
                        message.what = UN_PUSH
                        message.obj = liveReceiverDataEntity
                        mMessageHandler.sendMessage(message)
                    }
                }
                "kfsay" -> {
                    val liveReceiverDataEntity = GsonUtils.fromJson(message, LiveReceiverDataEntity::class.java)
                    liveReceiverDataEntity?.let {
                        val message = Message.obtain()
                        message.what = KF_SAY
                        message.obj = liveReceiverDataEntity
                        mMessageHandler.sendMessage(message)
                    }
                }
                "notice" -> {
                    val liveReceiverDataEntity = GsonUtils.fromJson(message, LiveReceiverDataEntity::class.java)
                    liveReceiverDataEntity?.let {
                        val message = Message.obtain()
                        message.what = NOTICE
                        message.obj = liveReceiverDataEntity
                        mMessageHandler.sendMessage(message)
                    }
                }
                "ping" -> {}
                else -> {}
            }
            if(liveType.type == "ping"){
            }
        }
    }

    /**
     * Only clears the flag; no reconnect is attempted here, so later sends show the failure toast.
     */
    override fun onSocketConnectionError(throwable: Throwable?) {
        L.i("SSMLIVE"+throwable?.message)
        mSocketConnection = false;
    }

    override fun onSocketClose() {
        mSocketConnection = false;
        L.i("SSMLIVE"+"Socket关闭")
    }

    /**
     * Closing the socket and clearing queued messages here stops handler work that would touch
     * views after they are gone.
     */
    override fun onDestroyView() {
        mSocketClientEngine?.close()
        mMessageHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Detaching the presenter happens here, after the view is gone, so presenter callbacks are no
     * longer delivered to this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        mSocketClientEngine?.close()
        mLiveQuestionPresenter.detachView()
    }

    /**
     * The question text is trimmed before it is sent; the name key depends on the login state,
     * while the avatar is always read from the same key.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.mTvSend->{
                val liveSayEntity = LiveSayEntity()
                var mAvatar = MmkvUtils.readUserString("avatar")
                var mNickName = MmkvUtils.readUserString(if (isLogin()) "nickName" else "TouristsName")
                var mQuestionContent = mEditInput.text.toString()
                mQuestionContent = mQuestionContent.trim()
                val say = liveSayEntity.setAvatar(mAvatar)
                    .setChannel_id("1")
                    .setClient_name(mNickName)
                    .setContent(mQuestionContent)
                    .setTo_client_id("all")
                    .setTo_client_name("所有人")
                    .setType("say")
                    .toJson()
                // The input box is cleared only when the frame was handed to the socket, so a
                // failed send keeps the typed text; hideInput runs in both cases.
                if (mSocketConnection) {
                    mSocketClientEngine?.send(say)
                    mEditInput.setText("")
                } else {
                    ToastUtil.show("Socket连接失败，请稍后重试")
                }
                hideInput()
            }
        }
    }

    /**
     * 处理Socket消息
     */
    private var mMessageHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so every change to the entry list and every view update happen
        // on one thread.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Messages can arrive after the view is destroyed; without this check the synthetic
            // view references would fail.
            if (view == null) return
            when (msg.what) {
                SAY,KF_SAY,PUSH -> {
                    val liveReceiverDataEntity = msg.obj as LiveReceiverDataEntity
                    mLiveReceiverDataEntityList.add(liveReceiverDataEntity)
                    mLiveDialogueAdapter?.notifyDataSetChanged()
                    mRvDialogue.scrollToPosition(mLiveReceiverDataEntityList.size - 1)
                }
                UN_PUSH -> {
                    val liveReceiverDataEntity = msg.obj as LiveReceiverDataEntity
                    // A linear search for the first entry whose id equals the unpushed id; for
                    // example, with ids [a, b, c] and mId b, mIndex goes 0 then 1, the match sets
                    // mPosition to 1, and b is removed.
                    var mId = liveReceiverDataEntity.id
                    var mSize = mLiveReceiverDataEntityList.size
                    var mPosition = -1
                    if (mSize > 0) {
                        var mIndex = 0
                        while (true) {
                            var mMid = mIndex+1
                            if (mLiveReceiverDataEntityList[mIndex].id == mId) {
                                mPosition = mIndex
                                break
                            }
                            if (mMid >= mSize) {
                                break
                            }
                            mIndex = mMid
                        }
                    }
                    // If no entry matches, or the list is empty, mPosition stays -1 and nothing is
                    // removed, but the adapter is still refreshed.
                    if (mPosition >= 0) mLiveReceiverDataEntityList.removeAt(mPosition)
                    mLiveDialogueAdapter?.notifyDataSetChanged()
                    mRvDialogue.scrollToPosition(mLiveReceiverDataEntityList.size - 1)
                }
                // Notices are not added to the list; each notice replaces the marquee text and
                // restarts its scrolling.
                NOTICE -> {
                    val liveReceiverDataEntity = msg.obj as LiveReceiverDataEntity
                    mMarqueeText.setText(liveReceiverDataEntity.content)
                    mMarqueeText.startScroll()
                    mMarqueeText.visibility = View.VISIBLE

                }
            }
        }
    }

    /**获取id*/
    override fun touristsId(id: String, nickName: String) {
        // Saving the fetched id and name lets later openings skip the fetch and lets
        // onSocketConnectionSuccess build the tourist login from storage.
        MmkvUtils.insertUser("TouristsId",id)
        MmkvUtils.insertUser("TouristsName",nickName)
        // 加载问答记录
        mLiveQuestionPresenter.loadLiveQuestionData(mLiveId, id, "0", "")
        mSocketClientEngine = SocketClientEngine(URI(RetrofitUtils.getSsmUrlForLive()), this)
        mSocketClientEngine?.connect()
    }


    /**
     * 问答记录
     */
    override fun liveQuestionData(data: List<LiveQuestionRecordEntity.DataDTO?>) {
        // Converts each non-null record into a list entry; for example, records [A, B, C] with
        // list [X] give [C, B, A, X].
        val mHistoryList: MutableList<LiveReceiverDataEntity> = arrayListOf()
        data.filterNotNull().forEach{
            val liveReceiverDataEntity = LiveReceiverDataEntity()
            liveReceiverDataEntity.setQuestion(it.content)
            // 判断是否 有客服回复
            liveReceiverDataEntity.setType(if (it.son != null && it.son.size > 0) "kfsay" else "say")
            liveReceiverDataEntity.setUser_name(it.from_name)
            liveReceiverDataEntity.setAvatar(it.avatar)
            if (it.son != null && it.son.size > 0) {
                // Only the first reply's content becomes the answer, even when a record has
                // several replies.
                liveReceiverDataEntity.setAnswer((it.son[0] as LiveQuestionRecordEntity.DataDTO.SonDTO).content)
            }
            mHistoryList.add(liveReceiverDataEntity)
        }
        // Reverses the records and places them before entries already present, so the last record
        // in data ends up at index 0.
        mHistoryList.reverse()
        mLiveReceiverDataEntityList.addAll(0, mHistoryList)
        mLiveDialogueAdapter?.notifyDataSetChanged()
    }


    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }

    override fun showLoading(isShow: Boolean) {
    }
}
