/*
 * Delivers a loaded address list to the view and signals that an address deletion succeeded.
 */
package com.calraria.service_user.mvp.v

import com.calraria.baselibrary.entity.respond.RespAddressListEntity
import com.calraria.baselibrary.mvp.IBaseView

interface IAddressManagerView : IBaseView {
    fun onAddressList(addressData:List<RespAddressListEntity.Address>)
    fun onDeleteAddressSuccess()
}
