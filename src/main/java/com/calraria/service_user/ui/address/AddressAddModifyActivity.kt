/*
 * Lets the user enter a new delivery address or edit one passed in through the router, then hands
 * the form to the presenter as a string map. onCreate injects the argument, attaches the presenter
 * and loads the cached province, city and district tree from MMKV. When an address was passed in,
 * it prefills the form so that saving sends a modify call with that address's id. Picking a region
 * opens a three-level dialog whose lists come from getAddressList, and every text change re-runs
 * one check that enables or greys out the save button.
 */
package com.calraria.service_user.ui.address

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.reflect.TypeToken
import com.calraria.baselibrary.entity.CityEntity
import com.calraria.baselibrary.entity.respond.RespAddressListEntity
import com.calraria.baselibrary.utils.MmkvUtils
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.utils.meeting_utils.GsonUtils
import com.calraria.baselibrary.view.TitleView
import com.calraria.baselibrary.view.address.SimpleAddressDialogFragment
import com.calraria.baselibrary.view.address.base.BaseAddressDialogFragment
import com.calraria.baselibrary.view.address.bean.AddressItem
import com.calraria.service_user.R
import com.calraria.service_user.mvp.m.AddressAddModifyModel
import com.calraria.service_user.mvp.p.AddressAddPresenter
import com.calraria.service_user.mvp.v.IAddressAddOrModelView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_address_add_modify_layout.*
import java.lang.reflect.Type
import javax.inject.Inject

@AndroidEntryPoint
class AddressAddModifyActivity : Hilt_AddressAddModifyActivity(), TitleView.OnTitleListener, View.OnClickListener, TextWatcher, IAddressAddOrModelView {
    companion object {
        const val ADDRESS_DATA = "AddressData"
    }

    /**
     * Registered as a lifecycle observer in onCreate, so it follows this screen's lifecycle.
     */
    @Inject
    lateinit var mAddressAddModifyModel: AddressAddModifyModel

    @Inject
    lateinit var mAddressAddPresenter: AddressAddPresenter

    /**
     * 当前修改地址
     */
    @Autowired(name = ADDRESS_DATA)
    @JvmField
    var mCurrAddressData: RespAddressListEntity.Address? = null

    private var mDialog: SimpleAddressDialogFragment? = null
    /**
     * Shown by mImgDefault, sent as "1" or "0" on save, and read back from is_default on load.
     */
    private var mIsDefault = false
    /**
     * Province tree parsed once in initView from the config string stored under "Address"; each
     * province holds its cities and each city its areas.
     */
    private val mAddressData: MutableList<CityEntity> = mutableListOf()
    /**
     * Cities of the province last requested at level 1; level 2 indexes into this list, so a
     * level-1 request must come before any district request.
     */
    private val mCity: MutableList<CityEntity.ProCitiesDTO> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_add_modify_layout)
        // Must run before the null check on mCurrAddressData below, or the edit branch would never
        // see the passed address.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this)
                .fullScreen(true)
                .statusBarDarkFont(true)
                .init()
        mTitleView.setTitle("添加地址", this@AddressAddModifyActivity)
        this@AddressAddModifyActivity.lifecycle.addObserver(mAddressAddModifyModel)
        // Attached before any add or modify call can be made, and paired with detachView in
        // onDestroy.
        mAddressAddPresenter.attachView(this)
        initView()
        if (mCurrAddressData != null) {
            mTvSave.text = "确认修改"
            mTitleView.setTitle("修改地址")
            // The tab separators written here are what the save handler splits on to get province,
            // city and district back.
            mTvAddressArea.text = "${mCurrAddressData?.province}\t${mCurrAddressData?.city}\t${mCurrAddressData?.district}"
            mEditAddressDetail.setText(mCurrAddressData?.address.toString())
            mEditAddressName.setText(mCurrAddressData?.consignee.toString())
            mEditAddressMobile.setText(mCurrAddressData?.mobile)
            // Only the exact string "1" counts as default; any other value, null included, leaves
            // the flag off.
            mIsDefault = mCurrAddressData?.is_default == "1"
            mImgDefault.setImageResource(if (mIsDefault) {
                R.drawable.address_select_icon
            } else {
                R.drawable.address_un_select
            })
        }
    }

    private fun initView() {
        mRllSetDefault.setOnClickListener(this)
        mTvAddressArea.setOnClickListener(this)
        mTvSave.setOnClickListener(this)
        mEditAddressDetail.addTextChangedListener(this@AddressAddModifyActivity)
        mEditAddressName.addTextChangedListener(this@AddressAddModifyActivity)
        mEditAddressMobile.addTextChangedListener(this@AddressAddModifyActivity)
        // The TypeToken keeps the generic list type at runtime so Gson can build CityEntity items
        // rather than plain maps.
        val type: Type = object : TypeToken<MutableList<CityEntity?>?>() {}.type
        val data = GsonUtils.getGson().fromJson<MutableList<CityEntity>>(MmkvUtils.readConfigString("Address"), type)
        mAddressData.addAll(data)
    }

    override fun titleBack() {
        finish()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mRllSetDefault -> {
                mIsDefault = !mIsDefault
                mImgDefault.setImageResource(if (mIsDefault) {
                    R.drawable.address_select_icon
                } else {
                    R.drawable.address_un_select
                })
            }
            R.id.mTvAddressArea -> {
                mDialog = SimpleAddressDialogFragment()
                mDialog?.setMaxLevel(3) //设置最大显示的级别
                // Integer division runs first, so on a 1920 px tall screen the dialog gets 1920 /
                // 3 * 2 = 1280 px.
                mDialog?.setHeight(resources.displayMetrics.heightPixels / 3 * 2)
                mDialog?.setTitle("请选择地区")
                mDialog?.setOnEventListener(object : BaseAddressDialogFragment.OnEventListener<AddressItem>() {
                    /**
                     * @param level 地址级别 (0:省, 1:市, 2:区)
                     * @param parentIndex 父级地址在父级列表中选中的位置
                     * @param parentID 父级地址ID
                     * @return 地址列表数据
                     */
                    override fun onNeedAddressList(level: Int, parentIndex: Int, parentID: Any?): List<AddressItem>? {
                        // A null parent id becomes 0; the level-0 branch of getAddressList does
                        // not use it.
                        val parent = (parentID as Int?) ?: 0
                        return getAddressList(level, parentIndex, parent)
                    }

                    /**
                     * @param address 所选地址
                     * @param theLastItem 最后一项地址实体对象 (获取ID和标题)
                     */
                    override fun onGotResult(address: String?, theLastItem: AddressItem) {
                        mTvAddressArea.text = address
                        // mTvAddressArea has no TextWatcher, so the button check is run by hand
                        // once the area text is set.
                        onTextChanged(address, 0, 0, 0)
                        mDialog?.dismiss()
                    }
                })
                mDialog?.show(supportFragmentManager)
            }
            R.id.mTvSave -> {
                // The area text is expected to hold three tab-separated parts in the order
                // province, city, district.
                val addressArea = mTvAddressArea.text.toString().trim().split("\t")
                val addressDetail = mEditAddressDetail.text.toString().trim()
                val addressName = mEditAddressName.text.toString().trim()
                val addressMobile = mEditAddressMobile.text.toString().trim()
                val data: HashMap<String, String> = hashMapOf()
                data["consignee"] = addressName
                data["mobile"] = addressMobile
                data["country"] = "中国"
                data["province"] = addressArea[0]
                data["city"] = addressArea[1]
                data["district"] = addressArea[2]
                data["address"] = addressDetail
                data["is_default"] = if (mIsDefault) {
                    "1"
                } else {
                    "0"
                }
                // Whether an address was passed in decides between modify, which also carries its
                // id, and add.
                if (mCurrAddressData != null) {
                    data["id"] = mCurrAddressData?.id!!
                    mAddressAddPresenter.modify(data)
                } else {
                    mAddressAddPresenter.add(data)
                }
            }
            else -> {

            }
        }
    }

    override fun onAddressAddSuccess() {
        finish()
    }

    override fun onAddressModifySuccess() {
        finish()
    }

    override fun showLoading(isShow: Boolean) {
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }

    /**
     * Builds the dialog's list for one level: level 0 gives every province, level 1 the cities of
     * the province whose id is parentId, and level 2 the districts of the city at parentIndex in
     * mCity. Any other level returns an empty list.
     */
    private fun getAddressList(level: Int, parentIndex: Int, parentId: Int): List<AddressItem>? {
        val data: MutableList<AddressItem> = mutableListOf()
        when (level) {
            0 -> {
                mAddressData.forEach {
                    val item = AddressItem()
                    item.address = it.pro_name
                    item.id = it.pro_id
                    item.isChecked = false
                    data.add(item)
                }
            }
            1 -> {
                // Cleared before refilling so the cache holds only the cities of the province just
                // chosen.
                mCity.clear()
                // The province is found by position, not by searching ids: a parentId of 5 reads
                // index 4, so province ids are taken to run from 1 in list order.
                mCity.addAll(mAddressData[parentId - 1].pro_cities)
                mAddressData[parentId - 1].pro_cities.forEach {
                    val item = AddressItem()
                    item.address = it.city_name
                    item.id = it.city_id
                    item.code = it.city_code
                    item.isChecked = false
                    data.add(item)
                }
            }
            2 -> {
                mCity[parentIndex].city_areas.forEach {
                    val item = AddressItem()
                    item.address = it.area_name
                    item.id = it.area_id
                    item.code = it.area_code
                    item.isChecked = false
                    data.add(item)
                }
            }
        }
        return data
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The button is enabled only when all four fields are non-empty and the mobile number is
        // exactly 11 characters long; with 10 digits it stays disabled and grey. The arguments are
        // ignored, which is why this can be called directly with zeros.
        if (!TextUtils.isEmpty(mEditAddressDetail.text) && !TextUtils.isEmpty(mEditAddressName.text) &&
                !TextUtils.isEmpty(mEditAddressMobile.text) && !TextUtils.isEmpty(mTvAddressArea.text) && mEditAddressMobile.text.length == 11) {
            mTvSave.isEnabled = true
            mTvSave.background = ContextCompat.getDrawable(this, R.drawable.shape_5dp_2b8beb)
        } else {
            mTvSave.isEnabled = false
            mTvSave.background = ContextCompat.getDrawable(this, R.drawable.shape_5dp_cbcbcb)
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        mAddressAddPresenter.detachView()
    }
}
