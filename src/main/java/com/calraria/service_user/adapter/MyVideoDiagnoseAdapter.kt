/*
 * Binds video diagnosis rows in a paged list with the doctor's circle-cropped avatar, name, title,
 * institution and patient name. Row taps go to a callback registered through
 * setOnItemClickDiagnoseDoctor, and until one is set, taps are ignored. The initial list is handed
 * to BaseQuickAdapter, and LoadMoreModule adds its load-more support.
 */
package com.calraria.service_user.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calraria.baselibrary.entity.respond.RespMyVideoDiagnoseDoctorEntity
import com.calraria.service_user.R

class MyVideoDiagnoseAdapter(consultDoctorListVideo: MutableList<RespMyVideoDiagnoseDoctorEntity.Diagnose>) :
    BaseQuickAdapter<RespMyVideoDiagnoseDoctorEntity.Diagnose, BaseViewHolder>(
        R.layout.item_diagnose_mydoctor_list_layout,
        consultDoctorListVideo
    ), LoadMoreModule {

    /**
     * Null until setOnItemClickDiagnoseDoctor is called; each later call replaces it.
     */
    private var onItemClickDiagnoseDoctor: OnItemClickDiagnoseDoctor? = null

    fun setOnItemClickDiagnoseDoctor(onItemClickDiagnoseDoctor: OnItemClickDiagnoseDoctor) {
        this.onItemClickDiagnoseDoctor = onItemClickDiagnoseDoctor
    }


    override fun convert(holder: BaseViewHolder, item: RespMyVideoDiagnoseDoctorEntity.Diagnose) {

        //医生头像
        Glide.with(context)
            .load(item.doctor_avatar)
            .transform(CircleCrop())
            .error(R.drawable.placeholder_error_doctor)
            .placeholder(R.drawable.placeholder_error_doctor)
            .into(holder.getView<ImageView>(R.id.mImgDoctorHeaderPicture))


        //医生姓名
        holder.setText(R.id.mTvDoctorName, item.doctor_name)

        //医生研究方向
        holder.setText(R.id.mTvDoctorAdmin, item.doctor_called)

        //就诊医院
        holder.setText(R.id.mTvDoctorHospital, item.doctor_institution)


        //就诊人
        holder.setText(R.id.mTvPatientName, "就诊人：${item.patient_name}")


        // The listener is read when the tap happens, not at bind time, so a listener set after
        // rows are bound still receives their taps.
        holder.itemView.setOnClickListener {
            onItemClickDiagnoseDoctor?.let {
                onItemClickDiagnoseDoctor?.onItemClickDiagnose(item)
            }
        }

    }

    /**
     * Receives the full diagnosis record of the tapped row.
     */
    interface OnItemClickDiagnoseDoctor {
        fun onItemClickDiagnose(data: RespMyVideoDiagnoseDoctorEntity.Diagnose)
    }
}
