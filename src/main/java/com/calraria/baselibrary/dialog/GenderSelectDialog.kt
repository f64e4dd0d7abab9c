/*
 * Lets the user pick a gender from three text options: boy reports index 1 with 男, girl reports
 * index 2 with 女, and the clean option only closes the dialog without calling the listener. The
 * listener is required at construction, and the view is built in onCreate.
 */
package com.calraria.baselibrary.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.calraria.baselibrary.R
import com.calraria.baselibrary.base.BaseDialog

class GenderSelectDialog : BaseDialog, View.OnClickListener {



    interface OnGenderSelectListener {
        fun onGenderResult(index: Int, genderStr: String)
    }

    var onGenderSelectListener: OnGenderSelectListener

    constructor(context: Context, onGenderSelectListener: OnGenderSelectListener) : super(
        context,
        R.style.dialog
    ) {
        this.onGenderSelectListener = onGenderSelectListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.decorView.systemUiVisibility = 8
        val view =
            LayoutInflater.from(getContext()).inflate(R.layout.dialog_gender_select, null, false)
        view.findViewById<TextView>(R.id.mTvBoy).setOnClickListener(this)
        view.findViewById<TextView>(R.id.mTvGirl).setOnClickListener(this)
        view.findViewById<TextView>(R.id.mTvClean).setOnClickListener(this)
        setContentView(view)
    }

    /**
     * Only delegates to the base show.
     */
    override fun show() {
        super.show()
    }


    /**
     * Ids other than the three options fall through without effect; each chosen option dismisses
     * after its callback.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvBoy -> {
                onGenderSelectListener.onGenderResult(1, "男")
                this.dismiss()
            }

            R.id.mTvGirl -> {
                onGenderSelectListener.onGenderResult(2, "女")
                this.dismiss()
            }
            R.id.mTvClean -> {
                this.dismiss()
            }
        }
    }
}
