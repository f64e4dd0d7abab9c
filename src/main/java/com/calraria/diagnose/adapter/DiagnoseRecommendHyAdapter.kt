/*
 * Renders each recommended doctor as a row showing avatar, name, title and institution, plus up to
 * two bookable slots: a clinic registration and a video consultation. Which slot widgets appear
 * depends on whether the item carries rec_hy_register or rec_hy_diag. The three click areas pass
 * the whole item to the OnItemClickListener supplied to the constructor. They do nothing when the
 * slot they depend on is null. LoadMoreModule adds the base library's paging support on top of the
 * plain list binding.
 */
package com.calraria.diagnose.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calraria.baselibrary.entity.respond.RespRecommendHyEntity
import com.calraria.diagnose.R

/**
 * @dec 诊间推荐医生列表的适配器
 */
class DiagnoseRecommendHyAdapter(var onItemClickListener: OnItemClickListener,strList:MutableList<RespRecommendHyEntity.DoctorList>):
    BaseQuickAdapter<RespRecommendHyEntity.DoctorList,BaseViewHolder>(R.layout.item_diagnose_recommend_hy_layout,strList),LoadMoreModule {
    /**
     * Called for every bind, including recycled rows. Every listener is set again here so each one
     * captures the current item rather than one from an earlier bind.
     */
    override fun convert(holder: BaseViewHolder, item: RespRecommendHyEntity.DoctorList) {
      // Avatar is circle-cropped. The same placeholder is shown while loading and when loading
      // fails.
      Glide.with(context)
          .load(item.doctor.avatar)
          .transform(CircleCrop())
          .placeholder(R.drawable.placeholder_error_doctor)
          .error(R.drawable.placeholder_error_doctor)
          .into(holder.getView<ImageView>(R.id.mImgDoctorHeadPortrait))

        holder.setText(R.id.mTvDoctorName,item.doctor.name)

        holder.setText(R.id.mTvAdmin,item.doctor.called)

        // Institution and department are joined by two spaces in one text view.
        holder.setText(R.id.mTvHospitalName,"${item.doctor.institution}  ${item.doctor.department}")
        //图文诊断
        holder.getView<View>(R.id.mViewImageTextClick).setOnClickListener{
            // Image-text clicks are gated on the registration slot, not on a separate field, so
            // doctors without rec_hy_register ignore this tap.
            if (item.rec_hy_register ==null){
                return@setOnClickListener
            }
            onItemClickListener.imageTextDiagnose(item)
        }

        //门诊挂号
        holder.getView<View>(R.id.mViewOpcClick).setOnClickListener{
            if (item.rec_hy_register ==null){
                return@setOnClickListener
            }
            onItemClickListener.register(item)
        }

        // Video clicks only need rec_hy_diag to be non-null. The visibility of the video widgets
        // also requires a non-empty id, so those two rules can disagree.
        holder.getView<View>(R.id.mViewVideoClick).setOnClickListener{
           if (item.rec_hy_diag ==null){
               return@setOnClickListener
           }
           onItemClickListener.videoDiagnose(item)
        }

        // Visibility is set before the detail text. When a slot is null its text is left as it
        // was, but the view is hidden here, so stale text from a recycled row stays out of sight.
        handlerVisibleGone(holder,item)

        val registerData = item.rec_hy_register
        if (registerData !=null) {
            // Any period other than "am", including null, shows 下午. For example, period "am" with
            // remain 3 renders "<date>\t上午\t号源数量：3".
            holder.setText(R.id.mTvOpcDiagnoseHyDetail, "${registerData.date}\t${if (registerData.period == "am") "上午" else "下午"}\t号源数量：${registerData.remain}")
        }

        val videoData = item.rec_hy_diag
        if (videoData!=null){
            holder.setText(R.id.mTvVideoDiagnoseHyDetail,"${videoData.date}\t${if (videoData.period =="am")"上午" else "下午"}\t号源数量：${videoData.remain}")
        }

    }

    /**
     * Registration widgets show only when rec_hy_register is non-null. Video widgets show only
     * when rec_hy_diag is non-null and its id is non-empty. Hidden widgets use GONE so the row
     * collapses.
     */
    private fun handlerVisibleGone(holder: BaseViewHolder, item: RespRecommendHyEntity.DoctorList){
        holder.getView<TextView>(R.id.mTvOpcDiagnoseTip).visibility = if (item.rec_hy_register !=null) View.VISIBLE else View.GONE
        holder.getView<TextView>(R.id.mTvOpcDiagnoseHyDetail).visibility = if (item.rec_hy_register !=null) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.mViewLineOpcDiagnose).visibility = if (item.rec_hy_register !=null) View.VISIBLE else View.GONE
        holder.getView<TextView>(R.id.mTvNowOpcDiagnoseRegister).visibility = if (item.rec_hy_register !=null) View.VISIBLE else View.GONE
        holder.getView<TextView>(R.id.mTvVideoDiagnoseTip).visibility = if (item.rec_hy_diag !=null && !TextUtils.isEmpty(item.rec_hy_diag?.id)) View.VISIBLE else View.GONE
        holder.getView<TextView>(R.id.mTvVideoDiagnoseHyDetail).visibility = if (item.rec_hy_diag !=null && !TextUtils.isEmpty(item.rec_hy_diag?.id)) View.VISIBLE else View.GONE
        holder.getView<TextView>(R.id.mTvNowVideoDiagnoseRegister).visibility = if (item.rec_hy_diag !=null && !TextUtils.isEmpty(item.rec_hy_diag?.id)) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.mViewLineOpcDiagnose).visibility = if (item.rec_hy_diag !=null && !TextUtils.isEmpty(item.rec_hy_diag?.id)) View.VISIBLE else View.GONE
        // Being set last, this decides the state of mViewLineOpcDiagnose: VISIBLE only with a
        // video slot that has an id, otherwise INVISIBLE so the line keeps its space.
        holder.getView<View>(R.id.mViewLineOpcDiagnose).visibility = if (item.rec_hy_diag !=null && !TextUtils.isEmpty(item.rec_hy_diag?.id)) View.VISIBLE else View.INVISIBLE

        // With neither slot the image-text divider ends INVISIBLE. It still takes up space, but
        // nothing is drawn.
        if (item.rec_hy_register ==null && item.rec_hy_diag ==null){
            holder.getView<View>(R.id.mViewLineImageText).visibility = if (item.rec_hy_diag != null) View.VISIBLE else View.INVISIBLE
        } else {
            holder.getView<View>(R.id.mViewLineImageText).visibility = View.VISIBLE
        }
    }

    /**
     * Each callback receives the full DoctorList item, so the receiver can read the doctor and
     * both slots from it.
     */
    interface OnItemClickListener{
        fun imageTextDiagnose(recommendHyData: RespRecommendHyEntity.DoctorList)
        fun videoDiagnose(recommendHyData: RespRecommendHyEntity.DoctorList)
        fun register(recommendHyData: RespRecommendHyEntity.DoctorList)
    }

}
