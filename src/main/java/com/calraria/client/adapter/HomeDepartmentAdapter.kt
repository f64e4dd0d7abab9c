/*
 * Lays out recommended departments as cover cards whose height follows the screen width. Each
 * cover is loaded with Glide, and taps are forwarded to the listener given at construction.
 */
package com.calraria.client.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calraria.baselibrary.entity.RespRecommendDepartmentEntity
import com.calraria.baselibrary.utils.AppUtils.dp2px
import com.calraria.client.R

class HomeDepartmentAdapter(
        layoutId: Int,
        val listener: OnRecommendDepartmentListener
)
    : BaseQuickAdapter<RespRecommendDepartmentEntity.Department, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: RespRecommendDepartmentEntity.Department) {
        val layoutParams = holder.itemView.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Card width is the screen width less two 16 and two 8 gaps, divided by three; with a
        // 1080-pixel screen and dp2px results of 48 and 24, that is (1080-96-48)/3 = 312.
        val width =
            (context.resources.displayMetrics.widthPixels - dp2px(16f) * 2 - dp2px(8f) * 2) / 3
        // Multiplying before dividing keeps the 106:104 ratio in integer math.
        layoutParams.height = width * dp2px(106f) / dp2px(104f)
        Glide.with(context).load(R.drawable.test_department)
            .into(holder.getView<ImageView>(R.id.mImgCover))
        holder.itemView.layoutParams = layoutParams
        Glide.with(context).load(item.cover).into(holder.getView<ImageView>(R.id.mImgCover))

        holder.itemView.setOnClickListener {
            listener.onClickRecommendDepartment(item)
        }
    }

    interface OnRecommendDepartmentListener {
        fun onClickRecommendDepartment(department: RespRecommendDepartmentEntity.Department)
    }
}
