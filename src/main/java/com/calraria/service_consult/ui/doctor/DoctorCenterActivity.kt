/*
 * Shows a doctor's profile page as a vertical list and fills it in as four presenter loads call
 * back. onCreate seeds placeholder rows at fixed positions: 0 base info, 1 service tabs, 2 service
 * detail, 3 videos. Each callback replaces its slot by position, and article rows are appended
 * after the slots. mSelectFunIndex is shared state: the service list sets its default, the
 * adapter's serviceSwitch changes it, and it decides the bottom button's label and which route the
 * button opens. Register and video actions need login; otherwise this activity is registered for
 * login notifications, and onLoginSuccess resumes the action by its entry tag.
 */
package com.calraria.service_consult.ui.doctor

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.base.BaseActivity
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.engine.loginEngine.ILoginBackCall
import com.calraria.baselibrary.engine.loginEngine.LoginNotificationEngine
import com.calraria.baselibrary.engine.loginEngine.OneKeyLoginEngine
import com.calraria.baselibrary.entity.ArticleDetailArgsEntity
import com.calraria.baselibrary.entity.DoctorCenterEntity
import com.calraria.baselibrary.entity.DoctorServiceEntity
import com.calraria.baselibrary.entity.respond.RespArticleEntity
import com.calraria.baselibrary.entity.respond.RespCheckHaveOrderEntity
import com.calraria.baselibrary.entity.respond.RespDoctorDetail
import com.calraria.baselibrary.entity.respond.RespUserInfoEntity
import com.calraria.baselibrary.entity.respond.RespVideoEntity
import com.calraria.baselibrary.utils.AppUtils
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.service_consult.R
import com.calraria.service_consult.adapter.DoctorCenterAdapter
import com.calraria.service_consult.mvp.m.DoctorDetailModel
import com.calraria.service_consult.mvp.p.DoctorDetailPresenter
import com.calraria.service_consult.mvp.v.IDoctorDetailView
import com.calraria.baselibrary.view.TitleView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_doctor_center_layout.*
import javax.inject.Inject

@AndroidEntryPoint
class DoctorCenterActivity : Hilt_DoctorCenterActivity(), TitleView.OnTitleListener, View.OnClickListener,
    IDoctorDetailView, DoctorCenterAdapter.OnItemClickListener, ILoginBackCall {

    /**
     * The two strings serve as login entry tags: they are passed to toLogin and compared in
     * onLoginSuccess. The index values are what mSelectFunIndex holds and what onClick and
     * setBtnText switch on.
     */
    companion object {
        const val LOGIN_ENTER_NOW_REGISTER = "立即挂号"
        const val LOGIN_ENTER_NOW_VIDEO = "立即视频"
        const val SELECT_INDEX_CONSULT = 0
        const val SELECT_INDEX_REGISTER = 1
        const val SELECT_INDEX_VIDEO = 4
        const val SELECT_INDEX_TEXT_DIAG = 2
    }

    /**
     * Filled by ARouter.inject from the route extras in onCreate. When it is empty the activity
     * finishes before any load, which is what the later !! uses rely on.
     */
    @Autowired
    @JvmField
    var mDoctorId: String? = null

    @Inject
    lateinit var mOneKeyLoginEngine: OneKeyLoginEngine

    /**
     * -1 means no service chosen yet. onDoctorServiceList and onDoctorDetail treat any negative
     * value as unset.
     */
    var mSelectFunIndex = -1

    @Inject
    lateinit var mDoctorDetailPresenter: DoctorDetailPresenter

    @Inject
    lateinit var mLoadingDialog: LoadingDialog

    @Inject
    lateinit var mDoctorDetailModel: DoctorDetailModel

    private var mDoctorCenterAdapter: DoctorCenterAdapter? = null

    /**
     * Set from the doctor detail and used to build the tel: URI for the call button.
     */
    private var mAssistantTel: String = ""

    /**
     * The adapter holds this same list, so changing it in place and then calling a notify method
     * is what updates the screen. Positions 0 to 3 are fixed slots, and any later rows are
     * articles.
     */
    private val mDataItemList = mutableListOf<DoctorCenterEntity>()
    /**
     * Cached so setBtnText can read the consult price and singleVideoClick the doctor id after the
     * detail callback has run.
     */
    private var mRespDoctorDetail: RespDoctorDetail? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_doctor_center_layout)
        // Must run before the mDoctorId check below, since it is what sets the field.
        ARouter.getInstance().inject(this)
        mViewStatus.setColor(ContextCompat.getColor(this, R.color.color_main))
        // Lets the model follow this activity's lifecycle events.
        lifecycle.addObserver(mDoctorDetailModel)
        mTitleView.setTitleListener(this).setBgColor(AppUtils.getColor(R.color.color_main))
            .setTitleTextColor(AppUtils.getColor(R.color.color_ffffff))
            .setBackIconColor(AppUtils.getColor(R.color.color_ffffff))

        //添加到通知集合
        LoginNotificationEngine.loginStateChangeMap[javaClass.simpleName] = this

        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(false).init()

        // Attached before any load starts, so presenter callbacks have a view to reach.
        mDoctorDetailPresenter.attachView(this)
        initView()
        // Covers both null and empty ids; finish() stops the page before the list or the loads are
        // set up.
        if (TextUtils.isEmpty(mDoctorId)) {
            ToastUtil.show("内部错误-缺失医生ID")
            finish()
        } else {
            initEvent()
            // The four rows below are placeholders whose order fixes the positions every callback
            // later replaces by index.
            mRvDoctorCenter.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

            // 医生基本信息
            var doctorBaseItem = DoctorCenterEntity().setViewType(1)
            mDataItemList.add(doctorBaseItem)

            // 医生服务
            var doctorServiceItem =
                DoctorCenterEntity().setViewType(3)
            mDataItemList.add(doctorServiceItem)

            // 医生服务详情
            var doctorServiceDetailItem =
                DoctorCenterEntity().setViewType(5)
            mDataItemList.add(doctorServiceDetailItem)

            // 医生视频
            var doctorVideoItem = DoctorCenterEntity().setViewType(6)
            mDataItemList.add(doctorVideoItem)

            // Built once over the shared list, with this activity as the item click listener.
            mDoctorCenterAdapter = DoctorCenterAdapter(this, mDataItemList, this)
            mRvDoctorCenter?.adapter = mDoctorCenterAdapter

            //获取医生服务列表
            mDoctorDetailPresenter.loadDoctorService(mDoctorId!!)
            //获取医生详情信息
            mDoctorDetailPresenter.loadDoctorDetail(mDoctorId!!)
            //获取医生专家视频信息
            mDoctorDetailPresenter.loadDoctorVideo(mDoctorId!!)
            //获取医生专家号外
            mDoctorDetailPresenter.loadArticle(mDoctorId!!)
        }
    }

    private fun initView() {
        // Zero durations and disabled change animations let serviceSwitch redraw rows 1 and 2 at
        // once, with no change animation.
        mRvDoctorCenter.itemAnimator?.addDuration = 0
        mRvDoctorCenter.itemAnimator?.changeDuration = 0
        mRvDoctorCenter.itemAnimator?.moveDuration = 0
        mRvDoctorCenter.itemAnimator?.removeDuration = 0
        (mRvDoctorCenter.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    private fun initEvent() {
        mConstraintNowConsult.setOnClickListener(this)
        mConstraintCall.setOnClickListener(this)

    }

    override fun titleBack() {
        finish()
    }


    /**
     * The bottom button acts on the current service index. The text-diag branch does nothing, and
     * -1 matches no branch, so the click is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mConstraintNowConsult -> {
                when (mSelectFunIndex) {
                    SELECT_INDEX_CONSULT -> {
                        // onOrdering opens the condition form or tells of the running order.
                        mDoctorDetailPresenter.checkHaveOrderIng(mDoctorId!!)
                    }
                    SELECT_INDEX_REGISTER -> {
                        // Without login, the one-key login starts with an entry tag, and
                        // onLoginSuccess opens the same room once the user has logged in.
                        if (isLogin()) {
                            ARouter.getInstance()
                                .build("/registration/register_doctor_room")
                                .withString("doctorId", mDoctorId)
                                .navigation()
                        } else {
                            OneKeyLoginEngine().init().toLogin(LOGIN_ENTER_NOW_REGISTER)
                        }
                    }
                    SELECT_INDEX_TEXT_DIAG -> {

                    }
                    SELECT_INDEX_VIDEO -> {
                        if (isLogin()) {
                            ARouter.getInstance()
                                .build("/video/video_doctor_room")
                                .withString("doctorId", mDoctorId)
                                .navigation()
                        } else {
                            OneKeyLoginEngine().init().toLogin(LOGIN_ENTER_NOW_VIDEO)
                        }
                    }
                }
            }
            R.id.mConstraintCall -> {
                // ACTION_DIAL only opens the dialer with the number filled in. It does not place
                // the call itself.
                val intent = Intent(Intent.ACTION_DIAL)
                val uri: Uri = Uri.parse("tel:$mAssistantTel")
                intent.data = uri
                startActivity(intent)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the entry under the same class-name key used when registering, so the login
        // engine stops calling back into a destroyed activity.
        LoginNotificationEngine.loginStateChangeMap.remove(javaClass.simpleName)
        mDoctorDetailPresenter.detachView()
    }

    override fun onDoctorServiceList(list: List<DoctorServiceEntity.Service>) {
        var doctorServiceOpenRegister = false
        var doctorServiceOpenDiag = false
        var doctorServiceOpenVideo = false
        var doctorServiceOpenConsult = false

        // Only "consult", "register" and "videoRegister" change any state, and list order decides
        // the default. For example, ["videoRegister", "register"] selects 4 (video). If no such
        // flag is present, the index stays -1 and setBtnText matches no branch.
        run serviceFor@{
            list.forEach {
                when (it.flag) {
                    "consult" -> {
                        if (mSelectFunIndex < 0) {
                            mSelectFunIndex = SELECT_INDEX_CONSULT
                        }
                        doctorServiceOpenConsult = true
                    }
                    "register" -> {
                        if (mSelectFunIndex < 0) {
                            mSelectFunIndex = SELECT_INDEX_REGISTER
                        }
                        doctorServiceOpenRegister = true
                    }
                    "videoRegister" -> {
                        if (mSelectFunIndex < 0) {
                            mSelectFunIndex = SELECT_INDEX_VIDEO
                        }
                        doctorServiceOpenVideo = true
                    }
                }
            }
        }

        // Updates the button for the default service. The consult branch only changes anything
        // once the doctor detail is cached.
        setBtnText(mSelectFunIndex)

        // Replaces the tab row at slot 1 with the open flags and the selected index, which the
        // adapter uses to draw the tabs.
        var item = DoctorCenterEntity()
        item.setConsultOpen(doctorServiceOpenConsult)
        item.setSelectIndex(mSelectFunIndex)
        item.setRegisterOpen(doctorServiceOpenRegister)
        item.setDiagOpen(doctorServiceOpenDiag)
        item.setVideoOpen(doctorServiceOpenVideo)
        item.setViewType(3)

        // Removing and then adding at the same index replaces the slot and keeps the positions of
        // the other rows.
        mDataItemList.removeAt(1)
        mDataItemList.add(1, item)

        // Slot 2 carries only the selected index, so the detail row follows the chosen tab.
        var item2 = DoctorCenterEntity()
        item2.setViewType(5)
        item2.setSelectIndex(mSelectFunIndex)
        mDataItemList.removeAt(2)
        mDataItemList.add(2, item2)

        mDoctorCenterAdapter?.notifyDataSetChanged()
    }

    override fun onDoctorDetail(data: RespDoctorDetail) {
        mRespDoctorDetail = data
        // The title is the name with the called field appended directly, with no separator.
        mTitleView.setTitle(data.name + data.called)
        var item = DoctorCenterEntity()
            .setViewType(1)
            .setDoctorDetail(data)
        mDataItemList.removeAt(0)
        mDataItemList.add(0, item)
        mDoctorCenterAdapter?.notifyDataSetChanged()
        mAssistantTel = data.assistant_tel
        // Shows the consult price only when no service is chosen yet or consult is chosen, so a
        // late detail does not overwrite the register or video label. For example, a price of "0"
        // parses to 0f and shows the free label, while "30" shows ¥30. If the detail arrives
        // first, the later service list still resets the label through setBtnText.
        if (data.consult_price != null && (mSelectFunIndex < 0 || mSelectFunIndex == SELECT_INDEX_CONSULT)) {
            mConstraintCall.visibility = View.VISIBLE
            mConstraintNowConsult.visibility = View.VISIBLE
            if (data.consult_price.toFloat() == 0f) {
                mTvNowConsult.text = "立即咨询 (免费)"
            } else {
                mTvNowConsult.text = "立即咨询 (¥${data.consult_price})"
            }
        }
    }

    override fun onDoctorVideo(data: List<RespVideoEntity.Video>) {
        // Both branches of the size check replace slot 3 with the loaded videos.
        if (data.size > 0) {
            var item = DoctorCenterEntity()
            item.setViewType(6)
            item.setVideoList(data)

            if (mDataItemList.size == 4) {
                mDataItemList.removeAt(3)
                mDataItemList.add(3, item)
            } else {
                mDataItemList.removeAt(3)
                mDataItemList.add(3, item)
            }

        } else {
            // With no videos the placeholder row is dropped, so any article rows move up by one.
            mDataItemList.removeAt(3)
        }
        mDoctorCenterAdapter?.notifyDataSetChanged()
    }

    override fun onArticleList(data: List<RespArticleEntity.Article>) {
        if (data.size > 0) {
            // Marks the first article so the adapter draws the section header once, above the
            // first row only. This changes the list object the presenter passed in.
            data[0].setHaveTitle(true)
            data.forEach {
                var item = DoctorCenterEntity()
                item.setArticle(it)
                item.setViewType(7)
                // Articles always go after the fixed slots and arrive in the order the presenter
                // returned them.
                mDataItemList.add(item)
            }
            mDoctorCenterAdapter?.notifyDataSetChanged()
        }


    }

    override fun onOrdering(isRunOrder: Boolean, nothing: RespCheckHaveOrderEntity?) {
        if (isRunOrder) {
            ToastUtil.show("您有进行中的订单")
        } else {
            ARouter.getInstance()
                .build("/consult/Condition")
                .withString("doctorId", mDoctorId)
                .navigation()
        }
    }

    /**
     * The dialog fragment is shown under this class's simple name as its tag.
     */
    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            mLoadingDialog.show(supportFragmentManager, javaClass.simpleName)
        } else {
            mLoadingDialog.dismiss()
        }
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }

    /**
     * Called by the adapter when a tab is tapped. Only tab rows (type 3) and detail rows (type 5)
     * store the index, and these sit at positions 1 and 2, so only those two rows are redrawn.
     */
    override fun serviceSwitch(serviceIndex: Int) {
        mSelectFunIndex = serviceIndex
        mDataItemList.forEach {
            if ((5 == it.viewType) || (3 == it.viewType)) {
                it.setSelectIndex(serviceIndex)
            }
        }
        mDataItemList.forEach {
            Log.i(javaClass.simpleName, "serviceSwitch: ${it.selectIndex}")
        }
        mDoctorCenterAdapter?.notifyItemChanged(1)
        mDoctorCenterAdapter?.notifyItemChanged(2)
        setBtnText(serviceIndex)
    }

    /**
     * Register, text diagnosis and video get fixed labels. Consult needs the cached price, and
     * when the detail has not arrived the button is left as it was until onDoctorDetail sets it.
     * Any other index changes nothing.
     */
    private fun setBtnText(position: Int) {
        when (position) {
            SELECT_INDEX_CONSULT -> {
                if (mRespDoctorDetail?.consult_price != null) {
                    mConstraintCall.visibility = View.VISIBLE
                    mConstraintNowConsult.visibility = View.VISIBLE
                    if (mRespDoctorDetail?.consult_price?.toFloat() == 0f) {
                        mTvNowConsult.text = "立即咨询 (免费)"
                    } else {
                        mTvNowConsult.text = "立即咨询 (¥${mRespDoctorDetail?.consult_price})"
                    }
                }

            }
            SELECT_INDEX_REGISTER -> {
                mConstraintCall.visibility = View.VISIBLE
                mConstraintNowConsult.visibility = View.VISIBLE
                mTvNowConsult.text = "立即挂号"
            }
            SELECT_INDEX_TEXT_DIAG -> {
                mConstraintCall.visibility = View.VISIBLE
                mConstraintNowConsult.visibility = View.VISIBLE
                mTvNowConsult.text = "立即预约"
            }
            SELECT_INDEX_VIDEO -> {
                mConstraintCall.visibility = View.VISIBLE
                mConstraintNowConsult.visibility = View.VISIBLE
                mTvNowConsult.text = "立即预约"
            }
        }
    }

    /**
     * Only the article id is passed to the case-detail route.
     */
    override fun singleArticleClick(article: RespArticleEntity.Article) {
        val articleDetailArgsEntity = ArticleDetailArgsEntity()
        articleDetailArgsEntity.setArticleId(article.id)
        articleDetailArgsEntity.setDoctorId(mDoctorId)
        ARouter.getInstance()
            .build("/video/caseDetail")
            .withString("articleId", article.id)
            .navigation()
    }

    /**
     * The doctor id comes from the loaded detail rather than mDoctorId, so it is null if the
     * detail has not arrived yet.
     */
    override fun singleVideoClick(videoData: RespVideoEntity.Video) {
        ARouter.getInstance()
            .build("/consult/video_detail")
            .withObject("doctorId", mRespDoctorDetail?.id)
            .withObject("videoId", videoData.id)
            .navigation()
    }

    /**
     * The shared specialist content page opens on tab "0" for videos; onClickArticleMore opens it
     * on "1" for articles.
     */
    override fun onClickVideoMore() {
        ARouter.getInstance()
            .build("/consult/specialist_content")
            .withString("doctorId", mDoctorId)
            .withString("pageIndex", "0")
            .navigation()
    }

    override fun onClickArticleMore() {
        ARouter.getInstance()
            .build("/consult/specialist_content")
            .withString("doctorId", mDoctorId)
            .withString("pageIndex", "1")
            .navigation()
    }

    /**
     * Resumes the action that started the login by its entry tag. Any other tag is ignored.
     */
    override fun onLoginSuccess(enter: String) {

        if (LOGIN_ENTER_NOW_REGISTER == enter) {
            ARouter.getInstance()
                .build("/registration/register_doctor_room")
                .withString("doctorId", mDoctorId)
                .navigation()
        } else if (LOGIN_ENTER_NOW_VIDEO == enter) {
            ARouter.getInstance()
                .build("/video/video_doctor_room")
                .withString("doctorId", mDoctorId)
                .navigation()
        }
    }

    override fun onLoginUserInfo(enter: String, userInfo: RespUserInfoEntity.UserInfo) {
    }

    override fun onQuitLogin() {}


}
