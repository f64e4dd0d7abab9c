/*
 * Builds the home tab screen. Its top content is a header view placed as the only row of a
 * vertical list. The fragment attaches itself to an injected presenter and asks it for recommended
 * doctors, banner ads and live stream data. The results come back through the IHomeView callbacks
 * and fill widgets looked up in that header. Taps on the header, list items and toolbar all open
 * other screens by ARouter path. onActivityCreated must run initView before anything else touches
 * the header widgets, because they stay null until findById runs.
 */
package com.calraria.client.ui.tab

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.engine.AdvertisingRouterEngine
import com.calraria.baselibrary.entity.RespRecommendDepartmentEntity
import com.calraria.baselibrary.entity.respond.HomeItemData
import com.calraria.baselibrary.entity.respond.RespBannerData
import com.calraria.baselibrary.entity.respond.RespDoctorRecommend
import com.calraria.baselibrary.entity.respond.RespHomeData
import com.calraria.baselibrary.entity.respond.RespLiveData
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.GlideImageLoader
import com.calraria.baselibrary.view.HomeDoctorItemDecoration
import com.calraria.client.R
import com.calraria.client.adapter.HomeAdapter
import com.calraria.client.adapter.HomeDoctorListAdapter
import com.calraria.client.adapter.HomeMainFunAdapter
import com.calraria.client.mvp.m.impl.HomeModel
import com.calraria.client.mvp.p.impl.HomePresenter
import com.calraria.client.mvp.v.IHomeView
import com.youth.banner.Banner
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_tab_old_home_layout.*
import javax.inject.Inject

/**
 * Acts as the click listener for the function grid, the doctor list and plain views, and as the
 * view that the home presenter calls back into.
 */
@AndroidEntryPoint
class OldHomeFragment : Hilt_OldHomeFragment(),HomeMainFunAdapter.OnFunItemClickListener, HomeDoctorListAdapter.OnDoctorItemClickListener,
    View.OnClickListener,IHomeView {

    /**
     * These widgets live inside mHeaderView rather than the fragment layout. They are null until
     * findById runs.
     */
    private var mRvMainFun: RecyclerView?=null
    private var mRvDoctor: RecyclerView?=null
    private var mBanner: Banner?=null
    private var mImgLiveCover: ImageView?=null
    private var mTvSpecialistRecommend:TextView?=null
    private var mTvLiveMore:TextView?=null
    private var mImgRight:ImageView?=null
    private var mTvMore:TextView?=null
    private var mTvLiveState:TextView?=null
    /**
     * Hilt sets these injected fields before onActivityCreated uses them.
     */
    @Inject lateinit var mLoadingDialog: LoadingDialog
    @Inject lateinit var mHomePresenter: HomePresenter
    @Inject lateinit var mHomeModel: HomeModel
    private var mHomeAdapter:HomeAdapter?=null
    private var mHeaderView:View?=null
    /**
     * Holds the last live stream loaded, so that a tap on the live cover can pass its id. Before
     * onLiveData runs it is null, and the route gets a null liveId.
     */
    private var mLiveData:RespLiveData?=null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_tab_old_home_layout,null,false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mViewStatus.setColor(ContextCompat.getColor(requireContext(), R.color.color_main))
        } else {
            mViewStatus.setColor(ContextCompat.getColor(requireContext(), R.color.color_main))
        }
        // Adds the model as a lifecycle observer so it follows this fragment's lifecycle.
        lifecycle.addObserver(mHomeModel)
        // The view is attached before the three load calls below, so their results have a view to
        // call back into.
        mHomePresenter.attachView(this)
        initView()
        initEvent()
        // Must come after initView, because mRvMainFun is only set once findById has run.
        setMainFunView()
        mHomePresenter.loadRecommendDoctor()
        mHomePresenter.loadBanner("5")
        mHomePresenter.loadLiveData()
    }

    private fun initEvent() {
        mViewSearch.setOnClickListener(this)
        mImgLiveCover?.setOnClickListener(this)
        mImgMessage?.setOnClickListener(this)
    }

    /**
     * Inflates the header separately and hands it to HomeAdapter. The list gets a single item of
     * VIEW_TYPE_HEADER, which the adapter is expected to draw with mHeaderView.
     */
    private fun initView() {
        val mInflater = LayoutInflater.from(requireContext())
        mHeaderView = mInflater.inflate(R.layout.header_home_layout, null, false)
        // Looks up the header widgets before anything else uses them.
        findById()
        val itemList = mutableListOf<HomeItemData>()
        val itemData =
            HomeItemData().setType(HomeAdapter.VIEW_TYPE_HEADER)
        itemList.add(itemData)
        mRvHome.layoutManager =
            LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
        mHomeAdapter = HomeAdapter(itemList)
        mHomeAdapter?.mHeaderView = mHeaderView
        mRvHome.adapter = mHomeAdapter
    }

    /**
     * Builds three fixed function icons. Their order here sets the position numbers that
     * onFunClick switches on.
     */
    private fun setMainFunView() {
        val funList = mutableListOf<RespHomeData.FunIcon>()
        val onlineConsult = RespHomeData.FunIcon()
            .setRes(R.drawable.home_online_consult)
            .setFunText("在线咨询")

        funList.add(onlineConsult)
        val onlineRegister = RespHomeData.FunIcon()
            .setRes(R.drawable.home_online_register)
            .setFunText("在线挂号")
        funList.add(onlineRegister)
        val onlineSubscribe = RespHomeData.FunIcon()
            .setRes(R.drawable.home_online_subscribe)
            .setFunText("复诊预约")
        funList.add(onlineSubscribe)
        // The span count equals the number of icons, so all three sit in a single row.
        mRvMainFun?.layoutManager = GridLayoutManager(requireContext(), funList.size)
        mRvMainFun?.adapter =
            HomeMainFunAdapter(
                requireContext(),
                funList,
                this
            )
        // Refreshes the outer list so the header row is redrawn after its grid is filled.
        mHomeAdapter?.notifyDataSetChanged()
    }

    private fun findById(){
        mTvLiveMore = mHeaderView?.findViewById(R.id.mTvLiveMore)
        mRvMainFun = mHeaderView?.findViewById(R.id.mRvMainFun)
        mBanner = mHeaderView?.findViewById(R.id.mBanner)
        mImgLiveCover = mHeaderView?.findViewById(R.id.mImgLiveCover)
        mTvSpecialistRecommend = mHeaderView?.findViewById(R.id.mTvSpecialistRecommend)
        mImgRight = mHeaderView?.findViewById(R.id.mImgRight)
        mTvMore = mHeaderView?.findViewById(R.id.mTvMoreData)
        mRvDoctor = mHeaderView?.findViewById(R.id.mRvDoctor)
        mTvLiveState = mHeaderView?.findViewById(R.id.mTvLiveState)

        // Header views that share the fragment's onClick, which tells them apart by view id.
        mTvMore?.setOnClickListener(this)
        mTvLiveMore?.setOnClickListener(this)
    }

    /**
     * Positions 0, 1 and 2 match the order of funList in setMainFunView. The third route also
     * passes a PATIENT_IDENTITY extra, and any other position does nothing.
     */
    override fun onFunClick(position: Int, itemData: RespHomeData.FunIcon) {
        when (position) {
            0 -> {
                ARouter.getInstance()
                    .build("/consult/consult_doctor_list")
                    .navigation()
            }
            1 -> {
                ARouter.getInstance()
                    .build("/registration/registration_doctor_list")
                    .navigation()
            }
            2 -> {
                ARouter.getInstance()
                    .build("/medical/patient_manager")
                    .withString("PATIENT_IDENTITY","DiagnoseSelectPatient")
                    .navigation()
            }
        }
    }

    override fun doctorItemClick(position: Int, data: RespDoctorRecommend.Doctor) {
        ARouter.getInstance()
            .build("/consult/doctor_center_info")
            .withString("doctorId", data.id)
            .navigation()
    }

    /**
     * A single handler for search, message, more doctors, more lives and the live cover, matched
     * on view id. Clicks from other views are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mViewSearch -> {
                ARouter.getInstance()
                    .build("/app/search")
                    .navigation()
            }
            //消息中心
            R.id.mImgMessage -> {
                ARouter.getInstance()
                    .build("/user/message")
                    .navigation()
            }
            R.id.mTvMoreData -> {
                //查看全部医生
                ARouter.getInstance()
                    .build("/app/all_doctor_list")
                    .navigation()
            }
            R.id.mTvLiveMore -> {
                ARouter.getInstance()
                    .build("/live/list")
                    .navigation()
            }
            // Opens the player for the stored live stream, using mLiveData from the latest
            // onLiveData.
            R.id.mImgLiveCover -> {
                ARouter.getInstance()
                    .build("/live/play")
                    .withString("liveId", mLiveData?.id)
                    .navigation()
            }
        }
    }

    /**
     * Shows the recommendation heading and builds a one-row horizontal grid of doctors. A new
     * adapter replaces the old one on each call.
     */
    override fun onDoctorRecommend(recommendRespDoctorList: MutableList<RespDoctorRecommend.Doctor>) {
        showHintDoctorRecommend(true)
        mRvDoctor?.layoutManager = GridLayoutManager(requireContext(), 1, RecyclerView.HORIZONTAL, false)
        mRvDoctor?.adapter = HomeDoctorListAdapter(requireContext(),recommendRespDoctorList,this)
        // The count check stops a second decoration from stacking on repeat calls. The decoration
        // added first keeps the list it was built with.
        if (mRvDoctor?.itemDecorationCount == 0) {
            mRvDoctor?.addItemDecoration(HomeDoctorItemDecoration(recommendRespDoctorList))
        }
    }

    /**
     * When loading fails, the heading, arrow and more link are hidden.
     */
    override fun onDoctorRecommendError() {
        showHintDoctorRecommend(false)
    }

    /**
     * Collects each banner's cover in list order, so a click position indexes the same entry in
     * bannerList. For example, a tap on the second image uses bannerList[1].url.
     */
    override fun onBannerData(adType: String, bannerList: MutableList<RespBannerData.BannerData>) {
        val userBannerImageList = mutableListOf<String>()
        bannerList.forEach {
            userBannerImageList.add(it.cover)
        }
        mBanner?.setImageLoader(GlideImageLoader(
            16f,
            16f
        ))
        mBanner?.setImages(userBannerImageList)
        mBanner?.setOnBannerListener { position ->
            AdvertisingRouterEngine.get()
                .skip(
                    bannerList[position].url
                )
        }
        // Starts the banner after the loader, images and listener are set.
        mBanner?.start()
    }

    override fun onLiveData(liveData: RespLiveData) {
        val requestOptions = ContextCompat.getDrawable(requireContext(),R.drawable.placeholder_drawable)
        // Kept so the later cover tap can read the id.
        mLiveData = liveData
        Glide.with(this)
            .load(liveData.pic)
            .placeholder(requestOptions)
            .error(requestOptions)
            .into(mImgLiveCover!!)
        // Maps status codes "1" to "4" to fixed labels. Any other value leaves the previous label
        // text unchanged.
        when(liveData.status){
            "1" -> {
                mTvLiveState?.text = "待直播"
            }
            "2" -> {
                mTvLiveState?.text = "直播中"
            }
            "3" -> {
                mTvLiveState?.text = "上传中"
            }
            "4" -> {
                mTvLiveState?.text = "已结束"
            }
        }
    }

    /**
     * Toggles the recommendation heading, right arrow and more link together.
     */
    private fun showHintDoctorRecommend(isShow: Boolean) {
        mTvSpecialistRecommend?.visibility = if (isShow) View.VISIBLE else View.GONE
        mImgRight?.visibility = if (isShow) View.VISIBLE else View.GONE
        mTvMore?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Shows the injected dialog on the child fragment manager, tagged with the class's simple
     * name.
     */
    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            mLoadingDialog.show(childFragmentManager, javaClass.simpleName)
        } else {
            mLoadingDialog.dismiss()
        }
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }

    override fun recommendDepartment(recommendDepartment: MutableList<RespRecommendDepartmentEntity.Department>) {

    }

    /**
     * Detaches the presenter when the fragment is destroyed, so it stops calling back into this
     * view.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHomePresenter.detachView()
    }
}
