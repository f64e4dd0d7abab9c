/*
 * Binds hospital entries into a BaseQuickAdapter list that uses the caller's layout, showing the
 * name, a tip label, a divider and an availability badge. Taps report the hospital to the
 * listener.
 */
package com.calraria.service_registration.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calraria.baselibrary.entity.respond.RespHospitalEntity
import com.calraria.service_registration.R

class HospitalAdapter( layoutResId: Int, hospitalData: MutableList<RespHospitalEntity.Hospital>,var onHospitalClickListener:OnHospitalClickListener) :

    BaseQuickAdapter<RespHospitalEntity.Hospital, BaseViewHolder>(
        layoutResId, hospitalData) {
    interface OnHospitalClickListener{
        fun onClickHospital(hospital: RespHospitalEntity.Hospital)
    }

    override fun convert(holder: BaseViewHolder, item: RespHospitalEntity.Hospital) {
        holder.getView<TextView>(R.id.mTvTip).visibility = if(getItemPosition(item)==0) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the divider's space on the last row while hiding it.
        holder.getView<View>(R.id.mViewLine).visibility = if(getItemPosition(item)==itemCount-1) View.INVISIBLE else View.VISIBLE
        holder.setText(R.id.mTvHospitalName,item.hospital_name)
        // The tip shows only when is_public is exactly the string "1"; null or any other value
        // hides it.
        holder.getView<TextView>(R.id.mTvTip).visibility = if( "1" == item.is_public) View.VISIBLE else View.GONE
        // Only hy_status "1" gets the "有号" badge; null or any other value falls to the "无号" text
        // and its background.
        if("1"==item.hy_status){
            holder.setText(R.id.mTvNowRegister,"有号")
            holder.getView<TextView>(R.id.mTvNowRegister).background = ContextCompat.getDrawable(context,R.drawable.shape_now_register)
        }else{
            holder.getView<TextView>(R.id.mTvNowRegister).background = ContextCompat.getDrawable(context,R.drawable.shape_now_register_not_hy)
            holder.setText(R.id.mTvNowRegister,"无号")
        }
        holder.itemView.setOnClickListener {
            onHospitalClickListener.onClickHospital(item)
        }
    }
}
