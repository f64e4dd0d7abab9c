/*
 * Shows a two-button message dialog as a fragment, with its content and listener passed to show
 * rather than to the constructor. Because DialogFragment.show commits a transaction, the view is
 * normally created after show returns. Neither button dismisses the dialog; the listener decides
 * what happens next.
 */
package com.calraria.baselibrary.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.R
import com.calraria.baselibrary.base.BaseDialogFragment

import javax.inject.Inject

class NewProxyDialog @Inject constructor() : BaseDialogFragment() {

    var mView: View? = null

    var mTvContent: TextView? = null
    var mTvOk: TextView? = null
    var mTvClean: TextView? = null

    private var onProxyClickListener: OnProxyClickListener? = null

    // 视图创建前传入的内容，在 onViewCreated 中填入
    private var content: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = inflater.inflate(R.layout.dialog_proxy_view_layout, null, false)
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this)
            .fullScreen(true)
            .init()
        // Reads from mView, which is the same view onCreateView returned.
        mTvContent = mView?.findViewById(R.id.mTvContent)
        mTvOk = mView?.findViewById(R.id.mTvOk)
        mTvClean = mView?.findViewById(R.id.mTvClean)
        // content stays null when the base show(manager, tag) is used or the system recreates the
        // fragment, and the layout's own text is then kept.
        content?.let { mTvContent?.text = it }
        mTvOk?.setOnClickListener {
            onProxyClickListener?.onClickProxyOk()
        }
        mTvClean?.setOnClickListener {
            onProxyClickListener?.onClickProxyCancel()
        }
    }


    fun show(
        manager: FragmentManager,
        tag: String?,
        content: String,
        onProxyClickListener: OnProxyClickListener
    ) {
        super.show(manager, tag)
        this.content = content
        // Only takes effect if the view already exists; otherwise mTvContent is still null and
        // onViewCreated fills it in.
        mTvContent?.text = content
        this.onProxyClickListener = onProxyClickListener
    }

    //  弹框上的点击监听
    interface OnProxyClickListener {
        fun onClickProxyOk()
        fun onClickProxyCancel()
    }
}
