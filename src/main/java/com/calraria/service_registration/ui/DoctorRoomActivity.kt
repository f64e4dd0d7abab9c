package com.calraria.service_registration.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.entity.respond.RespDoctorDetail
import com.calraria.baselibrary.entity.respond.RespHospitalEntity
import com.calraria.baselibrary.utils.AppUtils
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.TitleView
import com.calraria.service_registration.R
import com.calraria.service_registration.databinding.ActivityRegistrtionDoctorRoomInfoLayoutBinding
import com.calraria.service_registration.databinding.HeaderItemRegisterRoomLayoutBinding
import com.calraria.service_registration.mvp.m.RegistrationDoctorRoomModel
import com.calraria.service_registration.mvp.p.RegistrationDoctorRoomPresenter
import com.calraria.service_registration.mvp.v.IRegistrationRoomHospitalView
import com.calraria.service_registration.ui.fragment.HospitalFragment
import com.calraria.service_registration.ui.fragment.SourceFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.dp

/**
 * 医生挂号诊室
 * Doctor header on top and two pages below: the doctor's hospitals (HospitalFragment) and the
 * registration slots of the hospital picked there (SourceFragment). When no hospital has slots
 * the header shows the online consult entry.
 */
@AndroidEntryPoint
class DoctorRoomActivity : Hilt_DoctorRoomActivity(), TitleView.OnTitleListener,
    IRegistrationRoomHospitalView {

    @Inject
    lateinit var mLoadingDialog: LoadingDialog

    @Inject
    lateinit var mRegisterRoomModel: RegistrationDoctorRoomModel

    @Inject
    lateinit var mRegistrationPresenter: RegistrationDoctorRoomPresenter

    /**
     * 医生ID, filled from the "doctorId" extra by DoctorRoomActivity$$ARouter$$Autowired.
     */
    @Autowired
    @JvmField
    var mDoctorId: String? = null

    private lateinit var mBinding: ActivityRegistrtionDoctorRoomInfoLayoutBinding
    private lateinit var mHeaderBinding: HeaderItemRegisterRoomLayoutBinding

    private var mHospitalFragment: HospitalFragment? = null
    private var mSourceFragment: SourceFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityRegistrtionDoctorRoomInfoLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Fills mDoctorId before it is checked below.
        ARouter.getInstance().inject(this)
        mBinding.mViewStatus.setColor(ContextCompat.getColor(this, R.color.color_main))
        mBinding.mTitleView.setTitleListener(this)
            .setBgColor(AppUtils.getColor(R.color.color_main))
            .setTitleTextColor(AppUtils.getColor(R.color.color_ffffff))
            .setBackIconColor(AppUtils.getColor(R.color.color_ffffff))
        ImmersionBar.with(this)
            .fullScreen(true)
            .statusBarDarkFont(false)
            .init()
        lifecycle.addObserver(mRegisterRoomModel)
        // Attached before the early return so the detachView in onDestroy always has a match.
        mRegistrationPresenter.attachView(this)
        if (TextUtils.isEmpty(mDoctorId)) {
            ToastUtil.show("内部错误-doctorID为空")
            finish()
            return
        }
        initHeader()
        initPager()
        mRegistrationPresenter.loadDoctorInfo(mDoctorId!!)
    }

    /**
     * The doctor header sits between the title and the pages. The consult entry stays hidden until
     * HospitalFragment reports that no hospital has slots.
     */
    private fun initHeader() {
        mHeaderBinding = HeaderItemRegisterRoomLayoutBinding.inflate(layoutInflater, mBinding.root, false)
        mBinding.root.addView(mHeaderBinding.root, mBinding.root.indexOfChild(mBinding.mVpSource))
        mHeaderBinding.mExpandableTv.initWidth(resources.displayMetrics.widthPixels - 98.dp())
        mHeaderBinding.mExpandableTv.maxLines = 3
        mHeaderBinding.mExpandableTv.setHasAnimation(false)
        mHeaderBinding.mExpandableTv.setCloseInNewLine(false)
        mHeaderBinding.mExpandableTv.setOpenSuffixColor(ContextCompat.getColor(this, R.color.color_2b8bec))
        mHeaderBinding.mExpandableTv.setCloseSuffixColor(ContextCompat.getColor(this, R.color.color_2b8beb))
        mHeaderBinding.mTvNowConsult.text = "立即咨询"
        mHeaderBinding.mTvNowConsult.setOnClickListener {
            ARouter.getInstance().build("/consult/consult_doctor_list").navigation()
        }
        setConsultVisibility(View.GONE)
    }

    private fun initPager() {
        val arguments = Bundle().apply { putString("doctorId", mDoctorId) }
        mHospitalFragment = HospitalFragment().apply { this.arguments = arguments }
        mSourceFragment = SourceFragment().apply { this.arguments = Bundle(arguments) }
        val fragmentList = mutableListOf<Fragment>(mHospitalFragment!!, mSourceFragment!!)
        // Pages change only through dispatchHy and back, never by swiping. Both pages stay created,
        // so the slot page is ready when a hospital is picked.
        mBinding.mVpSource.setCanSwipe(false)
        mBinding.mVpSource.offscreenPageLimit = fragmentList.size
        mBinding.mVpSource.adapter = object : FragmentPagerAdapter(
            supportFragmentManager,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int = fragmentList.size

            override fun getItem(position: Int): Fragment = fragmentList[position]
        }
        mBinding.mVpSource.currentItem = PAGE_HOSPITAL
    }

    private fun setConsultVisibility(visibility: Int) {
        mHeaderBinding.mTvConsultText.visibility = visibility
        mHeaderBinding.mViewBg.visibility = visibility
        mHeaderBinding.mTvNowConsult.visibility = visibility
    }

    /**
     * 无号源时展示咨询入口. Called by HospitalFragment when none of the hospitals has slots.
     */
    fun showConsult() {
        setConsultVisibility(View.VISIBLE)
    }

    /**
     * 分发号源. Called by HospitalFragment with a hospital that has slots: switches to the slot page
     * and loads that hospital's slots there.
     */
    fun dispatchHy(hospital: RespHospitalEntity.Hospital) {
        mBinding.mVpSource.currentItem = PAGE_SOURCE
        // After recreation the pager shows the restored page, not the field instance.
        val sourceFragment = supportFragmentManager.fragments
            .filterIsInstance<SourceFragment>()
            .firstOrNull { it.isAdded } ?: mSourceFragment
        sourceFragment?.setHospitalId(hospital)
    }

    override fun onDoctorInfo(doctorDetail: RespDoctorDetail) {
        mBinding.mTitleView.setTitle(doctorDetail.name + doctorDetail.called)
        // An empty introduction hides the expandable text.
        if (TextUtils.isEmpty(doctorDetail.killed)) {
            mHeaderBinding.mExpandableTv.visibility = View.GONE
        } else {
            mHeaderBinding.mExpandableTv.visibility = View.VISIBLE
            mHeaderBinding.mExpandableTv.setOriginalText(doctorDetail.killed)
        }
        Glide.with(this)
            .load(doctorDetail.avatar)
            .placeholder(R.drawable.placeholder_error_doctor)
            .error(R.drawable.placeholder_error_doctor)
            .transform(CircleCrop())
            .into(mHeaderBinding.mImgDoctorHeaderPicture)
        mHeaderBinding.mTvDoctorName.text = doctorDetail.name
        mHeaderBinding.mTvAdmin.text = doctorDetail.called
        mHeaderBinding.mTvHospitalName.text = doctorDetail.institution + "\t\t" + doctorDetail.department
        // One star icon per whole star; cleared first so a reload does not stack them.
        mHeaderBinding.mLinearStar.removeAllViews()
        val star = doctorDetail.star?.toFloatOrNull()?.toInt() ?: 0
        for (i in 0 until star) {
            val imgStar = ImageView(this)
            imgStar.setPadding(0, 0, 2.dp(), 0)
            imgStar.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 8.dp())
            imgStar.scaleType = ImageView.ScaleType.FIT_XY
            imgStar.adjustViewBounds = true
            imgStar.setImageResource(R.drawable.star_icon)
            mHeaderBinding.mLinearStar.addView(imgStar)
        }
    }

    /**
     * From the slot page, back returns to the hospital list; from the list it closes the room.
     */
    override fun titleBack() {
        onBackPressed()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (::mBinding.isInitialized && mBinding.mVpSource.currentItem == PAGE_SOURCE) {
            mBinding.mVpSource.currentItem = PAGE_HOSPITAL
            return
        }
        super.onBackPressed()
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            mLoadingDialog.show(supportFragmentManager, this::class.java.simpleName)
        } else {
            mLoadingDialog.dismiss()
        }
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        mRegistrationPresenter.detachView()
    }

    companion object {
        const val PAGE_HOSPITAL = 0
        const val PAGE_SOURCE = 1
    }
}
