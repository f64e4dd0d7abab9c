/*
 * Shows a user's orders as list rows in a BaseQuickAdapter with load-more support. The adapter
 * starts with no data until a caller supplies a list. For each order, convert turns the fields
 * into labelled texts, order_good_type into a service name, and order_status into a state label, a
 * colour and the visible actions. Taps reach the listener given at construction in two ways. A row
 * tap calls onClickOrderDetail only when the status is not canceled, refunded or unpay. A tap on
 * the bottom button always calls onClickOrderBottom.
 */
package com.calraria.video.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calraria.baselibrary.entity.respond.RespMyRegisterOrderListEntity
import com.calraria.baselibrary.utils.DateTimeUtils
import com.calraria.video.R

class VideoDiagnoseOrderAdapter(var onItemClickMyRegisterOrderListener: OnItemClickMyRegisterOrderListener) :
    BaseQuickAdapter<RespMyRegisterOrderListEntity.Order, BaseViewHolder>(R.layout.item_register_order_list_layout),
    LoadMoreModule {
    override fun convert(
        holder: BaseViewHolder,
        item: RespMyRegisterOrderListEntity.Order
    ) {
        // Each label is a fixed prefix followed by the raw field value. The amount gets a currency
        // suffix but no number formatting.
        holder.setText(R.id.mTvPatientName, "就诊患者：${item.patient_name}")
        holder.setText(R.id.mTvRegisterDoctorName, "预约医生：${item.doctor_name}")
        holder.setText(R.id.mTvRegisterPrice, "支付金额：${item.order_amount}元")
        // create_time is read as seconds and scaled to milliseconds for the formatter, so "120"
        // becomes 120000. String.toLong throws NumberFormatException on an empty or non-numeric
        // value.
        val createTimeMs = item.create_time.toLong() * 1000
        // A type outside "1" to "6" matches no branch and leaves mTvOnlineRegister with whatever
        // text the recycled row showed before.
        when (item.order_good_type) {
            "1" -> {
                holder.setText(R.id.mTvOnlineRegister, "视频复诊")
            }
            "2" -> {
                holder.setText(R.id.mTvOnlineRegister, "开药")
            }
            "3" -> {
                holder.setText(R.id.mTvOnlineRegister, "预约挂号")
            }
            "4" -> {
                holder.setText(R.id.mTvOnlineRegister, "在线咨询")
            }
            "5" -> {
                holder.setText(R.id.mTvOnlineRegister, "图文复诊")
            }
            "6" -> {
                holder.setText(R.id.mTvOnlineRegister, "视频会诊")
            }
        }
        holder.setText(
            R.id.mTvRegisterDate,
            "下单时间：" + DateTimeUtils.get().yyyy_MM_dd_AMPM_HH_mm(createTimeMs)
        )
        // Blue is the default state colour. The refunded, canceled and finished branches below
        // overwrite it with grey, so this call has to come before the status switch.
        holder.setTextColor(
            R.id.mTvRegisterState, ContextCompat.getColor(
                context, R.color.color_2b8bec
            )
        )
        // Cancelled, refunded and unpaid orders have no detail page
        holder.itemView.setOnClickListener {
            if (item.order_status != "canceled" && item.order_status != "refunded" && item.order_status != "unpay") {
                onItemClickMyRegisterOrderListener.onClickOrderDetail(item)
            }
        }
        // The bottom button reports every tap whatever the status. The listener receives only the
        // order, so telling "pay now" from "rebook" depends on its order_status.
        holder.getView<TextView>(R.id.mTvRepeatSubscribe).setOnClickListener {
            onItemClickMyRegisterOrderListener.onClickOrderBottom(item)
        }
        // Each branch sets the button, detail text and arrow visibility itself, because recycled
        // rows keep the values of their previous item. INVISIBLE hides the detail hints but keeps
        // their layout space. The payed and refunding branches keep the blue colour set above. A
        // status outside these six leaves the state text and visibilities from the previous
        // binding.
        when (item.order_status) {
            "unpay" -> {
                holder.getView<TextView>(R.id.mTvRepeatSubscribe).visibility = View.VISIBLE
                holder.setText(R.id.mTvRepeatSubscribe, "立即支付")
                holder.setText(R.id.mTvRegisterState, "未支付")
                holder.getView<TextView>(R.id.mTvIntoRegisterDetail).visibility = View.INVISIBLE
                holder.getView<ImageView>(R.id.mImgRightArrow).visibility = View.INVISIBLE
            }
            "payed" -> {
                holder.getView<TextView>(R.id.mTvRepeatSubscribe).visibility = View.GONE
                holder.setText(R.id.mTvRegisterState, "已付款")
                holder.getView<TextView>(R.id.mTvIntoRegisterDetail).visibility = View.VISIBLE
                holder.getView<ImageView>(R.id.mImgRightArrow).visibility = View.VISIBLE
            }
            "refunding" -> {
                holder.getView<TextView>(R.id.mTvRepeatSubscribe).visibility = View.GONE
                holder.setText(R.id.mTvRegisterState, "退款中")
                holder.getView<TextView>(R.id.mTvIntoRegisterDetail).visibility = View.VISIBLE
                holder.getView<ImageView>(R.id.mImgRightArrow).visibility = View.VISIBLE
            }
            "refunded" -> {
                // Refunded and canceled rows differ only in the state label. Both offer the rebook
                // button and hide the detail arrow and text.
                holder.getView<ImageView>(R.id.mImgRightArrow).visibility = View.INVISIBLE
                holder.getView<TextView>(R.id.mTvIntoRegisterDetail).visibility = View.INVISIBLE
                holder.getView<TextView>(R.id.mTvRepeatSubscribe).visibility = View.VISIBLE
                holder.setText(R.id.mTvRepeatSubscribe, "重新预约")
                holder.setText(R.id.mTvRegisterState, "已退款")
                holder.setTextColor(
                    R.id.mTvRegisterState, ContextCompat.getColor(
                        context, R.color.color_666666
                    )
                )
            }
            "canceled" -> {
                holder.getView<ImageView>(R.id.mImgRightArrow).visibility = View.INVISIBLE
                holder.getView<TextView>(R.id.mTvIntoRegisterDetail).visibility = View.INVISIBLE
                holder.getView<TextView>(R.id.mTvRepeatSubscribe).visibility = View.VISIBLE
                holder.setText(R.id.mTvRepeatSubscribe, "重新预约")
                holder.setText(R.id.mTvRegisterState, "已取消")
                holder.setTextColor(
                    R.id.mTvRegisterState, ContextCompat.getColor(
                        context, R.color.color_666666
                    )
                )
            }
            "finished" -> {
                holder.getView<TextView>(R.id.mTvRepeatSubscribe).visibility = View.GONE
                holder.setText(R.id.mTvRegisterState, "已完成")
                holder.getView<TextView>(R.id.mTvIntoRegisterDetail).visibility = View.VISIBLE
                holder.getView<ImageView>(R.id.mImgRightArrow).visibility = View.VISIBLE
                holder.setTextColor(
                    R.id.mTvRegisterState, ContextCompat.getColor(
                        context, R.color.color_666666
                    )
                )
            }
        }
    }

    /**
     * onClickOrderBottom is fired by the action button, and onClickOrderDetail by the row itself
     * for the statuses allowed above.
     */
    interface OnItemClickMyRegisterOrderListener {
        fun onClickOrderBottom(orderData: RespMyRegisterOrderListEntity.Order)
        fun onClickOrderDetail(orderData: RespMyRegisterOrderListEntity.Order)
    }
}
