/*
 * Shows one doctor's videos in a paged list with pull-to-refresh and load-more. The doctor id
 * comes from the fragment arguments. The injected presenter loads pages and calls back into
 * onVideoList and showToast. The shared page counter mPage is raised by onLoadMore, reset by
 * onRefresh and lowered again when a load-more fails. Item taps open a routed detail screen, and
 * share taps pass the video's link data to the WeChat share engine.
 */
package com.calraria.service_consult.ui.content.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.engine.WeChatShareEngine
import com.calraria.baselibrary.entity.respond.RespVideoEntity
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.RefreshLayout
import com.calraria.service_consult.R
import com.calraria.service_consult.adapter.VideoListAdapter
import com.calraria.service_consult.mvp.m.VideoListModel
import com.calraria.service_consult.mvp.p.VideoListPresenter
import com.calraria.service_consult.mvp.v.IVideoListView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 视频列表
 */
@AndroidEntryPoint
class VideoFragment : Hilt_VideoFragment(), IVideoListView, VideoListAdapter.OnVideoItemClickListener,
    OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    private var doctorId: String = ""
    /**
     * Page number of the most recent request; it starts at 1 and is sent with every loadVideo
     * call.
     */
    private var mPage = 1

    @Inject
    lateinit var mVideoListPresenter: VideoListPresenter

    @Inject
    lateinit var mVideoModel: VideoListModel

    @Inject
    lateinit var mLoadingDialog: LoadingDialog

    private var mVideoAdapter: VideoListAdapter? = null

    /**
     * Backing list handed to the adapter when it is built; onRefresh clears it before asking for
     * page 1.
     */
    private val mVideoList = mutableListOf<RespVideoEntity.Video>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The arguments must hold a String under "doctorId", since the cast runs before any view
        // exists.
        doctorId = arguments?.get("doctorId") as String

        return inflater.inflate(R.layout.fragment_video_list_layout, null, false)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lifecycle.addObserver(mVideoModel)
        requireView().findViewById<RefreshLayout>(R.id.mRefreshLayout)
            .setOnRefreshListener(this)
        mVideoListPresenter.attachView(this)

        // The first load passes neither refresh nor load-more, so its result goes to the addData
        // branch of onVideoList.
        mVideoListPresenter.loadVideo(false, false, doctorId, mPage)
        requireView().findViewById<RecyclerView>(R.id.mXRvVideo).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mVideoAdapter = VideoListAdapter(mVideoList, this)
        // Auto load-more calls onLoadMore when the list is scrolled near its end.
        mVideoAdapter!!.loadMoreModule?.isEnableLoadMore = true
        mVideoAdapter!!.loadMoreModule?.isAutoLoadMore = true
        mVideoAdapter!!.loadMoreModule?.setOnLoadMoreListener(this)
        requireView().findViewById<RecyclerView>(R.id.mXRvVideo).adapter = mVideoAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        mVideoListPresenter.detachView()

    }

    override fun onVideoList(
        isRefresh: Boolean,
        isLoadMore: Boolean,
        videoList: List<RespVideoEntity.Video>
    ) {

        // The empty-data view is shown only when the incoming page is empty and the adapter also
        // holds nothing. For example, an empty page 3 after two full pages keeps it hidden.
        if (videoList.size == 0) {
            if (mVideoAdapter?.data?.size == 0) {
                requireView().findViewById<View>(R.id.mIncludeNullData).visibility = View.VISIBLE
            } else {
                requireView().findViewById<View>(R.id.mIncludeNullData).visibility = View.GONE
            }
        } else {
            requireView().findViewById<View>(R.id.mIncludeNullData).visibility = View.GONE
        }

        // A refresh replaces the whole list and stops the spinner. Any other result is appended.
        if (isRefresh) {
            requireView().findViewById<RefreshLayout>(R.id.mRefreshLayout)
                .isRefreshing = false
            mVideoAdapter?.setList(videoList)
        } else {
            mVideoAdapter?.addData(videoList)

            // An empty appended page marks the end, so the footer stops asking for more pages.
            // Otherwise the footer is reset for the next page.
            if (videoList.size == 0) {
                mVideoAdapter?.loadMoreModule?.loadMoreEnd()
            } else {
                mVideoAdapter?.loadMoreModule?.loadMoreComplete()
            }

        }
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) mLoadingDialog.show(childFragmentManager, this@VideoFragment::class.java.simpleName)
        else mLoadingDialog.dismiss()
    }

    override fun showToast(msg: String) {
        ToastUtil.show(msg)
        // A failed load-more only toasts: its page is given back and the footer offers a retry.
        if (mVideoAdapter?.loadMoreModule?.isLoading == true) {
            // If page 3 fails, mPage drops back to 2, so the retry's onLoadMore asks for page 3
            // again.
            mPage--
            mVideoAdapter?.loadMoreModule?.loadMoreFail()
        }
    }

    override fun videoClick(videoData: RespVideoEntity.Video) {
        // The detail screen receives both the doctor id and the tapped video's id.
        ARouter.getInstance().build("/consult/video_detail")
            .withObject("doctorId", doctorId)
            .withObject("videoId", videoData.id)
            .navigation()
    }

    override fun shareClick(videoData: RespVideoEntity.Video) {
        //视频分享
        WeChatShareEngine.get().shareUrl(
            videoData.share_url,
            videoData.title,
            videoData.desc,
            "个人",
            videoData.thumb_list
        )
    }


    override fun onLoadMore() {
        // The counter is raised before the request, so after page 1 this asks for page 2.
        mPage++
        mVideoListPresenter.loadVideo(false, true, doctorId, mPage)
    }

    override fun onRefresh() {
        // The counter is reset and the list cleared so that the refresh result starts again from
        // page 1.
        mPage = 1
        mVideoList.clear()
        mVideoListPresenter.loadVideo(true, false, doctorId, mPage)
    }
}
