/*
 * Binds doctor search results into item_consult_doctor_list_layout rows via BaseQuickAdapter, with
 * LoadMoreModule for load-more support. convert fills the avatar, title, price, specialty, name
 * and hospital, rebuilds a row of star icons counted from the doctor's star value, and passes row
 * taps to the OnDoctorItemClickListener supplied at construction.
 */
package com.calraria.service_consult.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calraria.baselibrary.entity.respond.RespSearchResultDoctor
import com.calraria.service_consult.R
import unnamed.dp
import unnamed.setCircleImage

class ConsultDoctorListAdapter(searchDataList: MutableList<RespSearchResultDoctor.Doctor>,
                               var onDoctorItemClickListener: OnDoctorItemClickListener
): BaseQuickAdapter<RespSearchResultDoctor.Doctor, BaseViewHolder>(R.layout.item_consult_doctor_list_layout,searchDataList), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: RespSearchResultDoctor.Doctor) {
        holder.getView<ImageView>(R.id.mImgHeaderIcon).setCircleImage(context,item.avatar,R.drawable.placeholder_error_doctor,R.drawable.placeholder_error_doctor)
        holder.setText(R.id.mTvAdmin,item.called)
        // When price is null the price text is cleared. A price above zero shows the amount
        // with 元; zero or below shows 免费.
        if (item.price!=null){
             holder.setText(R.id.mTvPrice,
                 if (item.price.toFloat()>0f) "在线问诊 (${item.price}元)" else "在线问诊 (免费)")
        } else {
             holder.setText(R.id.mTvPrice, "")
        }

        // TextUtils.isEmpty treats null and zero-length strings alike, so the specialty line is
        // hidden for either and shown otherwise.
        holder.getView<TextView>(R.id.mTvBeGoodAt).visibility = if (TextUtils.isEmpty(item.killed)) View.GONE else View.VISIBLE
        holder.getView<TextView>(R.id.mTvBeGoodAt)?.ellipsize = TextUtils.TruncateAt.END
        holder.setText(R.id.mTvBeGoodAt,item.killed)
        holder.setText(R.id.mTvDoctorName,item.name)
        // Institution and department share one line, separated by two tab characters.
        holder.setText(R.id.mTvHospitalName, item.institution+"\t\t"+item.department)
        val linearlayout = holder.getView<LinearLayout>(R.id.mLinearStar)
        // Recycled holders still carry the previous doctor's icons; without clearing, stars would
        // pile up across binds.
        linearlayout.removeAllViews()
        // One icon per whole star: a value of 3 adds three icons, and a value that converts to
        // zero or less makes the range empty, leaving the row blank.
        for (i in 1..item.star.toInt()) {
            val imageView = ImageView(context)
            imageView.setPadding(0, 0, dp(4), 0)
            // The params start with zero width and are then switched to WRAP_CONTENT width with
            // the same dp(12) height.
            val params = ViewGroup.LayoutParams(0, dp(12))
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            imageView.adjustViewBounds = true
            imageView.layoutParams = params
            val params1 = imageView.layoutParams
            params1.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params1.height = dp(12)
            imageView.layoutParams = params1
            imageView.setImageResource(R.drawable.star_icon)
            holder.getView<LinearLayout>(R.id.mLinearStar).addView(imageView)
        }

        holder.itemView.setOnClickListener {
            onDoctorItemClickListener.doctorClick(item)
        }
    }
    interface OnDoctorItemClickListener{
        fun doctorClick(item:RespSearchResultDoctor.Doctor)
    }
}
