/*
 * Declares one method that receives a VerificationCodeLoginCodeLoginActivity for member injection.
 */
package com.calraria.client.ui.mine;

public interface VerificationCodeLoginCodeLoginActivity_GeneratedInjector {
  void injectVerificationCodeLoginCodeLoginActivity(
      VerificationCodeLoginCodeLoginActivity verificationCodeLoginCodeLoginActivity);
}
