/*
 * Declares one method that receives a RegisterAccountActivity for member injection.
 */
package com.calraria.client.ui.mine;

public interface RegisterAccountActivity_GeneratedInjector {
  void injectRegisterAccountActivity(RegisterAccountActivity registerAccountActivity);
}
