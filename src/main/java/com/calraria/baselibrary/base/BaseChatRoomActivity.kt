/*
 * Abstract chat-room base whose onCreate only runs BaseActivity's setup.
 */
package com.calraria.baselibrary.base

import android.os.Bundle

abstract class BaseChatRoomActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
