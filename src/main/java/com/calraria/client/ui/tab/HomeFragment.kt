/*
 * Builds the home tab screen. It inflates a view binding, observes the injected model on the
 * fragment lifecycle and attaches the injected presenter with this fragment as its view, then asks
 * for recommended doctors, three banner ad slots, recommended departments and live data. Results
 * come back through the IHomeView callbacks, which fill two grid adapters, configure and start the
 * banners, and load the live cover image. Pull-to-refresh repeats the same six loads, and only the
 * doctor callbacks end the refresh. Taps on fixed views and on a department open other screens by
 * ARouter path.
 */
package com.calraria.client.ui.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.calraria.baselibrary.engine.AdvertisingRouterEngine
import com.calraria.baselibrary.entity.RespRecommendDepartmentEntity
import com.calraria.baselibrary.entity.respond.RespBannerData
import com.calraria.baselibrary.entity.respond.RespDoctorRecommend
import com.calraria.baselibrary.entity.respond.RespLiveData
import com.calraria.baselibrary.utils.AppUtils
import com.calraria.baselibrary.utils.GlideCacheUtil
import com.calraria.baselibrary.view.GlideImageRoundedLoader
import com.calraria.baselibrary.view.GlideRoundedCorners
import com.calraria.client.R
import com.calraria.client.adapter.HomeDepartmentAdapter
import com.calraria.client.adapter.HomeSpecialistAdapter
import com.calraria.client.databinding.FragmentTabHomeLayoutBinding
import com.calraria.client.mvp.m.impl.HomeModel
import com.calraria.client.mvp.p.impl.HomePresenter
import com.calraria.client.mvp.v.IHomeView
import com.calraria.client.view.HomeDepartmentItemDecoration
import com.calraria.client.view.HomeDoctorItemDecoration
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.youth.banner.Banner
import com.youth.banner.Transformer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 *
 *  Description: 主页
 *
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), View.OnClickListener,
    IHomeView, HomeDepartmentAdapter.OnRecommendDepartmentListener, OnRefreshListener {
    /**
     * Injected by Hilt. Every load call goes through it, and onViewCreated attaches it before the
     * first call so that results can reach this fragment.
     */
    @Inject
    lateinit var mHomePresenter: HomePresenter
    private var mSpecialistAdapter: HomeSpecialistAdapter? = null
    private var mDepartmentAdapter: HomeDepartmentAdapter? = null
    /**
     * Holds the latest live item from onLiveData. onClick reads its id when the cover is tapped
     * and ignores the tap while it is still null.
     */
    var mLiveData: RespLiveData? = null
    /**
     * Set in onCreateView and reached through safe calls everywhere except onLiveData, which uses
     * !! on the cover view.
     */
    private var mViewBind: FragmentTabHomeLayoutBinding? = null

    /**
     * These ad-type codes are passed to loadBanner and matched again in onBannerData to choose
     * which banner gets the returned list.
     */
    companion object {
        const val NEW_MEDICAL = "5"              //5：首页：新闻医学下面广告位（医学知识）新闻医学
        const val RECOMMEND_VIDEO = "6"          //6:首页视频专区推荐广告位
        const val PATIENT = "7"                  // 7:首页患者故事页面广告
    }

    /**
     * Injected by Hilt and registered as a lifecycle observer in onViewCreated, so it follows this
     * fragment's lifecycle events.
     */
    @Inject
    lateinit var mHomeModel : HomeModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mViewBind = FragmentTabHomeLayoutBinding.inflate(inflater, container, false)
        return mViewBind?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer and attachView come before any load call, so every result has an attached
        // view to report to.
        lifecycle.addObserver(mHomeModel)
        mHomePresenter.attachView(this)
        initView()
        initEvent()
        mHomePresenter.loadRecommendDoctor()  //首页推荐医生
        mHomePresenter.loadBanner(NEW_MEDICAL)
        mHomePresenter.loadBanner(RECOMMEND_VIDEO)
        mHomePresenter.loadBanner(PATIENT)
        mHomePresenter.loadRecommendDepartmentList()
        mHomePresenter.loadLiveData()
    }
    /**
     * Every tap listener registered here is this fragment, so all clicks go to the single onClick,
     * which switches on the view id.
     */
    private fun initEvent() {
        mViewBind?.mSmartRefresh?.setOnRefreshListener(this)
        mViewBind?.mViewSearchBar?.setOnClickListener(this)
        mViewBind?.mViewRegisterBg?.setOnClickListener(this)
        mViewBind?.mTvSpecialistMore?.setOnClickListener(this)
        mViewBind?.mTvLiveMore?.setOnClickListener(this)
        mViewBind?.mViewVideoBg?.setOnClickListener(this)

        // Each scroll event sets both views again. For example, scrollY 201 paints the status view
        // and title bar solid blue, while 200 or less makes them transparent.
        mViewBind?.mNestSl?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > 200) {
                mViewBind?.mViewStatus?.setColor(AppUtils.getColor(R.color.color_2b8bec))
                mViewBind?.mViewTitle?.setBackgroundColor(AppUtils.getColor(R.color.color_2b8bec))
            } else {
                mViewBind?.mViewStatus?.setColor(AppUtils.getColor(R.color.transparency))
                mViewBind?.mViewTitle?.setBackgroundColor(AppUtils.getColor(R.color.transparency))
            }
        })
    }

    /**
     * The specialist grid uses two columns and the department grid uses three, and each grid gets
     * its own adapter instance.
     */
    private fun initView() {
        mViewBind?.mSmartRefresh?.setRefreshHeader(ClassicsHeader(context))
        mViewBind?.mViewStatus?.setColor(AppUtils.getColor(R.color.transparency))
        mViewBind?.mRvSpecialist?.layoutManager = GridLayoutManager(context, 2)
        mSpecialistAdapter = HomeSpecialistAdapter(R.layout.item_home_specialist_layout)
        mViewBind?.mRvSpecialist?.adapter = mSpecialistAdapter
        // A decoration is added only when none is present, so running initView again on the same
        // RecyclerView does not stack the spacing.
        if (mViewBind?.mRvSpecialist?.itemDecorationCount == 0)
            mViewBind?.mRvSpecialist?.addItemDecoration(HomeDoctorItemDecoration())
        initBannerViewConfig(mViewBind?.mAdBanner)

        mViewBind?.mRvDepartment?.layoutManager = GridLayoutManager(context, 3)
        mDepartmentAdapter =
            HomeDepartmentAdapter(R.layout.item_home_department_layout, this)
        mViewBind?.mRvDepartment?.adapter = mDepartmentAdapter
        if (mViewBind?.mRvDepartment?.itemDecorationCount == 0)
            mViewBind?.mRvDepartment?.addItemDecoration(HomeDepartmentItemDecoration())

        initBannerViewConfig(mViewBind?.mRecommendVideoBanner)
        initBannerViewConfig(mViewBind?.mPatientBanner)
    }



    /**
     * 推荐科室数据
     */
    override fun recommendDepartment(recommendDepartment: MutableList<RespRecommendDepartmentEntity.Department>) {
        // The presenter's list replaces the adapter's contents outright.
        mDepartmentAdapter?.setNewInstance(recommendDepartment)
    }

    /**
     * 广告位配置
     */
    private fun initBannerViewConfig(bannerView: Banner?) {
        // Width -1 is MATCH_PARENT. The height keeps a 185.5:328.5 ratio to the screen width minus
        // 16dp on each side. The product is taken before the integer division to keep precision.
        // For example, at density 2 on a 720px screen: 720−64=656, and 656×371/657 gives 370px.
        val params = bannerView?.layoutParams
        params?.width = -1
        val screenWidth = context?.resources!!.displayMetrics.widthPixels - AppUtils.dp2px(16f) * 2

        params?.height = (screenWidth * AppUtils.dp2px(185.5f)) / AppUtils.dp2px(328.5f)
        bannerView?.layoutParams = params
        bannerView?.setBannerStyle(1)
        bannerView?.setBannerAnimation(Transformer.Default)
        // 是否轮播
        bannerView?.isAutoPlay(true)
        // 设置轮播时间
        bannerView?.setDelayTime(3000)
        bannerView?.setIndicatorGravity(6)
        bannerView?.setImageLoader(GlideImageRoundedLoader(16f, 10f))
    }

    override fun showLoading(isShow: Boolean) {
    }

    override fun showToast(msg: String) {
    }

    /**
     * Each branch builds a route path and navigates to it. Ids not listed do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mViewSearchBar -> {
                ARouter.getInstance().build("/app/search").navigation()
            }
            R.id.mViewRegisterBg -> {
                ARouter.getInstance().build("/registration/registration_doctor_list").navigation()
            }

            R.id.mTvSpecialistMore -> {
                ARouter.getInstance().build("/app/all_doctor_list").navigation()
            }

            R.id.mTvLiveMore -> {
                //直播列表
                ARouter.getInstance().build("/live/list").navigation()

            }

            R.id.mViewVideoBg -> {
                //视频问诊
                ARouter.getInstance()
                    .build("/video/video_diagnose_doctor_list")
                    .navigation()
            }

            // The cover only gets this listener in onLiveData, so this branch runs only after live
            // data has arrived.
            R.id.mImgLiveCover -> {
                if (mLiveData == null) return
                ARouter.getInstance().build("/live/play")
                    .withString("liveId", mLiveData?.id)
                    .navigation()
            }
        }
    }
    /**
     * 推荐医生数据
     */
    override fun onDoctorRecommend(recommendRespDoctorList: MutableList<RespDoctorRecommend.Doctor>) {
        // The new doctor list replaces the old one, and then the pull-to-refresh spinner is ended.
        mSpecialistAdapter?.setNewInstance(recommendRespDoctorList)
        mViewBind?.mSmartRefresh?.finishRefresh()
    }

    /**
     * 推荐医生数据失败
     */
    override fun onDoctorRecommendError() {
        // This also ends the spinner on failure, so a failed refresh does not leave the header
        // spinning.
        mViewBind?.mSmartRefresh?.finishRefresh()
    }

    /**
     * In each slot the covers are copied in order, so banner position i matches bannerList[i]. The
     * click listener uses that index to read the url it passes to AdvertisingRouterEngine. Ad
     * types other than the three codes are ignored.
     */
    override fun onBannerData(adType: String, bannerList: MutableList<RespBannerData.BannerData>) {
        when (adType) {
            NEW_MEDICAL -> {
                val list = mutableListOf<Any?>()
                bannerList.forEach {
                    list.add(it.cover)
                }
                mViewBind?.mAdBanner?.setImages(list)
                // The lambda captures this call's bannerList. A later refresh sets a new listener,
                // and that listener then reads from the newer list.
                mViewBind?.mAdBanner?.setOnBannerListener { position ->
                    AdvertisingRouterEngine.get().skip(bannerList[position].url)
                }
                mViewBind?.mAdBanner?.start()
            }
            RECOMMEND_VIDEO -> {
                // The video and patient slots hide their banner, title and icon when the list is
                // empty and show them again when it is not. The news slot has no such toggle.
                if (bannerList.size == 0) {
                    mViewBind?.mRecommendVideoBanner?.visibility = View.GONE
                    mViewBind?.mTvRecommendLiveTitle?.visibility = View.GONE
                    mViewBind?.mImgRecommendVideoIcon?.visibility = View.GONE
                } else {
                    mViewBind?.mRecommendVideoBanner?.visibility = View.VISIBLE
                    mViewBind?.mTvRecommendLiveTitle?.visibility = View.VISIBLE
                    mViewBind?.mImgRecommendVideoIcon?.visibility = View.VISIBLE
                }

                val list = mutableListOf<Any?>()
                bannerList.forEach {
                    list.add(it.cover)
                }
                mViewBind?.mRecommendVideoBanner?.setImages(list)
                mViewBind?.mRecommendVideoBanner?.setOnBannerListener { position ->
                    AdvertisingRouterEngine.get().skip(bannerList[position].url)
                }
                mViewBind?.mRecommendVideoBanner?.start()
            }
            PATIENT -> {
                if (bannerList.size == 0) {
                    mViewBind?.mPatientBanner?.visibility = View.GONE
                    mViewBind?.mTvPatientTitle?.visibility = View.GONE
                    mViewBind?.mPatientBannerIcon?.visibility = View.GONE
                } else {
                    mViewBind?.mPatientBanner?.visibility = View.VISIBLE
                    mViewBind?.mTvPatientTitle?.visibility = View.VISIBLE
                    mViewBind?.mPatientBannerIcon?.visibility = View.VISIBLE
                }

                val list = mutableListOf<Any?>()
                bannerList.forEach {
                    list.add(it.cover)
                }
                mViewBind?.mPatientBanner?.setImages(list)
                mViewBind?.mPatientBanner?.setOnBannerListener { position ->
                    AdvertisingRouterEngine.get().skip(bannerList[position].url)
                }
                mViewBind?.mPatientBanner?.start()
            }
            else -> {

            }
        }
    }

    /**
     * First the GlideCacheUtil clear calls run. Then the cover is sized with the same ratio as the
     * banners, the item is stored for onClick, and pic is loaded with center-crop and 10f rounded
     * corners.
     */
    override fun onLiveData(liveData: RespLiveData) {
        GlideCacheUtil.getInstance().clearImageDiskCache(context)
        GlideCacheUtil.getInstance().clearImageMemoryCache(context)
        val params = mViewBind?.mImgLiveCover!!.layoutParams
        params?.width = -1
        val screenWidth = context?.resources!!.displayMetrics.widthPixels - AppUtils.dp2px(16f) * 2

        params?.height = (screenWidth * AppUtils.dp2px(185.5f)) / AppUtils.dp2px(328.5f)
        mViewBind?.mImgLiveCover!!.layoutParams = params

        mLiveData = liveData
        // The same grey drawable serves as both the loading placeholder and the error image.
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.placeholder_drawable_hui)
        Glide.with(this).load(liveData.pic).transform(
            CenterCrop(),
            GlideRoundedCorners(10f)
        )
            .placeholder(drawable)
            .error(drawable).into(mViewBind?.mImgLiveCover!!)

        mViewBind?.mImgLiveCover!!.invalidate()
        // The cover becomes tappable only here, after mLiveData has been assigned.
        mViewBind?.mImgLiveCover!!.setOnClickListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached in onDestroy, not onDestroyView.
        mHomePresenter.detachView()
    }

    /**
     * This opens the same registration doctor list route as mViewRegisterBg, but adds the tapped
     * department's id as departmentId.
     */
    override fun onClickRecommendDepartment(department: RespRecommendDepartmentEntity.Department) {
        ARouter.getInstance().build("/registration/registration_doctor_list")
            .withString("departmentId", department.id).navigation()
    }

    /**
     * Repeats the six loads from onViewCreated. The spinner ends in onDoctorRecommend or
     * onDoctorRecommendError, not when the other loads finish.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mHomePresenter.loadRecommendDoctor()  //首页推荐医生
        mHomePresenter.loadBanner(NEW_MEDICAL)
        mHomePresenter.loadBanner(RECOMMEND_VIDEO)
        mHomePresenter.loadBanner(PATIENT)
        mHomePresenter.loadRecommendDepartmentList()
        mHomePresenter.loadLiveData()
    }
}
