/*
 * Callback contract for article loads, with three outcomes: a list on success, a server-reported
 * error, or a thrown failure.
 */
package com.calraria.service_consult.mvp.m.public_interface

import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.entity.respond.RespArticleEntity

interface OnArticleListener {
    fun onArticleSuccess(dataList: List<RespArticleEntity.Article>)
    fun onArticleFail(error: BaseError.Error)
    fun onArticleError(t: Throwable)
}
