/*
 * Shows one tab of the live list, chosen by the type key in the fragment's arguments. Once its
 * activity exists, it attaches to the presenter and sends three queries in one call: two fixed
 * first pages of 5 items and one paged list of 10. The presenter returns results through
 * liveListData, which adds them to the adapter and updates the load-more footer. onLoadMore asks
 * for the next page of the paged list, and showToast takes that page back if the request fails.
 * Taps open the player route or a share.
 */
package com.calraria.medical_live.ui.live_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.engine.WeChatShareEngine
import com.calraria.baselibrary.entity.live.LiveListEntity
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.medical_live.R
import com.calraria.medical_live.adapter.LiveListAdapter
import com.calraria.medical_live.mvp.m.LiveListInnerModel
import com.calraria.medical_live.mvp.p.LiveListInnerPresenter
import com.calraria.medical_live.mvp.v.ILiveListInnerView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class LiveListFragment:Hilt_LiveListFragment(),ILiveListInnerView, OnLoadMoreListener, LiveListAdapter.OnLiveListOnClickListener {

    @Inject
    lateinit var  mLiveListAdapter:LiveListAdapter
    @Inject
    lateinit var mLiveListInnerModel:LiveListInnerModel
    @Inject
    lateinit var mLiveListInnerPresenter:LiveListInnerPresenter
    @Inject
    lateinit var mLoadingDialog:LoadingDialog
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?{
        return inflater.inflate(R.layout.fragment_live_list_layout,null,false)
    }

    /**
     * Current page of the status "4" list; it starts at 1, goes up before each load-more request
     * and goes down again when that request fails.
     */
    var mPage:Int = 1
    private var mTypeKey:String = ""
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The type-key argument is required; if it is missing, the non-null assertion throws.
        mTypeKey = arguments?.getString(LIVE_LIST_TYPE_KEY)!!
        lifecycle.addObserver(mLiveListInnerModel)
        mLiveListInnerPresenter.attachView(this)
        initView()
        // The status "2" and "1" queries always ask for page 1 with 5 items; only the status "4"
        // query follows mPage.
        val reviewMap = HashMap<String,String>()
        reviewMap["department"] = mTypeKey
        reviewMap["status"] = "2"
        reviewMap["page"] = "1"
        reviewMap["pageSize"] = "5"
        val hotMap = HashMap<String,String>()
        hotMap["department"] = mTypeKey
        hotMap["status"] = "1"
        hotMap["page"] = "1"
        hotMap["pageSize"] = "5"
        val dataMap = HashMap<String,String>()
        dataMap["department"] = mTypeKey
        dataMap["status"] = "4"
        dataMap["page"] = mPage.toString()
        dataMap["pageSize"] = "10"

        mLiveListInnerPresenter.loadLiveList(reviewMap,hotMap,dataMap)

        // The blocking loading dialog is shown only for this one type key; liveListData dismisses
        // it under the same check.
        if ("推荐" == mTypeKey){
            mLoadingDialog.show(childFragmentManager,this::class.java.simpleName)
        }

    }

    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.mRvLive).layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
        mLiveListAdapter = LiveListAdapter()
        // Scrolling near the end of the list triggers onLoadMore through the adapter's load-more
        // module.
        mLiveListAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mLiveListAdapter.onLiveListOnClickListener = this
        // The adapter shows this view in place of rows whenever it holds no data.
        val emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.empty_data_view,null,false)
        emptyView.findViewById<TextView>(R.id.mTvSubContent).text = "暂无数据，敬请期待"
        mLiveListAdapter.setEmptyView(emptyView)
        requireView().findViewById<RecyclerView>(R.id.mRvLive).adapter = mLiveListAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        mLiveListInnerPresenter.detachView()
    }

    override fun showLoading(isShow: Boolean) {

    }

    override fun liveListData(dataList: List<LiveListEntity.LiveList>) {
        // Results are appended, never replaced, so each load-more page extends the list.
        mLiveListAdapter.addData(dataList)
        // An empty result ends paging. For example, if page 3 returns 0 items, loadMoreEnd(true)
        // stops further requests and hides the footer.
        if (dataList.size == 0) {
            mLiveListAdapter.loadMoreModule.loadMoreEnd(true)
        } else {
            mLiveListAdapter.loadMoreModule.loadMoreComplete()
        }

        if ("推荐" == mTypeKey){
            mLoadingDialog.dismiss()
        }

    }

    /**
     * isLoading is true only while a load-more request is running, so a failed first load leaves
     * mPage alone. For example, if the request for page 3 fails, mPage goes back to 2, and the
     * retry asks for page 3 again.
     */
    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
        // A failed load-more only toasts: its page is given back and the footer offers a retry.
        if (mLiveListAdapter.loadMoreModule.isLoading) {
            mPage -= 1
            mLiveListAdapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun onLoadMore() {
        if ("推荐" == mTypeKey){
            mLoadingDialog.show(childFragmentManager,this::class.java.simpleName)
        }
        // The page is raised before the map is built, so after the first page the request carries
        // page "2".
        mPage += 1
        val dataMap = HashMap<String,String>()
        dataMap["department"] = mTypeKey
        dataMap["status"] = "4"
        dataMap["page"] = mPage.toString()
        dataMap["pageSize"] = "10"
        // Only the paged query carries parameters here; the other two maps are passed empty.
        mLiveListInnerPresenter.loadLiveList(HashMap<String,String>(),HashMap<String,String>(),dataMap)
    }

    override fun onShape(data: LiveListEntity.LiveList) {
        WeChatShareEngine.get().shareUrl(data.share_h5,data.title,"","个人",data.pic)
    }

    override fun onLiveClick(data: LiveListEntity.LiveList) {
        // The live id is passed under the key "liveId" to the "/live/play" route.
        ARouter.getInstance().build("/live/play").withString("liveId",data.id).navigation()
    }

    companion object{
        /**
         * Argument key whose value is read as this fragment's type key in onActivityCreated.
         */
        const val LIVE_LIST_TYPE_KEY = "typeKey"
    }

}
