/*
 * A horizontal strip of department tabs with a click area that toggles a department dropdown
 * popup, inflated into this RelativeLayout. Callers set the tab-select listener first, then pass
 * departments through either setDepartmentData overload; both return early without a listener, and
 * onClick dereferences it with !!. mDepartmentList is shared by reference with the tab adapter and
 * the popup. Tab clicks notify the listener and then move the indicator highlight; switchSelect
 * and the id-based overload move the highlight without notifying anyone.
 */
package com.calraria.baselibrary.view.department

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.calraria.baselibrary.R
import com.calraria.baselibrary.dialog.PopupDepartment
import com.calraria.baselibrary.entity.respond.RespDepartmentEntity

import unnamed.dp

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class DepartmentScreeningView(context: Context?, attributes: AttributeSet) :
    RelativeLayout(context, attributes), View.OnClickListener {
    private val mScreeningView: View
    private var mTabLayoutDepartment: MagicIndicator? = null
    private var mVpDepartment: ViewPager? = null
    private var mTvAllDepartment: TextView? = null
    /**
     * Each setDepartmentData call appends to this list rather than replacing it, and the same
     * instance is handed to IndicatorAdapter and PopupDepartment.
     */
    private val mDepartmentList = mutableListOf<RespDepartmentEntity.Department>()
    private var mPopupDepartment: PopupDepartment? = null
    private var mOnDepartmentTabSelectListener: OnDepartmentTabSelectListener? = null
    private var mViewClick: View? = null

    init {
        // Inflated with no parent, so the root's layout params from XML are not applied; the view
        // is attached afterwards with addView.
        mScreeningView =
            LayoutInflater.from(context).inflate(R.layout.department_screening_layout, null, false)
        mTabLayoutDepartment = mScreeningView.findViewById(R.id.mTabLayoutDepartment)
        mVpDepartment = mScreeningView.findViewById(R.id.mVpDepartment)
        mTvAllDepartment = mScreeningView.findViewById(R.id.mTvAllDepartment)
        mViewClick = mScreeningView.findViewById(R.id.mViewClick)
        mViewClick?.setOnClickListener(this)
        addView(mScreeningView)
        // The !! throws if the view is constructed with a null context.
        setBackgroundColor(ContextCompat.getColor(context!!, R.color.color_fafafa))

    }

    fun setDepartmentData(departmentList: List<RespDepartmentEntity.Department>?) {
        // Nothing is stored when the listener is still unset, so calling this before
        // setOnDepartmentTabSelectListener silently drops the data.
        if (null == mOnDepartmentTabSelectListener || null == departmentList) {
            return
        }
        mDepartmentList.addAll(departmentList)
        val navigator = CommonNavigator(context)
        // With adjustMode off, tabs keep their own widths and the strip scrolls instead of
        // dividing the width equally.
        navigator.adjustMode = false
        navigator.adapter =
            IndicatorAdapter(context, mTabLayoutDepartment, mOnDepartmentTabSelectListener!!,mDepartmentList)
        mTabLayoutDepartment?.navigator = navigator
    }


    /**
     * Same as the one-argument overload, but also highlights the tab whose id equals
     * mTemDepartmentId.
     */
    fun setDepartmentData(mTemDepartmentId:String,departmentList: List<RespDepartmentEntity.Department>?) {
        if (null == mOnDepartmentTabSelectListener || null == departmentList) {
            return
        }
        this.mDepartmentList.addAll(departmentList)
        // Stays -1 when the id is empty or no department matches. The loop does not break, so the
        // last match wins: ids [a, b, a] with "a" give index 2.
        var index=-1
        if (!TextUtils.isEmpty(mTemDepartmentId)){
            val size=this.mDepartmentList.size
            if(size>0){
                for (i in 0 until size){
                    if (mDepartmentList[i].id==mTemDepartmentId){
                        index=i
                    }
                }
            }
        }
        val navigator = CommonNavigator(context)
        navigator.adjustMode = false
        navigator.adapter =
            IndicatorAdapter(context, mTabLayoutDepartment, mOnDepartmentTabSelectListener!!,mDepartmentList)
        mTabLayoutDepartment?.navigator = navigator
        // Only a match after the first position is highlighted here; a match at 0 or no match
        // leaves the selection as it is. The listener is not called.
        if (index>0){
            mTabLayoutDepartment?.navigator?.onPageSelected(index)
        }
    }

    fun setOnDepartmentTabSelectListener(onDepartmentTabSelectListener: OnDepartmentTabSelectListener) {
        this.mOnDepartmentTabSelectListener = onDepartmentTabSelectListener
    }

    fun dismissPopupWindow() {
        if (null != mPopupDepartment) {
            if (mPopupDepartment!!.isShowing) {
                mPopupDepartment?.dismiss()
            }
        }
    }

    /**
     * The popup is created on the first click with the current list and listener, and the !!
     * throws if no listener was set. Later clicks toggle it between shown and dismissed.
     */
    override fun onClick(v: View?) {
        if (null == mPopupDepartment) {
            mPopupDepartment = PopupDepartment(context, mDepartmentList, mOnDepartmentTabSelectListener!!)
        }
        if(mPopupDepartment!!.isShowing){
            mPopupDepartment?.dismiss()
        }else{
            // Drops down directly under this view with no offset.
            mPopupDepartment?.showAsDropDown(this@DepartmentScreeningView, 0, 0)
        }
    }

    /**
     * Marks the tab as selected and reports a scroll with zero offset, so the indicator line rests
     * on that tab; the listener is not notified.
     */
    fun switchSelect(tabPosition: Int) {
        mTabLayoutDepartment?.onPageSelected(tabPosition)
        mTabLayoutDepartment?.onPageScrolled(tabPosition, 0f, 0)
    }

    interface OnDepartmentTabSelectListener {
        fun onDepartmentIndex(
            tabPosition: Int,
            data: RespDepartmentEntity.Department
        )
    }

    /**
     * 科室列表
     */
    class IndicatorAdapter(
        var context: Context,
        private var mTabLayoutDepartment: MagicIndicator?,
        private var onDepartmentTabSelectListener: OnDepartmentTabSelectListener,
        private var departmentList: List<RespDepartmentEntity.Department>
    ) :
        CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return departmentList.size
        }

        override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
            // The !! throws if MagicIndicator passes a null context. Titles are single-line and
            // cut with an ellipsis at the end.
            val departmentScreeningTextView = DepartmentScreeningTextView(context!!)
            departmentScreeningTextView.text =departmentList[index].name
            departmentScreeningTextView.setNormalColor(ContextCompat.getColor(context,R.color.color_666666))
            departmentScreeningTextView.setSelectedColor(ContextCompat.getColor(context,R.color.color_ffffff))
            departmentScreeningTextView.textSize=12f
            departmentScreeningTextView.ellipsize=TextUtils.TruncateAt.END
            departmentScreeningTextView.isSingleLine=true
            departmentScreeningTextView.maxLines=1

            // The listener is notified before the highlight moves, using the same index and
            // department that the view was built for.
            departmentScreeningTextView.setOnClickListener {
                onDepartmentTabSelectListener.onDepartmentIndex(
                    index,
                    departmentList[index]
                )
                mTabLayoutDepartment?.onPageSelected(index)
                mTabLayoutDepartment?.onPageScrolled(index, 0f, 0)
            }
            return departmentScreeningTextView
        }

        override fun getIndicator(context: Context?): IPagerIndicator {
            val linePagerIndicator = LinePagerIndicator(context)
            linePagerIndicator.mode =LinePagerIndicator.MODE_WRAP_CONTENT
            linePagerIndicator.setColors(ContextCompat.getColor(context!!, R.color.color_main))
            // The indicator line is 1 dp tall, drawn in the main color and sized to the title's
            // content width.
            linePagerIndicator.lineHeight=dp(1).toFloat()
            return linePagerIndicator
        }
    }
}
