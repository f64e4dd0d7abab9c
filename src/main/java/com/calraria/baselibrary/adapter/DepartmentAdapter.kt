/*
 * Shows a list of departments in a RecyclerView, one row per entry with its name, and passes row
 * taps to the supplied listener with the row index and the entry. The adapter reads dataList
 * directly, so changes to that list show only after the caller notifies the adapter.
 */
package com.calraria.baselibrary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calraria.baselibrary.R
import com.calraria.baselibrary.entity.respond.RespDepartmentEntity

class DepartmentAdapter (
    var context: Context,
    var dataList: MutableList<RespDepartmentEntity.Department>,
    var onDepartmentItemListener: OnDepartmentItemListener
) : RecyclerView.Adapter<DepartmentAdapter.ViewHolder>() {
    interface OnDepartmentItemListener {
        fun onDepartmentItemClick(
            index: Int,
            data: RespDepartmentEntity.Department
        )
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mTvDepartmentRoomName: TextView = view.findViewById(R.id.mTvDepartmentRoomName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with a null parent means the root layout params from the item XML are not
        // applied to the row.
        val view = LayoutInflater.from(context).inflate(R.layout.item_department_tab_layout, null, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataList[position]
        holder.mTvDepartmentRoomName.text = data.name
        // The callback gets the position and the item as they were when this row was bound.
        holder.itemView.setOnClickListener {
            onDepartmentItemListener.onDepartmentItemClick(position, data)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

}
