/*
 * Shows a row of service tiles built from titleList and imgList, highlighting the tile at index
 * with a selected background. index starts from itemData.selectIndex; a tap always reports its
 * position to OnServiceClickListener, then moves the highlight there only if itemData marks that
 * service open, redrawing every tile.
 */
package com.calraria.service_consult.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calraria.baselibrary.entity.DoctorCenterEntity
import com.calraria.service_consult.R
import unnamed.dp

class DoctorServiceAdapter(
    var context: Context,
    var mDoctorId: String,
    private var imgList: MutableList<Int>,
    var itemData: DoctorCenterEntity,
    var onServiceClickListener: OnServiceClickListener
) : RecyclerView.Adapter<DoctorServiceAdapter.ViewHolder>() {
    /**
     * Its size sets getItemCount, so imgList must hold at least two entries or binding throws
     * IndexOutOfBoundsException.
     */
    private var titleList: MutableList<String> = arrayListOf("在线挂号", "视频会诊")
    /**
     * Read once at construction; later changes to itemData.selectIndex do not move the highlight.
     */
    private var index: Int = itemData.selectIndex

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.item_doctor_service_fun_layout, null, false)
        val params = ViewGroup.LayoutParams(0, 0)
        inflate.layoutParams = params
        val params1 = inflate.layoutParams
        // Tile width is a third of the screen width after subtracting dp(32) and dp(34f); if those
        // sum to 200 on a 1080-pixel screen, 880 / 3 truncates to 293.
        params1.width = (context.resources.displayMetrics.widthPixels - dp(
            16 * 2
        ) - dp(34f)) / 3
        params1.height = dp(110)
        inflate.layoutParams = params1
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mTvText.text = titleList[position]
        holder.mImgConsult.setImageResource(imgList[position])
        holder.mViewBg.background = if (position == index) context.resources.getDrawable(
            R.drawable.shape_doctor_service_item_bg, null
        ) else context.resources.getDrawable(
            R.drawable.shape_doctor_service_item_bg_un_select,
            null
        )
        holder.itemView.setOnClickListener {
            // Runs before the open checks, so the listener hears taps on closed services too.
            onServiceClickListener.serviceClick(position)
            if (position == 0) {
                if (!itemData.isConsultOpen) {
                    return@setOnClickListener
                }
            }

            if (position == 1) {
                if (!itemData.isRegisterOpen) {
                    return@setOnClickListener
                }
            }

            if (position == 2) {
                if (!itemData.isDiagOpen) {
                    return@setOnClickListener
                }
            }
            index = position
            // Rebinds all tiles so the previously selected tile drops its selected background.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return titleList.size
    }

    class ViewHolder(var view: View) : RecyclerView.ViewHolder(view) {
        val mImgConsult: ImageView = view.findViewById(R.id.mImgRegisterIcon)
        val mTvText: TextView = view.findViewById(R.id.mTvRegisterText)
        val mViewBg: View = view.findViewById(R.id.mViewBg)
    }

    interface OnServiceClickListener {
        fun serviceClick(position: Int)
    }
}
