/*
 * Collects a consult request and runs it through a fixed chain of presenter calls. uploadPicture
 * leads to createOrder from uploadPictureSuccess, then to uploadCondition from createOrderSuccess,
 * then to navigation from uploadConditionSuccess. Fields carry state between the steps:
 * mImageUrlList goes from the upload into the condition map, and mOrder goes from order creation
 * to the final routing. The picture grid shows mListPicture itself, which is edited here and
 * redrawn with notifyDataSetChanged. The patient comes either from patientList at start or from an
 * EventBus event.
 */
package com.calraria.service_consult.ui.consult

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.engine.GlideImageEngine
import com.calraria.baselibrary.entity.eventbus.EBPatientSelect
import com.calraria.baselibrary.entity.respond.RegisterPictureEntity
import com.calraria.baselibrary.entity.respond.RespCreateOrderEntity
import com.calraria.baselibrary.entity.respond.RespPatientManagerEntity
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.FullyGridLayoutManager
import com.calraria.baselibrary.view.TitleView
import com.calraria.service_consult.R
import com.calraria.service_consult.adapter.PictureDatumAdapter
import com.calraria.service_consult.databinding.ActivityConditionLayoutBinding
import com.calraria.service_consult.mvp.m.ConditionUploadModel
import com.calraria.service_consult.mvp.p.ConditionPresenter
import com.calraria.service_consult.mvp.v.IConditionUploadView
import com.calraria.service_consult.view.PictureItemDecoration
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述：在线咨询 - 填写病情
 * The user describes the condition, adds up to 9 pictures and picks a patient. "Next" uploads the
 * pictures, creates the consult order, attaches the condition to it, then opens payment (or the
 * order detail when nothing is to be paid).
 */
@AndroidEntryPoint
class ConditionUpLoadActivity : Hilt_ConditionUpLoadActivity(), TitleView.OnTitleListener,
    View.OnClickListener, IConditionUploadView, PictureDatumAdapter.OnPictureListener {

    /**
     * This model is only added as a lifecycle observer.
     */
    @Inject
    lateinit var mConditionUploadModel: ConditionUploadModel

    /**
     * The presenter is attached before the doctor check, so it is attached even when onCreate
     * finishes early, and onDestroy detaches it.
     */
    @Inject
    lateinit var mConditionPresenter: ConditionPresenter

    /**
     * This dialog is shown by onCreate before the patient load, and it is hidden again through the
     * presenter's showLoading(false).
     */
    @Inject
    lateinit var mLoadingDialog: LoadingDialog

    /**
     * 医生ID, filled from the "doctorId" extra by ConditionUpLoadActivity$$ARouter$$Autowired.
     */
    @Autowired
    @JvmField
    var mDoctorId: String? = null

    private lateinit var mBinding: ActivityConditionLayoutBinding

    /**
     * Real pictures, plus a trailing add tile (empty path) while there are fewer than 9.
     */
    private val mListPicture: MutableList<RegisterPictureEntity> = ArrayList()
    /**
     * The adapter is created once in initView over mListPicture itself, so edits to that list
     * appear after notifyDataSetChanged.
     */
    private var mPictureDatumAdapter: PictureDatumAdapter? = null

    /**
     * 当前选择的就诊人
     */
    private var mSelectPatient: RespPatientManagerEntity.Patient? = null

    /**
     * URLs returned by the picture upload, sent with the condition once the order exists.
     */
    private var mImageUrlList: List<String?> = ArrayList()

    /**
     * The order created for this consult; kept until the condition is attached to it.
     */
    private var mOrder: RespCreateOrderEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityConditionLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Autowired fields are filled by this call, so mDoctorId is only read after it.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this)
            .fullScreen(true)
            .keyboardEnable(true)
            .statusBarDarkFont(true)
            .init()
        mBinding.mTitleView.setTitle("填写病情").setTitleListener(this)
        // Registration happens before the doctor check; an early finish still reaches onDestroy,
        // which unregisters.
        EventBus.getDefault().register(this)
        lifecycle.addObserver(mConditionUploadModel)
        mConditionPresenter.attachView(this)
        // Without a doctor no order can be created.
        if (TextUtils.isEmpty(mDoctorId)) {
            ToastUtil.show("内部错误-doctorId为空")
            finish()
            return
        }
        initView()
        // loadPatientList only hides the spinner, so it is shown here.
        showLoading(true)
        mConditionPresenter.loadPatientList()
    }

    private fun initView() {
        // The picture grid has three columns.
        mBinding.mRvPictureCondition.layoutManager = FullyGridLayoutManager(this, 3)
        mBinding.mRvPictureCondition.addItemDecoration(PictureItemDecoration())
        mListPicture.clear()
        // The list starts with only the add tile, which has a drawable but no path.
        mListPicture.add(RegisterPictureEntity().setRes(R.drawable.add_picture))
        mPictureDatumAdapter = PictureDatumAdapter(this, mListPicture, this)
        mBinding.mRvPictureCondition.adapter = mPictureDatumAdapter

        mBinding.mTvNext.setOnClickListener(this)
        mBinding.mTvSwitchPerson.setOnClickListener(this)
        mBinding.mEditStateOfAnIllnessCondition.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Live character count against 500.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // For example, 120 typed characters show as 120/500.
                mBinding.mTvWordLimit.text = "${s?.length ?: 0}/$MAX_WORD"
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun titleBack() {
        finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The current patient id goes as selectPatientId, and it is null if no patient has
            // been picked yet.
            R.id.mTvSwitchPerson -> {
                // The chosen patient comes back through EBPatientSelect.
                ARouter.getInstance().build("/medical/patient_manager")
                    .withString("selectPatientId", mSelectPatient?.id)
                    .withInt(EBPatientSelect.ENTER_KEY, EBPatientSelect.ENTER_CONDITION_UPLOAD)
                    .navigation()
            }
            R.id.mTvNext -> {
                // Both checks run before any upload, so nothing is sent without a patient and a
                // non-blank description.
                if (mSelectPatient == null) {
                    showToast("请选择就诊人")
                    return
                }
                if (TextUtils.isEmpty(mBinding.mEditStateOfAnIllnessCondition.text.toString().trim())) {
                    showToast("请填写病情描述")
                    return
                }
                // Only entries with a path are files; the add tile is skipped.
                val imageList = ArrayList<File>()
                // For example, a grid with three pictures and the add tile gives three files.
                for (item in mListPicture) {
                    if (!TextUtils.isEmpty(item.path)) {
                        imageList.add(File(item.path))
                    }
                }
                // An empty list answers at once with no URLs.
                mConditionPresenter.uploadPicture(imageList)
            }
        }
    }

    /**
     * 就诊人选择 EventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun ebPatientSelect(ebPatient: EBPatientSelect) {
        // An event without a patient is ignored, so the current choice stays.
        ebPatient.patient?.let { showPatient(it) }
    }

    private fun showPatient(patient: RespPatientManagerEntity.Patient) {
        mSelectPatient = patient
        mBinding.mTvName.text = patient.name
    }

    /**
     * An empty list preselects nothing, and Next will then ask for a patient. For example, if A
     * has is_default "0" and B has "1", B is chosen; if no patient has "1", the first one is.
     */
    override fun patientList(patientList: List<RespPatientManagerEntity.Patient>) {
        if (patientList.isEmpty()) {
            return
        }
        // The default patient is preselected, otherwise the first one.
        showPatient(patientList.firstOrNull { "1" == it.is_default } ?: patientList[0])
    }

    override fun uploadPictureSuccess(imageList: List<String?>) {
        // Null URLs are dropped here, so they never reach the imgs JSON.
        mImageUrlList = imageList.filterNotNull()
        // The non-null assertion holds because onCreate finishes the screen when mDoctorId is
        // empty.
        mConditionPresenter.createOrder(mDoctorId!!)
    }

    override fun uploadPictureFail() {
        showToast("上传图片错误")
    }

    override fun createOrderSuccess(order: RespCreateOrderEntity) {
        mOrder = order
        val map = HashMap<String, String>()
        map["order_id"] = order.order_id
        // mSelectPatient was checked in onClick before the upload, and showPatient only ever sets
        // it to a non-null patient.
        map["patient_id"] = mSelectPatient!!.id
        map["detail"] = mBinding.mEditStateOfAnIllnessCondition.text.toString().trim()
        // Without pictures the imgs key is left out; otherwise it holds a JSON array such as
        // ["u1","u2"].
        if (mImageUrlList.isNotEmpty()) {
            map["imgs"] = Gson().toJson(mImageUrlList)
        }
        mConditionPresenter.uploadCondition(map)
    }

    override fun uploadConditionSuccess() {
        // Without a stored order there is no target, so the screen stays open.
        val order = mOrder ?: return
        // Only is_needpay "1" opens payment, with the doctor id and enter_consult. Any other
        // value, null included, opens the order detail.
        if ("1" == order.is_needpay) {
            ARouter.getInstance().build("/consult/pay_order")
                .withString("orderId", order.order_id)
                .withString("doctorId", mDoctorId)
                .withString("enter", "enter_consult")
                .navigation()
        } else {
            ARouter.getInstance().build("/consult/order_detail")
                .withString("orderId", order.order_id)
                .navigation()
        }
        // The form is done once the order carries the condition.
        finish()
    }

    /**
     * Only the add tile opens the gallery, and the limit is the free slots. For example, with four
     * pictures chosen the limit is 9 - 4 = 5.
     */
    override fun onPictureClick(position: Int, isAdd: Boolean, data: RegisterPictureEntity) {
        if (isAdd) {
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine())
                .minimumCompressSize(700)
                .isCompress(true)
                .maxSelectNum(MAX_PICTURE - realPictureNum())
                .isUseCustomCamera(true)
                .forResult(REQUEST_PICTURE)
        }
    }

    override fun deletePicture(position: Int, data: RegisterPictureEntity) {
        // position indexes mListPicture directly, because the adapter shows that same list.
        mListPicture.removeAt(position)
        // Keeps exactly one add tile, at the end.
        mListPicture.removeAll { TextUtils.isEmpty(it.path) }
        // After a removal at most 8 pictures remain, so the add tile is always added back.
        mListPicture.add(RegisterPictureEntity().setRes(R.drawable.add_picture))
        mPictureDatumAdapter?.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled pick, leaves the list as it was.
        if (resultCode == RESULT_OK && requestCode == REQUEST_PICTURE) {
            // The add tile is taken out first, so new pictures follow the old ones and the tile
            // can go back at the end.
            mListPicture.removeAll { TextUtils.isEmpty(it.path) }
            for (item in PictureSelector.obtainMultipleResult(data)) {
                // The compressed path is stored, since compression is switched on in
                // onPictureClick.
                mListPicture.add(RegisterPictureEntity().setPath(item.compressPath))
            }
            // For example, 4 pictures plus 5 picked make 9, so no add tile returns; 4 plus 2 makes
            // 6, which leaves room for one tile.
            if (realPictureNum() < MAX_PICTURE) {
                mListPicture.add(RegisterPictureEntity().setRes(R.drawable.add_picture))
            }
            mPictureDatumAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Only entries with a path are counted, which leaves out the add tile.
     */
    private fun realPictureNum(): Int = mListPicture.count { !TextUtils.isEmpty(it.path) }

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
        // Detaching the presenter and unregistering from EventBus match the calls made in
        // onCreate.
        mConditionPresenter.detachView()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        const val MAX_PICTURE = 9
        const val MAX_WORD = 500
        /**
         * This code links the forResult call in onPictureClick to the check in onActivityResult.
         */
        const val REQUEST_PICTURE = 188
    }
}
