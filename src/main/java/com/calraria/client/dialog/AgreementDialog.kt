/*
 * Shows a modal agreement dialog whose title and HTML body come from a network request. When the
 * view is created it shows a loading dialog, sets up the title and WebView, and starts the
 * request. The WebView client dismisses the loading dialog once the page finishes loading, and it
 * sends taps on links in the page to the in-app H5 route. The agree button stores a first-launch
 * flag before notifying the listener, and dismiss cancels any pending request. The listener must
 * be set before either button is tapped.
 */
package com.calraria.client.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.calraria.baselibrary.base.BaseDialogFragment
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.entity.respond.RespEntryTips
import com.calraria.baselibrary.net.RetrofitUtils
import com.calraria.baselibrary.utils.L
import com.calraria.baselibrary.utils.MmkvUtils
import com.calraria.client.R

import io.reactivex.disposables.Disposable

import java.net.URLDecoder

class AgreementDialog() : BaseDialogFragment(),
    DialogInterface.OnKeyListener {
    private var mView: View? = null
    private var mWebView: WebView? = null
    private var mTvTitle: TextView? = null
     var mDisposable: Disposable? = null
    /**
     * A dialog the framework recreates gets it back from its host (MainActivity) in onCreate.
     */
    lateinit var onAgreementClickListener: OnAgreementClickListener
    private var mLoading: LoadingDialog? = null

    constructor(onAgreementClickListener: OnAgreementClickListener) : this() {
        this.onAgreementClickListener = onAgreementClickListener
    }

    private fun loadEntryTips() {
        // The subscription is stored so dismiss can cancel it. On success the loading dialog stays
        // up until the page finishes loading. On error it is dismissed here.
        mDisposable = RetrofitUtils.getAppService().entryTips("")
            .compose(RetrofitUtils.io2UIThread())
            ?.subscribe({
                val response = it.response as RespEntryTips
                mTvTitle?.text = response.title
                // The content is an HTML string, so it is loaded with a fixed base URL and an
                // explicit MIME type and encoding.
                mWebView?.loadDataWithBaseURL("https://baidu.com", response.content, "text/html", "utf-8", null);
            }, {
                L.e("请求进入APP协议报错" + it.message)
                it.printStackTrace()
                mLoading?.dismiss()
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_agreement, null, false)
        return mView
    }

    @SuppressLint("ClickableViewAccessibility", "SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Outside touches are ignored and onKey consumes every key, including back. So only the
        // two buttons can close the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(this)
        mLoading = LoadingDialog()
        mLoading?.show(childFragmentManager, javaClass.name)
        mTvTitle = mView?.findViewById(R.id.mTvTitle)
        mWebView = mView?.findViewById(R.id.mWebView)
        mWebView?.settings?.javaScriptEnabled = true
        // mLoading is assigned just above, so the non-null assertion holds. The client needs the
        // loading dialog to close it in onPageFinished.
        mWebView?.webViewClient = Self(mLoading!!)
        mView?.findViewById<TextView>(R.id.mTvNotAgreement)!!.setOnClickListener {
            dismiss()
            onAgreementClickListener.notAgreement()
        }
        mView?.findViewById<TextView>(R.id.mTvAgreement)!!.setOnClickListener {
            // The flag is written before agree() runs, so the listener already sees it set.
            MmkvUtils.insertConfig("FirstLaunch", true)
            onAgreementClickListener.agree()
            dismiss()
        }
        loadEntryTips()
    }

    /**
     * The pending request is disposed first, so a late response cannot write into the views of a
     * dismissed dialog.
     */
    override fun dismiss() {
        if (mDisposable != null) {
            if (!mDisposable!!.isDisposed) {
                mDisposable!!.dispose()
            }
        }
        super.dismiss()
    }

    /**
     * Returning true marks every key event as handled.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return true
    }

    /**
     * The client opens link navigation in a separate H5 screen and does not load it inside the
     * dialog's WebView.
     */
    class Self(private val loading: LoadingDialog) : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val uri = request?.url
            // A non-empty URL is decoded and passed under the key "URL". Returning true stops the
            // WebView from loading it itself.
            if (!TextUtils.isEmpty("$uri")) {
                ARouter.getInstance()
                    .build("/app/h5")
                    .withString("URL", URLDecoder.decode("$uri"))
                    .navigation()
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            loading.dismiss()
        }
    }

    /**
     * notAgreement() is called after the dialog is dismissed, and agree() is called before it is.
     */
    interface OnAgreementClickListener {
        fun agree()
        fun notAgreement()
    }


}
