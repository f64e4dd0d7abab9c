/*
 * Throwable whose message is errorMsg prefixed with "内部错误-".
 */
package com.calraria.baselibrary.throwable

/**
 * 内部错误信息
 */
class InnerError(var errorMsg: String) : Throwable() {
    override val message: String
        get() = "内部错误-${errorMsg}"
}
