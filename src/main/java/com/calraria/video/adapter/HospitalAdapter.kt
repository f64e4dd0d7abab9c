/*
 * Binds hospital rows for a BaseQuickAdapter, filling in the name, a tip label, an availability
 * badge and a divider. A tap on a row is forwarded to the listener with that row's hospital.
 */
package com.calraria.video.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calraria.baselibrary.entity.respond.RespHospitalEntity
import com.calraria.video.R

class HospitalAdapter(
    layoutResId: Int,
    hospitalData: MutableList<RespHospitalEntity.Hospital>,
    private val onHospitalClickListener: OnHospitalClickListener
) : BaseQuickAdapter<RespHospitalEntity.Hospital, BaseViewHolder>(layoutResId, hospitalData) {
    override fun convert(holder: BaseViewHolder, item: RespHospitalEntity.Hospital) {
        holder.getView<TextView>(R.id.mTvTip).visibility = if (getItemPosition(item) == 0) View.VISIBLE else View.GONE
        // The last row's divider is made invisible rather than gone, so it still keeps its space.
        holder.getView<View>(R.id.mViewLine).visibility =
            if (getItemPosition(item) == itemCount - 1) View.INVISIBLE else View.VISIBLE
        holder.setText(R.id.mTvHospitalName,item.hospital_name)
        // Shown only when is_public equals "1".
        holder.getView<TextView>(R.id.mTvTip).visibility =
            if ("1" == item.is_public) View.VISIBLE else View.GONE

        // A hy_status of "1" gives the 有号 badge; any other value, null included, gives 无号 with the
        // other background.
        if ("1" == item.hy_status) {
            holder.setText(R.id.mTvNowRegister, "有号")
            holder.getView<TextView>(R.id.mTvNowRegister).background =
                ContextCompat.getDrawable(context, R.drawable.shape_now_register)
        } else {
            holder.getView<TextView>(R.id.mTvNowRegister).background =
                ContextCompat.getDrawable(context, R.drawable.shape_now_register_not_hy)
            holder.setText(R.id.mTvNowRegister, "无号")
        }

        // The whole Hospital item goes to the listener, so the caller can read any of its fields.
        holder.itemView.setOnClickListener {
            onHospitalClickListener.onClickHospital(item)
        }
    }

    interface OnHospitalClickListener { fun onClickHospital(hospital: RespHospitalEntity.Hospital)
    }

}
