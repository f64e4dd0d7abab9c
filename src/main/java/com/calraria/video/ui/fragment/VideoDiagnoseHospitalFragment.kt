/*
 * Shows the hospitals loaded for the doctorId argument and passes the user's choice to the host
 * screen. Once the view exists, onActivityCreated ties the injected model to the lifecycle,
 * attaches the presenter, reads doctorId, requests the hospitals and builds the list. The
 * presenter answers through onHospitalList, showLoading and showToast. Each list that arrives is
 * appended to mHospitalData, and if no hospital carries HY_HAVE the host is told to show its
 * consultation option. The host must be VideoDiagnoseDoctorRoomActivity, or the casts in
 * notificationConsultState and onClickHospital throw.
 */
package com.calraria.video.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.entity.respond.RespHospitalEntity
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.video.R
import com.calraria.video.adapter.HospitalAdapter
import com.calraria.video.mvp.IVideoDiagnoseHospitalView
import com.calraria.video.mvp.m.VideoDiagnoseHospitalModel
import com.calraria.video.mvp.p.VideoDiagnoseHospitalPresenter
import com.calraria.video.ui.VideoDiagnoseDoctorRoomActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Objects
import javax.inject.Inject

@AndroidEntryPoint
class VideoDiagnoseHospitalFragment : Hilt_VideoDiagnoseHospitalFragment(), IVideoDiagnoseHospitalView,
    HospitalAdapter.OnHospitalClickListener {
    @Inject
    lateinit var mRegistrationHospitalPresenter: VideoDiagnoseHospitalPresenter

    @Inject
    lateinit var mRegisterHospitalModel: VideoDiagnoseHospitalModel

    @Inject
    lateinit var mLoadingDialog: LoadingDialog
    /**
     * Holds every hospital received so far; onHospitalList appends to it and
     * notificationConsultState scans all of it.
     */
    private val mHospitalData: MutableList<RespHospitalEntity.Hospital> = ArrayList()
    private var mHospitalAdapter: HospitalAdapter? = null
    private var mDoctorId: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(requireContext()).inflate(R.layout.hospital_fragment, null, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ARouter.getInstance().inject(this)
        lifecycle.addObserver(mRegisterHospitalModel)
        mRegistrationHospitalPresenter.attachView(this)
        // Without arguments the fragment toasts and returns, so no load is requested and the list
        // is never set up.
        if (null == arguments) {
            showToast("内部错误-DoctorId为空")
            return
        }
        // A Bundle without a doctorId string makes the !! throw a NullPointerException.
        mDoctorId = arguments?.getString("doctorId")!!
        mRegistrationHospitalPresenter.loadHospitalData(mDoctorId)
        initView()
    }

    private fun initView() {
        view?.findViewById<RecyclerView>(R.id.mRvHospital)!!.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mHospitalAdapter = HospitalAdapter(R.layout.item_hospital_layout, mHospitalData, this)
        view?.findViewById<RecyclerView>(R.id.mRvHospital)!!.adapter = mHospitalAdapter
    }

    override fun onHospitalList(hospitalData: MutableList<RespHospitalEntity.Hospital>) {
        mHospitalData.addAll(hospitalData)
        mHospitalAdapter?.setList(hospitalData)
        notificationConsultState()
    }

    private fun notificationConsultState() {
        // haveHy stays true only when no hospital has hy_status equal to HY_HAVE, and an empty
        // list counts. For example, statuses "0" and "1" set it to false, so showConsult is
        // skipped.
        var haveHy = true
        for (hospital in mHospitalData) {
            if (HY_HAVE == hospital.hy_status) {
                haveHy = false
            }
        }
        if (haveHy) {
            (Objects.requireNonNull(
                activity,
                "null cannot be cast to non-null type com.calraria.video.ui.VideoDiagnoseDoctorRoomActivity"
            ) as VideoDiagnoseDoctorRoomActivity).showConsult()
        }
    }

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

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in onActivityCreated.
        mRegistrationHospitalPresenter.detachView()
    }

    /**
     * Only hospitals whose hy_status equals HY_HAVE reach the host; any other status, null
     * included, just shows a toast.
     */
    override fun onClickHospital(hospital: RespHospitalEntity.Hospital) {
        if (HY_HAVE == hospital.hy_status) {
            (Objects.requireNonNull(
                activity,
                "null cannot be cast to non-null type com.calraria.video.ui.VideoDiagnoseDoctorRoomActivity"
            ) as VideoDiagnoseDoctorRoomActivity).dispatchHy(hospital)
        } else {
            showToast("该医院已没有号源")
        }
    }

    companion object {
        /**
         * The hy_status value that makes a hospital selectable; it is compared as a string.
         */
        const val HY_HAVE = "1"
    }
}
