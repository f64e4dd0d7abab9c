/*
 * Fills each consultation list row with one diagnose entry: the consulting doctor, the patient,
 * the appointment date, a status label and an action button whose label and style follow
 * diag_status. Every bind first restores the default look (blue status, white "开始会诊" text on a
 * filled blue shape), because rows are recycled. Status "3" then switches the button to an
 * outlined style, and status "4" only changes its label. A tap on the row is passed to the
 * listener registered through setOnItemClickDiagnoseDoctor, and nothing happens when no listener
 * is set.
 */
package com.calraria.service_user.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calraria.baselibrary.entity.respond.RespMyDiagnoseDoctorEntity
import com.calraria.baselibrary.utils.DateTimeUtils
import com.calraria.service_user.R

class MyDoctorDiagnoseAdapter(consultDoctorList: MutableList<RespMyDiagnoseDoctorEntity.Diagnose>) :
    BaseQuickAdapter<RespMyDiagnoseDoctorEntity.Diagnose, BaseViewHolder>(
        R.layout.item_diagnose_mydoctor_list_layout,
        consultDoctorList
    ), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RespMyDiagnoseDoctorEntity.Diagnose) {
        holder.setText(R.id.mTvDoctorName, "会诊医生：${item.doctor_name}")
        holder.setText(R.id.mTvPatientName, "就诊患者：${item.patient_name}")
        // diag_start_time holds epoch seconds as a string and is multiplied by 1000 to give
        // milliseconds, so "1600000000" becomes 1600000000000. A value that is not numeric makes
        // toLong throw.
        val reserDate = DateTimeUtils.get().yyyy_MM_dd_AMPM(item.diag_start_time.toLong()*1000)
        holder.setText(R.id.mTvDate,"预约日期：$reserDate")
        holder.setTextColor(R.id.mTvState, ContextCompat.getColor(context, R.color.color_2b8bec))
        holder.setTextColor(R.id.mTvConsultation, ContextCompat.getColor(context, R.color.color_ffffff))
        holder.setBackgroundResource(R.id.mTvConsultation, R.drawable.shape_18dp_2b8bec)
        holder.setText(R.id.mTvConsultation, "开始会诊")
        // The listener field is read when the tap happens, so a listener set after the row was
        // bound still receives it.
        holder.itemView.setOnClickListener {
            if(onItemClickDiagnoseDoctor!=null){
                onItemClickDiagnoseDoctor!!.onItemClickDiagnose(item)
            }
        }
        when (item.diag_status) {
            "1" -> {
                holder.setText(R.id.mTvState, "待会诊")
            }
            "2" -> {
                holder.setText(R.id.mTvState, "会诊中")
            }
            "3" -> {
                holder.setTextColor(R.id.mTvConsultation, ContextCompat.getColor(context, R.color.color_2b8bec))
                holder.setBackgroundResource(R.id.mTvConsultation, R.drawable.shape_18dp_2b8bec_kong)
                holder.setText(R.id.mTvConsultation, "会诊记录")
                holder.setText(R.id.mTvState, "已结束")
                holder.getView<TextView>(R.id.mTvState)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            }
            "4" -> {
                // Only the label changes here, so the button keeps the filled blue default style
                // set earlier in this bind.
                holder.setText(R.id.mTvConsultation, "重新预约")
                holder.setText(R.id.mTvState, "已取消")
                holder.getView<TextView>(R.id.mTvState)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_999999))

            }
        }
    }

    /**
     * Stays null until setOnItemClickDiagnoseDoctor is called, and only one listener is kept at a
     * time.
     */
    private var onItemClickDiagnoseDoctor:OnItemClickDiagnoseDoctor?=null
    interface OnItemClickDiagnoseDoctor{
        fun onItemClickDiagnose(data: RespMyDiagnoseDoctorEntity.Diagnose)
    }

    fun setOnItemClickDiagnoseDoctor(onItemClickDiagnoseDoctor: OnItemClickDiagnoseDoctor){
        this.onItemClickDiagnoseDoctor = onItemClickDiagnoseDoctor
    }


}
