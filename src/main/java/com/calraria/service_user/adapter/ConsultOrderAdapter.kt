/*
 * Binds consultation orders to list rows using BaseQuickAdapter, with load-more support. Each bind
 * sets the patient, doctor, amount and order time. It then chooses the status text, status colour
 * and which controls are visible from order_status. Row taps and bottom-button taps go to a
 * caller-supplied listener. Because rows are recycled, the code first resets the status colour to
 * blue, and only some statuses change it afterwards.
 */
package com.calraria.service_user.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calraria.baselibrary.entity.respond.RespMyConsultOrderListEntity
import com.calraria.baselibrary.utils.DateTimeUtils
import com.calraria.service_user.R

/**
 * No initial data list is passed in, so items are supplied through the base adapter's own data
 * methods.
 */
class ConsultOrderAdapter(var onItemClickMyConsultOrderListener: OnItemClickMyConsultOrderListener) :
    BaseQuickAdapter<RespMyConsultOrderListEntity.Order, BaseViewHolder>(R.layout.item_consult_order_list_layout),
    LoadMoreModule {
    override fun convert(
        holder: BaseViewHolder,
        item: RespMyConsultOrderListEntity.Order
    ) {
        holder.setText(R.id.mTvPatientName, "就诊患者：${item.patient_name}")
        holder.setText(R.id.mTvConsultDoctorName, "咨询医生：${item.doctor_name}")
        holder.setText(R.id.mTvConsultPrice, "支付金额：${item.order_amount}元")
        // create_time is a string of seconds. It is parsed to Long and multiplied by 1000 to get
        // milliseconds, so 1600000000 becomes 1600000000000. A non-numeric value makes toLong
        // throw NumberFormatException.
        holder.setText(
            R.id.mTvConsultDate,
            "下单时间：${DateTimeUtils.get().yyyy_MM_dd_AMPM_HH_mm(item.create_time.toLong() * 1000)}"
        )
        // This runs before the status branch. A recycled row that showed a grey status goes back
        // to blue unless the branch below sets grey again.
        holder.setTextColor(
            R.id.mTvOrderState,
            ContextCompat.getColor(context, R.color.color_2b8bec)
        )

        // Canceled and refunded orders have no detail page
        holder.itemView.setOnClickListener {
            // Unpaid, paid and finished orders, and any unknown status, still open the detail
            // view.
            if (item.order_status != "canceled" && item.order_status != "refunded") {
                onItemClickMyConsultOrderListener.onClickOrderDetail(item)
            }
        }

        // The listener is attached for every status, but the button is only visible for unpay,
        // canceled and refunded orders.
        holder.getView<TextView>(R.id.mTvRepeatSubscribe).setOnClickListener {
            onItemClickMyConsultOrderListener.onClickOrderBottom(item)

        }

        // A status that is not listed here leaves the visibility and status text from the row's
        // previous binding.
        when (item.order_status) {
            "unpay" -> {
                holder.getView<ImageView>(R.id.mImgRightArrow).visibility = View.INVISIBLE
                holder.getView<TextView>(R.id.mTvInotDetail).visibility = View.INVISIBLE
                holder.getView<TextView>(R.id.mTvRepeatSubscribe).visibility = View.VISIBLE
                holder.setText(R.id.mTvRepeatSubscribe, "立即支付")
                holder.setText(R.id.mTvOrderState, "未支付")
            }
            "payed" -> {
                holder.getView<TextView>(R.id.mTvRepeatSubscribe).visibility = View.GONE
                holder.getView<ImageView>(R.id.mImgRightArrow).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.mTvInotDetail).visibility = View.VISIBLE
                holder.setText(R.id.mTvOrderState, "已付款")
            }
            "canceled" -> {
                holder.getView<ImageView>(R.id.mImgRightArrow).visibility = View.INVISIBLE
                holder.getView<TextView>(R.id.mTvInotDetail).visibility = View.INVISIBLE
                holder.getView<TextView>(R.id.mTvRepeatSubscribe).visibility = View.VISIBLE
                holder.setText(R.id.mTvRepeatSubscribe, "重新预约")
                holder.setText(R.id.mTvOrderState, "已取消")
                holder.setTextColor(
                    R.id.mTvOrderState,
                    ContextCompat.getColor(context, R.color.color_666666)
                )
            }
            "finished" -> {
                holder.getView<TextView>(R.id.mTvRepeatSubscribe).visibility = View.GONE
                holder.getView<ImageView>(R.id.mImgRightArrow).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.mTvInotDetail).visibility = View.VISIBLE
                holder.setText(R.id.mTvOrderState, "已完成")
                holder.setTextColor(
                    R.id.mTvOrderState,
                    ContextCompat.getColor(context, R.color.color_666666)
                )

            }
            "refunded" -> {
                holder.getView<ImageView>(R.id.mImgRightArrow).visibility = View.INVISIBLE
                holder.getView<TextView>(R.id.mTvInotDetail).visibility = View.INVISIBLE
                holder.getView<TextView>(R.id.mTvRepeatSubscribe).visibility = View.VISIBLE
                holder.setText(R.id.mTvRepeatSubscribe, "重新预约")
                holder.setText(R.id.mTvOrderState, "已退款")
                holder.setTextColor(
                    R.id.mTvOrderState,
                    ContextCompat.getColor(context, R.color.color_666666)
                )
            }
        }
    }

    interface OnItemClickMyConsultOrderListener {
        fun onClickOrderDetail(orderData: RespMyConsultOrderListEntity.Order)
        fun onClickOrderBottom(orderData: RespMyConsultOrderListEntity.Order)
    }

}
