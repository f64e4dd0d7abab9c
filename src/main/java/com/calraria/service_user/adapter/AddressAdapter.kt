/*
 * Binds shipping addresses to rows using the BaseQuickAdapter library, with load-more support.
 * Each bind shows a default-address marker, the name, a masked phone number and the full address.
 * Taps on a row, its delete view or its edit view go to a caller-supplied listener, together with
 * that row's address.
 */
package com.calraria.service_user.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calraria.baselibrary.entity.respond.RespAddressListEntity
import com.calraria.service_user.R

class AddressAdapter(
    var onAddressItemClickListener: OnAddressItemClickListener,
    data: MutableList<RespAddressListEntity.Address>
) :
    BaseQuickAdapter<RespAddressListEntity.Address, BaseViewHolder>(
        R.layout.item_address_list_layout,
        data
    ), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: RespAddressListEntity.Address) {
        // Only an is_default value of exactly "1" shows the selected icon. Any other value shows
        // the unselected one.
        holder.setImageResource(
            R.id.mImgSelectIcon,
            if (item.is_default == "1") R.drawable.address_select_icon else R.drawable.un_select_icon
        )
        holder.setText(R.id.mTvName, item.consignee)
        val mobile = item.mobile
        // Mask the middle digits of the phone number
        holder.setText(
            R.id.mTvMobile,
            if (mobile.length >= 7) mobile.replaceRange(3, 7, "****") else mobile
        )
        // Province, city, district and street are joined with tab characters.
        holder.setText(
            R.id.mTvAddressDetail,
            "${item.province}\t${item.city}\t${item.district}\t${item.address}"
        )

        // The listeners are set again on every bind, so a recycled view always reports the item it
        // currently shows.
        holder.getView<View>(R.id.mViewDeleteAddressClick).setOnClickListener {
            onAddressItemClickListener.onDeleteAddress(item)
        }

        holder.getView<View>(R.id.mViewEdit).setOnClickListener {
            onAddressItemClickListener.onEditAddress(item)
        }

        holder.itemView.setOnClickListener {
            onAddressItemClickListener.onSelectAddress(item)
        }
    }

    /**
     * The host implements this to handle the three row actions. Each callback receives the tapped
     * address.
     */
    interface OnAddressItemClickListener {
        fun onEditAddress(itemData: RespAddressListEntity.Address)
        fun onDeleteAddress(itemData: RespAddressListEntity.Address)
        fun onSelectAddress(itemData: RespAddressListEntity.Address)
    }

}
