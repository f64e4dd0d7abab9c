/*
 * Loads the user's address list and deletes single addresses through AddressManagerModel, relaying
 * the results to IAddressManagerView. Both methods pass an anonymous listener with the same three
 * outcomes. Success reaches the view. A BaseError.Error is given to ServiceExceptionUtil.handler
 * and its msg is toasted. A Throwable becomes toast text through
 * NetExceptionUtil.exceptionHandler. Neither method shows a loading indicator.
 */
package com.calraria.service_user.mvp.p

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespAddressListEntity
import com.calraria.baselibrary.mvp.BasePresenter
import com.calraria.baselibrary.net.error.NetExceptionUtil
import com.calraria.baselibrary.net.error.ServiceExceptionUtil
import com.calraria.service_user.mvp.m.AddressManagerModel
import com.calraria.service_user.mvp.v.IAddressManagerView
import javax.inject.Inject

class AddressManagerPresenter @Inject constructor(private var mAddressManagerModel: AddressManagerModel) : BasePresenter<IAddressManagerView>() {

    /**
     * 加载地址列表
     */
    fun loadAddressList(){
        mAddressManagerModel.addressList(object :AddressManagerModel.OnAddressListListener{
            override fun addressSuccess(address: List<RespAddressListEntity.Address>) {
                // The list is forwarded as received, and an empty list is passed on like any
                // other.
                view?.onAddressList(address)
            }

            override fun addressFail(error: BaseError.Error) {
                ServiceExceptionUtil.handler(error)
                view?.showToast(error.msg)
            }

            override fun addressError(t: Throwable) {
                view?.showToast(NetExceptionUtil.exceptionHandler(t))
            }

        })
    }

    /**
     * 删除某个地址
     */
    fun deleteAddress(addressId: String){
        mAddressManagerModel.addressDelete(addressId,object :AddressManagerModel.OnAddressDeleteListener{
            override fun addressDeleteSuccess() {
                // Only a success signal reaches the view. This presenter does not call
                // loadAddressList itself after a delete.
                view?.onDeleteAddressSuccess()
            }

            override fun addressDeleteFail(error: BaseError.Error) {
                ServiceExceptionUtil.handler(error)
                view?.showToast(error.msg)
            }

            override fun addressDeleteError(t: Throwable) {
                view?.showToast(NetExceptionUtil.exceptionHandler(t))
            }

        })
    }

}
