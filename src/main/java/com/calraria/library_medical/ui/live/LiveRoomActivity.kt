/*
 * Full-screen activity that hosts a live session through the shared HtSdk instance. onCreate
 * inflates four placeholder layouts (waiting, ended, loading, failed) and registers them with the
 * SDK before calling init with the two frame containers and access_token. The activity's resume,
 * pause and destroy callbacks are then forwarded to the SDK, so the session follows the activity
 * lifecycle.
 */
package com.calraria.library_medical.ui.live

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.base.BaseActivity
import com.calraria.library_medical.R
import com.zalrerex.sdk.HtSdk

import io.reactivex.disposables.Disposable

import java.util.ArrayList

class LiveRoomActivity : BaseActivity(){

    val mHtSdk: HtSdk = HtSdk.getInstance()

    private val mDisposableList: List<Disposable> = ArrayList()

    /**
     * Read once, in onCreate, when it is passed to the SDK's init; a value assigned after that
     * call does not reach the SDK.
     */
    public var access_token:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_medical_live_layout)
        ImmersionBar.with(this)
            .fullScreen(true)
            .statusBarDarkFont(true).init()
        var viewContainer: View
        // Each placeholder is inflated with a null parent, so it is not attached to this
        // activity's layout here and is only handed to the SDK.
        viewContainer = layoutInflater.inflate(R.layout.live_wait_layout, null)
        mHtSdk.setLiveWaitView(viewContainer)

        //live over
        viewContainer = layoutInflater.inflate(R.layout.live_over_layout, null)
        mHtSdk.setLiveOverView(viewContainer)

        //loading
        viewContainer = layoutInflater.inflate(R.layout.loading_layout, null)
        mHtSdk.setLoadingView(viewContainer)

        //fail
        viewContainer = layoutInflater.inflate(R.layout.load_fail_layout, null)
        mHtSdk.setLoadFailView(viewContainer)

        //初始化
        mHtSdk.init(findViewById<FrameLayout>(R.id.pptContainer),
            findViewById<FrameLayout>(R.id.videoViewContainer), access_token)

        //设置暂停视频
        mHtSdk.isPauseInBackground = false
    }

    override fun onResume() {
        super.onResume()
        // Forwards the lifecycle event to the SDK after the activity's own handling.
        mHtSdk.onResume()
    }

    override fun onPause() {
        super.onPause()
        mHtSdk.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mHtSdk.release()
        for (disposable in mDisposableList) {
            if (!disposable.isDisposed) {
                disposable.dispose()
            }
        }
    }

}
