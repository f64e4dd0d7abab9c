/*
 * Binds doctor search results into list rows for a BaseQuickAdapter with load-more support. For
 * each item, convert fills one recycled row with the avatar, text fields, an hy_status label and a
 * row of star icons, and routes row taps to the listener passed in. Rows are reused, so every
 * branch sets visibility, text and colour explicitly. The star row is also cleared before it is
 * refilled, so nothing from a previously bound item carries over.
 */
package com.calraria.video.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calraria.baselibrary.entity.respond.RespSearchResultDoctor
import com.calraria.video.R
import unnamed.dp

/**
 * The supplied list becomes the adapter's data. The listener is a var, and click lambdas read the
 * property when the tap happens, so a replacement listener also serves rows that are already
 * bound.
 */
class VideoDiagnoseDoctorListAdapter(
    searchDataList: MutableList<RespSearchResultDoctor.Doctor>,
    var onDoctorItemClickListener: OnDoctorItemClickListener
) : BaseQuickAdapter<RespSearchResultDoctor.Doctor, BaseViewHolder>(
    R.layout.item_registration_doctor_list_layout, searchDataList
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RespSearchResultDoctor.Doctor) {
        // Glide crops the avatar to a circle and shows the same drawable while loading and on
        // failure. Calling into() on a recycled ImageView replaces any load still pending for that
        // row's earlier item.
        Glide.with(context)
            .load(item.avatar)
            .apply(RequestOptions().circleCrop())
            .placeholder(R.drawable.placeholder_error_doctor)
            .error(R.drawable.placeholder_error_doctor)
            .into(holder.getView(R.id.mImgHeaderIcon))
        holder.setText(R.id.mTvAdmin, item.called)
        // TextUtils.isEmpty treats null and an empty string alike, so either one hides the
        // TextView.
        if (TextUtils.isEmpty(item.killed)) {
            holder.getView<TextView>(R.id.mTvBeGoodAt).visibility = View.GONE
        } else {
            holder.getView<TextView>(R.id.mTvBeGoodAt).visibility = View.VISIBLE
        }
        // Text that overflows the view is cut off with an ellipsis at its end.
        holder.getView<TextView>(R.id.mTvBeGoodAt).ellipsize = TextUtils.TruncateAt.END
        holder.setText(R.id.mTvBeGoodAt, item.killed)
        holder.setText(R.id.mTvDoctorName, item.name)
        holder.setText(
            R.id.mTvHospitalName,
            item.institution + "\t\t" + item.department
        )
        // Only the exact string "0" selects the grey off style. Any other hy_status, including
        // null or empty, gets the blue on style.
        if (item.hy_status == "0") {
            holder.setText(R.id.mTvHyState, "无号")
            holder.getView<TextView>(R.id.mTvHyState)
                .setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            holder.getView<TextView>(R.id.mTvHyState)
                .setBackground(ContextCompat.getDrawable(context, R.drawable.shape_hy_state_off))
        } else {
            holder.setText(R.id.mTvHyState, "有号")
            holder.getView<TextView>(R.id.mTvHyState)
                .setTextColor(ContextCompat.getColor(context, R.color.color_5497F1))
            holder.getView<TextView>(R.id.mTvHyState)
                .setBackground(ContextCompat.getDrawable(context, R.drawable.shape_hy_state_on))
        }
        // The star count sets the number of icons. Zero hides the row. A negative value leaves the
        // row visible but empty, because only positive counts add icons. A missing or non-integer
        // value counts as zero.
        var startElementNumber = item.star?.toIntOrNull() ?: 0
        holder.getView<LinearLayout>(R.id.mLinearStar).visibility =
            if (startElementNumber != 0) View.VISIBLE else View.GONE
        val productLinearLayout = holder.getView<LinearLayout>(R.id.mLinearStar)
        // A recycled row still holds the icons of its previous item, so the container is emptied
        // before new ones are added.
        productLinearLayout.removeAllViews()
        // One star icon per rating point
        if (startElementNumber > 0) {
            // The positive check above makes this do-while run exactly startElementNumber times.
            // For example, star "3" counts down to 2, 1 and 0, adding three icons and stopping at
            // zero.
            do {
                --startElementNumber
                val star = ImageView(context)
                star.setPadding(0, 0, 4.dp(), 0)
                // The zero width is replaced a few lines below by WRAP_CONTENT. Each icon
                // therefore ends up 12dp high and sized by its drawable, with 4dp of right padding
                // as spacing.
                star.layoutParams = ViewGroup.LayoutParams(
                    0, 12.dp()
                )
                star.scaleType = ImageView.ScaleType.FIT_XY
                star.adjustViewBounds = true
                val params: ViewGroup.LayoutParams = star.layoutParams
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                params.height = 12.dp()
                star.layoutParams = params
                star.setImageResource(R.drawable.star_icon)
                productLinearLayout.addView(star)
            } while (startElementNumber != 0)
        }
        // A new listener is set on every bind and captures the current item, so a tap on a
        // recycled row reports the item last bound to it.
        holder.itemView.setOnClickListener {
            onDoctorItemClickListener.doctorClick(item)
        }
    }

    interface OnDoctorItemClickListener {
        fun doctorClick(item: RespSearchResultDoctor.Doctor)
    }
}
