/*
 * Event payload for a completed account bind, holding a token and an entry code. Both setters
 * return the instance for chaining, and enter stays 0 until it is set.
 */
package com.calraria.baselibrary.entity.eventbus

/**
 * 微信绑定成功之后，返回的实体bean
 */
class EBWeChatBindSuccess {
    var token: String? = null
        private set
    var enter: Int = 0
        private set

    fun setEnter(enter: Int): EBWeChatBindSuccess {
        this.enter = enter
        return this
    }

    fun setToken(token: String?): EBWeChatBindSuccess {
        this.token = token
        return this
    }
}
