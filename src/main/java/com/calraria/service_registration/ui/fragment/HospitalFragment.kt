/*
 * Shows the hospitals where a doctor can be booked and hands the chosen one back to the host
 * DoctorRoomActivity. When the activity is created, the fragment attaches itself to the injected
 * presenter and asks it to load hospitals for the "doctorId" argument. Results come back through
 * onHospitalList, which fills the shared list behind the adapter and decides whether the host
 * shows its consult entry. The presenter is detached in onDestroy.
 */
package com.calraria.service_registration.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.entity.respond.RespHospitalEntity.Hospital
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.service_registration.R
import com.calraria.service_registration.adapter.HospitalAdapter
import com.calraria.service_registration.mvp.m.RegistrationHospitalModel
import com.calraria.service_registration.mvp.p.RegistrationHospitalPresenter
import com.calraria.service_registration.mvp.v.IRegistrationHospitalView
import com.calraria.service_registration.ui.DoctorRoomActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HospitalFragment : Hilt_HospitalFragment(), IRegistrationHospitalView,
  HospitalAdapter.OnHospitalClickListener {
  private var mHospitalAdapter: HospitalAdapter? = null
  /**
   * Backs the adapter and is scanned by notificationConsultState. Each result is appended and the
   * list is never cleared, so repeated loads accumulate.
   */
  private val mHospitalData: MutableList<Hospital> = mutableListOf()
  private var mDoctorId: String? = ""

  @Inject
  lateinit var mLoadingDialog: LoadingDialog

  @Inject
  lateinit var mRegisterHospitalModel: RegistrationHospitalModel

  @Inject
  lateinit var mRegistrationHospitalPresenter: RegistrationHospitalPresenter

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
    // Lets the model follow this fragment's lifecycle.
    lifecycle.addObserver(mRegisterHospitalModel)
    mRegistrationHospitalPresenter.attachView(this)
    // Without arguments, neither the load nor initView runs, so the RecyclerView gets no adapter.
    if (arguments == null) {
      showToast("内部错误-DoctorId为空")
      return
    }
    mDoctorId = arguments?.getString("doctorId")!!
    // The load starts before initView creates the adapter; a result delivered before then only
    // reaches mHospitalData, because mHospitalAdapter is still null.
    mRegistrationHospitalPresenter.loadHospitalData(mDoctorId!!)
    initView()
  }

  private fun initView() {
    this.view!!.findViewById<RecyclerView>(R.id.mRvHospital)
      .layoutManager =
      LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    mHospitalAdapter = HospitalAdapter(R.layout.item_hospital_layout, mHospitalData, this)
    this.view!!.findViewById<RecyclerView>(R.id.mRvHospital)
      .adapter = mHospitalAdapter
  }

  override fun onHospitalList(hospitalData: List<Hospital>) {
    mHospitalData.addAll(hospitalData)
    // The adapter receives only this batch, while the consult check below sees every hospital
    // received so far.
    mHospitalAdapter?.setList(hospitalData)
    notificationConsultState()
  }

  // Shows the consult entry when no hospital has registration slots
  private fun notificationConsultState() {
    // Starts true, so an empty list shows consult. Statuses "0","0" keep it true; any HY_HAVE
    // ("1") turns it false.
    var showConsult = true
    for (datum in mHospitalData) {
      if (HY_HAVE == datum.hy_status) {
        showConsult = false
      }
    }
    if (showConsult) {
      (activity as DoctorRoomActivity).showConsult()
    }
  }

  companion object {
    const val HY_HAVE = "1"
  }

  override fun showLoading(isShow: Boolean) {
    if (isShow) {
      // The dialog is tagged with this class's simple name in the child fragment manager.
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
    mRegistrationHospitalPresenter.detachView()
  }

  override fun onClickHospital(hospital: Hospital) {
    // Only hospitals whose hy_status equals HY_HAVE are dispatched to the activity; any other
    // status just shows a toast.
    if (HY_HAVE != hospital.hy_status) {
      showToast("该医院已没有号源")
      return
    }
    (activity as DoctorRoomActivity).dispatchHy(hospital)
  }
}
