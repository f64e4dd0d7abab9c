/*
 * Runs a booking form for a video consultation: it shows the doctor, price and available times for
 * the id in mHyId, lets the user pick a patient, a time and a case-record state, and collects case
 * pictures. On creation it asks the presenter for the patient list, the detail for mHyId and
 * whether a prior order exists, and each answer arrives through a view callback that fills fields
 * and sets default choices. Submitting validates the form and uploads the chosen picture files. On
 * upload success it builds the order parameters and asks the presenter to create the order, then
 * opens the order detail route and closes. mListPicture is shared by one adapter across two grids
 * and ends with a path-less add tile while fewer than nine images are chosen; the picture methods
 * rebuild that tile after each change.
 */
package com.calraria.diagnose.ui

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.base.BaseActivity
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.engine.GlideImageEngine
import com.calraria.baselibrary.entity.eventbus.EBPatientSelect
import com.calraria.baselibrary.entity.respond.RegisterPictureEntity
import com.calraria.baselibrary.entity.respond.RespHyDetailDiagnoseEntity
import com.calraria.baselibrary.entity.respond.RespPatientManagerEntity
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.utils.VerifyUtils
import com.calraria.baselibrary.view.FullyGridLayoutManager
import com.calraria.baselibrary.view.TitleView
import com.calraria.diagnose.R
import com.calraria.diagnose.adapter.PictureDatumAdapter
import com.calraria.diagnose.mvp.m.DiagnoseVideoSubscribeModel
import com.calraria.diagnose.mvp.p.DiagnoseVideoSubscribePresenter
import com.calraria.diagnose.mvp.v.IDiagnoseSubscribeInfoView
import com.calraria.diagnose.view.PictureItemDecoration
import com.calraria.library_medical.dialog.DialogSelectTime
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.dp

/**
 * 描述：视频会诊预约信息
 */
@AndroidEntryPoint
class DiagnoseSubscribeInfoActivity :
    Hilt_DiagnoseSubscribeInfoActivity(),
    TitleView.OnTitleListener,
    View.OnClickListener,
    IDiagnoseSubscribeInfoView,
    PictureDatumAdapter.OnPictureListener {

    /**
     * Added as a lifecycle observer in onCreate so that it follows this activity's lifecycle.
     */
    @Inject
    lateinit var mDiagnoseVideoSubscribeModel: DiagnoseVideoSubscribeModel

    /**
     * Gets this activity as its view in onCreate and loses it in onDestroy; every request result
     * comes back through the IDiagnoseSubscribeInfoView callbacks below.
     */
    @Inject
    lateinit var diagnoseVideoSubscribePresenter: DiagnoseVideoSubscribePresenter

    @Inject
    lateinit var mLoadingDialog: LoadingDialog

    private var mDialogSelectTime: DialogSelectTime? = null
    /**
     * Picture tiles: entries with a path are chosen images, and an entry with only a drawable res
     * is the add tile. The submit check relies on this, e.g. a size of 2 means one image plus the
     * tile.
     */
    private val mListPicture: MutableList<RegisterPictureEntity> = ArrayList()

    /**
     * Number of entries with a path; it caps how many more images the picker may return.
     */
    private var mCurrSelectNum = 0
    private var mPictureDatumAdapter: PictureDatumAdapter? = null
    /**
     * One of HAVE, UPLOAD or LOST; it decides which form sections are shown, which checks run on
     * submit, and is sent as case_record.
     */
    private var mCaseState = HAVE //病历状态，默认有诊断记录
    private var mFinalSelectPatient: RespPatientManagerEntity.Patient? = null  //最终选择上诊的就诊人
    private var mFinalSelectDateTime: RespHyDetailDiagnoseEntity.DiagTime? = null //最终选择的预约时间
    /**
     * Set from the uploaded URL list in uploadPictureSuccess and sent as case_img.
     */
    private var mFinalImageUrlJson = "" //最终转换的json

    /**
     * Null until onHyDetailData runs; the time matching in onClick and the order map read the
     * doctor and time list from it.
     */
    private var mHyDetail: RespHyDetailDiagnoseEntity? = null

    /**
     * 号源ID
     */
    @JvmField
    var mHyId = ""

    /**
     * These raw strings are put into the order map as case_record, so changing them changes what
     * the order carries.
     */
    companion object {
        const val HAVE = "have"
        const val LOST = "lost"
        const val UPLOAD = "upload"
    }

    /**
     * 日期集合
     */
    private val mDateValueList: MutableList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_diagnose_subscribe_info_layout)
        // Fills mHyId from the route extras, so it must run before the empty check below.
        ARouter.getInstance().inject(this)  //路由抓取数据
        //激活EventBus
        EventBus.getDefault().register(this)
        ImmersionBar.with(this)
            .fullScreen(true)
            .keyboardEnable(true)
            .statusBarDarkFont(true)
            .init()
        findViewById<TitleView>(R.id.mTitleView).setTitle("视频会诊预约信息").setTitleListener(this)
        // Without an id nothing can be loaded, so the screen closes before the presenter is
        // attached or any request is made.
        if (TextUtils.isEmpty(mHyId)) {
            ToastUtil.show("内部错误-号源ID为空")
            this.finish()
            return
        }
        this.lifecycle.addObserver(mDiagnoseVideoSubscribeModel)
        diagnoseVideoSubscribePresenter.attachView(this)
        mDialogSelectTime = DialogSelectTime(this)
        initView()
        initEvent()
        //加载就诊人列表
        diagnoseVideoSubscribePresenter.loadPatientList()
        //加载会诊详情
        diagnoseVideoSubscribePresenter.loadHyDetail(mHyId)
        //查询是否有历史订单
        diagnoseVideoSubscribePresenter.queryLastOrder()
    }

    /**
     * 初始化View
     */
    private fun initView() {
        // Both grids use three columns and the same adapter over mListPicture, so the upload and
        // lost sections show the same tiles.
        findViewById<RecyclerView>(R.id.mRvUploadCasePicture).layoutManager =
            FullyGridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.mRvCaseLosePicture).layoutManager =
            FullyGridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.mRvUploadCasePicture).addItemDecoration(
            PictureItemDecoration()
        )
        findViewById<RecyclerView>(R.id.mRvCaseLosePicture).addItemDecoration(
            PictureItemDecoration()
        )
        // Start with no chosen images and only the add tile.
        mListPicture.clear()
        mCurrSelectNum = 0
        val registerPictureEntity =
            RegisterPictureEntity().setRes(R.drawable.add_picture_diagnose)
        mListPicture.add(registerPictureEntity)
        mPictureDatumAdapter = PictureDatumAdapter(this, mListPicture, this)
        findViewById<RecyclerView>(R.id.mRvUploadCasePicture).adapter = mPictureDatumAdapter
        findViewById<RecyclerView>(R.id.mRvCaseLosePicture).adapter = mPictureDatumAdapter
        // Applies the default HAVE state, which resets the list again and hides the upload
        // sections.
        setSelectView()
    }

    /**
     * 初始化事件
     */
    private fun initEvent() {
        findViewById<ImageView>(R.id.mImgUploadSelect).setOnClickListener(
            this
        )
        findViewById<TextView>(R.id.mTvUploadCase).setOnClickListener(this)
        findViewById<ImageView>(R.id.mImgLoseSelect).setOnClickListener(this)
        findViewById<TextView>(R.id.mTvCaseLose).setOnClickListener(this)
        findViewById<View>(R.id.mViewPatientBg).setOnClickListener(this)
        findViewById<View>(R.id.mViewClickDateSelect).setOnClickListener(this)
        findViewById<ImageView>(R.id.mImgHave).setOnClickListener(this)
        findViewById<TextView>(R.id.mTvHaveRecord).setOnClickListener(this)
        findViewById<TextView>(R.id.mTvNext).setOnClickListener(this)

        findViewById<EditText>(R.id.mEditCondition).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null) {
                    findViewById<TextView>(R.id.mTvWordNum).text = "0/500"
                } else {
                    // Shows the current length against 500, e.g. 37 typed characters show 37/500.
                    findViewById<TextView>(R.id.mTvWordNum).text = "${s.length}/500"
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    override fun titleBack() {
        this.finish()
    }

    /**
     * 就诊人选择 EventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun ebPatientSelect(ebPatient: EBPatientSelect) {
        // Runs on the main thread when an EBPatientSelect is posted, and replaces any default
        // patient set by onPatientList.
        mFinalSelectPatient = ebPatient.patient
        findViewById<TextView>(R.id.mTvSelectPatient).text = mFinalSelectPatient?.name
        //身份证号脱敏
        val cardValue = VerifyUtils.getInstance().decryption(mFinalSelectPatient?.card)
        // Replaces the 11 characters at indices 3 to 13 with asterisks, so an 18-character number
        // shows its first 3 and last 4 characters; the value needs at least 14 characters.
        findViewById<TextView>(R.id.mTvIdNum).text = cardValue.replace(
            cardValue.substring(3, 14),
            "***********"
        )
        val phoneValue = VerifyUtils.getInstance().decryption(mFinalSelectPatient?.mobile)
        // Indices 3 to 6 become four asterisks, so an 11-digit number shows its first 3 and last 4
        // digits.
        findViewById<TextView>(R.id.mTvPhoneNum).text = phoneValue.replaceRange(3, 7, "****")
        // sex "1" shows 男; any other value, null included, shows 女.
        findViewById<TextView>(
            R.id.mTvGender
        ).text = if (mFinalSelectPatient?.sex == "1") "男" else "女"
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvNext -> {
                // Checks run in order and stop at the first failure with a toast: patient, time,
                // description for UPLOAD or LOST, at least one image for UPLOAD, then a
                // 20-character minimum for UPLOAD or LOST.
                if (mFinalSelectPatient == null) {
                    showToast("请选择就诊人")
                    return
                }
                if (mFinalSelectDateTime == null) {
                    showToast("请选择就诊时间")
                    return
                }
                val editCondition = findViewById<EditText>(R.id.mEditCondition).text.toString()
                if (TextUtils.isEmpty(editCondition.trim()) && (mCaseState == UPLOAD || mCaseState == LOST)) {
                    showToast("请填写病情描述")
                    return
                }
                // A size of 1 means only the add tile is left, so fewer than 2 entries means no
                // image was chosen.
                if (mCaseState == UPLOAD) {
                    //检测图片
                    if (mListPicture.size < 2) {
                        showToast("请上传病历图片")
                        return
                    }
                }
                if (mCaseState == UPLOAD || mCaseState == LOST) {
                    // Counts the untrimmed text, so leading or trailing spaces count toward the
                    // 20.
                    if (findViewById<EditText>(R.id.mEditCondition).text.toString().length < 20) {
                        showToast("病情描述至少20字哦")
                        return
                    }
                }
                // Only tiles with a path become files; in HAVE or LOST, or with no images, the
                // list is empty and the upload is still requested, since order creation continues
                // only from uploadPictureSuccess.
                val imageList = ArrayList<File>()
                for (item in mListPicture) {
                    if (!TextUtils.isEmpty(item.path)) {
                        imageList.add(File(item.path))
                    }
                }
                //上传图片
                diagnoseVideoSubscribePresenter.uploadPicture(imageList)
            }
            R.id.mViewClickDateSelect -> {
                // Dialog entries are the labels built in onHyDetailData; the chosen label is shown
                // and mapped back to a DiagTime.
                mDialogSelectTime?.show(mDateValueList,
                    object : DialogSelectTime.OnDateSelectTextListener {
                        override fun onDateSelectText(text: String) {
                            findViewById<TextView>(R.id.mTvDateValue).text = text
                            mHyDetail?.diag_time?.let { timeList ->
                                for (item in timeList) {
                                    // Each label ends with the time, so its last five characters
                                    // are compared with each DiagTime.time, e.g. a label ending in
                                    // \t09:30 matches time 09:30. If several entries match, the
                                    // last one is kept.
                                    if (item.time == text.trim()
                                            .subSequence(text.length - 5, text.length)
                                    ) {
                                        mFinalSelectDateTime = item
                                    }
                                }
                            }
                        }
                    })
            }
            R.id.mViewPatientBg -> {
                ARouter.getInstance().build("/medical/patient_manager").navigation()
            }
            // The text and the icon of each option set the same state; setSelectView then redraws
            // the options and clears any chosen images.
            R.id.mTvUploadCase -> {
                mCaseState = UPLOAD
                setSelectView()
            }
            R.id.mImgUploadSelect -> {
                mCaseState = UPLOAD
                setSelectView()
            }
            R.id.mTvCaseLose -> {
                mCaseState = LOST
                setSelectView()
            }
            R.id.mImgLoseSelect -> {
                mCaseState = LOST
                setSelectView()
            }
            R.id.mImgHave -> {
                mCaseState = HAVE
                setSelectView()
            }
            R.id.mTvHaveRecord -> {
                mCaseState = HAVE
                setSelectView()
            }
        }
    }

    /**
     * 检测状态设置选中的View
     */
    private fun setSelectView() {
        // Every state change discards chosen images and leaves only the add tile, so switching
        // options loses earlier picks.
        mListPicture.clear()
        mCurrSelectNum = 0
        val registerPictureEntity =
            RegisterPictureEntity().setRes(R.drawable.add_picture_diagnose)
        mListPicture.add(registerPictureEntity)
        mPictureDatumAdapter?.notifyDataSetChanged()
        when (mCaseState) {
            HAVE -> {
                findViewById<ConstraintLayout>(R.id.mConstraintCaseUpLoad).visibility = View.GONE
                // Only HAVE adds 23 dp of bottom padding, since the upload section below is hidden
                // in that state.
                findViewById<ConstraintLayout>(R.id.mConstraintInfo).setPadding(0, 0, 0, 23.dp)
                findViewById<ImageView>(R.id.mImgHave).setImageResource(R.drawable.select_icon_blue)
                findViewById<ImageView>(R.id.mImgUploadSelect).setImageResource(R.drawable.unselect_icon_blue)
                findViewById<ImageView>(R.id.mImgLoseSelect).setImageResource(R.drawable.unselect_icon_blue)

                findViewById<View>(R.id.mIncludeCaseUpload).visibility = View.GONE
                findViewById<View>(R.id.mIncludeCaseLose).visibility = View.GONE
            }
            UPLOAD -> {
                findViewById<ConstraintLayout>(R.id.mConstraintCaseUpLoad).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.mConstraintInfo).setPadding(0, 0, 0, 0)
                findViewById<ImageView>(R.id.mImgUploadSelect).setImageResource(R.drawable.select_icon_blue)
                findViewById<ImageView>(R.id.mImgLoseSelect).setImageResource(R.drawable.unselect_icon_blue)
                findViewById<ImageView>(R.id.mImgHave).setImageResource(R.drawable.unselect_icon_blue)

                findViewById<View>(R.id.mIncludeCaseUpload).visibility = View.VISIBLE
                findViewById<View>(R.id.mIncludeCaseLose).visibility = View.GONE
            }
            LOST -> {
                findViewById<ConstraintLayout>(R.id.mConstraintCaseUpLoad).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.mConstraintInfo).setPadding(0, 0, 0, 0)
                findViewById<ImageView>(R.id.mImgHave).setImageResource(R.drawable.unselect_icon_blue)
                findViewById<ImageView>(R.id.mImgUploadSelect).setImageResource(R.drawable.unselect_icon_blue)
                findViewById<ImageView>(R.id.mImgLoseSelect).setImageResource(R.drawable.select_icon_blue)

                findViewById<View>(R.id.mIncludeCaseUpload).visibility = View.GONE
                findViewById<View>(R.id.mIncludeCaseLose).visibility = View.VISIBLE
            }
        }
    }

    override fun onPatientList(patientList: List<RespPatientManagerEntity.Patient>) {
        // Each entry marked is_default 1 is shown in turn, so the last default entry stays
        // selected; with none, the patient stays null and submit asks for one.
        for (item in patientList) {
            if (item.is_default == "1") {
                mFinalSelectPatient = item
                findViewById<TextView>(R.id.mTvSelectPatient).text = mFinalSelectPatient?.name
                //身份证号脱敏
                val cardValue = VerifyUtils.getInstance().decryption(mFinalSelectPatient?.card)
                findViewById<TextView>(R.id.mTvIdNum).text = cardValue.replace(
                    cardValue.substring(3, 14),
                    "***********"
                )
                val phoneValue = VerifyUtils.getInstance().decryption(mFinalSelectPatient?.mobile)
                findViewById<TextView>(R.id.mTvPhoneNum).text = phoneValue.replaceRange(3, 7, "****")
                findViewById<TextView>(
                    R.id.mTvGender
                ).text = if (item.sex == "1") "男" else "女"
            }
        }
    }

    override fun onHyDetailData(hyDetail: RespHyDetailDiagnoseEntity) {
        mHyDetail = hyDetail
        findViewById<TextView>(R.id.mTvDoctorNameValue).text = hyDetail.doctor.name
        findViewById<TextView>(R.id.mTvMoneyValue).text = "${hyDetail.diag_price}元"
        // Takes diag_time[0] as the default time, so the list must not be empty.
        val timeEntity = hyDetail.diag_time[0]
        mFinalSelectDateTime = timeEntity
        // The label joins date, period and time with tabs, showing am as 上午 and any other period
        // as 下午. The dialog entries use the same format, which lets onClick read the time from the
        // last five characters.
        findViewById<TextView>(R.id.mTvDateValue).text = "${timeEntity.date}\t${if (timeEntity.period == "am") "上午" else ("下午")}\t${timeEntity.time}"
        mDateValueList.clear()
        for (timeItem in hyDetail.diag_time) {
            mDateValueList.add("${timeItem.date}\t${if (timeItem.period == "am") "上午" else ("下午")}\t${timeItem.time}")
        }
    }

    /**
     * 上传图片成功
     */
    override fun uploadPictureSuccess(imageUrlList: List<String>) {
        // The map is built from earlier state: the non-null assertions need onHyDetailData to have
        // run and the patient and time checks in onClick to have passed, otherwise they throw.
        mFinalImageUrlJson = Gson().toJson(imageUrlList)
        val mapOrder = HashMap<String, String>()
        mapOrder["doctor_id"] = mHyDetail?.doctor?.id!!
        mapOrder["patient_id"] = mFinalSelectPatient!!.id
        mapOrder["hy_id"] = mHyId
        mapOrder["hy_time"] = mFinalSelectDateTime?.timestamp!!
        mapOrder["case_record"] = mCaseState  //病历记录状态
        val diseaseDescribe = findViewById<EditText>(R.id.mEditCondition).text.toString().trim()
        // The description and the image JSON are added only when present, so a HAVE order with no
        // text sends neither.
        if (!TextUtils.isEmpty(diseaseDescribe)) {
            mapOrder["disease_detail"] = diseaseDescribe  //描述病情
        }
        if (imageUrlList.isNotEmpty() && !TextUtils.isEmpty(mFinalImageUrlJson)) {
            mapOrder["case_img"] = mFinalImageUrlJson  //病例json
        }
        //开始预约
        diagnoseVideoSubscribePresenter.createOrder(mapOrder)
    }

    /**
     * 上传图片失败
     */
    override fun uploadPictureFail() {
        showToast("上传图片错误")
    }

    /**
     * 是否有历史订单
     */
    override fun haveHistoryOrder(have: Boolean) {
        // Without a history the HAVE option is struck through and greyed, and its click listeners
        // are replaced by a toast so it can no longer be chosen; UPLOAD becomes the default
        // instead.
        if (!have) {
            findViewById<TextView>(R.id.mTvHaveRecord).paintFlags =
                findViewById<TextView>(R.id.mTvHaveRecord).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            findViewById<TextView>(R.id.mTvHaveRecord).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_999999
                )
            )
            findViewById<TextView>(R.id.mTvHaveRecord).setOnClickListener {
                showToast("未检测到您在该平台有诊断记录")
            }
            findViewById<ImageView>(R.id.mImgHave).setOnClickListener {
                showToast("未检测到您在该平台有诊断记录")
            }
            mCaseState = UPLOAD
        } else {
            mCaseState = HAVE
        }
        //设置View
        setSelectView()
    }

    /**
     * Opens the order detail route with the new id and closes this form.
     */
    override fun createOrderComplete(orderId: String) {
        //跳转到订单详情页
        ARouter.getInstance().build("/diagnose/diagnose_order_info_order").withString("orderId", orderId).navigation()
        this.finish()
    }

    /**
     * 加载框
     */
    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            // Uses the class simple name as the fragment tag.
            mLoadingDialog.show(supportFragmentManager, this.javaClass.simpleName)
        } else {
            mLoadingDialog.dismiss()
        }
    }

    /**
     * 提示框
     */
    override fun showToast(msg: String) {
        ToastUtil.show(msg)
    }

    /**
     * 选择图片
     */
    override fun onPictureClick(
        position: Int,
        isAdd: Boolean,
        data: RegisterPictureEntity
    ) {
        // Only the add tile opens the picker. The cap of 9 - mCurrSelectNum keeps the total at
        // nine, e.g. four chosen images allow five more. Images under 700 KB are not compressed,
        // and the result returns to onActivityResult with request 188.
        if (isAdd) { //添加图片
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//只选择图片
                .imageEngine(GlideImageEngine())
                .minimumCompressSize(700) // 小于700kb的图片不压缩
                .isCompress(true)
                .maxSelectNum(9 - mCurrSelectNum)// 最大图片选择数量
                .isUseCustomCamera(true)
                .forResult(188) //结果回调onActivityResult requestCode
        }
    }

    /**
     * 删除图片
     */
    override fun deletePicture(position: Int, data: RegisterPictureEntity) {
        // Removes the tapped tile, drops the last path-less entry and appends a fresh add tile,
        // e.g. deleting a from [a, b, add] gives [b, add], then [b], then [b, add]. With nine
        // images and no tile, no path-less entry is found and a tile is simply appended.
        mListPicture.removeAt(position)
        var editableIndex = -1
        if (mListPicture.size > 0) {
            for (i in 0 until mListPicture.size) {
                if (TextUtils.isEmpty(mListPicture[i].path)) {
                    editableIndex = i
                }
            }
        }
        if (editableIndex != -1) {
            mListPicture.removeAt(editableIndex)
        }
        val registerPictureEntity =
            RegisterPictureEntity().setRes(R.drawable.add_picture_diagnose)
        mListPicture.add(registerPictureEntity)
        // Kept in step with the list here; onActivityResult recounts it from the list instead.
        mCurrSelectNum--
        mPictureDatumAdapter?.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK, so a cancelled pick leaves the list and the count unchanged.
        if (resultCode == -1) {
            when (requestCode) {
                188 -> {
                    // Drops the trailing add tile before appending the compressed paths of the
                    // picked images.
                    mListPicture.removeAt(mListPicture.size - 1)
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    for (item in selectList) {
                        val registerPictureEntity =
                            RegisterPictureEntity().setPath(
                                item
                                    .compressPath
                            )
                        mListPicture.add(registerPictureEntity)
                    }
                    // A tile is re-added only below nine images; at nine the grid has no tile, so
                    // the picker cannot be opened again.
                    if (computerRealImage(mListPicture) < 9) {
                        val registerPictureEntity =
                            RegisterPictureEntity().setRes(R.drawable.add_picture)
                        mListPicture.add(registerPictureEntity)
                    }
                }
            }
            mPictureDatumAdapter?.notifyDataSetChanged()
            //获取当前的图片数量
            mCurrSelectNum = computerRealImage(mListPicture)
        }
    }

    /**
     * 计算真实图片的数量
     * @param listPic MutableList<RegisterPictureEntity>
     * @return Int
     */
    private fun computerRealImage(listPic: MutableList<RegisterPictureEntity>): Int {
        // Counts entries with a non-empty path, which leaves out the add tile.
        var currNum = 0
        for (item in listPic) {
            if (!TextUtils.isEmpty(item.path)) {
                currNum++
            }
        }
        return currNum
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the view and stops EventBus delivery, matching the setup in onCreate.
        diagnoseVideoSubscribePresenter.detachView()
        EventBus.getDefault().unregister(this)
    }

}
