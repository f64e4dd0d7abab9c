/*
 * Confirmation dialog fragment asking whether to clear the app's cache, naming the app through
 * AppUtils. Its confirm button only forwards to cacheCancel on whatever listener is assigned to
 * the public property. Clearing and dismissing are left to that listener.
 */
package com.calraria.service_user.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calraria.baselibrary.base.BaseDialogFragment
import com.calraria.baselibrary.utils.AppUtils
import com.calraria.service_user.R
import javax.inject.Inject

/**
 * @描述 清理缓存
 */
class DialogCacheClean @Inject constructor() : BaseDialogFragment() {

    private var mTvContent: TextView? = null

    private var mTvOk: TextView? = null

    var onCancelClickListener: OnCancelClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_cache_clean_layout, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mTvContent = view.findViewById(R.id.mTvContent)
        mTvOk = view.findViewById(R.id.mTvOk)
        mTvContent?.text = "清理${AppUtils.getAppName()}APP缓存?"
        // If onCancelClickListener is still null at tap time, the click is ignored and the dialog
        // stays open.
        mTvOk?.setOnClickListener {
            onCancelClickListener?.apply {
                cacheCancel()
            }
        }
    }

    interface OnCancelClickListener {

        /**
         * 清楚缓存
         */
        fun cacheCancel()
    }
}
