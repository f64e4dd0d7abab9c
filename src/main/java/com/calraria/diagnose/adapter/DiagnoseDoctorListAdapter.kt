/*
 * Binds search-result doctors to list rows, with load-more support from the base adapter. Each
 * convert call fills one recycled row from a Doctor: a circular avatar with a fallback image,
 * title, speciality line, name, hospital and department. It then adds an availability badge, a row
 * of star icons and a click callback that hands the doctor to OnDoctorItemClickListener.
 */
package com.calraria.diagnose.adapter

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
import com.calraria.diagnose.R
import unnamed.dp

class DiagnoseDoctorListAdapter(searchDataList: MutableList<RespSearchResultDoctor.Doctor>, var onDoctorItemClickListener: OnDoctorItemClickListener) : BaseQuickAdapter<RespSearchResultDoctor.Doctor, BaseViewHolder>(R.layout.item_diagnose_doctor_list_layout, searchDataList), LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: RespSearchResultDoctor.Doctor) {

        Glide.with(context)
                .load(item.avatar)
                .apply(RequestOptions().circleCrop())
                .placeholder(R.drawable.placeholder_error_doctor)
                .error(R.drawable.placeholder_error_doctor)
                .into(holder.getView<ImageView>(R.id.mImgHeaderIcon))
        holder.setText(R.id.mTvAdmin, item.called)

        // TextUtils.isEmpty treats null and an empty string alike, so either one hides the
        // speciality line.
        holder.getView<TextView>(R.id.mTvBeGoodAt).visibility = if (TextUtils.isEmpty(item.killed)) View.GONE else View.VISIBLE
        holder.getView<TextView>(R.id.mTvBeGoodAt).ellipsize = TextUtils.TruncateAt.END
        holder.setText(R.id.mTvBeGoodAt, item.killed)
        holder.setText(R.id.mTvDoctorName, item.name)
        holder.setText(R.id.mTvHospitalName,item.institution+"\t\t"+item.department)

        // Only the exact string "0" shows the first status text in grey with the off background.
        // Any other value, null included, shows the second text in blue with the on background.
        if (item.diag_status == "0") {
            holder.setText(R.id.mTvHyState, "无号")
            holder.getView<TextView>(R.id.mTvHyState).setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            holder.getView<TextView>(R.id.mTvHyState).background = ContextCompat.getDrawable(context, R.drawable.shape_hy_state_off)

        } else {
            holder.setText(R.id.mTvHyState, "有号")
            holder.getView<TextView>(R.id.mTvHyState).setTextColor(ContextCompat.getColor(context, R.color.color_5497F1))
            holder.getView<TextView>(R.id.mTvHyState).background = ContextCompat.getDrawable(context, R.drawable.shape_hy_state_on)
        }
        // Rows are recycled, so earlier stars are cleared first. Without this, each rebind would
        // add to the previous count.
        holder.getView<LinearLayout>(R.id.mLinearStar).removeAllViews()
        // A missing or non-integer star value is treated as zero.
        val starNumber = item.star?.toIntOrNull() ?: 0
        // This guard stops the do-while from adding one star when the value is zero. With "3" the
        // loop adds exactly three icons, and negative values add none.
        if (starNumber > 0){
            var i = 0
            do {
                val imgLight = ImageView(context)
                imgLight.setPadding(0, 0, 4.dp(), 0)
                imgLight.layoutParams = ViewGroup.LayoutParams(0, 12.dp())
                imgLight.scaleType = ImageView.ScaleType.FIT_XY
                imgLight.adjustViewBounds = true
                val layoutParams = imgLight.layoutParams
                // Width is switched to wrap content, so each star is 12 dp tall with its width
                // taken from the image. The 4 dp right padding serves as the gap between stars.
                layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
                layoutParams.height = 12.dp()
                imgLight.layoutParams = layoutParams
                imgLight.setImageResource(R.drawable.star_icon)
                holder.getView<LinearLayout>(R.id.mLinearStar).addView(imgLight)
                i++
            } while (i <starNumber)
        }


        holder.itemView.setOnClickListener {
            onDoctorItemClickListener.doctorClick(item)
        }
    }

    interface OnDoctorItemClickListener {

        fun doctorClick(item: RespSearchResultDoctor.Doctor)
    }
}
