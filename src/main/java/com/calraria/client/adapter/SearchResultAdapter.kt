/*
 * Renders paged doctor search results: the supplied list backs the adapter, and LoadMoreModule
 * lets the host attach BaseQuickAdapter's load-more paging. Each row shows a circular avatar,
 * title, specialty, name, and institution, and a tap is passed to OnDoctorItemClickListener.
 */
package com.calraria.client.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calraria.baselibrary.entity.respond.RespSearchResultDoctor
import com.calraria.client.R

class SearchResultAdapter(searchDataList: MutableList<RespSearchResultDoctor.Doctor>, var onDoctorItemClickListener: OnDoctorItemClickListener) :
    BaseQuickAdapter<RespSearchResultDoctor.Doctor, BaseViewHolder>(R.layout.item_search_result_layout, searchDataList), LoadMoreModule {

    interface OnDoctorItemClickListener {
        fun doctorClick(doctorData: RespSearchResultDoctor.Doctor)
    }

    override fun convert(holder: BaseViewHolder, item: RespSearchResultDoctor.Doctor) {
        Glide.with(context)
            .load(item.avatar)
            .apply(RequestOptions().circleCrop())
            .placeholder(R.drawable.placeholder_error_doctor)
            .error(R.drawable.placeholder_error_doctor)
            .into(holder.getView<ImageView>(R.id.mImgHeaderIcon))
        holder.setText(R.id.mTvAdmin, item.called)
        holder.getView<TextView>(R.id.mTvBeGoodAt).ellipsize = TextUtils.TruncateAt.END
        holder.setText(R.id.mTvBeGoodAt, item.killed)
        // Null or empty specialty text hides the view entirely, so it takes no space in the row.
        holder.getView<TextView>(R.id.mTvBeGoodAt).visibility = if (TextUtils.isEmpty(item.killed)) View.GONE else View.VISIBLE
        holder.setText(R.id.mTvDoctorName, item.name)
        // Institution and department share one view, joined by two tab characters.
        holder.setText(R.id.mTvHospitalName, item.institution + "\t\t" + item.department)
        holder.itemView.setOnClickListener {
            onDoctorItemClickListener.doctorClick(item)
        }
    }
}
