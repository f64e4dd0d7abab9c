/*
 * Feeds a RecyclerView with two kinds of rows, patient rows and an add row, chosen by the viewType
 * stored on each entity in dataList. Patient rows show the name with gender, a select marker, and
 * delete and edit buttons. The add row offers one tappable background. Every tap goes to the
 * OnPatientManagerListener given at construction, so the adapter keeps no selection state of its
 * own. It reads isSelect from each entity and the isHintSelect flag at bind time, so callers
 * change those and then rebind for the change to show.
 */
package com.calraria.library_medical.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calraria.baselibrary.base.BaseAdapter
import com.calraria.baselibrary.base.BaseViewHolder
import com.calraria.baselibrary.entity.respond.RespPatientManagerEntity
import com.calraria.library_medical.R

/**
 * 患者管理列表adapter
 */
class PatientManagerAdapter(context: Context,var dataList : List<RespPatientManagerEntity.Patient>,
    var onPatientManagerListener: OnPatientManagerListener
)
    : BaseAdapter(context){

    /**
     * When true, patient rows hide the select marker whatever each patient's isSelect is; it is
     * read only during binding.
     */
    var isHintSelect : Boolean = false

    /**
     * The type comes from the data, so each entity must carry VIEW_TYPE_PATIENT or VIEW_TYPE_ADD
     * to get the matching row.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].viewType
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
       return when(viewType){
            VIEW_TYPE_PATIENT ->{
                VhPatient(setFullWidth(getViewByLayoutId(R.layout.item_patient_layout)))
            }
            VIEW_TYPE_ADD->{
                VhAdd(setFullWidth(getViewByLayoutId(R.layout.item_add_layout)))
            }
            else ->{
                // Any other view type value also inflates the add row.
                VhAdd(setFullWidth(getViewByLayoutId(R.layout.item_add_layout)))
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when(holder){
           is VhPatient ->{
               // The click lambdas below capture this entity, so a tap reports the patient bound
               // to the row at its last bind.
               val patient = dataList[position]
               holder.itemView.setOnClickListener{
                   onPatientManagerListener.patientSelect(patient)
               }

               // A sex of "1" shows 男 and any other value shows 女, with a tab between the name and
               // the bracketed gender.
               holder.mTvNameGender.text = "${patient.name}\t(${if ("1" == dataList[position].sex) "男" else "女"})"

               holder.mImgDeletePatient.setOnClickListener{
                    onPatientManagerListener.deletePatient(patient)
               }

               holder.mImgEditPatient.setOnClickListener{
                    onPatientManagerListener.editPatient(patient)
               }

               if (isHintSelect){
                   holder.mImgPatientSelect.visibility = View.GONE
               }else{
                   // The marker image follows the entity's isSelect flag and is made visible
                   // again, undoing a GONE from an earlier isHintSelect bind.
                   if (patient.isSelect){
                       holder.mImgPatientSelect.setImageResource(R.drawable.select_icon)
                   }else{
                       holder.mImgPatientSelect.setImageResource(R.drawable.un_select_icon)
                   }

                   holder.mImgPatientSelect.visibility = View.VISIBLE
               }
           }
        }

        when(holder){
            is VhAdd ->{
                // Only the mViewBg area of the add row reacts to taps, not the whole item view.
                holder.mViewBg.setOnClickListener{
                    onPatientManagerListener.addPatient()
                }
            }
        }
    }

    class VhPatient(view: View) : BaseViewHolder(view) {
        val mTvNameGender : TextView = view.findViewById(R.id.mTvNameGender)
        val mImgPatientSelect : ImageView = view.findViewById(R.id.mImgPatientSelect)
        val mImgDeletePatient : ImageView = view.findViewById(R.id.mImgDeletePatient)
        val mImgEditPatient : ImageView = view.findViewById(R.id.mImgEditPatient)

    }

    class VhAdd(view : View) : BaseViewHolder(view){
        val mViewBg : View = view.findViewById(R.id.mViewBg)
    }

    interface OnPatientManagerListener {
        fun patientSelect(person: RespPatientManagerEntity.Patient)
        fun deletePatient(person: RespPatientManagerEntity.Patient)
        fun editPatient(person: RespPatientManagerEntity.Patient)
        fun addPatient()
    }

    companion object{
        /**
         * 就诊人item
         */
        const val VIEW_TYPE_PATIENT = 1

        /**
         * 添加就诊人item
         */
        const val VIEW_TYPE_ADD = 2
    }

}
