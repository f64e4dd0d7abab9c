/*
 * Declares one method that receives an AccountLoginActivity for member injection.
 */
package com.calraria.client.ui.mine;

public interface AccountLoginActivity_GeneratedInjector {
  void injectAccountLoginActivity(AccountLoginActivity accountLoginActivity);
}
