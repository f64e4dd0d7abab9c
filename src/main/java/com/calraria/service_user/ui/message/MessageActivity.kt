/*
 * Shows a vertical message list in a RecyclerView filled by MessageAdapter, with a title bar whose
 * back action finishes the activity.
 */
package com.calraria.service_user.ui.message

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.base.BaseActivity
import com.calraria.baselibrary.view.TitleView
import com.calraria.service_user.R
import com.calraria.service_user.adapter.MessageAdapter

class MessageActivity : BaseActivity(), TitleView.OnTitleListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_layout)
        findViewById<TitleView>(R.id.mTitleView).setTitle("消息").setTitleListener(this)
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).init()

        // Unlike the promotion and system message screens, the list is set up directly in
        // onCreate, with no presenter or loading step.
        findViewById<RecyclerView>(R.id.mRvMessage).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.mRvMessage).adapter = MessageAdapter(this)

    }

    override fun titleBack() {
        finish()
    }
}
