/*
 * Shows a full-width popup calendar, forwards day selections to the caller and lets the caller
 * mark days and set the header text. The caller builds marked entries with getHyCalendar and hands
 * a map of them to distributionData, which passes it to the CalendarView. setCurrDate updates the
 * month caption. Selections from the CalendarView arrive in onCalendarSelect and go straight to
 * onCalendarSelectListener, and tapping the root layout dismisses the popup.
 */
package com.calraria.baselibrary.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.calraria.baselibrary.R
import com.calraria.baselibrary.base.BasePopupWindow
import com.calraria.baselibrary.view.calendar.Calendar
import com.calraria.baselibrary.view.calendar.CalendarView

class PopupCalender(context: Context, var onCalendarSelectListener: OnCalendarSelectListener) :
    BasePopupWindow(context), CalendarView.OnCalendarSelectListener, View.OnClickListener {

    /**
     * Property initializers and the init block run in declaration order, so the layout is inflated
     * and its views are looked up before init wires the listeners.
     */
    private val viewContent =
        LayoutInflater.from(context).inflate(R.layout.popup_calender_layout, null, false)
    private val mCalendarView = viewContent.findViewById<CalendarView>(R.id.mCalendarView)
    private val mTvCurrDate = viewContent.findViewById<TextView>(R.id.mTvCurrDate)
    private val mConstraintRoot = viewContent.findViewById<ConstraintLayout>(R.id.mConstraintRoot)

    init {

        mCalendarView.setOnCalendarSelectListener(this)

        mConstraintRoot.setOnClickListener(this)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // Full height minus the status bar
        height =
            ViewGroup.LayoutParams.MATCH_PARENT - getStatusBarHeight(context)

        contentView = viewContent
        setBackgroundDrawable(ColorDrawable(0x00000000))

    }


    fun distributionData(map: Map<String, Calendar>) {
        mCalendarView.setHyDate(map)
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {

    }

    /**
     * isClick is dropped, so the caller cannot tell a tap from any other selection the
     * CalendarView reports.
     */
    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        onCalendarSelectListener.onCalendarSelect(calendar)
    }

    fun getHyCalendar(
        year: Int,
        month: Int,
        day: Int,
        color: Int,
        text: String,
        jsonData: String
    ): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color
        calendar.scheme = text
        calendar.jsonData = jsonData
        return calendar
    }

    interface OnCalendarSelectListener{
        fun onCalendarSelect(calendar: Calendar?)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.mConstraintRoot -> dismiss()
        }
    }

    fun setCurrDate(calendar: Calendar){
        // The month is written as its plain number with no zero padding, between the 年 and 月
        // suffixes.
        mTvCurrDate?.text = "${calendar.year}年${calendar.month}月"
    }
}
