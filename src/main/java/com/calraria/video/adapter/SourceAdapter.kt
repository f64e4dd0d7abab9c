/*
 * Lists register slots under title rows using BaseMultiItemQuickAdapter, which picks the layout
 * from each item's type. TYPE_TITLE rows show only a title. TYPE_CONTENT rows show the date,
 * weekday, half-day, price and availability. Tapping a content row either shows a fully booked
 * toast or passes the slot to the listener.
 */
package com.calraria.video.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calraria.baselibrary.entity.respond.RespHyInfoEntgity
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.video.R

class SourceAdapter(data: MutableList<RespHyInfoEntgity.Hyinfo>?, private val onItemRegisterListener: OnItemRegisterListener) :
    BaseMultiItemQuickAdapter<RespHyInfoEntgity.Hyinfo, BaseViewHolder>(data) {

    companion object {
        const val TYPE_TITLE = 0
        const val TYPE_CONTENT = 1
    }

    /**
     * Links TYPE_TITLE and TYPE_CONTENT to their layouts, so items must report one of these two
     * types.
     */
    init {
        addItemType(TYPE_TITLE, R.layout.item_hospital_title_layout)
        addItemType(TYPE_CONTENT, R.layout.item_register_hy_layout)
    }

    override fun convert(holder: BaseViewHolder, item: RespHyInfoEntgity.Hyinfo) {
        when (holder.itemViewType) {
            TYPE_TITLE -> {
                holder.setText(R.id.mTvHospitalName, item.title)
            }
            TYPE_CONTENT -> {
                holder.getView<TextView>(R.id.mTvCountDownDay).text = item.date_cn
                // data holds the title rows too, so only the final row of the whole list hides its
                // divider, not the last slot under each title.
                holder.getView<View>(R.id.mViewLine).visibility =
                    if (getItemPosition(item) == data.size - 1) View.INVISIBLE else View.VISIBLE

                if ("1" == item.hy_status) {
                    holder.setText(R.id.mTvNowRegister, "有号")
                    holder.getView<TextView>(R.id.mTvNowRegister).background =
                        ContextCompat.getDrawable(context, R.drawable.shape_now_register)
                } else {
                    holder.getView<TextView>(R.id.mTvNowRegister).background =
                        ContextCompat.getDrawable(context, R.drawable.shape_now_register_not_hy)
                    holder.setText(R.id.mTvNowRegister, "无号")
                }
                var week = ""
                // Any week value outside "1" to "7", null included, leaves the weekday empty.
                when (item.week) {
                    "1" -> week = "周一"
                    "2" -> week = "周二"
                    "3" -> week = "周三"
                    "4" -> week = "周四"
                    "5" -> week = "周五"
                    "6" -> week = "周六"
                    "7" -> week = "周日"
                    else -> week = ""
                }

                holder.setText(R.id.mTvRegisterHyPrice, "预约挂号费: ${item.register_price}元")

                holder.setText(
                    R.id.mTvDateTime, "${item.date}\t$week\t${if (item.period == "am") "上午" else "下午"}"
                )

                holder.itemView.setOnClickListener {
                    // Only a hy_status of "0" stops the tap with a toast; every other value
                    // reaches the listener.
                    if (item.hy_status == "0") ToastUtil.show("已约满")
                    else onItemRegisterListener.onItemRegisterClick(item)
                }
            }
        }
    }

    interface OnItemRegisterListener {
        fun onItemRegisterClick(hyInfo: RespHyInfoEntgity.Hyinfo)
    }

}
