/*
 * Binds one recommended doctor per grid cell: Glide loads the avatar as a circle, four text fields
 * come straight from the item, the cell height is computed from the screen width, and tags go into
 * a FlowLayout. Tapping the cell opens the doctor detail route with the doctor's id.
 */
package com.calraria.client.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calraria.baselibrary.entity.respond.RespDoctorRecommend
import com.calraria.baselibrary.utils.AppUtils
import com.calraria.baselibrary.utils.DoctorTagUtils
import com.calraria.baselibrary.view.FlowLayout
import com.calraria.medical.R

/**
 * 名老特医
 */
class HomeSpecialistAdapter (layoutId:Int) : BaseQuickAdapter<RespDoctorRecommend.Doctor, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: RespDoctorRecommend.Doctor) {
        Glide.with(context).load(item.avatar).circleCrop().into(holder.getView<ImageView>(R.id.mImgHeader))
        holder.setText(com.calraria.client.R.id.mTvDoctorName,item.name)
        holder.setText(com.calraria.client.R.id.mTvProfessional,item.called)
        holder.setText(com.calraria.client.R.id.mTvHospital,item.institution)
        holder.setText(com.calraria.client.R.id.mTvDepartments,item.department_name)
        holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // Takes the screen width less two 16dp margins and one 8dp gap, halves it, then scales
            // it by 195/160 in integer math. For example, at 1080px wide with dp2px giving 48, 24,
            // 585 and 480: (1080-96-24)/2 = 480, then 480*585/480 = 585.
            height = (context.resources.displayMetrics.widthPixels- AppUtils.dp2px(16f)*2-AppUtils.dp2px(8f))/2* AppUtils.dp2px(195f)/AppUtils.dp2px(160f)
        }
        val tagList = ArrayList<String>()
        if (item.tags!=null&&item.tags.size>0){
            for (tag in item.tags){
                tagList.add(tag.tag_name)
            }
            DoctorTagUtils().handlerTag(context, holder.getView<FlowLayout>(com.calraria.client.R.id.mFlowLayout),3,tagList)
        } else {
            // Clearing the layout keeps a recycled cell from showing the previous doctor's tags.
            holder.getView<FlowLayout>(com.calraria.client.R.id.mFlowLayout).removeAllViews()
        }
        holder.itemView.setOnClickListener { ARouter.getInstance().build("/consult/doctor_center_info").withString("doctorId",item.id).navigation() }
    }
}
