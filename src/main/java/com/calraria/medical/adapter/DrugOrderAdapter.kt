/*
 * Binds drug order records into list rows and forwards each row's four action buttons to a
 * listener passed in by the caller. convert fills the type, doctor and price labels and attaches
 * click handlers that pass along that row's order. It then picks the status text, its colour and
 * which buttons are visible from order_status. LoadMoreModule lets the base quick adapter page in
 * more orders at the end of the list.
 */
package com.calraria.medical.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calraria.baselibrary.entity.respond.RespDrugOrderListEntity
import com.calraria.baselibrary.utils.AppUtils
import com.calraria.medical.R

class DrugOrderAdapter(layoutResId: Int, var onDrugOrderClickListener: OnDrugOrderClickListener) : BaseQuickAdapter<RespDrugOrderListEntity.Order, BaseViewHolder>(layoutResId), LoadMoreModule {

    /**
     * Each callback receives the order of the row that was clicked; the adapter only forwards the
     * click and does nothing else.
     */
    interface OnDrugOrderClickListener {
        //立即购买
        fun clickNowBuy(item: RespDrugOrderListEntity.Order)

        fun clickLinkClientService(item: RespDrugOrderListEntity.Order)

        //药品建议
        fun clickDrugSuggest(item: RespDrugOrderListEntity.Order)

        fun clickConfirm(item: RespDrugOrderListEntity.Order)
    }

    override fun convert(holder: BaseViewHolder, item: RespDrugOrderListEntity.Order) {
        holder.setText(R.id.mTvDrugType, "药品类型：" + item.drug_shape)
        holder.setText(R.id.mTvDoctorName, "预约医生：" + item.doctor_name)
        // order_amount fills the price label and both total labels, but every status branch below
        // hides mTvTotalMoney2.
        holder.setText(R.id.mTvMoney, "药品价格：" + item.order_amount + "元")
        holder.setText(R.id.mTvTotalMoney1, "总价：¥" + item.order_amount + "元")
        holder.setText(R.id.mTvTotalMoney2, "总价：¥" + item.order_amount + "元")
        // Handlers are set again on every bind because holders are recycled, so a click always
        // reports the order the row currently shows.
        holder.getView<TextView>(R.id.mTvNowBuy).setOnClickListener { onDrugOrderClickListener.clickNowBuy(item) }
        holder.getView<TextView>(R.id.mTvLinkClientService).setOnClickListener { onDrugOrderClickListener.clickLinkClientService(item) }
        holder.getView<TextView>(R.id.mTvDrugPropose).setOnClickListener { onDrugOrderClickListener.clickDrugSuggest(item) }
        holder.getView<TextView>(R.id.mTvReceiveGoods).setOnClickListener { onDrugOrderClickListener.clickConfirm(item) }
        // setGone(id, true) hides a view and false shows it. For example, an unpay order shows
        // mTvNowBuy and hides mLinear, while payed and finished do the opposite. Any other status
        // changes nothing here, so the views keep whatever state an earlier bind left on this
        // recycled holder.
        when (item.order_status) {
            "unpay" -> {
                holder.setText(R.id.mTvPayState, "待支付")
                holder.setGone(R.id.mTvDrugPropose, false)
                holder.setTextColor(R.id.mTvPayState, AppUtils.getColor(R.color.color_2b8bec))
                holder.setGone(R.id.mTvNowBuy, false)
                holder.setGone(R.id.mTvTotalMoney2, true)
                holder.setGone(R.id.mLinear, true)
            }
            "payed" -> {
                holder.setText(R.id.mTvPayState, "待收货")
                holder.setGone(R.id.mTvDrugPropose, false)
                holder.setTextColor(R.id.mTvPayState, AppUtils.getColor(R.color.color_2b8bec))
                holder.setGone(R.id.mLinear, false)
                holder.setGone(R.id.mTvTotalMoney2, true)
                holder.setGone(R.id.mTvNowBuy, true)
            }
            "finished" -> {
                holder.setText(R.id.mTvPayState, "已收货")
                holder.setGone(R.id.mTvDrugPropose, false)
                holder.setTextColor(R.id.mTvPayState, AppUtils.getColor(R.color.color_666666))
                holder.setGone(R.id.mLinear, false)
                holder.setGone(R.id.mTvTotalMoney2, true)
                holder.setGone(R.id.mTvNowBuy, true)
            }
            "canceled" -> {
                // Canceled orders are labelled as expired. This is the only handled status that
                // hides the drug suggestion button.
                holder.setText(R.id.mTvPayState, "已过期")
                holder.setTextColor(R.id.mTvPayState, AppUtils.getColor(R.color.color_666666))
                holder.setGone(R.id.mLinear, false)
                holder.setGone(R.id.mTvDrugPropose, true)
                holder.setGone(R.id.mTvNowBuy, true)
                holder.setGone(R.id.mTvTotalMoney2, true)
            }
            else -> {
            }
        }
    }
}
