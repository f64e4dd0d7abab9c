/*
 * Shows a two-button dialog fragment and tells one registered listener which button was tapped,
 * using the LEFT or RIGHT constant. Callers build the dialog and chain setOnDialogClickListener.
 * The click handlers wired in onViewCreated read the listener field only at click time, so a
 * listener set before or after the view exists is still used, and a tap with no listener does
 * nothing.
 */
package com.calraria.diagnose.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.calraria.baselibrary.base.BaseDialogFragment
import com.calraria.diagnose.R
import kotlinx.android.synthetic.main.dialog_delete_tip_layout.*

import javax.inject.Inject

class DialogDeleteTip() : BaseDialogFragment() {

    /**
     * The injected context is ignored; this delegates to the no-argument constructor, which the
     * framework also uses when it recreates the fragment.
     */
    @Inject constructor(context: Context) : this()

    private var onDialogClickListener: OnDialogClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(context).inflate(R.layout.dialog_delete_tip_layout, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mTvLeft!!.setOnClickListener {
            if (null != onDialogClickListener) {
                onDialogClickListener!!.onClickDialogBtn(LEFT)
            }
        }
        mTvRight!!.setOnClickListener {
            if (null != onDialogClickListener) {
                onDialogClickListener!!.onClickDialogBtn(RIGHT)
            }
        }
    }

    fun setOnDialogClickListener(onDialogClickListener: OnDialogClickListener): DialogDeleteTip {
        this.onDialogClickListener = onDialogClickListener
        return this
    }

    interface OnDialogClickListener {
        fun onClickDialogBtn(gravity: String)
    }

    companion object {
        const val LEFT: String = "LEFT"
        const val RIGHT: String = "RIGHT"
    }
}
