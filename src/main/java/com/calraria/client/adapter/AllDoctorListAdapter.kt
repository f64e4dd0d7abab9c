/*
 * Binds search-result doctors into rows of item_all_doctor_list_layout through the
 * BaseQuickAdapter base, which calls convert for each visible row with its holder and data item.
 * Each bind fills the avatar, title, specialty, name and hospital lines and a row of star icons.
 * It then re-sets the row click so the row reports the item it now shows. LoadMoreModule adds the
 * library's paging support to the list.
 */
package com.calraria.client.adapter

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
import com.calraria.client.R
import unnamed.dp
import unnamed.setCircleImage

class AllDoctorListAdapter(
        searchDataList: MutableList<RespSearchResultDoctor.Doctor>,
        var onDoctorItemClickListener: OnDoctorItemClickListener,
) : BaseQuickAdapter<RespSearchResultDoctor.Doctor, BaseViewHolder>(
        R.layout.item_all_doctor_list_layout,
        searchDataList
), LoadMoreModule
{

    override fun convert(holder: BaseViewHolder, item: RespSearchResultDoctor.Doctor) {
        setCircleImage(
                holder.getView(R.id.mImgHeaderIcon), context,
                item.avatar,
                R.drawable.placeholder_error_doctor,
                R.drawable.placeholder_error_doctor
        )

        holder.setText(R.id.mTvAdmin, item.called)
        // The specialty line is hidden when killed is null or empty, so rows without that text
        // collapse instead of leaving a blank gap.
        holder.getView<TextView>(R.id.mTvBeGoodAt).visibility =
                if (TextUtils.isEmpty(item.killed)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        holder.getView<TextView>(R.id.mTvBeGoodAt).ellipsize = TextUtils.TruncateAt.END
        holder.setText(R.id.mTvBeGoodAt, item.killed)
        holder.setText(R.id.mTvDoctorName, item.name)
        holder.setText(
                R.id.mTvHospitalName,
                item.institution.toString() + "\t\t" + item.department
        )

        val mLinearStar = holder.getView<LinearLayout>(R.id.mLinearStar)
        mLinearStar.visibility = if (item.star.toInt() != 0) View.VISIBLE else View.GONE
        // Holders are reused, so stars left from a previous item must be cleared before new ones
        // are added.
        mLinearStar.removeAllViews()
        var i = 0
        val max: Int = item.star.toInt()
        // The post-increment test runs the body exactly max times: for a star value of 3, i is 0,
        // 1 and 2 when the test passes and stops at 3; zero or a negative value adds nothing.
        while (i++ < max) {
            val img = ImageView(context)
            img.setPadding(0, 0, dp(4), 0)
            img.layoutParams = ViewGroup.LayoutParams(0, dp(12))
            img.scaleType = ImageView.ScaleType.FIT_XY
            img.setAdjustViewBounds(true)
            val lp =
                    img.layoutParams
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.height = dp(12)
            img.layoutParams = lp
            img.setImageResource(R.drawable.star_icon)
            mLinearStar.addView(img)
        }

        // Set on every convert so a recycled row passes its current item to doctorClick.
        holder.itemView.setOnClickListener { onDoctorItemClickListener.doctorClick(item) }
    }

    interface OnDoctorItemClickListener {
        fun doctorClick(item: RespSearchResultDoctor.Doctor)
    }
}
