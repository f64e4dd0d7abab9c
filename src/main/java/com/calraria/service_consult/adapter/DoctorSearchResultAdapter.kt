/*
 * Supplies a fixed list of ten doctor-search rows without any backing data. Each bind only
 * rebuilds a row of five star icons; ViewHolder looks up the avatar, name, title, hospital,
 * specialty, price and score views once per inflated row, and binding leaves them as the layout
 * defines them.
 */
package com.calraria.service_consult.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calraria.service_consult.R
import unnamed.dp

class DoctorSearchResultAdapter(var context: Context)  : RecyclerView.Adapter<DoctorSearchResultAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with a null root means the layout root's own layout_width and layout_height
        // attributes are not applied.
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_doctor_search_result_layout, null,false)
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Clears icons left from an earlier bind so a recycled row keeps exactly five.
        holder.mLinearStar.removeAllViews()
        // 0..4 is inclusive, giving five icons for every position.
        for (i in 0..4){
            val mStartView = ImageView(context)
            mStartView.setPadding(0, 0, dp(4), 0)
            val  params = ViewGroup.LayoutParams(0, dp(12))
            mStartView.scaleType = ImageView.ScaleType.FIT_XY
            mStartView.adjustViewBounds = true
            mStartView.setLayoutParams(params)
            val params1 = mStartView.getLayoutParams()
            params1.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params1.height = dp(12)
            mStartView.layoutParams = params1
            mStartView.setImageResource(R.drawable.star_icon)
            holder.mLinearStar.addView(mStartView)
        }
    }

    override fun getItemCount(): Int {
        // Constant count, so the list always shows ten rows.
        return 10
    }


    class ViewHolder(view:View): RecyclerView.ViewHolder(view) {
        val mImgHeaderIcon: ImageView = view.findViewById(R.id.mImgHeaderIcon)
        val mTvDoctorName: TextView = view.findViewById(R.id.mTvDoctorName)
        val mTvAdmin: TextView = view.findViewById(R.id.mTvAdmin)
        val mTvHospitalName: TextView = view.findViewById(R.id.mTvHospitalName)
        val mTvBeGoodAt: TextView = view.findViewById(R.id.mTvBeGoodAt)
        val mTvPrice: TextView = view.findViewById(R.id.mTvPrice)
        val mLinearStar: LinearLayout = view.findViewById(R.id.mLinearStar)
        val mTvScore: TextView = view.findViewById(R.id.mTvScore)

    }
}
