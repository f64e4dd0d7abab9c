/*
 * Shows a coupon list whose appearance depends on the type given to the constructor. Type 1 is
 * drawn as usable, type 2 as used and type 3 as expired. The length of listData sets how many rows
 * appear, but nothing in the rows is read from it. Each row shows a random number and reports a
 * tap to the listener with the adapter's type.
 */
package com.calraria.service_user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calraria.service_user.R
import java.util.Random
import unnamed.dp

class CouponAdapter(
    var context: Context,
    var type: Int,
    var onCouponItemListener: OnCouponItemListener
) :
    RecyclerView.Adapter<CouponAdapter.ViewHolder>() {
    /**
     * Only the size of this list is used, through getItemCount.
     */
    var listData: MutableList<String> = mutableListOf<String>()

    // Placeholder entries
    init {
        // Eight entries, so eight rows are shown.
        listData.add("")
        listData.add("")
        listData.add("")
        listData.add("")
        listData.add("")
        listData.add("")
        listData.add("")
        listData.add("")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // The view is inflated with no parent, so layout params from the XML root are not applied.
        // Params are set in code below instead.
        val view = LayoutInflater.from(context).inflate(R.layout.item_coupon_layout, null, false)
        view.layoutParams = ViewGroup.LayoutParams(0, 0)
        val param = view.layoutParams
        // Each row is as wide as the screen in pixels, with a fixed height of 102.5F.dp.
        param.width = context.resources.displayMetrics.widthPixels
        param.height = 102.5F.dp
        view.layoutParams = param
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A new value from 0 to 99 is drawn on every bind, so the number can change when a row
        // scrolls back into view.
        holder.mTvDenomination.text = Random().nextInt(100).toString()
        // A type outside 1 to 3 leaves the text, background and images from the layout or from the
        // previous binding.
        when (type) {
            1 -> {
                holder.mTvNowUse.text = "立即使用"
                holder.mTvNowUse.background = context.resources.getDrawable(R.drawable.shape_now_use)
                holder.mImgCouponEnd.setImageResource(R.drawable.coupon_un_use_)
                holder.mImgCouponStart.setImageResource(R.drawable.coupon_un_use)
            }
            2 -> {
                holder.mTvNowUse.text = "已使用"
                holder.mTvNowUse.background = context.resources.getDrawable(R.drawable.shape_now_no_use)
                holder.mImgCouponEnd.setImageResource(R.drawable.coupon_use_)
                holder.mImgCouponStart.setImageResource(R.drawable.coupon_use)

            }
            3 -> {
                holder.mTvNowUse.text = "已过期"
                holder.mTvNowUse.background = context.resources.getDrawable(R.drawable.shape_now_no_use)
                holder.mImgCouponEnd.setImageResource(R.drawable.coupon_use_)
                holder.mImgCouponStart.setImageResource(R.drawable.coupon_use)
            }
        }
        holder.itemView.setOnClickListener {
            // The callback receives the type, not the position, so every row of one adapter
            // reports the same value.
            onCouponItemListener.onCouponItemClick(type)
        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    /**
     * The views are looked up once, when the holder is created, and reused on every bind.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mTvDenomination = view.findViewById<TextView>(R.id.mTvDenomination)
        var mTvConstraint = view.findViewById<TextView>(R.id.mTvConstraint)
        var mTvEndDate = view.findViewById<TextView>(R.id.mTvEndDate)
        var mTvNowUse = view.findViewById<TextView>(R.id.mTvNowUse)
        var mImgCouponStart = view.findViewById<ImageView>(R.id.mImgCouponStart)
        var mImgCouponEnd = view.findViewById<ImageView>(R.id.mImgCouponEnd)

    }

    /**
     * Implemented by the host to learn which coupon type was tapped.
     */
    interface OnCouponItemListener {
        fun onCouponItemClick(type: Int)
    }
}
