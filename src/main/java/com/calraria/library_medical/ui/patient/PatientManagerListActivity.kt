package com.calraria.library_medical.ui.patient

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.entity.eventbus.EBPatientSelect
import com.calraria.baselibrary.entity.respond.RespPatientManagerEntity
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.TitleView
import com.calraria.library_medical.adapter.PatientManagerAdapter
import com.calraria.library_medical.databinding.ActivityPatientManagerLayoutBinding
import com.calraria.library_medical.dialog.DialogDeletePatient
import com.calraria.library_medical.dialog.DialogFirstVisit
import com.calraria.library_medical.mvp.m.PatientManagerModel
import com.calraria.library_medical.mvp.p.PatientManagerPresenter
import com.calraria.library_medical.mvp.v.IPatientManagerListView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * 就诊人管理 / 选择就诊人
 * Lists the user's patients with an add row at the end; patients can be added, edited and deleted.
 * What tapping a patient does depends on PATIENT_IDENTITY:
 * - "PatientManager" (from Mine): management only, no selection.
 * - "DiagnoseSelectPatient": the patient is checked for a follow-up visit; if allowed the
 *   recommended follow-up doctors open, otherwise the first-visit dialog offers registration.
 * - absent (booking screens, which may pass selectPatientId to mark the current patient): the
 *   patient is sent back as EBPatientSelect and the list closes.
 */
@AndroidEntryPoint
class PatientManagerListActivity : Hilt_PatientManagerListActivity(), TitleView.OnTitleListener,
    IPatientManagerListView, PatientManagerAdapter.OnPatientManagerListener {

    @Inject
    lateinit var mDialogFirstVisit: DialogFirstVisit

    @Inject
    lateinit var mPatientManager: PatientManagerModel

    @Inject
    lateinit var mPatientPresenter: PatientManagerPresenter

    @Inject
    lateinit var mDialogDeletePatient: DialogDeletePatient

    @Inject
    lateinit var mLoadingDialog: LoadingDialog

    /**
     * Filled from the "PATIENT_IDENTITY" extra by PatientManagerListActivity$$ARouter$$Autowired.
     */
    @Autowired(name = PATIENT_IDENTITY)
    @JvmField
    var mPatientIdentity: String? = null

    /**
     * Id of the patient the calling screen has selected now, marked in the list.
     */
    @Autowired(name = SELECT_PATIENT_ID)
    @JvmField
    var mSelectPatientId: String? = null

    private lateinit var mBinding: ActivityPatientManagerLayoutBinding

    private val mPatientList: MutableList<RespPatientManagerEntity.Patient> = ArrayList()
    private var mPatientManagerAdapter: PatientManagerAdapter? = null

    /**
     * The patient picked in follow-up mode while its reservation status is being checked.
     */
    private var mCheckPatient: RespPatientManagerEntity.Patient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityPatientManagerLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).init()
        mBinding.mTitleView.setTitle(if (IDENTITY_MANAGER == mPatientIdentity) "就诊人管理" else "选择就诊人")
            .setTitleListener(this)
        lifecycle.addObserver(mPatientManager)
        mPatientPresenter.attachView(this)
        mBinding.mRvPatient.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mPatientManagerAdapter = PatientManagerAdapter(this, mPatientList, this)
        // Only the booking screens pick a patient, so the select icon is hidden in the other modes.
        mPatientManagerAdapter?.isHintSelect =
            IDENTITY_MANAGER == mPatientIdentity || IDENTITY_DIAGNOSE == mPatientIdentity
        mBinding.mRvPatient.adapter = mPatientManagerAdapter
        mDialogFirstVisit.setOnDialogClickListener(object : DialogFirstVisit.OnDialogClickListener {
            override fun onClickDialogBtn() {
                mDialogFirstVisit.dismiss()
                // A first visit has to be booked as a registration.
                ARouter.getInstance().build("/registration/registration_doctor_list").navigation()
            }
        })
        mPatientPresenter.loadPatientList()
    }

    /**
     * Back from adding or editing a patient: the list is read again.
     */
    override fun onRestart() {
        super.onRestart()
        mPatientPresenter.loadPatientList()
    }

    override fun titleBack() {
        finish()
    }

    override fun patientList(respPatientListEntity: List<RespPatientManagerEntity.Patient>?) {
        mPatientList.clear()
        respPatientListEntity?.forEach {
            it.viewType = PatientManagerAdapter.VIEW_TYPE_PATIENT
            it.isSelect = mSelectPatientId != null && mSelectPatientId == it.id
            mPatientList.add(it)
        }
        // The add row always comes last.
        mPatientList.add(RespPatientManagerEntity.Patient().apply {
            viewType = PatientManagerAdapter.VIEW_TYPE_ADD
        })
        mPatientManagerAdapter?.notifyDataSetChanged()
    }

    override fun patientSelect(person: RespPatientManagerEntity.Patient) {
        when (mPatientIdentity) {
            IDENTITY_MANAGER -> {
            }
            IDENTITY_DIAGNOSE -> {
                mCheckPatient = person
                mPatientPresenter.checkReserveStatus(person.id)
            }
            else -> {
                mSelectPatientId = person.id
                mPatientList.forEach { it.isSelect = it.id != null && it.id == person.id }
                mPatientManagerAdapter?.notifyDataSetChanged()
                EventBus.getDefault().post(EBPatientSelect().setPatient(person))
                finish()
            }
        }
    }

    override fun diagnoseReserveStatus(isCanReserve: Boolean) {
        val patient = mCheckPatient ?: return
        if (isCanReserve) {
            ARouter.getInstance().build("/diagnose/diagnose_register_hy_list")
                .withObject("patientData", patient)
                .navigation()
            finish()
        } else {
            mDialogFirstVisit.show(supportFragmentManager, DialogFirstVisit::class.java.simpleName)
        }
    }

    override fun deletePatient(person: RespPatientManagerEntity.Patient) {
        mDialogDeletePatient.setOnDialogClickListener(object : DialogDeletePatient.OnDialogClickListener {
            override fun onClickDialogBtn(gravity: String) {
                mDialogDeletePatient.dismiss()
                // RIGHT is the confirm button.
                if (DialogDeletePatient.RIGHT == gravity) {
                    mPatientPresenter.deletePatient(person)
                }
            }
        })
        mDialogDeletePatient.show(supportFragmentManager, DialogDeletePatient::class.java.simpleName)
    }

    /**
     * The server confirmed a deletion: the list is read again.
     */
    override fun deletePatient() {
        mPatientPresenter.loadPatientList()
    }

    override fun editPatient(person: RespPatientManagerEntity.Patient) {
        ARouter.getInstance().build("/medical/add_patient")
            .withInt(PatientAddActivity.STATE, PatientAddActivity.MODIFY_STATE)
            .withObject(PatientAddActivity.MODIFY_DATA, person)
            .navigation()
    }

    override fun addPatient() {
        ARouter.getInstance().build("/medical/add_patient")
            .withInt(PatientAddActivity.STATE, PatientAddActivity.ADD_STATE)
            .navigation()
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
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
        mPatientPresenter.detachView()
    }

    companion object {
        const val PATIENT_IDENTITY = "PATIENT_IDENTITY"
        const val SELECT_PATIENT_ID = "selectPatientId"

        /**
         * PATIENT_IDENTITY values sent by the callers.
         */
        const val IDENTITY_MANAGER = "PatientManager"
        const val IDENTITY_DIAGNOSE = "DiagnoseSelectPatient"
    }
}
