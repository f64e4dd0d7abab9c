/*
 * Shows, in a WebView, an HTML description passed in the fragment arguments under DESC.
 * onCreateView inflates the layout, and the HTML is loaded later in onActivityCreated, after the
 * view exists, so the synthetic mWebView reference resolves.
 */
package com.calraria.medical_live.ui.live_center

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.calraria.medical_live.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_live_describe_layout.*

@AndroidEntryPoint
class LiveDescribeFragment : Hilt_LiveDescribeFragment() {

    companion object {
        const val DESC = "desc"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_live_describe_layout, null, false)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mWebView.webChromeClient = WebChromeClient()
        // The !! throws a NullPointerException if the arguments hold no DESC string.
        mWebView.loadDataWithBaseURL(null, arguments?.getString(DESC)!!, "text/html; charset=utf-8", "utf-8", null)
    }

}
