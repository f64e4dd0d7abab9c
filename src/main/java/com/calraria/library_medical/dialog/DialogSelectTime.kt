/*
 * Shows a bottom-anchored wheel picker of time-slot strings and hands the chosen string back
 * through a listener when OK is tapped. Each show overload first calls super.show, so onCreate has
 * already inflated the layout and found mWheelView. It then sizes the window and loads the list
 * into the wheel. The wheel's selection callback writes mSelectText, and the OK button passes that
 * text on and dismisses. The second overload also preselects the item that matches a given date
 * and half of day.
 */
package com.calraria.library_medical.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calraria.baselibrary.base.BaseDialog
import com.calraria.baselibrary.view.WheelView
import com.calraria.library_medical.R
import javax.inject.Inject

/**
 * @Description: 选择时间段弹窗
 */
class DialogSelectTime @Inject constructor(context: Context): BaseDialog(context, R.style.dialog){
    var mWheelView: WheelView? = null
    var onDateSelectTextListener: OnDateSelectTextListener? = null
    var view: View? = null

    /**
     * 选中文本
     */
    var mSelectText: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view = LayoutInflater.from(context).inflate(R.layout.dialog_select_time_layout, null, false)
        // The inflated view is kept so the wheel can be looked up from it. OK is found through the
        // dialog's content instead, which works because setContentView has already run.
        setContentView(view!!)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        mWheelView  = view?.findViewById(R.id.mWheelView)

        findViewById<TextView>(R.id.mTvOk).setOnClickListener {
            onDateSelectTextListener?.onDateSelectText(mSelectText)
            dismiss()
        }
    }

    fun show(dateValueList: List<String>, onDateSelectTextListener: OnDateSelectTextListener) {
        super.show()
        this.onDateSelectTextListener = onDateSelectTextListener

        // This runs after super.show, so the window exists. The dialog is full width, content
        // height and pinned to the bottom, with the decor padding removed so it reaches the screen
        // edges.
        var params = window?.attributes
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.setGravity(Gravity.BOTTOM)
        window?.attributes = params
        window?.decorView?.setPadding(0, 0, 0, 0)

        mWheelView?.setOffset(3)
        mWheelView?.setItems(dateValueList)
        mWheelView?.setSeletion(0)
        mWheelView?.setOnWheelViewListener(object :WheelView.OnWheelViewListener{
            override fun onSelected(selectedIndex: Int, item: String) {
                mSelectText = item
            }

        })
        mWheelView?.invalidate()
    }

    fun show(
        currDate: String,
        dateValueList: List<String>,
        onDateSelectTextListener: OnDateSelectTextListener
    ) {
        super.show()
        this.onDateSelectTextListener = onDateSelectTextListener

        var params = window?.attributes
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.setGravity(Gravity.BOTTOM)
        window?.attributes = params
        window?.decorView?.setPadding(0, 0, 0, 0)

        mWheelView?.setOffset(3)
        mWheelView?.setItems(dateValueList)

        // An empty currDate keeps the first item selected.
        if (TextUtils.isEmpty(currDate)){
            mWheelView?.setSeletion(0)
        }else{
            // currDate must start with ten characters holding three dash-separated parts, or
            // substring or get throws. Any currDate without "am" is treated as 下午.
            val date =  currDate.substring(0, 10)
            val dateArr = date.split("-")
            val year = dateArr.get(0)
            val month = dateArr.get(1)
            val day = dateArr.get(2)
            val time = if (currDate.contains("am")){
                "上午"
            }else{
                "下午"
            }
            if (dateValueList.isNotEmpty()){
                // Year, month and day are compared in order with the item's first three digit runs,
                // and the loop never stops early, so the last matching item is selected. With no
                // match, setSeletion is not called.
                dateValueList.forEachIndexed { index, str ->
                    val digitParts = Regex("\\d+").findAll(str).map { it.value }.toList()
                    // Digit runs are compared as strings, so a month written as 05 in currDate
                    // does not match 5 in an item.
                    if (digitParts.take(3) == listOf(year, month, day) && str.contains(time)
                    ){
                        mWheelView?.setSeletion(index)
                    }

                }
            }
        }

        mWheelView?.invalidate()
        mWheelView?.setOnWheelViewListener(object :WheelView.OnWheelViewListener{
            override fun onSelected(selectedIndex: Int, item: String) {
                mSelectText = item
            }

        })
    }

    interface OnDateSelectTextListener{
        fun onDateSelectText(text: String)
    }
}
