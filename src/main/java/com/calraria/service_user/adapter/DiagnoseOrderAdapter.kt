/*
 * Binds diagnosis order rows into a paged list. Each order's type picks the header title, and its
 * status sets the label text, label colour, bottom button and detail-arrow visibility. Row taps
 * and bottom-button taps go to the listener given at construction, and row taps reach it only for
 * some statuses. Rows are recycled, so convert first restores defaults (blue label, visible arrow
 * and detail text) and the status branch then overrides them.
 */
package com.calraria.service_user.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calraria.baselibrary.entity.respond.RespMyDiagnoseOrderListEntity
import com.calraria.baselibrary.utils.DateTimeUtils
import com.calraria.service_user.R

/**
 * Starts with a null data list, so items are supplied later through BaseQuickAdapter;
 * LoadMoreModule adds its load-more support.
 */
class DiagnoseOrderAdapter(private var onItemClickMyDiagnoseOrderListener: OnItemClickMyDiagnoseOrderListener) :
    BaseQuickAdapter<RespMyDiagnoseOrderListEntity.Order, BaseViewHolder>(R.layout.item_diagnose_order_list_layout, null),
    LoadMoreModule {

    companion object {
        const val VIDEO_DIAGNOSE = "1"
        const val IMAGE_TEXT_DIAGNOSE = "5"
    }


    override fun convert(holder: BaseViewHolder, item: RespMyDiagnoseOrderListEntity.Order) {
        //头部标题
        var diagnoseTitle = ""
        // Only types "1" and "5" get a title; any other order_type sets the header to an empty
        // string.
        if (VIDEO_DIAGNOSE == item.order_type) {

            diagnoseTitle = "视频复诊"

        } else if (IMAGE_TEXT_DIAGNOSE == item.order_type) {

            diagnoseTitle = "图文复诊"

        }
        holder.setText(R.id.mTvOnlineDiagnose, diagnoseTitle)


        //就诊人
        holder.setText(R.id.mTvPatientName, "就诊患者：${item.patient_name}")


        //复诊医生
        holder.setText(R.id.mTvDiagnoseDoctorName, "复诊医生：${item.doctor_name}")


        //支付金额
        holder.setText(R.id.mTvDiagnosePrice, "支付金额：${item.order_amount}元")


        //下单时间
        var createTimeMillis = item.create_time

        // create_time is treated as seconds and scaled to milliseconds before formatting, e.g.
        // 1700000000 becomes 1700000000000.
        var time = DateTimeUtils.get()
            .yyyy_MM_dd_AMPM_HH_mm(createTimeMillis.toLong() * 1000)

        holder.setText(R.id.mTvDiagnoseDate, "下单时间：$time")


        // Resets the label to the default blue on every bind. The refunded, finished, refunding
        // and canceled branches replace it with grey, while payed and unpay keep the blue.
        holder.setTextColor(R.id.mTvDiagnoseState, ContextCompat.getColor(context, R.color.color_2b8bec))


        holder.itemView.setOnClickListener {
            // Canceled, refunded and unpay orders ignore row taps, matching the branches below
            // that hide the arrow and detail text for those states. A null status passes all three
            // checks and opens the detail.
            if (item.order_status != "canceled" && item.order_status != "refunded" && item.order_status != "unpay") {
                onItemClickMyDiagnoseOrderListener.onClickDiagnoseOrderDetail(item)
            }
        }

        // Forwards every bottom-button tap. The button reads 重新预约 for refunded and canceled orders
        // and 立即支付 for unpay ones, so one callback serves both actions.
        holder.getView<TextView>(R.id.mTvRepeatSubscribe).setOnClickListener {
            onItemClickMyDiagnoseOrderListener.onClickDiagnoseOrderBottom(item)
        }

        // Restored to visible before the status switch because a recycled row may still carry
        // INVISIBLE from the refunded, canceled or unpay branches.
        holder.getView<ImageView>(R.id.mImgRightArrow).visibility = View.VISIBLE
        holder.getView<TextView>(R.id.mTvIntoDiagnoseDetail).visibility = View.VISIBLE
        item.order_status?.let {
            when (it) {
                "refunded" -> {
                    holder.getView<ImageView>(R.id.mImgRightArrow).visibility = View.INVISIBLE
                    holder.getView<TextView>(R.id.mTvIntoDiagnoseDetail).visibility = View.INVISIBLE
                    holder.getView<TextView>(R.id.mTvRepeatSubscribe).visibility = View.VISIBLE

                    holder.setText(R.id.mTvRepeatSubscribe, "重新预约")
                    holder.setText(R.id.mTvDiagnoseState, "已退款")

                    holder.setTextColor(R.id.mTvDiagnoseState, ContextCompat.getColor(context, R.color.color_666666))
                }

                "finished" -> {
                    // Finished, refunding and payed orders hide the bottom button with GONE, so it
                    // takes no space in the row.
                    holder.getView<TextView>(R.id.mTvRepeatSubscribe).visibility = View.GONE
                    holder.setText(R.id.mTvDiagnoseState, "已完成")

                    holder.setTextColor(R.id.mTvDiagnoseState, ContextCompat.getColor(context, R.color.color_666666))
                }

                "refunding" -> {
                    holder.setText(R.id.mTvDiagnoseState, "退款中")
                    holder.getView<TextView>(R.id.mTvRepeatSubscribe).visibility = View.GONE

                    holder.setTextColor(R.id.mTvDiagnoseState, ContextCompat.getColor(context, R.color.color_666666))
                }

                "canceled" -> {

                    holder.getView<ImageView>(R.id.mImgRightArrow).visibility = View.INVISIBLE
                    holder.getView<TextView>(R.id.mTvIntoDiagnoseDetail).visibility = View.INVISIBLE
                    holder.getView<TextView>(R.id.mTvRepeatSubscribe).visibility = View.VISIBLE

                    holder.setText(R.id.mTvRepeatSubscribe, "重新预约")
                    holder.setText(R.id.mTvDiagnoseState, "已取消")

                    holder.setTextColor(R.id.mTvDiagnoseState, ContextCompat.getColor(context, R.color.color_666666))
                }

                "payed" -> {
                    holder.getView<TextView>(R.id.mTvRepeatSubscribe).visibility = View.GONE

                    holder.setText(R.id.mTvDiagnoseState, "已付款")


                }

                "unpay" -> {

                    // Unpay turns the bottom button into a pay action and hides the arrow and
                    // detail text like canceled and refunded, but keeps the default blue label.
                    holder.setText(R.id.mTvRepeatSubscribe, "立即支付")

                    holder.setText(R.id.mTvDiagnoseState, "未支付")

                    holder.getView<ImageView>(R.id.mImgRightArrow).visibility = View.INVISIBLE
                    holder.getView<TextView>(R.id.mTvIntoDiagnoseDetail).visibility = View.INVISIBLE
                    holder.getView<TextView>(R.id.mTvRepeatSubscribe).visibility = View.VISIBLE
                }


                else -> {

                }
            }


        }


    }

    /**
     * The detail callback fires only for statuses allowed by the row-click check; the bottom
     * callback fires for every button tap.
     */
    interface OnItemClickMyDiagnoseOrderListener {
        //查看订单详情
        fun onClickDiagnoseOrderDetail(orderData: RespMyDiagnoseOrderListEntity.Order)

        //点击底部按钮
        fun onClickDiagnoseOrderBottom(orderData: RespMyDiagnoseOrderListEntity.Order)
    }

}
