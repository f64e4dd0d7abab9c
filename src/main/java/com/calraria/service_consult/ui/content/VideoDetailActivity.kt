/*
 * Shows one video together with its doctor's details. onCreate lets ARouter fill mVideoId and
 * mDoctorId from the intent extras, closes the screen if either is empty, and otherwise asks the
 * presenter for both details. The presenter answers through videoDetail and doctorDetail, which
 * set up the JzvdStd player and fill the doctor views. The model observes this activity's
 * lifecycle, and the presenter is attached in onCreate and detached in onDestroy. Playback is
 * released on pause, and the player gets the first chance at handling back presses.
 */
package com.calraria.service_consult.ui.content

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.jzvd.JZMediaSystem
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.base.BaseActivity
import com.calraria.baselibrary.entity.respond.RespDoctorDetail
import com.calraria.baselibrary.entity.respond.RespVideoDetail
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.TitleView
import com.calraria.service_consult.R
import com.calraria.service_consult.mvp.m.VideoDetailModel
import com.calraria.service_consult.mvp.p.VideoDetailPresenter
import com.calraria.service_consult.mvp.v.IVideoDetailView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_video_detail_layout.*
import javax.inject.Inject

@SuppressLint("NonConstantResourceId")
@AndroidEntryPoint
class VideoDetailActivity : Hilt_VideoDetailActivity(), TitleView.OnTitleListener, IVideoDetailView {

    @Inject
    lateinit var videoPresenter: VideoDetailPresenter
    @Inject
    lateinit var videoDetailModel: VideoDetailModel
    /**
     * Filled from the "videoId" extra by the ARouter injector; it stays null when that extra is
     * absent.
     */
    @JvmField
    var mVideoId: String? = null
    /**
     * Set in initView from the mVideoView layout view; it is nullable, so the callbacks reach it
     * through safe calls.
     */
    var videoPlayer: JzvdStd? = null
    /**
     * Filled from the "doctorId" extra by the ARouter injector, in the same way as mVideoId.
     */
    @JvmField
    var mDoctorId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_detail_layout)
        ImmersionBar.with(this)
            .fullScreen(true)
            .statusBarDarkFont(true)
            .fullScreen(true)
            .init()
        mTitleView.setTitle("视频详情").setTitleListener(this)
        // This must run before the empty check below, because it is what copies the intent extras
        // into mDoctorId and mVideoId.
        ARouter.getInstance().inject(this)
        lifecycle.addObserver(videoDetailModel)
        // The view is attached before any load starts, so the presenter has somewhere to deliver
        // its callbacks.
        videoPresenter.attachView(this)
        // initView runs before the loads, so videoPlayer is already set when videoDetail arrives.
        initView()
        // A null or empty id shows a toast and finishes the activity; the return keeps the loads
        // below from running.
        if (TextUtils.isEmpty(mDoctorId) ||
            TextUtils.isEmpty(mVideoId)) {
            ToastUtil.show("内部错误-视频信息或者医生信息为空")
            finish()
            return
        }
        if (!TextUtils.isEmpty(mDoctorId)
            &&
            !TextUtils.isEmpty(mVideoId)) {
            if (!TextUtils.isEmpty(mDoctorId)
                &&
                !TextUtils.isEmpty(mVideoId)) {
                // Every double quote is stripped before the ids are sent out, so an extra of
                // "\"42\"" becomes "42".
                mDoctorId = mDoctorId!!.replace("\"", "")
                mVideoId = mVideoId!!.replace("\"", "")
            }
            // Both requests start one after the other, and their results come back through
            // videoDetail and doctorDetail.
            videoPresenter.loadVideoDetail(mVideoId!!, mDoctorId!!)
            videoPresenter.loadDoctorDetail(mDoctorId!!)
        }
    }

    private fun initView() {
        videoPlayer = findViewById(R.id.mVideoView)

    }

    override fun showLoading(isShow: Boolean) {}

    override fun onPause() {
        super.onPause()
        // Stops and releases every Jzvd player whenever the activity leaves the foreground, so
        // nothing keeps playing behind another screen.
        Jzvd.releaseAllVideos()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoPresenter.detachView()
    }

    override fun onBackPressed() {
        // Jzvd.backPress returns true when the player handled the press itself, for example by
        // leaving fullscreen; only otherwise does the activity go back.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun titleBack() {
        finish()
    }

    override fun videoDetail(video: RespVideoDetail.Video) {
        val video_url: String = video.video_url
        Jzvd.setVideoImageDisplayType(2)
        videoPlayer?.setMediaInterface(JZMediaSystem::class.java)
        // This is a static setting on Jzvd, so it applies to every player, not just this one.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        videoPlayer?.setUp(video_url, video.title)
        // The thumbnail is decoded as a bitmap and put into the player's poster view once it is
        // ready; nothing is shown if videoPlayer is null by then.
        Glide.with(this)
            .asBitmap()
            .load(video.thumb_list)
            .apply(RequestOptions().centerCrop())
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?,
                ) {
                    videoPlayer?.also {
                        it.posterImageView?.setImageBitmap(resource)
                    }
                }
            })
        val videoDesc = video.desc
        // A blank description hides the icon, the title and the text together, so a desc of "  "
        // counts as empty; otherwise all three are shown with the trimmed text.
        if (TextUtils.isEmpty(videoDesc.trim())) {
            findViewById<ImageView>(R.id.mImgIconVideo).visibility = View.GONE
            findViewById<TextView>(R.id.mTvTitleVideo).visibility = View.GONE
            findViewById<TextView>(R.id.mTvLiveDes).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.mImgIconVideo).visibility = View.VISIBLE
            findViewById<TextView>(R.id.mTvTitleVideo).visibility = View.VISIBLE
            findViewById<TextView>(R.id.mTvLiveDes).visibility = View.VISIBLE
            findViewById<TextView>(R.id.mTvLiveDes).apply {
                text = videoDesc.trim()
            }
        }
    }

    override fun doctorDetail(doctorDetail: RespDoctorDetail) {
        // The avatar is circle-cropped, and the same doctor placeholder appears while it loads and
        // if it fails.
        Glide.with(this)
            .load(doctorDetail.avatar)
            .transform(CircleCrop())
            .placeholder(R.drawable.placeholder_error_doctor)
            .error(R.drawable.placeholder_error_doctor)
            .into(findViewById<ImageView>(R.id.mImgHeaderPicture))
        findViewById<TextView>(R.id.mTvDoctorName).apply {
            text = doctorDetail.name
        }
        // Institution, department, called and killed are joined with tabs; trim then drops the
        // whitespace at both ends, such as a trailing tab left by an empty last part.
        val sbDoctorInfo = StringBuilder().apply {
            append(doctorDetail.institution).append("\t")
                .append(doctorDetail.department).append("\t")
                .append(doctorDetail.called).append("\t")
                .append(doctorDetail.killed)
        }
        findViewById<TextView>(R.id.mTvDoctorDes).apply {
            text = sbDoctorInfo.trim()
        }
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }
}
