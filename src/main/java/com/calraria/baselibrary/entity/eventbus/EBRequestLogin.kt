/*
 * Event payload holding the route path to open once login completes; the path starts as an empty
 * string.
 */
package com.calraria.baselibrary.entity.eventbus

/**
 * 未登录跳转登录页面，成功之后重新执行jump操作
 */
class EBRequestLogin {
    var finalPath = ""
}
