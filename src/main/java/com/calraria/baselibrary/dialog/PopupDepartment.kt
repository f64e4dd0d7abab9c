/*
 * Shows a full-width popup that lists departments in a three-column grid and reports the tapped
 * department to the caller. The list goes to a DepartmentAdapter, which calls back into this popup
 * through onDepartmentItemClick. That method relays the index and entry to
 * onDepartmentTabSelectListener. Tapping the root layout dismisses the popup.
 */
package com.calraria.baselibrary.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calraria.baselibrary.R
import com.calraria.baselibrary.adapter.DepartmentAdapter
import com.calraria.baselibrary.base.BasePopupWindow
import com.calraria.baselibrary.entity.respond.RespDepartmentEntity
import com.calraria.baselibrary.view.department.DepartmentItemDecoration
import com.calraria.baselibrary.view.department.DepartmentScreeningView

class PopupDepartment(
    var context: Context,
    departmentTextList: MutableList<RespDepartmentEntity.Department>,
    var onDepartmentTabSelectListener: DepartmentScreeningView.OnDepartmentTabSelectListener
) : BasePopupWindow(context), DepartmentAdapter.OnDepartmentItemListener {
    var mRootView: View? = null
    var mRvDepartmentTab: RecyclerView? = null
    var mRootConstraintLayout: ConstraintLayout? = null

    /**
     * The view fields stay null until this block inflates the layout, and contentView is set only
     * after the RecyclerView is configured.
     */
    init {
        mRootView = LayoutInflater.from(context).inflate(R.layout.popup_department_select, null, false)
        mRvDepartmentTab = mRootView?.findViewById<RecyclerView>(R.id.mRvDepartmentTab)
        mRootConstraintLayout =
            mRootView?.findViewById<ConstraintLayout>(R.id.mRootConstraintLayout)



        mRvDepartmentTab?.layoutManager = GridLayoutManager(this.context, 3, RecyclerView.VERTICAL, false)
        mRvDepartmentTab?.addItemDecoration(DepartmentItemDecoration(context))
        mRvDepartmentTab?.adapter = DepartmentAdapter(context, departmentTextList, this)

        width = ViewGroup.LayoutParams.MATCH_PARENT
        // Full height minus the status bar
        height =
            ViewGroup.LayoutParams.MATCH_PARENT - getStatusBarHeight(this.context)

        contentView = mRootView
        // A fully transparent drawable, so only the inflated layout is visible.
        setBackgroundDrawable(ColorDrawable(0x00000000))

        mRootConstraintLayout?.setOnClickListener {
            dismiss()
        }

    }

    /**
     * The popup is not dismissed here, so it stays open after a pick unless the listener closes
     * it.
     */
    override fun onDepartmentItemClick(index: Int, data: RespDepartmentEntity.Department) {
        onDepartmentTabSelectListener.onDepartmentIndex(index, data)
    }
}
