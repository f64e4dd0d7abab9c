/*
 * Renders registration orders with the quick-adapter library. For each row it fills in the
 * patient, doctor, amount and creation time, then styles the row by order status. convert first
 * restores the default look (blue state text, arrow and detail link visible), and the status
 * branch then hides or recolours parts; this stops a recycled row from keeping a previous order's
 * styling. Row taps and the bottom button both hand the whole order to the listener, which decides
 * what to do. The load-more module lets the owner append further pages.
 */
package com.calraria.service_user.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calraria.baselibrary.entity.respond.RespMyRegisterOrderListEntity
import com.calraria.baselibrary.utils.DateTimeUtils
import com.calraria.service_user.R

class RegisterOrderAdapter(var onItemClickMyRegisterOrderListener: OnItemClickMyRegisterOrderListener) :
        BaseQuickAdapter<RespMyRegisterOrderListEntity.Order, BaseViewHolder>(R.layout.item_register_order_list_layout), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: RespMyRegisterOrderListEntity.Order) {
        holder.setText(R.id.mTvPatientName, "就诊患者：" + item.patient_name)
        holder.setText(R.id.mTvRegisterDoctorName, "预约医生：" + item.doctor_name)
        holder.setText(R.id.mTvRegisterPrice, "支付金额：" + item.order_amount + "元")
        // create_time holds seconds as a string, and toLong() throws on non-numeric text. The
        // value is scaled to milliseconds before formatting, so "120" becomes 120000.
        holder.setText(R.id.mTvRegisterDate, "下单时间：" + DateTimeUtils.get().yyyy_MM_dd_AMPM_HH_mm(item.create_time.toLong() * 1000))
        // Reset on every bind, because the canceled, refunded and finished branches below grey the
        // state text, and the first two also hide the arrow and the detail link.
        holder.setTextColor(R.id.mTvRegisterState, ContextCompat.getColor(context, R.color.color_2b8bec))
        holder.getView<ImageView>(R.id.mImgRightArrow).visibility = View.VISIBLE
        holder.getView<TextView>(R.id.mTvIntoRegisterDetail).visibility = View.VISIBLE
        holder.itemView.setOnClickListener {
            // Canceled and refunded orders have no detail page
            if (item.order_status != "canceled" && item.order_status != "refunded") {
                onItemClickMyRegisterOrderListener.onClickOrderDetail(item)
            }
        }
        // One callback serves the unpaid branch and the canceled and refunded branches, which give
        // this button different text. The listener must check order_status to tell the actions
        // apart.
        holder.getView<TextView>(R.id.mTvRepeatSubscribe).setOnClickListener {
            onItemClickMyRegisterOrderListener.onClickOrderBottom(item)
        }
        // A status outside these six matches no branch, so the state text and the button's
        // visibility stay as the recycled holder last had them.
        when (item.order_status) {
            "unpay" -> {
                holder.getView<TextView>(R.id.mTvRepeatSubscribe).visibility = View.VISIBLE
                holder.setText(R.id.mTvRepeatSubscribe, "立即支付")
                holder.setText(R.id.mTvRegisterState, "未支付")
            }
            "payed" -> {
                holder.getView<TextView>(R.id.mTvRepeatSubscribe).visibility = View.GONE
                holder.setText(R.id.mTvRegisterState, "已付款")
            }
            "canceled" -> {
                holder.getView<ImageView>(R.id.mImgRightArrow).visibility = View.INVISIBLE
                holder.getView<TextView>(R.id.mTvIntoRegisterDetail).visibility = View.INVISIBLE
                holder.getView<TextView>(R.id.mTvRepeatSubscribe).visibility = View.VISIBLE
                holder.setText(R.id.mTvRepeatSubscribe, "重新预约")
                holder.setText(R.id.mTvRegisterState, "已取消")
                holder.setTextColor(R.id.mTvRegisterState, ContextCompat.getColor(context, R.color.color_666666))
            }
            "refunding" -> {
                holder.getView<TextView>(R.id.mTvRepeatSubscribe).visibility = View.GONE
                holder.setText(R.id.mTvRegisterState, "退款中")
            }
            "refunded" -> {
                holder.getView<ImageView>(R.id.mImgRightArrow).visibility = View.INVISIBLE
                holder.getView<TextView>(R.id.mTvIntoRegisterDetail).visibility = View.INVISIBLE
                holder.getView<TextView>(R.id.mTvRepeatSubscribe).visibility = View.VISIBLE
                holder.setText(R.id.mTvRepeatSubscribe, "重新预约")
                holder.setText(R.id.mTvRegisterState, "已退款")
                holder.setTextColor(R.id.mTvRegisterState, ContextCompat.getColor(context, R.color.color_666666))
            }
            "finished" -> {
                holder.getView<TextView>(R.id.mTvRepeatSubscribe).visibility = View.GONE
                holder.setText(R.id.mTvRegisterState, "已完成")
                holder.setTextColor(R.id.mTvRegisterState, ContextCompat.getColor(context, R.color.color_666666))
            }
        }
    }

    interface OnItemClickMyRegisterOrderListener {
        fun onClickOrderDetail(orderData: RespMyRegisterOrderListEntity.Order)
        fun onClickOrderBottom(orderData: RespMyRegisterOrderListEntity.Order)
    }
}
