/*
 * Fills ArticleDetailActivity's article and doctor IDs from the launching intent's extras when
 * ARouter's inject is called on that activity, keeping each field's current value when there are
 * no extras.
 */
package com.calraria.service_consult.ui.content

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the routed intent extras into [ArticleDetailActivity]; ARouter finds this class by its name.
 */
open class `ArticleDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ArticleDetailActivity
        // Passing the field itself as the default means a missing "articleId" key leaves the value
        // unchanged instead of nulling it.
        substitute.mArticleId = if (substitute.intent.extras == null) substitute.mArticleId else substitute.intent.extras!!.getString("articleId", substitute.mArticleId)
        substitute.mDoctorId = if (substitute.intent.extras == null) substitute.mDoctorId else substitute.intent.extras!!.getString("doctorId", substitute.mDoctorId)
    }
}
