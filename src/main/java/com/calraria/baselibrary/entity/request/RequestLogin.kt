package com.calraria.baselibrary.entity.request

/**
 * @desc 登录的请求实体bean
 */
class RequestLogin(var userName: String, var password: String) : BaseRequest() {

}
