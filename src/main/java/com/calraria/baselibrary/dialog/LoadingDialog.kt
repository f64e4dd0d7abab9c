package com.calraria.baselibrary.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.calraria.baselibrary.databinding.DialogLoadingLayoutBinding

import javax.inject.Inject

/**
 * @desc 网络请求时的加载框
 * Callers pair show and dismiss around each request, often more than once in a row, so both are
 * safe to repeat: show does nothing while this dialog is already up (or the state is saved), and
 * dismiss does nothing unless it is up.
 */
class LoadingDialog @Inject constructor() : DialogFragment() {

    private var mBinding: DialogLoadingLayoutBinding? = null

    /**
     * True from show() until dismiss() or a cancel with Back.
     */
    private var mShowing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogLoadingLayoutBinding.inflate(inflater, container, false)
        mBinding = binding
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Plays only an animation the layout itself set; none is loaded here.
        mBinding?.mAnimationView?.let {
            if (it.composition != null && !it.isAnimating) {
                it.playAnimation()
            }
        }
    }

    override fun onStop() {
        mBinding?.mAnimationView?.cancelAnimation()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (mShowing || manager.isStateSaved || manager.isDestroyed) {
            return
        }
        mShowing = true
        super.show(manager, tag)
    }

    override fun dismiss() {
        if (!mShowing) {
            return
        }
        mShowing = false
        try {
            super.dismissAllowingStateLoss()
        } catch (e: IllegalStateException) {
            // No longer attached to a FragmentManager (its host has gone): nothing to remove.
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        mShowing = false
    }
}
