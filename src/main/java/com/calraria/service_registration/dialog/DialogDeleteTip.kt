/*
 * Shows a full-screen dialog fragment with two text buttons and reports which one was tapped as
 * the LEFT or RIGHT constant. The listener is optional and is set through a chaining setter, and
 * taps before it is set do nothing.
 */
package com.calraria.service_registration.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.base.BaseDialogFragment
import com.calraria.service_registration.R

import javax.inject.Inject

class DialogDeleteTip() : BaseDialogFragment() {

    /**
     * Hands off to the no-argument constructor so injection can build the dialog, and the context
     * argument is not stored.
     */
    @Inject constructor(context: Context) : this()

    private var onDialogClickListener: OnDialogClickListener? = null

    companion object {
        const val LEFT = "LEFT"
        const val RIGHT = "RIGHT"
    }


     override fun onCreateView(
         inflater: LayoutInflater,
         container: ViewGroup?,
         savedInstanceState: Bundle?
     ): View?  {
         // Inflates with no parent, so the layout's root layout params are not resolved against a
         // container.
         return LayoutInflater.from(requireContext()).inflate(R.layout.dialog_delete_tip_layout, null, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this)
            .fullScreen(true)
            .init()
        // The !! throws if the inflated layout lacks this id.
        this.view?.findViewById<TextView>(R.id.mTvLeft)!!.setOnClickListener {
            onDialogClickListener?.onClickDialogBtn(LEFT)
        }
        this.view?.findViewById<TextView>(R.id.mTvRight)!!.setOnClickListener {
            onDialogClickListener?.onClickDialogBtn(RIGHT)
        }


    }






    /**
     * Returns the same instance so the setter can be chained after construction.
     */
    fun setOnDialogClickListener(onDialogClickListener: OnDialogClickListener) : DialogDeleteTip {
        this.onDialogClickListener = onDialogClickListener
        return this
    }

    interface OnDialogClickListener {
        /**
         * gravity is always the LEFT or RIGHT constant of this dialog.
         */
        fun onClickDialogBtn(gravity: String)
    }

}
