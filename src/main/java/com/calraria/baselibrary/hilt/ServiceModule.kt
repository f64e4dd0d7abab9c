/*
 * Dagger module that supplies the user web service, built through the RetrofitUtils singleton's
 * createService.
 */
package com.calraria.baselibrary.hilt

import com.calraria.baselibrary.net.RetrofitUtils
import com.calraria.baselibrary.net.WebService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * 网络请求service
 */
@Module
object ServiceModule {
    @Provides
    @Singleton
    fun getUserService(): WebService.UserService {
        return RetrofitUtils.getInstance().createService(WebService.UserService::class.java)
    }

}
