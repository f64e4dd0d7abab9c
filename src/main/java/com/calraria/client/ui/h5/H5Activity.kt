/*
 * Shows a web page in a WebView, taking the address from the launching intent. onCreate inflates
 * the layout, enables JavaScript and DOM storage, links the injected loading dialog to page start
 * and finish, and links the title bar to the page's reported title, all before loading the URL
 * that readUrl returns. The same dialog is dismissed again in onDestroy, which also destroys the
 * WebView.
 */
package com.calraria.client.ui.h5

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.view.TitleView
import com.calraria.client.databinding.ActivityAgreementLayoutBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * 网页 (`/app/h5`, extra `URL`): agreements, ads and promotions. The title is the page's own title,
 * empty until the page reports one; the back icon closes the screen.
 */
@AndroidEntryPoint
class H5Activity : Hilt_H5Activity(), TitleView.OnTitleListener {

    @Inject
    lateinit var mLoadingDialog: LoadingDialog

    private lateinit var mBinding: ActivityAgreementLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityAgreementLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this)
            .fullScreen(true)
            .statusBarDarkFont(true)
            .init()
        mBinding.mTitleView.setTitle("").setTitleListener(this)

        mBinding.mWebView.settings.javaScriptEnabled = true
        mBinding.mWebView.settings.domStorageEnabled = true
        mBinding.mWebView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Each page start shows the dialog under this class's simple name, and the
                // matching onPageFinished call dismisses it.
                mLoadingDialog.show(supportFragmentManager, this@H5Activity.javaClass.simpleName)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                mLoadingDialog.dismiss()
            }
        }
        mBinding.mWebView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // A null title clears the bar instead of keeping the previous page's title.
                mBinding.mTitleView.setTitle(title ?: "")
            }
        }

        val url = readUrl()
        // When the extra is missing or blank nothing is loaded, so neither page callback runs and
        // the dialog never shows.
        if (!TextUtils.isEmpty(url)) {
            mBinding.mWebView.loadUrl(url)
        }
    }

    /**
     * The URL arrives either plain (withString) or as a JSON string through the Gson
     * SerializationService (withObject), which wraps it in quotes.
     */
    private fun readUrl(): String {
        // Surrounding whitespace is removed before the quote test, so a value with a space before
        // its opening quote is still treated as JSON.
        val url = intent.getStringExtra("URL")?.trim() ?: return ""
        if (url.startsWith("\"")) {
            return try {
                // For example, the extra "\"page\"" parses to page. A null result from Gson
                // becomes the empty string.
                Gson().fromJson(url, String::class.java) ?: ""
            } catch (e: JsonSyntaxException) {
                // Malformed JSON, such as "\"page" with no closing quote, falls back to trimming
                // quote characters from both ends, which gives page.
                url.trim('"')
            }
        }
        return url
    }

    override fun titleBack() {
        finish()
    }

    override fun onDestroy() {
        // The page may still be loading when the screen closes, so the dialog is dismissed here,
        // and the WebView is destroyed before super.onDestroy runs.
        mLoadingDialog.dismiss()
        mBinding.mWebView.destroy()
        super.onDestroy()
    }
}
