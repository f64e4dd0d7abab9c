/*
 * Shows recommended doctors as fixed-size cards built directly on the RecyclerView adapter API.
 * onCreateViewHolder inflates and sizes each card, and the ViewHolder looks up its five child
 * views once. onBindViewHolder fills those views from dataList and wires taps to the listener with
 * the bound position.
 */
package com.calraria.client.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.calraria.baselibrary.entity.respond.RespDoctorRecommend
import com.calraria.client.R
import unnamed.dp

class HomeDoctorListAdapter(
        var context: Context,
        var dataList: MutableList<RespDoctorRecommend.Doctor>,
        var onDoctorItemClickListener: OnDoctorItemClickListener,
): RecyclerView.Adapter<HomeDoctorListAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with no parent, so the root gets no layout params from the XML; they are
        // created here.
        val view = LayoutInflater.from(context).inflate(R.layout.item_home_doctor_layout, null, false)

        view.layoutParams = ViewGroup.LayoutParams(0, 0)
        val layoutParams = view.layoutParams
        layoutParams.height = dp(115)

        // Two cards share the width left after subtracting dp(16), dp(26) and two dp(8) gaps from
        // the screen width; toInt truncates the float result.
        val w = (context.resources.displayMetrics.widthPixels - dp(16) - dp(26) -  dp(8) * 2) / 2f
        layoutParams.width = w.toInt()
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataList[position]
        // Avatars are circle-cropped, and the same drawable shows while loading and on failure.
        Glide.with(context).load(data.avatar)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .placeholder(R.drawable.placeholder_error_doctor)
                .error(R.drawable.placeholder_error_doctor)
                .into(holder.mImgDoctorHeader)
        holder.mTvAdmin.text = data.department_name
        holder.mTvDoctorName.text = data.name.trim()
        holder.mTvHospital.text = data.institution
        // The rank label always starts with a dash, even when called is empty.
        holder.mTvRank.text = "-" + data.called
        // The listener gets the position captured at bind time together with that row's data.
        holder.itemView.setOnClickListener {
            onDoctorItemClickListener.doctorItemClick(position, data)
        }
    }

    override fun getItemCount() = dataList.size

    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        var mImgDoctorHeader: ImageView = view.findViewById(R.id.mImgDoctorHeader)
        var mTvAdmin: TextView = view.findViewById(R.id.mTvAdmin)
        var mTvDoctorName: TextView = view.findViewById(R.id.mTvDoctorName)
        var mTvRank: TextView = view.findViewById(R.id.mTvRank)
        var mTvHospital: TextView = view.findViewById(R.id.mTvHospital)
    }

    interface OnDoctorItemClickListener {
        fun doctorItemClick(position: Int, data: RespDoctorRecommend.Doctor)
    }
}
