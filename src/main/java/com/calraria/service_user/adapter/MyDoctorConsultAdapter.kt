/*
 * Fills each consultation list row with one doctor entry: a circle-cropped avatar, the doctor's
 * name, title and institution, the patient, the latest visit date and a status label whose color
 * depends on consult_status. The chat-room button is wired during the same bind. It opens the chat
 * route with the order id, or shows a toast if the order is canceled. Because of LoadMoreModule,
 * the owning screen can attach load-more paging to this adapter.
 */
package com.calraria.service_user.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calraria.baselibrary.entity.respond.RespMyConsultDoctorEntity
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.service_user.R
import java.text.SimpleDateFormat

class MyDoctorConsultAdapter(consultDoctorList: MutableList<RespMyConsultDoctorEntity.Doctor>) :
    BaseQuickAdapter<RespMyConsultDoctorEntity.Doctor, BaseViewHolder>(
        R.layout.item_consult_mydoctor_list_layout,
        consultDoctorList
    ), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RespMyConsultDoctorEntity.Doctor) {

        Glide.with(context)
            .load(item.doctor_avatar)
            .transform(CircleCrop())
            .error(R.drawable.placeholder_error_doctor)
            .placeholder(R.drawable.placeholder_error_doctor)
            .into(holder.getView<ImageView>(R.id.mImgDoctorHeaderPicture))
        holder.setText(R.id.mTvDoctorName, item.doctor_name)
        holder.setText(R.id.mTvDoctorAdmin, item.doctor_called)
        holder.setText(R.id.mTvDoctorHospital, item.doctor_institution)
        holder.setText(R.id.mTvPatientName, "就诊人："+item.order_patient_name)
        // The pattern is formatted in the device's default time zone and locale, and a new
        // formatter is built on every bind.
        val format = SimpleDateFormat("yyyy-MM-dd")
        // order_create_time holds epoch seconds as a string, so it is scaled to milliseconds. For
        // example, "1600000000" becomes 1600000000000. A value that is not numeric makes toLong
        // throw.
        holder.setText(R.id.mTvDate,"最近就诊日期："+format.format(item.order_create_time.toLong() * 1000))
        // Blue is set first because rows are recycled and may still carry the gray of an ended or
        // canceled item. Statuses "3" and "4" then replace it with gray.
        holder.getView<TextView>(R.id.mTvState)
            .setTextColor(ContextCompat.getColor(context, R.color.color_2b8bec))
        holder.getView<TextView>(R.id.mTvIntoChatRoom).setOnClickListener {
            // The status is read when the tap happens, from the item captured in this bind. A
            // canceled order ("4") only shows a toast and does not navigate.
            if(item.consult_status == "4"){
                ToastUtil.show("该订单已取消")
                return@setOnClickListener
            }else{
                ARouter.getInstance()
                    .build("/medical/chat_room")
                    .withString("orderId", item.order_id)
                    .withString("scene", "sceneConsult").navigation()
            }
        }
        holder.setText(R.id.mTvIntoChatRoom, "专家咨询室")
        // Statuses other than "1" to "4" set no state text.
        when (item.consult_status) {
            "1" -> {
                holder.setText(R.id.mTvState, "待接诊")
            }
            "2" -> {
                holder.setText(R.id.mTvState, "接诊中")
            }
            "3" -> {
                holder.setText(R.id.mTvState, "已结束")
                holder.getView<TextView>(R.id.mTvState)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_999999))

            }
            "4" -> {
                holder.setText(R.id.mTvState, "已取消")
                holder.getView<TextView>(R.id.mTvState)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_999999))

            }
        }

    }

}
