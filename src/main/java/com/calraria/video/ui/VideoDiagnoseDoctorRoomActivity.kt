package com.calraria.video.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.base.BaseFragmentPageAdapter
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.entity.respond.RespDoctorDetail
import com.calraria.baselibrary.entity.respond.RespHospitalEntity
import com.calraria.baselibrary.utils.AppUtils
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.TitleView
import com.calraria.video.R
import com.calraria.video.databinding.ActivityVideoDoctorRoomInfoLayoutBinding
import com.calraria.video.databinding.HeaderItemVideoDiagnoseRoomLayoutBinding
import com.calraria.video.mvp.m.VideoDiagnoseDoctorRoomModel
import com.calraria.video.mvp.p.VideoDiagnoseDoctorRoomPresenter
import com.calraria.video.mvp.v.IVideoDiagnoseRoomHospitalView
import com.calraria.video.ui.fragment.VideoDiagnoseHospitalFragment
import com.calraria.video.ui.fragment.VideoDiagnoseSourceFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.dp
import javax.inject.Inject

/**
 * The doctor's video consultation room: the doctor's card above two pages that only the code
 * switches, the hospitals with video slots (VideoDiagnoseHospitalFragment) and the slots of the
 * hospital picked there (VideoDiagnoseSourceFragment). Route /video/video_doctor_room with the
 * String extra "doctorId", which both pages also get as their "doctorId" argument.
 */
@AndroidEntryPoint
class VideoDiagnoseDoctorRoomActivity : Hilt_VideoDiagnoseDoctorRoomActivity(),
    TitleView.OnTitleListener, IVideoDiagnoseRoomHospitalView {

    companion object {
        const val DOCTOR_ID = "doctorId"
        private const val PAGE_HOSPITAL = 0
        private const val PAGE_SOURCE = 1
    }

    @Inject
    lateinit var mLoadingDialog: LoadingDialog

    @Inject
    lateinit var mVideoDiagnoseRoomModel: VideoDiagnoseDoctorRoomModel

    @Inject
    lateinit var mVideoDiagnosePresenter: VideoDiagnoseDoctorRoomPresenter

    private lateinit var mBinding: ActivityVideoDoctorRoomInfoLayoutBinding
    private var mHeaderBinding: HeaderItemVideoDiagnoseRoomLayoutBinding? = null

    private var mDoctorId: String? = null
    private val mHospitalFragment = VideoDiagnoseHospitalFragment()
    private val mSourceFragment = VideoDiagnoseSourceFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityVideoDoctorRoomInfoLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.mViewStatus.setColor(ContextCompat.getColor(this, R.color.color_main))
        mBinding.mTitleView.setTitleListener(this)
            .setBgColor(AppUtils.getColor(R.color.color_main))
            .setTitleTextColor(AppUtils.getColor(R.color.color_ffffff))
            .setBackIconColor(AppUtils.getColor(R.color.color_ffffff))
        ImmersionBar.with(this)
            .fullScreen(true)
            .statusBarDarkFont(false)
            .init()
        lifecycle.addObserver(mVideoDiagnoseRoomModel)
        // Attached before the early return, so onDestroy's detachView always has its attach.
        mVideoDiagnosePresenter.attachView(this)
        mDoctorId = intent.getStringExtra(DOCTOR_ID)
        if (TextUtils.isEmpty(mDoctorId)) {
            ToastUtil.show("内部错误-doctorID为空")
            finish()
            return
        }
        initView()
        mVideoDiagnosePresenter.loadDoctorInfo(mDoctorId!!)
    }

    private fun initView() {
        // The doctor's card goes between the title and the pages.
        val header = HeaderItemVideoDiagnoseRoomLayoutBinding.inflate(layoutInflater, mBinding.root, false)
        mBinding.root.addView(header.root, mBinding.root.indexOfChild(mBinding.mVpSource))
        mHeaderBinding = header
        header.mExpandableTv.initWidth(resources.displayMetrics.widthPixels - 98.dp())
        header.mExpandableTv.maxLines = 3
        header.mExpandableTv.setHasAnimation(false)
        header.mExpandableTv.setCloseInNewLine(false)
        header.mExpandableTv.setOpenSuffixColor(ContextCompat.getColor(this, R.color.color_2b8bec))
        header.mExpandableTv.setCloseSuffixColor(ContextCompat.getColor(this, R.color.color_2b8beb))
        // The consult entry stays hidden until the hospital page reports that no hospital has a
        // slot (showConsult).
        setConsultVisibility(View.GONE)
        header.mTvNowConsult.text = "立即咨询"
        header.mTvNowConsult.setOnClickListener {
            ARouter.getInstance().build("/consult/consult_doctor_list").navigation()
        }

        val arguments = hashMapOf(DOCTOR_ID to mDoctorId!!)
        val fragmentList = mutableListOf(
            getBundleFragment(mHospitalFragment, arguments),
            getBundleFragment(mSourceFragment, arguments)
        )
        mBinding.mVpSource.setCanSwipe(false)
        mBinding.mVpSource.adapter = BaseFragmentPageAdapter(
            mutableListOf("医院", "号源"),
            supportFragmentManager,
            fragmentList
        )
        mBinding.mVpSource.currentItem = PAGE_HOSPITAL
    }

    private fun setConsultVisibility(visibility: Int) {
        mHeaderBinding?.mTvConsultText?.visibility = visibility
        mHeaderBinding?.mViewBg?.visibility = visibility
        mHeaderBinding?.mTvNowConsult?.visibility = visibility
    }

    /**
     * Called by VideoDiagnoseHospitalFragment when none of the doctor's hospitals has a video
     * slot: shows the consult entry instead.
     */
    fun showConsult() {
        setConsultVisibility(View.VISIBLE)
    }

    /**
     * Called by VideoDiagnoseHospitalFragment with a hospital that has slots: shows the slot page
     * and loads that hospital's slots.
     */
    fun dispatchHy(hospital: RespHospitalEntity.Hospital) {
        mBinding.mVpSource.currentItem = PAGE_SOURCE
        // After recreation the pager shows the restored page, not the field instance.
        val sourceFragment = supportFragmentManager.fragments
            .filterIsInstance<VideoDiagnoseSourceFragment>()
            .firstOrNull { it.isAdded } ?: mSourceFragment
        sourceFragment.setHospitalId(hospital)
    }

    override fun onDoctorInfo(doctorDetail: RespDoctorDetail) {
        val header = mHeaderBinding ?: return
        // An empty introduction hides the expandable text.
        if (TextUtils.isEmpty(doctorDetail.killed)) {
            header.mExpandableTv.visibility = View.GONE
        } else {
            header.mExpandableTv.visibility = View.VISIBLE
            header.mExpandableTv.setOriginalText(doctorDetail.killed)
        }
        mBinding.mTitleView.setTitle(doctorDetail.name + doctorDetail.called)
        Glide.with(this)
            .load(doctorDetail.avatar)
            .placeholder(R.drawable.placeholder_error_doctor)
            .error(R.drawable.placeholder_error_doctor)
            .transform(CircleCrop())
            .into(header.mImgDoctorHeaderPicture)
        header.mTvDoctorName.text = doctorDetail.name
        header.mTvAdmin.text = doctorDetail.called
        header.mTvHospitalName.text = doctorDetail.institution + "\t\t" + doctorDetail.department
        // Cleared first so a second callback does not stack stars.
        header.mLinearStar.removeAllViews()
        val star = if (TextUtils.isEmpty(doctorDetail.star)) 0 else doctorDetail.star.toDouble().toInt()
        for (i in 0 until star) {
            val imgStar = ImageView(this)
            imgStar.setPadding(0, 0, 2.dp(), 0)
            imgStar.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 8.dp())
            imgStar.scaleType = ImageView.ScaleType.FIT_XY
            imgStar.adjustViewBounds = true
            imgStar.setImageResource(R.drawable.star_icon)
            header.mLinearStar.addView(imgStar)
        }
    }

    override fun titleBack() {
        onBackPressed()
    }

    /**
     * From the slot page, back returns to the hospital list; from the list it closes the room.
     */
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
        mVideoDiagnosePresenter.detachView()
    }
}
