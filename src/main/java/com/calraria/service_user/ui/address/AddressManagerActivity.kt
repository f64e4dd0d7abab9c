package com.calraria.service_user.ui.address

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.engine.AddressLoadEngine
import com.calraria.baselibrary.entity.CityEntity
import com.calraria.baselibrary.entity.respond.RespAddressListEntity
import com.calraria.baselibrary.router.ARouterUrlManager
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.TitleView
import com.calraria.service_user.adapter.AddressAdapter
import com.calraria.service_user.databinding.ActivityAddressManagerLayoutBinding
import com.calraria.service_user.databinding.EmptyAddressManagerLayoutBinding
import com.calraria.service_user.mvp.m.AddressManagerModel
import com.calraria.service_user.mvp.p.AddressManagerPresenter
import com.calraria.service_user.mvp.v.IAddressManagerView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * 地址管理: lists the shipping addresses, deletes one, opens the add / modify screen, and, when
 * opened with enter = DrugCreateOrderInto, hands the tapped address back to the caller.
 */
@AndroidEntryPoint
class AddressManagerActivity : Hilt_AddressManagerActivity(), TitleView.OnTitleListener,
    IAddressManagerView, AddressAdapter.OnAddressItemClickListener {

    @Inject
    lateinit var addressManagerModel: AddressManagerModel

    @Inject
    lateinit var addressManagerPresenter: AddressManagerPresenter

    private lateinit var mBinding: ActivityAddressManagerLayoutBinding

    private val mAddressData: MutableList<RespAddressListEntity.Address> = ArrayList()

    private var mAddressAdapter: AddressAdapter? = null

    /**
     * Where the screen was opened from; only DrugCreateOrderInto makes a row tap pick an address.
     */
    private var mEnter: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityAddressManagerLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ARouter.getInstance().inject(this)
        mEnter = intent.getStringExtra(ARouterUrlManager.ENTER)
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).init()
        mBinding.mTitleView.setTitle("地址管理").setTitleListener(this)
        lifecycle.addObserver(addressManagerModel)
        addressManagerPresenter.attachView(this)
        initView()
        // The add / modify screen's area picker reads the cities AddressLoadEngine caches from the
        // assets under the "Address" config key.
        AddressLoadEngine.get().onLoadAddress(this, object : AddressLoadEngine.OnAddressJsonListener {
            override fun onAddressData(address: List<CityEntity>?) {
            }
        })
    }

    private fun initView() {
        mBinding.mRvAddress.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mAddressAdapter = AddressAdapter(this, mAddressData)
        val emptyBinding = EmptyAddressManagerLayoutBinding.inflate(layoutInflater)
        emptyBinding.mTvAddress.setOnClickListener { addAddress() }
        mAddressAdapter?.setEmptyView(emptyBinding.root)
        mBinding.mRvAddress.adapter = mAddressAdapter
        mBinding.mTvAddressManager.setOnClickListener { addAddress() }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every return, so an address added or modified on the next screen shows up.
        addressManagerPresenter.loadAddressList()
    }

    private fun addAddress() {
        ARouter.getInstance().build("/user/address_add_modify").navigation()
    }

    override fun titleBack() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        addressManagerPresenter.detachView()
    }

    override fun showLoading(isShow: Boolean) {
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }

    override fun onAddressList(addressData: List<RespAddressListEntity.Address>) {
        mAddressAdapter?.setList(addressData)
    }

    /**
     * The presenter does not reload after a delete, so the list is fetched again here.
     */
    override fun onDeleteAddressSuccess() {
        addressManagerPresenter.loadAddressList()
    }

    override fun onEditAddress(itemData: RespAddressListEntity.Address) {
        ARouter.getInstance().build("/user/address_add_modify")
            .withObject(AddressAddModifyActivity.ADDRESS_DATA, itemData)
            .navigation()
    }

    override fun onDeleteAddress(itemData: RespAddressListEntity.Address) {
        addressManagerPresenter.deleteAddress(itemData.id)
    }

    override fun onSelectAddress(itemData: RespAddressListEntity.Address) {
        if (TextUtils.equals(ARouterUrlManager.ENTER_ADDRESS_DRUG_CREATE_ORDER_INTO, mEnter)) {
            // The drug order screen binds the chosen address to its order by id.
            setResult(RESULT_OK, Intent().putExtra("addressId", itemData.id))
            finish()
        }
    }
}
