/*
 * Runs the live lecture screen. onCreate reads the lecture id and asks the presenter for its
 * detail, and the presenter answers through liveDetail and liveFun. liveDetail picks one of three
 * cover states from status, and asks for the tabs only while the pager has no adapter. When the
 * countdown ends it calls loadLiveDetail again, which leads back into liveDetail. The flag
 * mCanPlay is shared by showPlayer, showWaitCover and onPause, so the play cover comes back after
 * a pause only when a url was set up. The countdown and the presenter are both released in
 * onDestroy.
 */
package com.calraria.medical_live.ui.live_center

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import cn.jzvd.JZMediaSystem
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.base.BaseFragmentPageAdapter
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.entity.live.LiveDetailEntity
import com.calraria.baselibrary.utils.RxCountDown
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.TitleView
import com.calraria.medical_live.R
import com.calraria.medical_live.databinding.ActivityLiveCenterLayoutBinding
import com.calraria.medical_live.mvp.m.LiveCenterModel
import com.calraria.medical_live.mvp.p.LiveCenterPresenter
import com.calraria.medical_live.mvp.v.ILiveCenterView
import com.calraria.medical_live.ui.questions.AskQuestionsActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import unnamed.dp

/**
 * 直播间：播放器、开播倒计时、"简介"/"问答"两个标签页
 *
 * Route /live/play with the String extra "liveId". A lecture that has not started ("1") shows the
 * countdown to start_time (epoch seconds) and reloads the detail when it reaches zero; a lecture
 * with a url is played by the Jzvd player after a tap on the cover.
 */
@AndroidEntryPoint
class LiveCenterActivity : Hilt_LiveCenterActivity(), ILiveCenterView, TitleView.OnTitleListener,
    View.OnClickListener {

    companion object {
        /**
         * This extra key is read in onCreate and passed on unchanged to AskQuestionsActivity,
         * which reads the same literal key.
         */
        const val LIVE_ID = "liveId"
    }

    /**
     * This model is only added as a lifecycle observer in onCreate; the activity calls nothing on
     * it directly.
     */
    @Inject
    lateinit var mLiveCenterModel: LiveCenterModel

    /**
     * The presenter is attached in onCreate before any load and detached in onDestroy; its results
     * come back through liveDetail, liveFun, showLoading and showToast.
     */
    @Inject
    lateinit var mLiveCenterPresenter: LiveCenterPresenter

    /**
     * One dialog instance is shown and dismissed by showLoading each time, not a new dialog per
     * request.
     */
    @Inject
    lateinit var mLoadingDialog: LoadingDialog

    /**
     * One countdown object serves every reload: showWillPlay calls its onDestroy before each
     * start, and the activity's onDestroy calls it again.
     */
    @Inject
    lateinit var mRxCountDown: RxCountDown

    private lateinit var mBinding: ActivityLiveCenterLayoutBinding

    /**
     * This stays empty until onCreate reads the extra, and an empty id finishes the activity
     * before any listener or request is set up.
     */
    private var mLiveId = ""

    /**
     * True once the player has a url, so the play cover may be shown.
     */
    private var mCanPlay = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityLiveCenterLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).init()
        mBinding.mTitleView.setTitle("健康直播").setTitleListener(this)
        // The observer and the attached view are in place before the load at the end of onCreate,
        // whose results are delivered to this view.
        lifecycle.addObserver(mLiveCenterModel)
        mLiveCenterPresenter.attachView(this)
        // A missing extra becomes an empty string, so the check below treats it the same as an
        // explicit empty id.
        mLiveId = intent.getStringExtra(LIVE_ID) ?: ""
        if (TextUtils.isEmpty(mLiveId)) {
            ToastUtil.show("内部错误-直播信息为空")
            finish()
            // The early return leaves both click listeners unset and sends no request; onDestroy
            // still detaches the presenter that was attached above.
            return
        }
        mBinding.mViewPlay.setOnClickListener(this)
        mBinding.mTvLinkSpecialist.setOnClickListener(this)
        mLiveCenterPresenter.loadLiveDetail(mLiveId)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mViewPlay -> {
                // The cover is hidden before startVideo; onPause shows it again while mCanPlay is
                // true.
                mBinding.mViewPlay.visibility = View.GONE
                mBinding.mVideoView.startVideo()
            }
            R.id.mTvLinkSpecialist -> {
                // The expert form receives the same lecture id under the same key.
                startActivity(
                    Intent(this, AskQuestionsActivity::class.java).putExtra(LIVE_ID, mLiveId)
                )
            }
        }
    }

    /**
     * A null detail changes nothing, and an empty title keeps the title already shown, which at
     * first is 健康直播.
     */
    override fun liveDetail(liveData: LiveDetailEntity?) {
        if (liveData == null) return
        if (!TextUtils.isEmpty(liveData.title)) {
            mBinding.mTitleView.setTitle(liveData.title)
        }
        // The tabs are built once; a reload at the end of the countdown keeps them.
        if (mBinding.mVpLive.adapter == null) {
            // A null desc is sent as an empty string, so the intro tab is still built.
            mLiveCenterPresenter.loadFragmentTitle(liveData.desc ?: "", mLiveId)
        }
        // For example, status "1" runs the countdown, "3" shows the uploading text, and any other
        // value, null included, goes to showPlayer.
        when (liveData.status) {
            "1" -> showWillPlay(liveData)
            "3" -> showWaitCover("上传中")
            else -> showPlayer(liveData)
        }
    }

    /**
     * Counts down to start_time and asks for the detail again when it is reached.
     */
    private fun showWillPlay(liveData: LiveDetailEntity) {
        // A missing or non-numeric start_time becomes 0, so remaining is negative and only the
        // wait cover is shown.
        val startTime = liveData.start_time?.toLongOrNull() ?: 0L
        // start_time is in seconds, so the clock is divided down to seconds as well. For example,
        // start_time 1000 with the clock at 940000 ms gives 1000 - 940 = 60 seconds left.
        val remaining = startTime - System.currentTimeMillis() / 1000
        showWaitCover("即将开播")
        // When the start time has already passed, the cover stays at 即将开播 with no countdown and no
        // reload.
        if (remaining <= 0) return
        mBinding.mLinearCountDown.visibility = View.VISIBLE
        mRxCountDown.onDestroy()
        mRxCountDown.start(remaining, object : RxCountDown.OnCountDownListener {
            override fun startCountDown() {}

            override fun countDownNext(num: Long) {
                // The display gets remaining - num. For example, with remaining 60 and num 15,
                // toDhmsStyle receives 45 and splits it into day, hour, minute and second strings.
                mRxCountDown.toDhmsStyle(remaining - num, object : RxCountDown.OnDayHoursMinutesSeconds {
                    override fun onResidueDate(day: String, hours: String, minutes: String, seconds: String) {
                        mBinding.mTvDay.text = day
                        mBinding.mTvHours.text = hours
                        mBinding.mTvMinutes.text = minutes
                        mBinding.mTvSeconds.text = seconds
                    }
                })
            }

            override fun countDownComplete() {
                // The reload reaches liveDetail again, which skips the tab setup because the pager
                // now has an adapter. If the status is still "1", remaining is no longer positive,
                // so only the wait cover stays.
                mLiveCenterPresenter.loadLiveDetail(mLiveId)
            }
        })
    }

    /**
     * This serves both the not-started and the uploading states; clearing mCanPlay stops onPause
     * from bringing the play cover back.
     */
    private fun showWaitCover(text: String) {
        mCanPlay = false
        mBinding.mViewPlay.visibility = View.GONE
        mBinding.mViewWritePlay.visibility = View.VISIBLE
        mBinding.mLinearCountDown.visibility = View.GONE
        mBinding.mTvWillPlay.text = text
    }

    private fun showPlayer(liveData: LiveDetailEntity) {
        mBinding.mViewWritePlay.visibility = View.GONE
        mBinding.mLinearCountDown.visibility = View.GONE
        // With no url, both covers are hidden and mCanPlay is false, so the player view is left
        // with nothing to start.
        if (TextUtils.isEmpty(liveData.url)) {
            mCanPlay = false
            mBinding.mViewPlay.visibility = View.GONE
            return
        }
        mCanPlay = true
        Jzvd.setVideoImageDisplayType(2)
        mBinding.mVideoView.setMediaInterface(JZMediaSystem::class.java)
        // FULLSCREEN_ORIENTATION is a static field on Jzvd, so the landscape setting applies to
        // every Jzvd player in the process, not only this one.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        mBinding.mVideoView.setUp(liveData.url, liveData.title)
        mBinding.mViewPlay.visibility = View.VISIBLE
        // The poster is loaded as a bitmap into the player's poster view; only onResourceReady is
        // handled, so a failed load leaves the poster as it was.
        Glide.with(this)
            .asBitmap()
            .load(liveData.pic)
            .apply(RequestOptions().centerCrop())
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    mBinding.mVideoView.posterImageView?.setImageBitmap(resource)
                }
            })
    }

    /**
     * The presenter calls this after loadFragmentTitle. The titles drive both the pager adapter
     * and the tab strip by index, so the two lists are read position by position.
     */
    override fun liveFun(fragmentList: List<BaseFragment>?, titleList: List<String>?) {
        if (fragmentList == null || titleList == null) return
        // The limit equals the page count, so no tab page is destroyed when the user switches
        // tabs.
        mBinding.mVpLive.offscreenPageLimit = fragmentList.size
        mBinding.mVpLive.adapter = BaseFragmentPageAdapter(
            titleList.toMutableList(),
            supportFragmentManager,
            fragmentList.toMutableList()
        )
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleList.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.normalColor = ContextCompat.getColor(this@LiveCenterActivity, R.color.color_666666)
                colorTransitionPagerTitleView.selectedColor = ContextCompat.getColor(this@LiveCenterActivity, R.color.color_main)
                colorTransitionPagerTitleView.text = titleList[index]
                colorTransitionPagerTitleView.textSize = 15f
                colorTransitionPagerTitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                // Tapping a tab moves the pager; the bind below keeps the indicator in step when
                // the pager is swiped instead.
                colorTransitionPagerTitleView.setOnClickListener {
                    mBinding.mVpLive.currentItem = index
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.setColors(ContextCompat.getColor(this@LiveCenterActivity, R.color.color_main))
                indicator.lineHeight = dp(2).toFloat()
                return indicator
            }
        }
        // Adjust mode spreads the tab titles across the full width of the strip.
        commonNavigator.isAdjustMode = true
        mBinding.mTabLayout.navigator = commonNavigator
        ViewPagerHelper.bind(mBinding.mTabLayout, mBinding.mVpLive)
    }

    override fun onPause() {
        super.onPause()
        // Every Jzvd player is released when the screen pauses, so playback does not go on in the
        // background.
        Jzvd.releaseAllVideos()
        // After the release the player is back at its start, so the play cover returns.
        if (mCanPlay) {
            mBinding.mViewPlay.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        // When backPress returns true the player has used the key, for example to leave full
        // screen, and the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun titleBack() {
        finish()
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            // This class's simple name is used as the fragment tag for the shared dialog.
            mLoadingDialog.show(supportFragmentManager, javaClass.simpleName)
        } else {
            mLoadingDialog.dismiss()
        }
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown started in showWillPlay is stopped, and the presenter attached in onCreate
        // is detached.
        mRxCountDown.onDestroy()
        mLiveCenterPresenter.detachView()
    }
}
