/*
 * Binds doctor search results into a BaseQuickAdapter using a fixed row layout. Each row shows a
 * circular avatar, title, specialty text, hospital and department, an availability badge and a row
 * of star icons. Implementing LoadMoreModule makes the library's load-more feature available on
 * this adapter. Taps report the doctor to the listener.
 */
package com.calraria.service_registration.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calraria.baselibrary.entity.respond.RespSearchResultDoctor
import com.calraria.service_registration.R
import unnamed.dp

class RegistrationDoctorListAdapter(
    searchDataList: MutableList<RespSearchResultDoctor.Doctor>,
    var onDoctorItemClickListener: OnDoctorItemClickListener
) : BaseQuickAdapter<RespSearchResultDoctor.Doctor, BaseViewHolder>(R.layout.item_registration_doctor_list_layout, searchDataList),
    LoadMoreModule {
    interface OnDoctorItemClickListener{
        fun doctorClick(item: RespSearchResultDoctor.Doctor)
    }
    /**
     * The placeholder and error drawables are the same, so a null or failing avatar URL shows the
     * default doctor image.
     */
    override fun convert(holder: BaseViewHolder, item: RespSearchResultDoctor.Doctor) {
        //加载医生头像
        Glide.with(context).load(item.avatar)
            .apply(RequestOptions().circleCrop())
            .placeholder(R.drawable.placeholder_error_doctor)
            .error(R.drawable.placeholder_error_doctor)
            .into(holder.getView<ImageView>(R.id.mImgHeaderIcon));
        holder.setText(R.id.mTvAdmin,item.called)
        // The specialty line is hidden when killed is null or empty. Long text is cut with an
        // ellipsis at its end.
        holder.getView<TextView>(R.id.mTvBeGoodAt).visibility = if(TextUtils.isEmpty(item.killed))View.GONE else View.VISIBLE
        holder.getView<TextView>(R.id.mTvBeGoodAt).ellipsize = TextUtils.TruncateAt.END
        holder.setText(R.id.mTvBeGoodAt,item.killed)

        holder.setText(R.id.mTvDoctorName,item.name)
        // Institution and department are joined by two tab characters. A null field appears as the
        // text "null", because Kotlin string templates print null that way.
        holder.setText(R.id.mTvHospitalName,"${item.institution}\t\t${item.department}")
        // Only exactly "0" counts as no slots; null or any other value shows the available badge.
        // This is the reverse of HospitalAdapter, where only "1" counts as available.
        if (item.hy_status=="0"){
            holder.setText(R.id.mTvHyState,"无号")
            holder.getView<TextView>(R.id.mTvHyState).setTextColor(ContextCompat.getColor(context,R.color.color_999999))
            holder.getView<TextView>(R.id.mTvHyState).background = ContextCompat.getDrawable(context,R.drawable.shape_hy_state_off)
        }else{
            holder.setText(R.id.mTvHyState,"有号")
            holder.getView<TextView>(R.id.mTvHyState).setTextColor(ContextCompat.getColor(context,R.color.color_5497F1))
            holder.getView<TextView>(R.id.mTvHyState).background = ContextCompat.getDrawable(context,R.drawable.shape_hy_state_on)
        }
        val linearStar = holder.getView<LinearLayout>(R.id.mLinearStar)
        // A missing or non-integer star value is treated as zero.
        val star = item.star?.toIntOrNull() ?: 0
        // A negative value leaves the row visible but empty, because the loop below runs only for
        // positive values.
        linearStar.visibility=if(star==0) View.GONE else View.VISIBLE
        // Recycled rows still hold the previous item's icons, so clearing them first stops stars
        // from piling up across binds.
        linearStar.removeAllViews()
        if (star>0){
            // One icon is added per star. For "3", three icons are added, each 12.dp() high with
            // 4.dp() of right padding and a width that wraps its content.
            for (index in 1..star){
                val imgStar = ImageView(context)
                imgStar.setPadding(0,0,4.dp(),0)
                // 设置 ImageView 的布局参数
                val layoutParams = ViewGroup.LayoutParams(0, 12.dp())
                imgStar.layoutParams = layoutParams
                imgStar.setScaleType(ImageView.ScaleType.FIT_XY)
                imgStar.setAdjustViewBounds(true)
                val params = imgStar.layoutParams
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                params.height = 12.dp()
                imgStar.layoutParams = params
                imgStar.setImageResource(R.drawable.star_icon)
                linearStar.addView(imgStar)
            }
        }
        // The listener is set on every bind and captures this item, so reused rows report the
        // doctor they currently show.
        holder.itemView.setOnClickListener {
            onDoctorItemClickListener.doctorClick(item)
        }
    }
}
