/*
 * Declares the one method that injects a SystemMessageActivity's dependencies.
 */
package com.calraria.service_user.ui.message;

public interface SystemMessageActivity_GeneratedInjector {
  void injectSystemMessageActivity(SystemMessageActivity systemMessageActivity);
}
