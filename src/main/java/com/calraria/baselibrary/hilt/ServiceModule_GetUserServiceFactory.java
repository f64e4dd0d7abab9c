/*
 * Dagger factory that supplies WebService.UserService by calling
 * ServiceModule.INSTANCE.getUserService() and failing through Preconditions.checkNotNull if that
 * returns null. Both get() and the static getUserService() take this path, and create() hands back
 * the single instance built lazily by the nested holder class.
 */
package com.calraria.baselibrary.hilt;

import com.calraria.baselibrary.net.WebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_GetUserServiceFactory implements Factory<WebService.UserService> {
  @Override
  public WebService.UserService get() {
    return getUserService();
  }

  public static ServiceModule_GetUserServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebService.UserService getUserService() {
    return Preconditions.checkNotNull(ServiceModule.INSTANCE.getUserService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ServiceModule_GetUserServiceFactory INSTANCE = new ServiceModule_GetUserServiceFactory();
  }
}
