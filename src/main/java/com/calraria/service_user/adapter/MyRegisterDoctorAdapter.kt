/*
 * Binds registered-doctor rows in a paged list: a circle-cropped avatar, name, title, institution
 * and patient name. Each row also has a button that opens the doctor's registration room through
 * ARouter. The initial list is handed to BaseQuickAdapter, and LoadMoreModule adds its load-more
 * support.
 */
package com.calraria.service_user.adapter

import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calraria.baselibrary.entity.respond.RespMyRegisterDoctorEntity
import com.calraria.service_user.R

class MyRegisterDoctorAdapter(registerDoctorList: MutableList<RespMyRegisterDoctorEntity.Doctor>) :
    BaseQuickAdapter<RespMyRegisterDoctorEntity.Doctor, BaseViewHolder>(
        R.layout.item_consult_mydoctor_list_layout,
        registerDoctorList
    ), LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: RespMyRegisterDoctorEntity.Doctor) {

        // The same drawable serves as the placeholder while the avatar loads and as the error
        // image when it fails.
        Glide.with(context)
            .load(item.doctor_avatar)
            .transform(CircleCrop())
            .error(R.drawable.placeholder_error_doctor)
            .placeholder(R.drawable.placeholder_error_doctor)
            .into(holder.getView<ImageView>(R.id.mImgDoctorHeaderPicture))


        holder.setText(R.id.mTvDoctorName, item.doctor_name)

        holder.setText(R.id.mTvDoctorAdmin, item.doctor_called)

        holder.setText(R.id.mTvDoctorHospital, item.doctor_institution)

        holder.setText(R.id.mTvPatientName, "就诊人：${item.patient_name}")


        holder.getView<TextView>(R.id.mTvIntoChatRoom).setOnClickListener {
            // Navigates to the /registration/register_doctor_room route, carrying the doctor's id
            // as a string extra under the key doctorId.
            ARouter.getInstance().build("/registration/register_doctor_room").withString("doctorId", item.doctor_id)
                .navigation()
        }

        // The button label is set on every bind, replacing whatever text the layout declares.
        holder.setText(R.id.mTvIntoChatRoom, "在线挂号")


    }
}
