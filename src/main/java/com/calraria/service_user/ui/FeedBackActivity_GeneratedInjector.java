/*
 * Declares the one method that injects a FeedBackActivity's dependencies.
 */
package com.calraria.service_user.ui;

public interface FeedBackActivity_GeneratedInjector {
  void injectFeedBackActivity(FeedBackActivity feedBackActivity);
}
