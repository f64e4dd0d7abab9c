/*
 * Loads system messages through an injected model and presenter and shows them in a RecyclerView
 * once the presenter calls back. The model observes the activity lifecycle. The presenter is
 * attached before loadSystemMessage and detached in onDestroy, and through the view methods it
 * drives the injected loading dialog and toasts. Tapping an item shows a fixed toast.
 */
package com.calraria.service_user.ui.message

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.base.BaseActivity
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.view.TitleView
import com.calraria.service_user.R
import com.calraria.service_user.adapter.SystemMessageAdapter
import com.calraria.service_user.mvp.m.SystemMessageModel
import com.calraria.service_user.mvp.p.SystemMessagePresenter
import com.calraria.service_user.mvp.v.ISystemMessageView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SystemMessageActivity : Hilt_SystemMessageActivity(), TitleView.OnTitleListener, ISystemMessageView,
    SystemMessageAdapter.OnSystemMessageItemClickListener {

    @Inject
    lateinit var mLoadingDialog: LoadingDialog

    @Inject
    lateinit var mSystemMessageModel: SystemMessageModel

    @Inject
    lateinit var mSystemMessagePresenter: SystemMessagePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_system_layout)
        findViewById<TitleView>(R.id.mTitle).setTitle("系统消息").setTitleListener(this)
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).statusBarDarkFont(true).fullScreen(true).init()

        // The presenter gets this view before loadSystemMessage runs, so callbacks such as
        // showLoading, showToast and systemMessageData can reach the activity.
        lifecycle.addObserver(mSystemMessageModel)
        mSystemMessagePresenter.attachView(this)
        mSystemMessagePresenter.loadSystemMessage()

    }

    override fun titleBack() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        mSystemMessagePresenter.detachView()
    }

    override fun systemMessageData() {
        // The list is built only in this callback, so nothing is shown before the data has loaded.
        findViewById<RecyclerView>(R.id.mRvSystemMessage).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.mRvSystemMessage).adapter =
            SystemMessageAdapter(this, this)
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            // The simple class name serves as the fragment tag for the dialog.
            mLoadingDialog.show(supportFragmentManager, javaClass.simpleName)
        } else {
            mLoadingDialog.dismiss()
        }
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }

    override fun systemMessageClick() {
        ToastUtil.show("点击")
    }
}
