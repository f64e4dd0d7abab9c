/*
 * Shows a list of Hyinfo items either as hospital title headers or as schedule rows, and picks the
 * layout from each item's reported type. Content rows show an availability badge, the date, the
 * weekday, the half-day period and the fee. A tap on a row goes to the OnItemRegisterListener
 * unless the row's status marks it as fully booked.
 */
package com.calraria.service_registration.adapter

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calraria.baselibrary.entity.respond.RespHyInfoEntgity
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.service_registration.R

class SourceAdapter(data: MutableList<RespHyInfoEntgity.Hyinfo>,private val onItemRegisterListener: OnItemRegisterListener) : BaseMultiItemQuickAdapter<RespHyInfoEntgity.Hyinfo, BaseViewHolder>(data) {

    /**
     * These values must match the item type each Hyinfo reports, or the row matches no branch in
     * convert and stays unbound.
     */
    companion object {
        const val TYPE_TITLE = 0
        const val TYPE_CONTENT = 1
    }


    /**
     * Ties each type constant to its layout, and convert picks its branch by the same constants.
     */
    init {
        addItemType(TYPE_TITLE, R.layout.item_hospital_title_layout)
        addItemType(TYPE_CONTENT, R.layout.item_register_hy_layout)
    }

    override fun convert(holder: BaseViewHolder, item: RespHyInfoEntgity.Hyinfo) {
        when (holder.itemViewType) {
            TYPE_TITLE -> {
                holder.setText(R.id.mTvHospitalName,item.title)
            }
            TYPE_CONTENT -> {
                holder.getView<TextView>(R.id.mTvCountDownDay).text = item.date_cn
                // hide the divider under the last item
                holder.getView<View>(R.id.mViewLine).visibility = if(getItemPosition(item) == data.size - 1) View.INVISIBLE else View.VISIBLE
                // Only an exact "1" gets the available label and drawable, and any other status,
                // including null, gets the not-available pair.
                if ("1"==item.hy_status) {
                    holder.setText(R.id.mTvNowRegister,"有号")
                    holder.getView<TextView>(R.id.mTvNowRegister).background = ContextCompat.getDrawable(context,R.drawable.shape_now_register)
                } else {
                    holder.getView<TextView>(R.id.mTvNowRegister).background = ContextCompat.getDrawable(context,R.drawable.shape_now_register_not_hy)
                    holder.setText(R.id.mTvNowRegister,"无号")
                }
                // Maps "1" to "7" onto Monday to Sunday, and any other value gives an empty
                // string, so the date line shows two tabs in a row there.
                val week = when(item.week) {
                    "1" -> {"周一"}
                    "2" -> {"周二"}
                    "3" -> {"周三"}
                    "4" -> {"周四"}
                    "5" -> {"周五"}
                    "6" -> {"周六"}
                    "7" -> {"周日"}
                    else -> {""}
                }
                holder.setText(R.id.mTvRegisterHyPrice,"预约挂号费: ${item.register_price}元")
                // Any period other than "am", including null, shows the afternoon label; for
                // example week "3" with period "pm" gives the date, a tab, the Wednesday label, a
                // tab, then the afternoon label.
                holder.setText(R.id.mTvDateTime,"${item.date}\t$week\t${if (item.period=="am")"上午" else "下午"}")
                holder.itemView.setOnClickListener {
                    // Only an exact "0" blocks the tap with a toast, and every other status is
                    // passed to the listener.
                    if (item.hy_status=="0") {
                        ToastUtil.show("已约满")
                    } else {
                        onItemRegisterListener.onItemRegisterClick(item)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Receives the tapped item so the caller can start booking for it.
     */
    interface OnItemRegisterListener {
        fun onItemRegisterClick(hyInfo: RespHyInfoEntgity.Hyinfo)
    }
}
