/*
 * Declares the method that injects a VideoFragment's fields.
 */
package com.calraria.service_consult.ui.content.fragment;

public interface VideoFragment_GeneratedInjector {
  void injectVideoFragment(VideoFragment videoFragment);
}
