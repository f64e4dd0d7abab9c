/*
 * Lists appointment schedule slots, showing price, date with weekday and half-day, and a countdown
 * label for each. The last row gets a distinct background and no divider line. Tapping a row
 * either shows a toast when the slot's hy_status is "0" or forwards the slot to
 * OnItemDiagnoseListener.
 */
package com.calraria.diagnose.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calraria.baselibrary.entity.respond.RespHyInfoEntgity
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.diagnose.R

/**
 * @dec 诊间挂号adapter
 */
class DiagnoseRoomAdapter(mListData:MutableList<RespHyInfoEntgity.Hyinfo>,onItemDiagnoseListener: OnItemDiagnoseListener):
    BaseQuickAdapter<RespHyInfoEntgity.Hyinfo,BaseViewHolder>(R.layout.item_diagnose_schedule_layout,mListData),LoadMoreModule {
    /**
     * Held as a var, so the listener can be swapped after construction; clicks read it at tap
     * time.
     */
    var onItemDiagnoseListener:OnItemDiagnoseListener
    init {
        this.onItemDiagnoseListener =onItemDiagnoseListener
    }
    override fun convert(holder: BaseViewHolder, item: RespHyInfoEntgity.Hyinfo) {
         // Position comes from looking the item up in data. The last row uses the rounded
         // drawable, and other rows reset to white with a divider so recycled views do not keep
         // the last-row look.
         if (getItemPosition(item) == data.size -1){
             holder.getView<ConstraintLayout>(R.id.mRootView).background =ContextCompat.getDrawable(context,R.drawable.shape_register_item_next)
             holder.getView<View>(R.id.mViewLine).visibility = View.GONE
         }else{
             holder.getView<ConstraintLayout>(R.id.mRootView).setBackgroundColor(Color.WHITE)
             holder.getView<View>(R.id.mViewLine).visibility = View.VISIBLE
         }
        holder.getView<TextView>(R.id.mTvDateTime)

        // Maps week "1" to "7" onto 周一 to 周日. Any other value, including null, yields an empty
        // string, leaving two adjacent tabs in the date text.
        val week =when(item.week){
            "1"->{
                "周一"
            }
            "2"->{
                "周二"
            }
            "3"->{
                "周三"
            }
            "4"->{
                "周四"
            }
            "5"->{
                "周五"
            }
            "6"->{
                "周六"
            }
            "7"->{
                "周日"
            }
            else->""
        }

        holder.setText(R.id.mTvRegisterPrice,"预约复诊费: ${item.diag_price}元")
        // For example, week "3" with period "pm" gives "<date>\t周三\t下午". Only "am" maps to 上午.
        holder.setText(R.id.mTvDateTime,"${item.date}\t$week\t${if (item.period =="am")"上午" else "下午"}")
        holder.setText(R.id.mTvCountDownDay,item.date_cn)

        val mTvNowRegister = holder.getView<TextView>(R.id.mTvNowRegister)



        holder.itemView.setOnClickListener {
            // Status "0" blocks selection with the 已约满 toast. Every other value, including null,
            // reaches the listener.
            if (item.hy_status =="0"){
                ToastUtil.show("已约满")
            }else{
                onItemDiagnoseListener.onItemDiagnoseClick(item)
            }
        }
    }

    interface OnItemDiagnoseListener{
       /**
        * 选取列表某项
        */
        fun onItemDiagnoseClick(hyInfo: RespHyInfoEntgity.Hyinfo)
    }
}
