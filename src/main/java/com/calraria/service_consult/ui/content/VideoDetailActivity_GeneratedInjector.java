/*
 * Declares the method that injects a VideoDetailActivity's dependencies.
 */
package com.calraria.service_consult.ui.content;

public interface VideoDetailActivity_GeneratedInjector {
  void injectVideoDetailActivity(VideoDetailActivity videoDetailActivity);
}
