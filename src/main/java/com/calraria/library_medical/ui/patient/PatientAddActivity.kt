/*
 * Form activity that either creates a patient or edits an existing one, chosen by state. ARouter
 * injection in onCreate fills state and modifyData from the intent; in modify mode the fields are
 * prefilled and gender is made read-only. The commit button collects the inputs plus the isDef and
 * gender flags into a map for PatientEditPresenter, and success arrives through
 * onAddModifySuccess, which toasts and finishes.
 */
package com.calraria.library_medical.ui.patient

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.base.BaseActivity
import com.calraria.baselibrary.dialog.GenderSelectDialog
import com.calraria.baselibrary.entity.respond.RespPatientManagerEntity
import com.calraria.baselibrary.utils.EmojiInputFilter
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.utils.VerifyUtils
import com.calraria.baselibrary.view.TitleView
import com.calraria.library_medical.R
import com.calraria.library_medical.mvp.m.PatientAddModel
import com.calraria.library_medical.mvp.p.PatientEditPresenter
import com.calraria.library_medical.mvp.v.IEditPatientView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class PatientAddActivity : Hilt_PatientAddActivity(), TitleView.OnTitleListener, View.OnClickListener,
    GenderSelectDialog.OnGenderSelectListener, IEditPatientView {

    @Inject
    lateinit var patientEditPresenter: PatientEditPresenter

    @Inject
    lateinit var patientAddModel: PatientAddModel

    @JvmField
    var state: Int = ADD_STATE

    /**
     * Null in add mode or when no SerializationService is registered; modify mode reads name,
     * card, mobile, sex, age, address, is_default and id from it.
     */
    @JvmField
    var modifyData: RespPatientManagerEntity.Patient? = null

    private var mGenderSelectDialog: GenderSelectDialog? = null

    /**
     * String flags sent unchanged in the commit map: isDef is "1" or "0" for the default marker,
     * and gender comes from the edited record or the dialog index.
     */
    private var isDef: String = "0"
    private var gender: String = "1"

    /**
     * STATE and MODIFY_DATA equal the extra keys the injector reads, so callers can use them when
     * building the launch intent.
     */
    companion object {
        const val ADD_STATE = 1
        const val MODIFY_STATE = 2
        const val STATE = "state"
        const val MODIFY_DATA = "modifyData"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_patient_add_layout)
        ImmersionBar.with(this)
            .fullScreen(true)
            .statusBarDarkFont(true).init()
        // Must run before the when below; otherwise state is still ADD_STATE and modifyData null,
        // so modify mode is never entered.
        ARouter.getInstance().inject(this)
        lifecycle.addObserver(patientAddModel)
        patientEditPresenter.attachView(this)
        mGenderSelectDialog = GenderSelectDialog(this, this)
        initEvent()
        when (state) {
            ADD_STATE -> {
                findViewById<TitleView>(R.id.mTitleView).setTitle("新增就诊人")
                    .setTitleListener(this)
                findViewById<TextView>(R.id.mNewCommit).text = "确认"
            }
            MODIFY_STATE -> {
                // Dropping the dialog makes the null-safe show() in onClick do nothing, so gender
                // cannot be changed in modify mode; the arrow icon is cleared and padding added in
                // its place.
                mGenderSelectDialog = null
                findViewById<TextView>(R.id.mTvGenderValue)
                    .setPadding(0,0,getDp(16),0)
                findViewById<ImageView>(R.id.mImgRightGender)
                    .setImageResource(0)
                findViewById<TextView>(R.id.mTvGenderValue)
                    .text = if(modifyData?.sex == "1") "男" else "女"
                findViewById<TitleView>(R.id.mTitleView).setTitle("修改就诊人")
                    .setTitleListener(this)
                findViewById<TextView>(R.id.mNewCommit).text = "确认修改"
                findViewById<EditText>(R.id.mEditName).setText(modifyData?.name)
                // card and mobile arrive encrypted and are decrypted for display, so the commit
                // sends whatever text the user leaves in these fields.
                findViewById<EditText>(R.id.mEditID).setText(VerifyUtils.getInstance().decryption(modifyData?.card))
                // Matches the label above: sex "1" keeps "1", and any other value, including a
                // null modifyData, becomes "2".
                gender = if(modifyData?.sex == "1") "1" else "2"
                findViewById<EditText>(R.id.mEditAge).setText(modifyData?.age)
                findViewById<EditText>(R.id.mEditAddress).setText(modifyData?.address)
                findViewById<EditText>(R.id.mEditPhone).setText(VerifyUtils.getInstance().decryption(modifyData?.mobile))
                findViewById<ImageView>(R.id.mImgSelect)
                    .setImageResource(if(modifyData?.is_default == "1") R.drawable.select_icon else R.drawable.un_select_icon)
                isDef = if(modifyData?.is_default == "1") "1" else "0"
            }
            else -> {

            }
        }
    }

    private fun initEvent() {
        findViewById<RelativeLayout>(R.id.mRllGenderSelect)
            .setOnClickListener(this)
        findViewById<TextView>(R.id.mNewCommit)
            .setOnClickListener(this)
        findViewById<ImageView>(R.id.mImgSelect)
            .setOnClickListener(this)
        // Assigning filters replaces any filters set by the layout, leaving only the emoji filter
        // on the name field.
        findViewById<EditText>(R.id.mEditName).filters = arrayOf<EmojiInputFilter>(
            EmojiInputFilter()
        )
    }

    override fun titleBack() {
        finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mRllGenderSelect -> {
                mGenderSelectDialog?.show()
            }
            R.id.mNewCommit -> {
                val map = HashMap<String, String>()
                map["name"] = findViewById<EditText>(R.id.mEditName).text.toString()
                map["card"]  = findViewById<EditText>(R.id.mEditID).text.toString()
                map["mobile"]  = findViewById<EditText>(R.id.mEditPhone).text.toString()
                map["is_default"]  = isDef
                map["age"]  = findViewById<EditText>(R.id.mEditAge).text.toString()
                // address is only included when non-empty, whereas the other text fields are sent
                // even if blank.
                if(!TextUtils.isEmpty(findViewById<EditText>(R.id.mEditAddress).text.toString())){
                    map["address"]  = findViewById<EditText>(R.id.mEditAddress).text.toString()
                }
                map["sex"]  = gender
                when(state){
                    ADD_STATE -> {
                        // The boolean selects add (true) or modify (false).
                        patientEditPresenter.onAddModifyPatient(true,map)
                    }
                    MODIFY_STATE -> {
                        // Modify requires modifyData with a non-null id; otherwise !! throws a
                        // NullPointerException before any request is made.
                        map["id"] = modifyData?.id!!
                        patientEditPresenter.onAddModifyPatient(false,map)
                    }
                    else -> {}
                }
            }

            R.id.mImgSelect -> {
                // Toggles the default flag and its icon, e.g. "0" becomes "1" with select_icon
                // shown.
                if ("0" == isDef) {
                    findViewById<ImageView>(R.id.mImgSelect)
                        ?.setImageResource(R.drawable.select_icon)
                    isDef = "1"
                } else {
                    isDef = "0"
                    findViewById<ImageView>(R.id.mImgSelect)
                        ?.setImageResource(R.drawable.un_select_icon)
                }
            }

            else -> {}

        }
    }

    override fun showLoading(isShow: Boolean) {

    }

    override fun showToast(msg: String) {
        ToastUtil.show(msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        patientEditPresenter.detachView()
    }

    override fun onGenderResult(index: Int, genderStr: String) {
        findViewById<TextView>(R.id.mTvGenderValue).text = genderStr
        // The index becomes a decimal string, e.g. index 2 gives "2", replacing any prefilled
        // value.
        gender = index.toString()
    }

    override fun onAddModifySuccess() {
        // Both modes toast and close the form; any other state leaves the screen open.
        when (state) {
            ADD_STATE -> {
                showToast("添加就诊人成功")
                finish()
            }
            MODIFY_STATE -> {
                showToast("修改就诊人信息成功")
                finish()
            }
            else -> {

            }
        }
    }
}
