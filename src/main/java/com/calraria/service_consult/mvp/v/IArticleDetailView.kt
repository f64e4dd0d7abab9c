/*
 * Callback contract for an article detail screen: one method receives the loaded article and may
 * throw UnsupportedEncodingException, and the other reports failure.
 */
package com.calraria.service_consult.mvp.v

import com.calraria.baselibrary.entity.respond.RespArticleDetailEntity
import com.calraria.baselibrary.mvp.IBaseView
import java.io.UnsupportedEncodingException

interface IArticleDetailView : IBaseView {

    @Throws(UnsupportedEncodingException::class)
    fun onArticleDetail(articleData: RespArticleDetailEntity.Article)

    fun onArticleDetailFail()
}
